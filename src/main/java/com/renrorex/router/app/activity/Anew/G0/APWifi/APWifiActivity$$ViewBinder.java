/*
 * Wires the four views of the AP Wi-Fi list screen into the activity's fields and clears them
 * again. bind finds each view by resource ID in the source and casts it to the field's type, and
 * it fails with the quoted field name when the layout lacks one; unbind sets the same four fields
 * to null.
 */
package com.renrorex.router.app.activity.Anew.G0.APWifi;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class APWifiActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.G0.APWifi.APWifiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
        target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
        // The list's RecyclerView is bound like the header views; the activity attaches its
        // adapter after binding.
        view = finder.findRequiredView(source, R.id.rv_ap_wifi, "field 'rvWifi'");
        target.rvWifi = finder.castView(view, R.id.rv_ap_wifi, "field 'rvWifi'");
    }

    @Override
    public void unbind(T target) {
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.rvWifi = null;
    }
}
