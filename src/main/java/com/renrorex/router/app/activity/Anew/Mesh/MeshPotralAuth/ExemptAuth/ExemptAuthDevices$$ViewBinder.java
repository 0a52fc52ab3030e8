/*
 * Connects the exempt-devices list screen's layout to its activity. bind casts each required view
 * into the target's field, and the back and add buttons also forward clicks to target.onClick,
 * which tells them apart by id. The empty-state layout, the list layout and the list view are
 * bound as fields only, for the activity to toggle and fill. unbind nulls every field but leaves
 * the click listeners on the views.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.ExemptAuth;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class ExemptAuthDevices$$ViewBinder<T extends ExemptAuthDevices> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The description string names the field and method in ButterKnife's error if this id is
        // missing from the layout.
        View view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.headerTitle = finder.castView((View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
        target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.listEmptyLL = finder.castView((View) finder.findRequiredView(source, R.id.empty_list_ll, "field 'listEmptyLL'"), R.id.empty_list_ll, "field 'listEmptyLL'");
        target.listNotEmptyLL = finder.castView((View) finder.findRequiredView(source, R.id.list_not_empty_ll, "field 'listNotEmptyLL'"), R.id.list_not_empty_ll, "field 'listNotEmptyLL'");
        target.lvUnauthDevices = finder.castView((View) finder.findRequiredView(source, R.id.lv_unauth_devices, "field 'lvUnauthDevices'"), R.id.lv_unauth_devices, "field 'lvUnauthDevices'");
    }

    public void unbind(T target) {
        target.btnBack = null;
        target.headerTitle = null;
        target.btnAdd = null;
        target.listEmptyLL = null;
        target.listNotEmptyLL = null;
        target.lvUnauthDevices = null;
    }
}
