/*
 * Binds the elink screen's back button, header title and toggle switch into ElinkActivity's
 * package-private fields, and sets those fields back to null on unbind.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshElink;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class ElinkActivity$$ViewBinder<T extends ElinkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout; the text names the field and
    // method and is used in that error message.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // The debouncing listener forwards to target.onClick and ignores rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.headerTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
    target.mElinkSwitch = finder.castView(finder.findRequiredView(source, R.id.mesh_elink_switch, "field 'mElinkSwitch'"), R.id.mesh_elink_switch, "field 'mElinkSwitch'");
  }

  /**
   * Nulling the fields leaves the activity holding no view references after unbind.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.headerTitle = null;
    target.mElinkSwitch = null;
  }
}
