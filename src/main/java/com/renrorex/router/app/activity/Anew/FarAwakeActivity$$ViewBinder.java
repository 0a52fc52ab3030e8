/*
 * Looks up each of the six views that FarAwakeActivity's bound fields need, by resource id, and
 * stores each one, cast to the field's type, into the activity. unbind clears the same six fields
 * to null. ButterKnife.bind(this) in the activity's onCreate runs bind, so the fields can be used
 * only after that call.
 */
package com.renrorex.router.app.activity.Anew;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class FarAwakeActivity$$ViewBinder<T extends FarAwakeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field if the layout lacks that id, so a
   * layout missing any of these ids stops binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.far_awake_layout_work, "field 'workLayout'");
    target.workLayout = finder.castView(view, R.id.far_awake_layout_work, "field 'workLayout'");
    view = finder.findRequiredView(source, R.id.far_awake_btn_awake, "field 'awakeBtn'");
    target.awakeBtn = finder.castView(view, R.id.far_awake_btn_awake, "field 'awakeBtn'");
    view = finder.findRequiredView(source, R.id.far_awake_layout_sleep, "field 'sleepLayout'");
    target.sleepLayout = finder.castView(view, R.id.far_awake_layout_sleep, "field 'sleepLayout'");
  }

  @Override public void unbind(T target) {
    target.backBtn = null;
    target.headerTitle = null;
    target.tvSave = null;
    target.workLayout = null;
    target.awakeBtn = null;
    target.sleepLayout = null;
  }
}
