/*
 * Wires the seven view fields of a MAC-filter row holder to views found by resource id in the row,
 * and clears them on unbind. Every lookup uses findRequiredView, so a layout missing any id fails
 * during binding. castView converts each found view to its field type; the two list-item views are
 * stored as plain Views.
 */
package com.renrorex.router.app.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class DevBlackNameAdapter$BlackNameHolder$$ViewBinder<T extends DevBlackNameAdapter.BlackNameHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dev_black_item_icon, "field 'devBlackItemIcon'");
    target.devBlackItemIcon = finder.castView(view, R.id.dev_black_item_icon, "field 'devBlackItemIcon'");
    view = finder.findRequiredView(source, R.id.dev_black_item_name, "field 'devBlackItemName'");
    target.devBlackItemName = finder.castView(view, R.id.dev_black_item_name, "field 'devBlackItemName'");
    view = finder.findRequiredView(source, R.id.dev_black_item_mac, "field 'devBlackItemMac'");
    target.devBlackItemMac = finder.castView(view, R.id.dev_black_item_mac, "field 'devBlackItemMac'");
    view = finder.findRequiredView(source, R.id.dev_black_item_remove, "field 'devBlackItemRemove'");
    target.devBlackItemRemove = finder.castView(view, R.id.dev_black_item_remove, "field 'devBlackItemRemove'");
    // blackListItemLong and blackListItemShort are kept as plain View references without a cast.
    view = finder.findRequiredView(source, R.id.black_list_item_long, "field 'blackListItemLong'");
    target.blackListItemLong = view;
    view = finder.findRequiredView(source, R.id.black_list_item_short, "field 'blackListItemShort'");
    target.blackListItemShort = view;
    view = finder.findRequiredView(source, R.id.dev_other_name, "field 'mOtherName'");
    target.mOtherName = finder.castView(view, R.id.dev_other_name, "field 'mOtherName'");
  }

  /**
   * Nulls every field assigned in bind; keep it in step with bind.
   */
  @Override public void unbind(T target) {
    target.devBlackItemIcon = null;
    target.devBlackItemName = null;
    target.devBlackItemMac = null;
    target.devBlackItemRemove = null;
    target.blackListItemLong = null;
    target.blackListItemShort = null;
    target.mOtherName = null;
  }
}
