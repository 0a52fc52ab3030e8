/*
 * Binds UnloginRouterFragment's router icon, ssid text, OK button and title to its fields, and
 * clears them again on unbind.
 */
package com.renrorex.router.app.activity.Anew.ConnectErrTips;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class UnloginRouterFragment$$ViewBinder<T extends UnloginRouterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails, naming the quoted field, when its id is missing from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.iv_router_icon, "field 'ivRouterIcon'");
    target.ivRouterIcon = finder.castView(view, R.id.iv_router_icon, "field 'ivRouterIcon'");
    view = finder.findRequiredView(source, R.id.id_bind_router_ssid, "field 'ssid'");
    target.ssid = finder.castView(view, R.id.id_bind_router_ssid, "field 'ssid'");
    view = finder.findRequiredView(source, R.id.id_dialogplus_ok, "field 'btnOk'");
    target.btnOk = finder.castView(view, R.id.id_dialogplus_ok, "field 'btnOk'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_title, "field 'mTitle'");
  }

  /**
   * Reached through ButterKnife.unbind in the fragment's onDestroyView; afterwards the fields are
   * null, which showSsid checks for.
   */
  @Override public void unbind(T target) {
    target.ivRouterIcon = null;
    target.ssid = null;
    target.btnOk = null;
    target.mTitle = null;
  }
}
