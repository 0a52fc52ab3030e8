/*
 * Wires the six views of one Wi-Fi list row into an APWifiAdapter.MyViewHolder and clears them
 * again. The MyViewHolder constructor triggers bind with the row's item view as the source. Each
 * view is found by resource ID and cast to the field's type, and a missing ID fails with the
 * quoted field name. unbind sets all six fields to null.
 */
package com.renrorex.router.app.activity.Anew.G0.APWifi;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class APWifiAdapter$MyViewHolder$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.G0.APWifi.APWifiAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_ap_name, "field 'apName'");
        target.apName = finder.castView(view, R.id.tv_ap_name, "field 'apName'");
        view = finder.findRequiredView(source, R.id.tb_wifi, "field 'tbWifi'");
        target.tbWifi = finder.castView(view, R.id.tb_wifi, "field 'tbWifi'");
        view = finder.findRequiredView(source, R.id.tv_wifi_name, "field 'wifiName'");
        target.wifiName = finder.castView(view, R.id.tv_wifi_name, "field 'wifiName'");
        view = finder.findRequiredView(source, R.id.tv_wifi_psw, "field 'wifiPsw'");
        target.wifiPsw = finder.castView(view, R.id.tv_wifi_psw, "field 'wifiPsw'");
        view = finder.findRequiredView(source, R.id.tv_wifi_channel, "field 'wifiChannel'");
        target.wifiChannel = finder.castView(view, R.id.tv_wifi_channel, "field 'wifiChannel'");
        // llInfo is the details block that the adapter shows or hides according to the row's
        // toggle.
        view = finder.findRequiredView(source, R.id.ll_wifi_info, "field 'llInfo'");
        target.llInfo = finder.castView(view, R.id.ll_wifi_info, "field 'llInfo'");
    }

    @Override
    public void unbind(T target) {
        target.apName = null;
        target.tbWifi = null;
        target.wifiName = null;
        target.wifiPsw = null;
        target.wifiChannel = null;
        target.llInfo = null;
    }
}
