/*
 * Binds the four views of one device row in the upgrade list to the holder's fields, and fails
 * when any of the ids is missing from the row layout. unbind sets those four fields back to null.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshUpdate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class UpdateVersionAdapter$VersionHolder$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.Mesh.MeshUpdate.UpdateVersionAdapter.VersionHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each required lookup is followed by a cast to the field's declared view type, so a layout id
    // that points to a different kind of widget fails here rather than at first use.
    view = finder.findRequiredView(source, R.id.iv_dev_icon, "field 'ivDevIcon'");
    target.ivDevIcon = finder.castView(view, R.id.iv_dev_icon, "field 'ivDevIcon'");
    view = finder.findRequiredView(source, R.id.tv_nova_location, "field 'tvNovaLocation'");
    target.tvNovaLocation = finder.castView(view, R.id.tv_nova_location, "field 'tvNovaLocation'");
    view = finder.findRequiredView(source, R.id.tv_nova_version, "field 'tvNovaVersion'");
    target.tvNovaVersion = finder.castView(view, R.id.tv_nova_version, "field 'tvNovaVersion'");
    view = finder.findRequiredView(source, R.id.iv_new_version, "field 'ivNewVersion'");
    target.ivNewVersion = finder.castView(view, R.id.iv_new_version, "field 'ivNewVersion'");
  }

  @Override
  public void unbind(T target) {
    target.ivDevIcon = null;
    target.tvNovaLocation = null;
    target.tvNovaVersion = null;
    target.ivNewVersion = null;
  }
}
