/*
 * Binds the seven view fields of an EditWifiAdapter row holder to their ids in the row layout, and
 * clears them on unbind.
 */
package com.renrorex.router.app.activity.Anew.G0.EditApWifi;

import com.renrorex.router.app.R;

public class EditWifiAdapter$MyViewHolder$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.G0.EditApWifi.EditWifiAdapter.MyViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Reached through ButterKnife.bind in the holder's constructor. Each required view must exist in
   * the inflated row, or the lookup fails with the quoted field name; each found view is cast to
   * its field's type.
   */
  @Override public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {
    target.apName = finder.castView(finder.findRequiredView(source, R.id.tv_ap_name, "field 'apName'"), R.id.tv_ap_name, "field 'apName'");
    target.tbWifi = finder.castView(finder.findRequiredView(source, R.id.tb_wifi, "field 'tbWifi'"), R.id.tb_wifi, "field 'tbWifi'");
    target.wifiName = finder.castView(finder.findRequiredView(source, R.id.tv_wifi_name, "field 'wifiName'"), R.id.tv_wifi_name, "field 'wifiName'");
    target.wifiPsw = finder.castView(finder.findRequiredView(source, R.id.tv_wifi_psw, "field 'wifiPsw'"), R.id.tv_wifi_psw, "field 'wifiPsw'");
    target.wifiChannel = finder.castView(finder.findRequiredView(source, R.id.tv_wifi_channel, "field 'wifiChannel'"), R.id.tv_wifi_channel, "field 'wifiChannel'");
    target.llInfo = finder.castView(finder.findRequiredView(source, R.id.ll_wifi_info, "field 'llInfo'"), R.id.ll_wifi_info, "field 'llInfo'");
    target.rlChannel = finder.castView(finder.findRequiredView(source, R.id.rl_channel, "field 'rlChannel'"), R.id.rl_channel, "field 'rlChannel'");
  }

  /**
   * Nulls all seven fields, so the holder keeps no references to the row's views.
   */
  @Override public void unbind(T target) {
    target.apName = null;
    target.tbWifi = null;
    target.wifiName = null;
    target.wifiPsw = null;
    target.wifiChannel = null;
    target.llInfo = null;
    target.rlChannel = null;
  }
}
