/*
 * Connects SchdulesActivity's nine @Bind fields to the views of its layout and releases them
 * again. bind looks up each id in source through the finder, which reports an error naming the
 * quoted field if the view is missing. It then casts the view to the field's declared type and
 * assigns it on target. unbind nulls the same nine fields so the activity no longer holds view
 * references. bind has to run before the activity touches any of these fields; SchdulesActivity
 * calls ButterKnife.bind in onCreate right after setContentView.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.SchduleList;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class SchdulesActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.SchduleList.SchdulesActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {

		// A single temporary is reused for every lookup, so each view is assigned to its field
		// straight after it is found.
		View view;
		view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
		target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
		view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
		target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
		view = finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu'");
		target.ivBarMenu = finder.castView(view, R.id.iv_bar_menu, "field 'ivBarMenu'");
		view = finder.findRequiredView(source, R.id.schdule_list, "field 'schduleList'");
		target.schduleList = finder.castView(view, R.id.schdule_list, "field 'schduleList'");
		view = finder.findRequiredView(source, R.id.schdule_layout, "field 'schduleLayout'");
		target.schduleLayout = finder.castView(view, R.id.schdule_layout, "field 'schduleLayout'");
		view = finder.findRequiredView(source, R.id.btn_schdule_add, "field 'btnSchduleAdd'");
		target.btnSchduleAdd = finder.castView(view, R.id.btn_schdule_add, "field 'btnSchduleAdd'");
		view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
		target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
		view = finder.findRequiredView(source, R.id.tv_rule_tip, "field 'tvRuleTip'");
		target.tvRuleTip = finder.castView(view, R.id.tv_rule_tip, "field 'tvRuleTip'");
		view = finder.findRequiredView(source, R.id.tv_rule_limit, "field 'tvRuleLimit'");
		target.tvRuleLimit = finder.castView(view, R.id.tv_rule_limit, "field 'tvRuleLimit'");
	}

	@Override
	public void unbind(T target) {
		// The fields cleared here match those assigned in bind one for one, so a field added to
		// one method must be added to the other.
		target.ivGrayBack = null;
		target.tvTitleName = null;
		target.ivBarMenu = null;
		target.schduleList = null;
		target.schduleLayout = null;
		target.btnSchduleAdd = null;
		target.emptyLayout = null;
		target.tvRuleTip = null;
		target.tvRuleLimit = null;
	}
}
