/*
 * Connects the guest-network screen's view fields to its inflated layout. bind looks up each view
 * by resource ID in the given source, casts it to the field's declared type and stores it on the
 * target. The SSID and password views also get text watchers that forward only the after-change
 * event to the target's afterTextChanged, so edits to either box run the same handler. unbind
 * clears the same thirteen fields.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuestNetwork;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class GuestNetworkActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.Mesh.MeshGuestNetwork.GuestNetworkActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView makes a missing ID fail the bind rather than leave a null field; the quoted
    // text only names the field in that failure message.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view = finder.findRequiredView(source, R.id.mesh_guest_ssid, "field 'mWifiSsid' and method 'afterTextChanged'");
    target.mWifiSsid = finder.castView(view, R.id.mesh_guest_ssid, "field 'mWifiSsid'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Runs after every SSID edit so the target can re-check whether sharing is allowed.
        target.afterTextChanged(s);
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_guest_password, "field 'mWifiPwd' and method 'afterTextChanged'");
    target.mWifiPwd = finder.castView(view, R.id.mesh_guest_password, "field 'mWifiPwd'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_setting_wifi_share, "field 'mWiFiShare'");
    target.mWiFiShare = finder.castView(view, R.id.mesh_setting_wifi_share, "field 'mWiFiShare'");
    view = finder.findRequiredView(source, R.id.wifi_settings_btn_24g_switch, "field 'mWiFiSwtich'");
    target.mWiFiSwtich = finder.castView(view, R.id.wifi_settings_btn_24g_switch, "field 'mWiFiSwtich'");
    view = finder.findRequiredView(source, R.id.mesh_guest_wifi_content_wrap, "field 'mGuestContentWrap'");
    target.mGuestContentWrap = finder.castView(view, R.id.mesh_guest_wifi_content_wrap, "field 'mGuestContentWrap'");
    view = finder.findRequiredView(source, R.id.mesh_guest_closetime_wrap, "field 'mCloseTimeWrap'");
    target.mCloseTimeWrap = finder.castView(view, R.id.mesh_guest_closetime_wrap, "field 'mCloseTimeWrap'");
    view = finder.findRequiredView(source, R.id.mesh_guest_closetime_desc, "field 'mCloseTimeTip'");
    target.mCloseTimeTip = finder.castView(view, R.id.mesh_guest_closetime_desc, "field 'mCloseTimeTip'");
    view = finder.findRequiredView(source, R.id.mesh_guest_validtime_wrap, "field 'mValidtimeItem'");
    target.mValidtimeItem = finder.castView(view, R.id.mesh_guest_validtime_wrap, "field 'mValidtimeItem'");
    view = finder.findRequiredView(source, R.id.mesh_guest_valid_time, "field 'mGuestValidTime'");
    target.mGuestValidTime = finder.castView(view, R.id.mesh_guest_valid_time, "field 'mGuestValidTime'");
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.btnAdd = null;
    target.mWifiSsid = null;
    target.mWifiPwd = null;
    target.mWiFiShare = null;
    target.mWiFiSwtich = null;
    target.mGuestContentWrap = null;
    target.mCloseTimeWrap = null;
    target.mCloseTimeTip = null;
    target.mValidtimeItem = null;
    target.mGuestValidTime = null;
  }
}
