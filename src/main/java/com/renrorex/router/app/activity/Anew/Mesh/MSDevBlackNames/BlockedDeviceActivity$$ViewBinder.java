/*
 * Binds the title-bar back icon, title text and menu text of BlockedDeviceActivity into its fields
 * by resource id, and clears those fields on unbind.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MSDevBlackNames;

import android.view.View;

import com.renrorex.router.app.R;

public class BlockedDeviceActivity$$ViewBinder<T extends BlockedDeviceActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when an id is absent from the layout, so a missing view stops bind
    // instead of leaving a null field.
    View view;
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
  }

  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
  }
}
