/*
 * Looks up the holder's five views by id in a device row. The plain line view is stored without a
 * cast, and the other four are cast to their field types. A missing id fails at bind time. Unbind
 * sets all five fields back to null.
 */
package com.renrorex.router.app.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class SelecteG0DevAdapter$SelecteDevHolder$$ViewBinder<T extends SelecteG0DevAdapter.SelecteDevHolder> implements ButterKnife.ViewBinder<T> {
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
