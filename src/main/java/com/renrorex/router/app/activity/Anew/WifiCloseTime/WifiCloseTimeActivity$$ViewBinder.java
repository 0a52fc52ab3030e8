/*
 * Binds nine WifiCloseTimeActivity fields to their views by resource id and clears them again.
 * bind looks up each id with findRequiredView, passing the field name as its error text, then
 * castView converts the result to the field's type and assigns it. unbind sets the same nine
 * fields to null, so the activity holds no view references after unbinding.
 */
package com.renrorex.router.app.activity.Anew.WifiCloseTime;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.numberpicker.NumberPicker;

/**
 * The target type is generic, so the same binder serves WifiCloseTimeActivity and any subclass of
 * it.
 */
public class WifiCloseTimeActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.WifiCloseTime.WifiCloseTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The one View local is reused for every lookup; each pair of lines finds one view, then casts
    // and stores it.
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveBtn'");
    target.saveBtn = finder.castView(view, R.id.tv_save, "field 'saveBtn'");
    view = finder.findRequiredView(source, R.id.start_hour, "field 'mStartHour'");
    target.mStartHour = finder.castView(view, R.id.start_hour, "field 'mStartHour'");
    view = finder.findRequiredView(source, R.id.start_minute, "field 'mStartMinute'");
    target.mStartMinute = finder.castView(view, R.id.start_minute, "field 'mStartMinute'");
    view = finder.findRequiredView(source, R.id.end_hour, "field 'mEndHour'");
    target.mEndHour = finder.castView(view, R.id.end_hour, "field 'mEndHour'");
    view = finder.findRequiredView(source, R.id.end_minute, "field 'mEndMinute'");
    target.mEndMinute = finder.castView(view, R.id.end_minute, "field 'mEndMinute'");
    view = finder.findRequiredView(source, R.id.wifi_close_time_layout_day, "field 'dayLayout'");
    target.dayLayout = finder.castView(view, R.id.wifi_close_time_layout_day, "field 'dayLayout'");
    view = finder.findRequiredView(source, R.id.wifi_close_time_tv_day_limit, "field 'dayLimitTv'");
    target.dayLimitTv = finder.castView(view, R.id.wifi_close_time_tv_day_limit, "field 'dayLimitTv'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind assigned, in the same order.
    target.backBtn = null;
    target.headerTitle = null;
    target.saveBtn = null;
    target.mStartHour = null;
    target.mStartMinute = null;
    target.mEndHour = null;
    target.mEndMinute = null;
    target.dayLayout = null;
    target.dayLimitTv = null;
  }
}
