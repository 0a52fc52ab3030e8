/*
 * Wires the icon and name views of a control-grid cell holder by resource id, failing during
 * binding if either id is absent.
 */
package com.renrorex.router.app.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class ControlDevAdapter$DevHolder$$ViewBinder<T extends ControlDevAdapter.DevHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.control_dev_icon, "field 'mDevIcon'");
    target.mDevIcon = finder.castView(view, R.id.control_dev_icon, "field 'mDevIcon'");
    view = finder.findRequiredView(source, R.id.control_dev_name, "field 'mDevName'");
    target.mDevName = finder.castView(view, R.id.control_dev_name, "field 'mDevName'");
  }

  /**
   * Clears both fields assigned in bind.
   */
  @Override public void unbind(T target) {
    target.mDevIcon = null;
    target.mDevName = null;
  }
}
