/*
 * Looks up the back button, save text and header title in the activity's view tree and stores each
 * in the matching field of a GuestValidTimeActivity. unbind clears the same three fields. No click
 * listeners are attached here, so the activity wires its own in initView.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuestNetwork;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class GuestValidTimeActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.Mesh.MeshGuestNetwork.GuestValidTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
  }
}
