/*
 * Binds the speed fragment's ten annotated view fields to views found by layout ID, and clears
 * them again on unbind. bind must run after the layout is inflated and before the fragment reads
 * any of these fields; findRequiredView makes a missing ID fail at bind time rather than leave a
 * null field.
 */
package com.renrorex.router.app.activity.Anew.ConnectedOneDevice;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class ConnectedOneDeviceSpeedFragment$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.ConnectedOneDevice.ConnectedOneDeviceSpeedFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines looks up one view under source and casts it to the field's declared type;
   * the quoted field name appears only in the error message if the lookup or cast fails.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_image, "field 'deviceLogo'");
    target.deviceLogo = finder.castView(view, R.id.id_connect_one_device_image, "field 'deviceLogo'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_other_name, "field 'otherName'");
    target.otherName = finder.castView(view, R.id.id_connect_one_device_other_name, "field 'otherName'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_up_rate, "field 'deviceUpRate'");
    target.deviceUpRate = finder.castView(view, R.id.id_connect_one_device_up_rate, "field 'deviceUpRate'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_down_rate, "field 'deviceDownRate'");
    target.deviceDownRate = finder.castView(view, R.id.id_connect_one_device_down_rate, "field 'deviceDownRate'");
    // upView is a LinearLayout, so castView here yields the container whose background the
    // fragment swaps by device type.
    view = finder.findRequiredView(source, R.id.id_device_one_up_view, "field 'upView'");
    target.upView = finder.castView(view, R.id.id_device_one_up_view, "field 'upView'");
    view = finder.findRequiredView(source, R.id.id_device_one_wifi_type, "field 'wifiType'");
    target.wifiType = finder.castView(view, R.id.id_device_one_wifi_type, "field 'wifiType'");
    view = finder.findRequiredView(source, R.id.id_connect_one_upunit, "field 'mUpunit'");
    target.mUpunit = finder.castView(view, R.id.id_connect_one_upunit, "field 'mUpunit'");
    view = finder.findRequiredView(source, R.id.id_connect_one_downunit, "field 'mDownunit'");
    target.mDownunit = finder.castView(view, R.id.id_connect_one_downunit, "field 'mDownunit'");
  }

  /**
   * Nulls every field that bind set, so the fragment's null checks on deviceDownRate and wifiType
   * treat the views as gone once this has run.
   */
  @Override public void unbind(T target) {
    target.headerTitle = null;
    target.btnBack = null;
    target.deviceLogo = null;
    target.otherName = null;
    target.deviceUpRate = null;
    target.deviceDownRate = null;
    target.upView = null;
    target.wifiType = null;
    target.mUpunit = null;
    target.mDownunit = null;
  }
}
