/*
 * Binds ParentControlActivity's switch, two status texts and two clickable rows to views found by
 * id in the layout. Each view is cast to its field's type, and a missing id fails during bind.
 */
package com.renrorex.router.app.activity.Anew;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class ParentControlActivity$$ViewBinder<T extends ParentControlActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_parent_control_switch, "field 'parentControlSwitch'");
    target.parentControlSwitch = finder.castView(view, R.id.id_parent_control_switch, "field 'parentControlSwitch'");
    view = finder.findRequiredView(source, R.id.id_parent_control_time_text, "field 'timeState'");
    target.timeState = finder.castView(view, R.id.id_parent_control_time_text, "field 'timeState'");
    view = finder.findRequiredView(source, R.id.id_parent_control_url_limit_text, "field 'urlState'");
    target.urlState = finder.castView(view, R.id.id_parent_control_url_limit_text, "field 'urlState'");
    view = finder.findRequiredView(source, R.id.id_parent_control_time_item, "field 'timeItem'");
    target.timeItem = finder.castView(view, R.id.id_parent_control_time_item, "field 'timeItem'");
    view = finder.findRequiredView(source, R.id.id_parent_control_url_limit_item, "field 'urlItem'");
    target.urlItem = finder.castView(view, R.id.id_parent_control_url_limit_item, "field 'urlItem'");
  }

  /**
   * All five fields become null here, which is why the activity's network callbacks check
   * parentControlSwitch for null before using any of the views.
   */
  @Override public void unbind(T target) {
    target.parentControlSwitch = null;
    target.timeState = null;
    target.urlState = null;
    target.timeItem = null;
    target.urlItem = null;
  }
}
