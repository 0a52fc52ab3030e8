/*
 * Binds the seven views that ConnectDevicesListFragment needs into its package-visible fields, and
 * clears them again. bind looks up each view by resource ID in source, casts it to the field's
 * type and assigns it. unbind nulls the same seven fields so the fragment keeps no view references
 * once its view is gone. ButterKnife picks this class by its name when the fragment calls
 * ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.renrorex.router.app.activity.Anew.ConnectDevicesList;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class ConnectDevicesListFragment$$ViewBinder<T extends ConnectDevicesListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks the ID, so each
    // of these IDs must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.id_connect_devices_number, "field 'devicesNumbers'");
    target.devicesNumbers = finder.castView(view, R.id.id_connect_devices_number, "field 'devicesNumbers'");
    view = finder.findRequiredView(source, R.id.id_main_wan_up_speed, "field 'wanUp'");
    target.wanUp = finder.castView(view, R.id.id_main_wan_up_speed, "field 'wanUp'");
    view = finder.findRequiredView(source, R.id.id_main_wan_down_speed, "field 'wanDown'");
    target.wanDown = finder.castView(view, R.id.id_main_wan_down_speed, "field 'wanDown'");
    view = finder.findRequiredView(source, R.id.id_connect_host_list, "field 'devicesList'");
    target.devicesList = finder.castView(view, R.id.id_connect_host_list, "field 'devicesList'");
    view = finder.findRequiredView(source, R.id.id_devices_refresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.id_devices_refresh, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.id_connect_deivices_nodevice_tip, "field 'noDevicesTips'");
    target.noDevicesTips = finder.castView(view, R.id.id_connect_deivices_nodevice_tip, "field 'noDevicesTips'");
    view = finder.findRequiredView(source, R.id.speed_layout, "field 'speedLayout'");
    target.speedLayout = finder.castView(view, R.id.speed_layout, "field 'speedLayout'");
  }

  /**
   * Nulls exactly the fields set in bind; after this the fragment's callbacks see null views.
   */
  @Override public void unbind(T target) {
    target.devicesNumbers = null;
    target.wanUp = null;
    target.wanDown = null;
    target.devicesList = null;
    target.swipeRefreshLayout = null;
    target.noDevicesTips = null;
    target.speedLayout = null;
  }
}
