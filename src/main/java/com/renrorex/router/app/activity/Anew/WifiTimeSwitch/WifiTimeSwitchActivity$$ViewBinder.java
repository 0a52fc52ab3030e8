/*
 * Wires five views of WifiTimeSwitchActivity from the inflated layout into its fields in bind, and
 * clears the same five fields in unbind. The two lists must change together when a bound view is
 * added or removed.
 */
package com.renrorex.router.app.activity.Anew.WifiTimeSwitch;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class WifiTimeSwitchActivity$$ViewBinder<T extends WifiTimeSwitchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on a missing id and uses the field description string in its message;
    // castView then checks the view's type against the field.
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = (ImageButton) finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.wifi_time_switch_tb, "field 'switchTbtn'");
    target.switchTbtn = (ToggleButton) finder.castView(view, R.id.wifi_time_switch_tb, "field 'switchTbtn'");
    view = finder.findRequiredView(source, R.id.wifi_time_switch_layout_close_time, "field 'closeTimeLayout'");
    target.closeTimeLayout = (RelativeLayout) finder.castView(view, R.id.wifi_time_switch_layout_close_time, "field 'closeTimeLayout'");
    view = finder.findRequiredView(source, R.id.wifi_time_switch_tv_time_limit, "field 'timeLimitTv'");
    target.timeLimitTv = (TextView) finder.castView(view, R.id.wifi_time_switch_tv_time_limit, "field 'timeLimitTv'");
  }

  /**
   * After unbind the fields are null, so any code that runs later must check them first.
   */
  @Override public void unbind(T target) {
    target.headerTitle = null;
    target.backBtn = null;
    target.switchTbtn = null;
    target.closeTimeLayout = null;
    target.timeLimitTv = null;
  }
}
