/*
 * Fills the icon view and the two text views of a MoreNovaListHolder from an inflated row. bind
 * finds each view by its id as a required view and casts it to the field's type. unbind clears the
 * same three fields so the holder no longer references the row's views.
 */
package com.renrorex.router.app.activity.Anew.Mesh.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class MoreNovaListAdapter$MoreNovaListHolder$$ViewBinder<T extends MoreNovaListAdapter.MoreNovaListHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails with the quoted field description when the layout lacks this id,
    // rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.iv_nova_more_icon, "field 'ivNovaMoreIcon'");
    target.ivNovaMoreIcon = finder.castView(view, R.id.iv_nova_more_icon, "field 'ivNovaMoreIcon'");
    view = finder.findRequiredView(source, R.id.tv_nova_more_location, "field 'tvNovaMoreLocation'");
    target.tvNovaMoreLocation = finder.castView(view, R.id.tv_nova_more_location, "field 'tvNovaMoreLocation'");
    view = finder.findRequiredView(source, R.id.tv_nova_more_sn, "field 'tvNovaMoreSn'");
    target.tvNovaMoreSn = finder.castView(view, R.id.tv_nova_more_sn, "field 'tvNovaMoreSn'");
  }

  @Override
  public void unbind(T target) {
    target.ivNovaMoreIcon = null;
    target.tvNovaMoreLocation = null;
    target.tvNovaMoreSn = null;
  }
}
