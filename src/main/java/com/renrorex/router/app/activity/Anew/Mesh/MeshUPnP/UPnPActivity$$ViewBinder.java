/*
 * Looks up the back button, save label, title and UPnP switch of a UPnPActivity by resource id and
 * stores them in its fields, then sets those fields back to null on unbind.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshUPnP;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class UPnPActivity$$ViewBinder<T extends UPnPActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted field name is
    // only used in that error message.
    view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = (View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = (View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = (View) finder.findRequiredView(source, R.id.mesh_upnp_switch, "field 'upnpSwtich'");
    target.upnpSwtich = finder.castView(view, R.id.mesh_upnp_switch, "field 'upnpSwtich'");
  }

  @Override public void unbind(T target) {
    // Clearing every field releases the activity's views, so after unbind those fields must not be
    // used until bind runs again.
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.upnpSwtich = null;
  }
}
