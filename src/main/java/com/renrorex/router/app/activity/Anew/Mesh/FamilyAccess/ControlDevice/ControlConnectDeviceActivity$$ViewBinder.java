/*
 * Binds the activity's nine view fields from its inflated layout and clears them again. bind looks
 * up each required view by resource id and casts it to the field's type, and unbind nulls the same
 * fields so the activity no longer holds the views.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.ControlDevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.AORGroupView;

public class ControlConnectDeviceActivity$$ViewBinder<T extends ControlConnectDeviceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each pair finds the view by id, failing with the quoted field name if the layout lacks it,
    // then casts it to the declared field type, so a wrong layout id or type surfaces here at bind
    // time rather than on first use.
    View view;
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu'");
    target.ivBarMenu = finder.castView(view, R.id.iv_bar_menu, "field 'ivBarMenu'");
    view = finder.findRequiredView(source, R.id.iv_access_control, "field 'ivAccessControl'");
    target.ivAccessControl = finder.castView(view, R.id.iv_access_control, "field 'ivAccessControl'");
    view = finder.findRequiredView(source, R.id.tv_access_info, "field 'tvAccessInfo'");
    target.tvAccessInfo = finder.castView(view, R.id.tv_access_info, "field 'tvAccessInfo'");
    view = finder.findRequiredView(source, R.id.control_dev_num, "field 'controlDevNum'");
    target.controlDevNum = finder.castView(view, R.id.control_dev_num, "field 'controlDevNum'");
    view = finder.findRequiredView(source, R.id.tv_time_rule, "field 'tvTimeRule'");
    target.tvTimeRule = finder.castView(view, R.id.tv_time_rule, "field 'tvTimeRule'");
    view = finder.findRequiredView(source, R.id.time_rule_layout, "field 'ruleLayout'");
    target.ruleLayout = finder.castView(view, R.id.time_rule_layout, "field 'ruleLayout'");
    view = finder.findRequiredView(source, R.id.control_dev_list, "field 'controlDevList'");
    target.controlDevList = finder.castView(view, R.id.control_dev_list, "field 'controlDevList'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind sets, in the same order, so the two methods match one for one.
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.ivBarMenu = null;
    target.ivAccessControl = null;
    target.tvAccessInfo = null;
    target.controlDevNum = null;
    target.tvTimeRule = null;
    target.ruleLayout = null;
    target.controlDevList = null;
  }
}
