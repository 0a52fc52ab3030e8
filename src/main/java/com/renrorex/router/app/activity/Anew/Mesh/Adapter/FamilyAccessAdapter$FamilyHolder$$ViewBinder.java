/*
 * Wires the four views of a family-access list row into a FamilyAccessAdapter.FamilyHolder and
 * lets them go again. bind finds each view by id in source, casts it to the field's type and
 * stores it. unbind nulls the same fields.
 */
package com.renrorex.router.app.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class FamilyAccessAdapter$FamilyHolder$$ViewBinder<T extends FamilyAccessAdapter.FamilyHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        Object view;
        // The field description is passed to both lookup and cast so that a missing id or a view
        // of the wrong type is reported against the field it was meant for.
        view = finder.findRequiredView(source, R.id.family_acc_item_icon, "field 'mIcon'");
        target.mIcon = (ImageView) finder.castView((View) view, R.id.family_acc_item_icon, "field 'mIcon'");
        view = finder.findRequiredView(source, R.id.family_acc_item_name, "field 'mName'");
        target.mName = (TextView) finder.castView((View) view, R.id.family_acc_item_name, "field 'mName'");
        view = finder.findRequiredView(source, R.id.family_acc_item_allow_info, "field 'mInfo'");
        target.mInfo = (TextView) finder.castView((View) view, R.id.family_acc_item_allow_info, "field 'mInfo'");
        view = finder.findRequiredView(source, R.id.family_acc_item_img, "field 'mImg'");
        target.mImg = (ImageView) finder.castView((View) view, R.id.family_acc_item_img, "field 'mImg'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields set in bind, one for one, so a field added to bind needs a
        // matching line here.
        target.mIcon = null;
        target.mName = null;
        target.mInfo = null;
        target.mImg = null;
    }
}
