/*
 * Fills the four view fields of an AORDevAdapter row holder from its inflated item view, and
 * clears them again on unbind; ButterKnife.bind in the holder's constructor runs bind with the
 * item view as the source.
 */
package com.renrorex.router.app.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class AORDevAdapter$AORHolder$$ViewBinder<T extends AORDevAdapter.AORHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup fails at once if the layout lacks the id, and the description names the
        // field, so a row layout must contain all four views; castView then gives back the typed
        // view.
        target.mItemIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.select_dev_item_icon,
                "field 'mItemIcon'"), R.id.select_dev_item_icon, "field 'mItemIcon'");
        target.mItemName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.select_dev_item_name,
                "field 'mItemName'"), R.id.select_dev_item_name, "field 'mItemName'");
        target.mItemCheck = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.select_dev_item_check
                , "field 'mItemCheck'"), R.id.select_dev_item_check, "field 'mItemCheck'");
        target.mOtherName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dev_other_name,
                "field 'mOtherName'"), R.id.dev_other_name, "field 'mOtherName'");
    }

    @Override
    public void unbind(T target) {
        target.mItemIcon = null;
        target.mItemName = null;
        target.mItemCheck = null;
        target.mOtherName = null;

    }
}
