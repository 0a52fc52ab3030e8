/*
 * Binds the activity's four view fields to their layout ids, and clears them again on unbind.
 */
package com.renrorex.router.app.activity.Anew.G0.EditApWifi;

import com.renrorex.router.app.R;

public class EditApWifiActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.G0.EditApWifi.EditApWifiActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with the quoted field name if the id is missing from the layout; otherwise
   * the view is cast to the field's type.
   */
  @Override public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {
    target.ivGrayBack = finder.castView(finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'"), R.id.iv_gray_back, "field 'ivGrayBack'");
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    target.tvBarMenu = finder.castView(finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'"), R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.rvWifi = finder.castView(finder.findRequiredView(source, R.id.rv_ap_wifi, "field 'rvWifi'"), R.id.rv_ap_wifi, "field 'rvWifi'");
  }

  /**
   * Sets every bound field back to null so the activity no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.rvWifi = null;
  }
}
