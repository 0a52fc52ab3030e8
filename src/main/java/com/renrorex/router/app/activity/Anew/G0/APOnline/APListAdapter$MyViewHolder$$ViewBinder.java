/*
 * Connects the eight fields of the online-list row holder to views in an inflated row. bind finds
 * each id as a required view, casts it to the field's type and stores it, and unbind clears the
 * same eight fields to null. The quoted field name is what the finder reports when an id is absent
 * or the view has the wrong type.
 */
package com.renrorex.router.app.activity.Anew.G0.APOnline;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class APListAdapter$MyViewHolder$$ViewBinder<T extends APListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.file_icon, "field 'apIcon'");
    target.apIcon = finder.castView(view, R.id.file_icon, "field 'apIcon'");
    view = finder.findRequiredView(source, R.id.tv_ap_name, "field 'apName'");
    target.apName = finder.castView(view, R.id.tv_ap_name, "field 'apName'");
    view = finder.findRequiredView(source, R.id.tv_ap_onlie, "field 'apOnline'");
    target.apOnline = finder.castView(view, R.id.tv_ap_onlie, "field 'apOnline'");
    view = finder.findRequiredView(source, R.id.tv_detail_type, "field 'apType'");
    target.apType = finder.castView(view, R.id.tv_detail_type, "field 'apType'");
    view = finder.findRequiredView(source, R.id.tv_detail_num, "field 'apNum'");
    target.apNum = finder.castView(view, R.id.tv_detail_num, "field 'apNum'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'cb'");
    target.cb = finder.castView(view, R.id.checkbox, "field 'cb'");
    // The arrow is stored in the field named right and the row container in item. These are the
    // two views the adapter swaps with the checkbox and uses for taps.
    view = finder.findRequiredView(source, R.id.arrow_icon, "field 'right'");
    target.right = finder.castView(view, R.id.arrow_icon, "field 'right'");
    view = finder.findRequiredView(source, R.id.rl_item, "field 'item'");
    target.item = finder.castView(view, R.id.rl_item, "field 'item'");
  }

  @Override
  public void unbind(T target) {
    target.apIcon = null;
    target.apName = null;
    target.apOnline = null;
    target.apType = null;
    target.apNum = null;
    target.cb = null;
    target.right = null;
    target.item = null;
  }
}
