/*
 * Connects each field of the offline-list row holder to its view in an inflated row. bind looks up
 * every id as a required view, casts it to the field's type and stores it; unbind sets the same
 * seven fields back to null. The quoted field name is what the finder reports in its error when an
 * id is missing or the cast fails.
 */
package com.renrorex.router.app.activity.Anew.G0.APOffline;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class RecyclerViewDeleteAdapter$MyViewHolder$$ViewBinder<T extends RecyclerViewDeleteAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, and each field is assigned right after its
    // own lookup, so the order of the pairs does not matter.
    View view;
    view = finder.findRequiredView(source, R.id.file_icon, "field 'apIcon'");
    target.apIcon = finder.castView(view, R.id.file_icon, "field 'apIcon'");
    view = finder.findRequiredView(source, R.id.tv_ap_name, "field 'apName'");
    target.apName = finder.castView(view, R.id.tv_ap_name, "field 'apName'");
    view = finder.findRequiredView(source, R.id.tv_ap_onlie, "field 'apOnline'");
    target.apOnline = finder.castView(view, R.id.tv_ap_onlie, "field 'apOnline'");
    view = finder.findRequiredView(source, R.id.tv_detail_type, "field 'apType'");
    target.apType = finder.castView(view, R.id.tv_detail_type, "field 'apType'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'cb'");
    target.cb = finder.castView(view, R.id.checkbox, "field 'cb'");
    view = finder.findRequiredView(source, R.id.ll_item, "field 'item'");
    target.item = finder.castView(view, R.id.ll_item, "field 'item'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
  }

  @Override
  public void unbind(T target) {
    target.apIcon = null;
    target.apName = null;
    target.apOnline = null;
    target.apType = null;
    target.cb = null;
    target.item = null;
    target.tvDelete = null;
  }
}
