/*
 * Wires the eight view fields of a connected-device row holder to views found by resource id in
 * the row, and clears them on unbind. Each view is looked up with findRequiredView, so a row
 * layout lacking any of these ids fails during binding instead of leaving a null field. castView
 * converts each found view to the field's declared type, except mTopLine, which is kept as a plain
 * View. The quoted field names are used only in error messages.
 */
package com.renrorex.router.app.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class ConnectDeviceListAdapter$DeviceListHolder$$ViewBinder<T extends ConnectDeviceListAdapter.DeviceListHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs when the holder constructor calls ButterKnife.bind(this, itemView); source is that row
   * view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ms_dev_connect_item_line, "field 'mTopLine'");
    target.mTopLine = view;
    view = finder.findRequiredView(source, R.id.ms_dev_connect_item_log, "field 'mLog'");
    target.mLog = finder.castView(view, R.id.ms_dev_connect_item_log, "field 'mLog'");
    view = finder.findRequiredView(source, R.id.ms_dev_connect_item_devices_alias, "field 'mDevName'");
    target.mDevName = finder.castView(view, R.id.ms_dev_connect_item_devices_alias, "field 'mDevName'");
    view = finder.findRequiredView(source, R.id.ms_dev_connect_item_type, "field 'mConnectType'");
    target.mConnectType = finder.castView(view, R.id.ms_dev_connect_item_type, "field 'mConnectType'");
    view = finder.findRequiredView(source, R.id.ms_dev_connect_item_time, "field 'mConnectTime'");
    target.mConnectTime = finder.castView(view, R.id.ms_dev_connect_item_time, "field 'mConnectTime'");
    view = finder.findRequiredView(source, R.id.ms_dev_connect_item_down_rate, "field 'mDownRate'");
    target.mDownRate = finder.castView(view, R.id.ms_dev_connect_item_down_rate, "field 'mDownRate'");
    view = finder.findRequiredView(source, R.id.id_item_connect_devices_other_name, "field 'mOtherName'");
    target.mOtherName = finder.castView(view, R.id.id_item_connect_devices_other_name, "field 'mOtherName'");
    view = finder.findRequiredView(source, R.id.id_item_connect_devices_yourself_mac, "field 'macImg'");
    target.macImg = finder.castView(view, R.id.id_item_connect_devices_yourself_mac, "field 'macImg'");
  }

  /**
   * Nulls every field assigned in bind, so the holder stops referencing the row views; keep this
   * list in step with bind when fields change.
   */
  @Override public void unbind(T target) {
    target.mTopLine = null;
    target.mLog = null;
    target.mDevName = null;
    target.mConnectType = null;
    target.mConnectTime = null;
    target.mDownRate = null;
    target.mOtherName = null;
    target.macImg = null;
  }
}
