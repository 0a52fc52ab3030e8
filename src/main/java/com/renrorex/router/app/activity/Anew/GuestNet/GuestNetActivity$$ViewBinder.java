/*
 * Connects the guest network screen's layout views to the fields of GuestNetActivity. bind looks
 * up eleven views by resource id, casts each to its field's type and assigns it to the target, and
 * unbind clears the same eleven fields. bind must run after the layout is set, or the lookups
 * cannot find the views.
 */
package com.renrorex.router.app.activity.Anew.GuestNet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.DisplayPasswordEditText;

public class GuestNetActivity$$ViewBinder<T extends GuestNetActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched as required and then cast. The quoted text names the target field so that
   * a missing view or a wrong type can be traced to that field. The order has no effect, because
   * each pair of statements only writes its own field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_guest_net_switch, "field 'guestSwitch'");
    target.guestSwitch = (ToggleButton) finder.castView(view, R.id.id_guest_net_switch, "field 'guestSwitch'");
    view = finder.findRequiredView(source, R.id.id_guest_net_24g_ssid, "field 'm24Gssid'");
    target.m24Gssid = (CleanableEditText) finder.castView(view, R.id.id_guest_net_24g_ssid, "field 'm24Gssid'");
    view = finder.findRequiredView(source, R.id.id_guest_net_5g_ssid, "field 'm5Gssid'");
    target.m5Gssid = (CleanableEditText) finder.castView(view, R.id.id_guest_net_5g_ssid, "field 'm5Gssid'");
    view = finder.findRequiredView(source, R.id.id_guest_net_password, "field 'mPassword'");
    target.mPassword = (DisplayPasswordEditText) finder.castView(view, R.id.id_guest_net_password, "field 'mPassword'");
    view = finder.findRequiredView(source, R.id.id_guest_net_limit_time, "field 'limitTimeItem'");
    target.limitTimeItem = (RelativeLayout) finder.castView(view, R.id.id_guest_net_limit_time, "field 'limitTimeItem'");
    view = finder.findRequiredView(source, R.id.id_guest_net_limit_text, "field 'limitTimeState'");
    target.limitTimeState = (TextView) finder.castView(view, R.id.id_guest_net_limit_text, "field 'limitTimeState'");
    view = finder.findRequiredView(source, R.id.id_guest_net_limit_speed, "field 'limitSpeedItem'");
    target.limitSpeedItem = (RelativeLayout) finder.castView(view, R.id.id_guest_net_limit_speed, "field 'limitSpeedItem'");
    view = finder.findRequiredView(source, R.id.id_guest_net_limit_speed_text, "field 'limitSpeedState'");
    target.limitSpeedState = (TextView) finder.castView(view, R.id.id_guest_net_limit_speed_text, "field 'limitSpeedState'");
    view = finder.findRequiredView(source, R.id.id_guestnet_setting_contatin, "field 'mSettingContatin'");
    target.mSettingContatin = (LinearLayout) finder.castView(view, R.id.id_guestnet_setting_contatin, "field 'mSettingContatin'");
    view = finder.findRequiredView(source, R.id.tv_24g_prefix, "field 'tv24gPrefix'");
    target.tv24gPrefix = (TextView) finder.castView(view, R.id.tv_24g_prefix, "field 'tv24gPrefix'");
    view = finder.findRequiredView(source, R.id.tv_5g_prefix, "field 'tv5gPrefix'");
    target.tv5gPrefix = (TextView) finder.castView(view, R.id.tv_5g_prefix, "field 'tv5gPrefix'");
  }

  /**
   * Nulls every field that bind set, so the activity stops holding views from the layout it bound.
   * Reading any of these fields after this call gives null, which is why the activity checks
   * guestSwitch for null before using it.
   */
  @Override public void unbind(T target) {
    target.guestSwitch = null;
    target.m24Gssid = null;
    target.m5Gssid = null;
    target.mPassword = null;
    target.limitTimeItem = null;
    target.limitTimeState = null;
    target.limitSpeedItem = null;
    target.limitSpeedState = null;
    target.mSettingContatin = null;
    target.tv24gPrefix = null;
    target.tv5gPrefix = null;
  }
}
