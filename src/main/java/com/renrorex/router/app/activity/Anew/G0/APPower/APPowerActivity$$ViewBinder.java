/*
 * Wires the seven views of the AP power screen into the activity's fields and clears them again.
 * bind looks up each view by resource ID in the given source and casts it to the field's type;
 * findRequiredView fails with the quoted field description when an ID is missing, so the layout
 * must contain all seven. unbind nulls the same fields so the activity no longer holds the views.
 */
package com.renrorex.router.app.activity.Anew.G0.APPower;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class APPowerActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.G0.APPower.APPowerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch reference is reused for every lookup; each view is found first, then cast
        // and stored in its field.
        View view;
        view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
        target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
        view = finder.findRequiredView(source, R.id.seek_24, "field 'seek24'");
        target.seek24 = finder.castView(view, R.id.seek_24, "field 'seek24'");
        view = finder.findRequiredView(source, R.id.seek_5, "field 'seek5'");
        target.seek5 = finder.castView(view, R.id.seek_5, "field 'seek5'");
        view = finder.findRequiredView(source, R.id.tv_channel24, "field 'tv24'");
        target.tv24 = finder.castView(view, R.id.tv_channel24, "field 'tv24'");
        view = finder.findRequiredView(source, R.id.tv_channel5, "field 'tv5'");
        target.tv5 = finder.castView(view, R.id.tv_channel5, "field 'tv5'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set, in the same order.
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.seek24 = null;
        target.seek5 = null;
        target.tv24 = null;
        target.tv5 = null;
    }
}
