/*
 * Wires the four views of a router list row into a LocalRouterAdapter.LocalRouterHolder and lets
 * them go again. bind finds each view by id in source, casts it to the field's type (two images, a
 * text view and a button) and stores it. unbind nulls the same fields.
 */
package com.renrorex.router.app.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class LocalRouterAdapter$LocalRouterHolder$$ViewBinder<T extends LocalRouterAdapter.LocalRouterHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        Object view;
        // The field description goes to both lookup and cast so that a missing or mistyped view is
        // reported against its field.
        view = finder.findRequiredView(source, R.id.item_iv_new, "field 'itemIvNew'");
        target.itemIvNew = (ImageView) finder.castView((View) view, R.id.item_iv_new, "field 'itemIvNew'");
        view = finder.findRequiredView(source, R.id.item_iv_icon, "field 'itemIvIcon'");
        target.itemIvIcon = (ImageView) finder.castView((View) view, R.id.item_iv_icon, "field 'itemIvIcon'");
        view = finder.findRequiredView(source, R.id.item_tv_name, "field 'itemTvName'");
        target.itemTvName = (TextView) finder.castView((View) view, R.id.item_tv_name, "field 'itemTvName'");
        view = finder.findRequiredView(source, R.id.item_btn_manage, "field 'itemBtnManage'");
        target.itemBtnManage = (Button) finder.castView((View) view, R.id.item_btn_manage, "field 'itemBtnManage'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields set in bind, one for one.
        target.itemIvNew = null;
        target.itemIvIcon = null;
        target.itemTvName = null;
        target.itemBtnManage = null;
    }
}
