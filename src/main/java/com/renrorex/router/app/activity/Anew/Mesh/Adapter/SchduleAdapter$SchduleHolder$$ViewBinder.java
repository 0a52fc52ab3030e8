/*
 * Fills the rule-name and time text views of a SchduleHolder. bind finds each view by id as a
 * required view and casts it to the field's type, and unbind sets both fields back to null.
 */
package com.renrorex.router.app.activity.Anew.Mesh.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class SchduleAdapter$SchduleHolder$$ViewBinder<T extends SchduleAdapter.SchduleHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.time_rule_name, "field 'timeRuleName'");
    target.timeRuleName = finder.castView(view, R.id.time_rule_name, "field 'timeRuleName'");
    view = finder.findRequiredView(source, R.id.tv_bed_time, "field 'tvBedTime'");
    target.tvBedTime = finder.castView(view, R.id.tv_bed_time, "field 'tvBedTime'");
  }

  @Override
  public void unbind(T target) {
    target.timeRuleName = null;
    target.tvBedTime = null;
  }
}
