/*
 * Fills the icon, name, check box, divider and other-name views of a SelecteDevHolder. bind finds
 * each view by id as a required view, failing with the quoted field description when one is
 * missing. It casts each view to its field's type, except the divider, which is kept as a plain
 * View. unbind clears all five references.
 */
package com.renrorex.router.app.activity.Anew.Mesh.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class SelecteDevAdapter$SelecteDevHolder$$ViewBinder<T extends SelecteDevAdapter.SelecteDevHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.select_dev_item_icon, "field 'mItemIcon'");
    target.mItemIcon = finder.castView(view, R.id.select_dev_item_icon, "field 'mItemIcon'");
    view = finder.findRequiredView(source, R.id.select_dev_item_name, "field 'mItemName'");
    target.mItemName = finder.castView(view, R.id.select_dev_item_name, "field 'mItemName'");
    view = finder.findRequiredView(source, R.id.select_dev_item_check, "field 'mItemCheck'");
    target.mItemCheck = finder.castView(view, R.id.select_dev_item_check, "field 'mItemCheck'");
    view = finder.findRequiredView(source, R.id.item_long_line, "field 'itemLongLine'");
    // The divider field is declared as View, so no cast is needed.
    target.itemLongLine = view;
    view = finder.findRequiredView(source, R.id.dev_other_name, "field 'mOtherName'");
    target.mOtherName = finder.castView(view, R.id.dev_other_name, "field 'mOtherName'");
  }

  @Override
  public void unbind(T target) {
    target.mItemIcon = null;
    target.mItemName = null;
    target.mItemCheck = null;
    target.itemLongLine = null;
    target.mOtherName = null;
  }
}
