/*
 * Connects NotificationSwitchActivity's six view fields (back button, save text, header title, the
 * two toggle switches and the time row layout) to views found by resource id, and clears them in
 * unbind. bind resolves each field with findRequiredView and then casts it to the field's declared
 * type, so a missing id or a view of the wrong class fails at that field with its quoted
 * description. The fields set in bind and those cleared in unbind must match one for one.
 */
package com.renrorex.router.app.activity.Anew.NotificationSwitch;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class NotificationSwitchActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.NotificationSwitch.NotificationSwitchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveTv'");
    target.saveTv = finder.castView(view, R.id.tv_save, "field 'saveTv'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.notification_btn_switch, "field 'notificationBtnSwitch'");
    target.notificationBtnSwitch = finder.castView(view, R.id.notification_btn_switch, "field 'notificationBtnSwitch'");
    view = finder.findRequiredView(source, R.id.notification_time_btn_switch, "field 'notificationTimeBtnSwitch'");
    target.notificationTimeBtnSwitch = finder.castView(view, R.id.notification_time_btn_switch, "field 'notificationTimeBtnSwitch'");
    view = finder.findRequiredView(source, R.id.notification_time_layout, "field 'notificationTimeLayout'");
    target.notificationTimeLayout = finder.castView(view, R.id.notification_time_layout, "field 'notificationTimeLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views; showSwitch checks
    // notificationTimeBtnSwitch for null before touching the switches.
    target.backBtn = null;
    target.saveTv = null;
    target.headerTitle = null;
    target.notificationBtnSwitch = null;
    target.notificationTimeBtnSwitch = null;
    target.notificationTimeLayout = null;
  }
}
