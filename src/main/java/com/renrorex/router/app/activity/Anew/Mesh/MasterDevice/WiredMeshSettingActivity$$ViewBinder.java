/*
 * Fills the four view fields of a WiredMeshSettingActivity from its layout and nulls them again on
 * unbind. A missing id or a view of another type makes bind throw with the quoted field name, so
 * the toggle's view must be a ToggleButton.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MasterDevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class WiredMeshSettingActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.Mesh.MasterDevice.WiredMeshSettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.ivGrayBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'"), R.id.iv_gray_back, "field 'ivGrayBack'");
        target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        target.tvBarMenu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'"), R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.tlbWiredMeshSet = (ToggleButton) finder.castView((View) finder.findRequiredView(source, R.id.tlb_wired_mesh_set, "field 'tlbWiredMeshSet'"), R.id.tlb_wired_mesh_set, "field 'tlbWiredMeshSet'");
    }

    /**
     * Clears the same four fields that bind set; every field added to bind needs a line here.
     */
    @Override
    public void unbind(T target) {
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.tlbWiredMeshSet = null;
    }
}
