/*
 * Binds and releases the five views that SetPlaceOtherNovaActivity declares. bind looks up each id
 * in the source and casts it to the target field's type. unbind clears the same five fields.
 */
package com.renrorex.router.app.activity.Anew.Mesh.SetNewNova;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class SetPlaceOtherNovaActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.Mesh.SetNewNova.SetPlaceOtherNovaActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if an id is missing from the layout; the quoted field name goes
        // into that error message.
        target.ivGrayBack = finder.castView(finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'"),
                R.id.iv_gray_back, "field 'ivGrayBack'");
        target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"),
                R.id.tv_title_name, "field 'tvTitleName'");
        target.tvBarMenu = finder.castView(finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'"),
                R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.setPlaceNovaNext = finder.castView(
                finder.findRequiredView(source, R.id.set_place_nova_next, "field 'setPlaceNovaNext'"),
                R.id.set_place_nova_next, "field 'setPlaceNovaNext'");
        target.tvPlaceTip = finder.castView(finder.findRequiredView(source, R.id.tv_place_tip, "field 'tvPlaceTip'"),
                R.id.tv_place_tip, "field 'tvPlaceTip'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field lets the views be released once the target stops using them.
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.setPlaceNovaNext = null;
        target.tvPlaceTip = null;
    }
}
