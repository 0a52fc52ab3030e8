/*
 * Connects LedActivity's four bound view fields to views in the inflated layout, and clears them
 * again in unbind. Each step looks the view up as required, so bind fails if the layout lacks any
 * of these ids. The view is then cast to the field's declared type.
 */
package com.renrorex.router.app.activity.Anew;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class LedActivity$$ViewBinder<T extends LedActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveBtn'");
    target.saveBtn = finder.castView(view, R.id.tv_save, "field 'saveBtn'");
    view = finder.findRequiredView(source, R.id.led_btn_switch, "field 'switchBtn'");
    target.switchBtn = finder.castView(view, R.id.led_btn_switch, "field 'switchBtn'");
  }

  /**
   * Once this runs, switchBtn is null, and LedActivity's network callbacks check for that before
   * touching the switch.
   */
  @Override public void unbind(T target) {
    target.backBtn = null;
    target.headerTitle = null;
    target.saveBtn = null;
    target.switchBtn = null;
  }
}
