/*
 * Copies view references from the inflated activity layout into the activity's bound fields and
 * clears them again. bind looks up each id in source through the Finder, casts the result to the
 * field's widget type and stores it on target; unbind sets the same sixteen fields back to null.
 * The two methods must list the same fields, so adding a bound field means a lookup pair in bind
 * and a null assignment in unbind.
 */
package com.renrorex.router.app.activity.Anew.Mesh.NetworkTiming;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.LoopWheel.lib.WheelView;

/**
 * The type bound lets this binder fill an instance of the activity or of a subclass, since each
 * assignment only touches fields declared on the activity.
 */
public class NetworkTimingMaintianActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.Mesh.NetworkTiming.NetworkTimingMaintianActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each id only names the field in the error raised when the
   * view is missing from source or has a different widget type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in field order, so a required view missing from the layout stops binding at that
    // field and leaves every later field unset.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = (ImageView) finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = (TextView) finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.tv_time_mainten, "field 'tvTimeMainten'");
    target.tvTimeMainten = (TextView) finder.castView(view, R.id.tv_time_mainten, "field 'tvTimeMainten'");
    view = finder.findRequiredView(source, R.id.tlb_mainten_switch, "field 'tlbMaintenSwitch'");
    target.tlbMaintenSwitch = (ToggleButton) finder.castView(view, R.id.tlb_mainten_switch, "field 'tlbMaintenSwitch'");
    view = finder.findRequiredView(source, R.id.tv_delayed_restart, "field 'tvDelayedRestart'");
    target.tvDelayedRestart = (TextView) finder.castView(view, R.id.tv_delayed_restart, "field 'tvDelayedRestart'");
    view = finder.findRequiredView(source, R.id.tlb_delayed_switch, "field 'tlbDelayedSwitch'");
    target.tlbDelayedSwitch = (ToggleButton) finder.castView(view, R.id.tlb_delayed_switch, "field 'tlbDelayedSwitch'");
    view = finder.findRequiredView(source, R.id.btn_network_mainten_save, "field 'btnSave'");
    target.btnSave = (Button) finder.castView(view, R.id.btn_network_mainten_save, "field 'btnSave'");
    view = finder.findRequiredView(source, R.id.maintance_list, "field 'maintanceList'");
    target.maintanceList = (GridView) finder.castView(view, R.id.maintance_list, "field 'maintanceList'");
    view = finder.findRequiredView(source, R.id.reboot_time, "field 'rebootTime'");
    target.rebootTime = (TextView) finder.castView(view, R.id.reboot_time, "field 'rebootTime'");
    view = finder.findRequiredView(source, R.id.maintance_set_time, "field 'mSetTime'");
    target.mSetTime = (LinearLayout) finder.castView(view, R.id.maintance_set_time, "field 'mSetTime'");
    view = finder.findRequiredView(source, R.id.time_picker_hour, "field 'pickerHour'");
    target.pickerHour = (WheelView) finder.castView(view, R.id.time_picker_hour, "field 'pickerHour'");
    view = finder.findRequiredView(source, R.id.time_picker_minu, "field 'pickerMinu'");
    target.pickerMinu = (WheelView) finder.castView(view, R.id.time_picker_minu, "field 'pickerMinu'");
    view = finder.findRequiredView(source, R.id.picker_layout, "field 'pickerLayout'");
    target.pickerLayout = (LinearLayout) finder.castView(view, R.id.picker_layout, "field 'pickerLayout'");
    view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
    target.contentLayout = (LinearLayout) finder.castView(view, R.id.content_layout, "field 'contentLayout'");
    view = finder.findRequiredView(source, R.id.delay_layout, "field 'delayLayout'");
    target.delayLayout = (LinearLayout) finder.castView(view, R.id.delay_layout, "field 'delayLayout'");
  }

  /**
   * Dropping the references means the activity no longer holds the view tree through these fields;
   * any later access to them in the activity sees null.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tvTimeMainten = null;
    target.tlbMaintenSwitch = null;
    target.tvDelayedRestart = null;
    target.tlbDelayedSwitch = null;
    target.btnSave = null;
    target.maintanceList = null;
    target.rebootTime = null;
    target.mSetTime = null;
    target.pickerHour = null;
    target.pickerMinu = null;
    target.pickerLayout = null;
    target.contentLayout = null;
    target.delayLayout = null;
  }
}
