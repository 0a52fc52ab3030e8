/*
 * Wires the maintenance screen's views into the activity's fields. It looks up four required views
 * by id and casts each one to its field type. Clicks on the back button and on the time row go
 * through a debouncing listener to the activity's onClick. unbind clears the same four fields so
 * the activity no longer holds the views.
 */
package com.renrorex.router.app.activity.Anew.SystemMaintance;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class SystemMaintanceActivity$$ViewBinder<T extends SystemMaintanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredView fails when the id is not in the inflated layout, so the layout must contain
    // every id bound here.
    target.tbRebootBtn = finder.castView(finder.findRequiredView(source, R.id.tb_reboot_btn, "field 'tbRebootBtn'"), R.id.tb_reboot_btn, "field 'tbRebootBtn'");
    target.tvTimeLimit = finder.castView(finder.findRequiredView(source, R.id.tv_time_limit, "field 'tvTimeLimit'"), R.id.tv_time_limit, "field 'tvTimeLimit'");
    view = finder.findRequiredView(source, R.id.layout_close_time, "field 'layoutCloseTime' and method 'onClick'");
    target.layoutCloseTime = finder.castView(view, R.id.layout_close_time, "field 'layoutCloseTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tbRebootBtn = null;
    target.tvTimeLimit = null;
    target.layoutCloseTime = null;
  }
}
