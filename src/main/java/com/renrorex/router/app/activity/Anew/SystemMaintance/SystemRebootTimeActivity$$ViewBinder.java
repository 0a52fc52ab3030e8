/*
 * Binds the time picker screen's views to SystemRebootTimeActivity: the back button, the save
 * text, the hour and minute wheels, and the header title. The back button and the save text each
 * get a debouncing listener that forwards to the activity's onClick, which tells them apart by
 * view id. unbind sets all five fields to null.
 */
package com.renrorex.router.app.activity.Anew.SystemMaintance;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.LoopWheel.lib.WheelView;

public class SystemRebootTimeActivity$$ViewBinder<T extends SystemRebootTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    // Debouncing keeps a fast double tap on save from sending two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // castView checks the found view against the field's type, so these layout ids must hold
    // WheelView instances.
    target.pickerHour = finder.castView(finder.findRequiredView(source, R.id.picker_hour, "field 'pickerHour'"), R.id.picker_hour, "field 'pickerHour'");
    target.pickerMinu = finder.castView(finder.findRequiredView(source, R.id.picker_minu, "field 'pickerMinu'"), R.id.picker_minu, "field 'pickerMinu'");
    target.headerTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.pickerHour = null;
    target.pickerMinu = null;
    target.headerTitle = null;
  }
}
