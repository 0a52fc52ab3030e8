/*
 * Binds the five view fields of a blacklist row holder to their IDs and clears them again. bind
 * looks each view up with findRequiredView, which fails with the quoted field description if the
 * ID is absent from the source. It then casts the view to the field's type. unbind nulls the same
 * five fields so the holder stops referencing those views.
 */
package com.renrorex.router.app.view.recycleviewUtils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class RecyclerBlacklistAdapter$MyViewHolder$$ViewBinder<T extends RecyclerBlacklistAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.black_list_item_iv_icon, "field 'hostIcon'");
    target.hostIcon = finder.castView(view, R.id.black_list_item_iv_icon, "field 'hostIcon'");
    view = finder.findRequiredView(source, R.id.black_list_item_iv_other_name, "field 'otherName'");
    target.otherName = finder.castView(view, R.id.black_list_item_iv_other_name, "field 'otherName'");
    view = finder.findRequiredView(source, R.id.black_list_item_tv_device_name, "field 'hostName'");
    target.hostName = finder.castView(view, R.id.black_list_item_tv_device_name, "field 'hostName'");
    view = finder.findRequiredView(source, R.id.black_list_item_tv_mac, "field 'hostMac'");
    target.hostMac = finder.castView(view, R.id.black_list_item_tv_mac, "field 'hostMac'");
    view = finder.findRequiredView(source, R.id.black_list_item_btn_remove, "field 'removeBtn'");
    target.removeBtn = finder.castView(view, R.id.black_list_item_btn_remove, "field 'removeBtn'");
  }

  /**
   * Must clear exactly the fields bind sets, so that no view reference survives unbinding.
   */
  @Override public void unbind(T target) {
    target.hostIcon = null;
    target.otherName = null;
    target.hostName = null;
    target.hostMac = null;
    target.removeBtn = null;
  }
}
