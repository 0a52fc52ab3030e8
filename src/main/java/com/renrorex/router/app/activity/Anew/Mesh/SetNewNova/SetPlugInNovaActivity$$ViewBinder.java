/*
 * Binds and releases the six views that SetPlugInNovaActivity declares. bind finds each required
 * id in the source and casts it to the field's type. unbind sets the same six fields back to null.
 */
package com.renrorex.router.app.activity.Anew.Mesh.SetNewNova;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class SetPlugInNovaActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.Mesh.SetNewNova.SetPlugInNovaActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A missing id makes findRequiredView throw, naming the field given in the quoted string.
        target.ivGrayBack = finder.castView(finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'"),
                R.id.iv_gray_back, "field 'ivGrayBack'");
        target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"),
                R.id.tv_title_name, "field 'tvTitleName'");
        target.tvBarMenu = finder.castView(finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'"),
                R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.plugInNext = finder.castView(finder.findRequiredView(source, R.id.plug_in_next, "field 'plugInNext'"),
                R.id.plug_in_next, "field 'plugInNext'");
        target.tvPlugTitle = finder.castView(finder.findRequiredView(source, R.id.tv_plug_title, "field 'tvPlugTitle'"),
                R.id.tv_plug_title, "field 'tvPlugTitle'");
        target.tvPlugTip = finder.castView(finder.findRequiredView(source, R.id.tv_plug_tip, "field 'tvPlugTip'"),
                R.id.tv_plug_tip, "field 'tvPlugTip'");
    }

    @Override
    public void unbind(T target) {
        // Each field set in bind is nulled here, so the target keeps no view references after
        // unbinding.
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.plugInNext = null;
        target.tvPlugTitle = null;
        target.tvPlugTip = null;
    }
}
