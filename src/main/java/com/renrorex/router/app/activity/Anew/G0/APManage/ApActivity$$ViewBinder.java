/*
 * Fills the nine ApActivity view fields from the views found by id in source, and clears them on
 * unbind, following the ButterKnife ViewBinder contract. Each lookup is required, so a layout
 * missing any of these ids fails when bind runs rather than later. castView then converts the
 * found view to the field's declared type, such as ToggleButton for tbAp or RelativeLayout for the
 * two rows. The quoted field names are used only in the messages of those failures.
 */
package com.renrorex.router.app.activity.Anew.G0.APManage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class ApActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.G0.APManage.ApActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
        target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
        view = finder.findRequiredView(source, R.id.tb_ap, "field 'tbAp'");
        target.tbAp = finder.castView(view, R.id.tb_ap, "field 'tbAp'");
        view = finder.findRequiredView(source, R.id.rl_ap_list, "field 'rlList'");
        target.rlList = finder.castView(view, R.id.rl_ap_list, "field 'rlList'");
        view = finder.findRequiredView(source, R.id.rl_ap_wifi, "field 'rlWifi'");
        target.rlWifi = finder.castView(view, R.id.rl_ap_wifi, "field 'rlWifi'");
        view = finder.findRequiredView(source, R.id.tv_ap_num, "field 'tvApnum'");
        target.tvApnum = finder.castView(view, R.id.tv_ap_num, "field 'tvApnum'");
        view = finder.findRequiredView(source, R.id.tv_ap_wifi, "field 'tvWifi'");
        target.tvWifi = finder.castView(view, R.id.tv_ap_wifi, "field 'tvWifi'");
        // llAp is cast to LinearLayout, so the view with this id must be one or a subclass, or the
        // cast fails.
        view = finder.findRequiredView(source, R.id.ll_ap_detail, "field 'llAp'");
        target.llAp = finder.castView(view, R.id.ll_ap_detail, "field 'llAp'");
    }

    @Override
    public void unbind(T target) {
        // Each field set in bind is nulled here so the activity stops holding its views; a field
        // added to bind needs a matching line.
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.tbAp = null;
        target.rlList = null;
        target.rlWifi = null;
        target.tvApnum = null;
        target.tvWifi = null;
        target.llAp = null;
    }
}
