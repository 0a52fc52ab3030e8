/*
 * Connects MeshMainFragment's view fields to widgets in an inflated layout and clears them again.
 * bind looks up each resource id through the ButterKnife Finder on the given source object, casts
 * the found view to the field's widget type and stores it on the target; unbind sets every one of
 * those same twenty fields to null. bind must run after the layout exists and before the fields
 * are used, and unbind after the fragment stops using them, so both lists must be kept in step
 * whenever a field is added or removed.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.TopologicalView;

/**
 * Generic over T so the same binder serves MeshMainFragment and any subclass, since it only
 * touches fields reachable through MeshMainFragment.
 */
public class MeshMainFragment$$ViewBinder<T extends MeshMainFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * obj is the source the Finder searches; findRequiredView throws when an id is absent, naming
     * the quoted field in its message, so the first missing id stops binding and leaves every
     * later field in this method unset.
     */
    @Override // butterknife.ButterKnife.ViewBinder
    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        // castView checks the found view against the field's type, reporting a mismatch with the
        // same id and field name.
        t.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(obj, R.id.id_toolbar_header, "field 'toolbar'"), R.id.id_toolbar_header, "field 'toolbar'");
        t.titleToolBar = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.id_toolbar_title, "field 'titleToolBar'"), R.id.id_toolbar_title, "field 'titleToolBar'");
        t.headerMenu = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.id_menu, "field 'headerMenu'"), R.id.id_menu, "field 'headerMenu'");
        t.mTitleExplosionIcon = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.id_header_title_explosion_icon, "field 'mTitleExplosionIcon'"), R.id.id_header_title_explosion_icon, "field 'mTitleExplosionIcon'");
        t.titleLine = (RelativeLayout) finder.castView((View) finder.findRequiredView(obj, R.id.id_title_line, "field 'titleLine'"), R.id.id_title_line, "field 'titleLine'");
        // clickView, meshPageTroubleLayout and mesh_home_page_layout are typed as plain View, so
        // they skip castView and any type check.
        t.clickView = (View) finder.findRequiredView(obj, R.id.id_click, "field 'clickView'");
        t.fragmentcontent = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.id_connect_devices_fragment, "field 'fragmentcontent'"), R.id.id_connect_devices_fragment, "field 'fragmentcontent'");
        t.mShowDevNum = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.show_connect_dev_layout, "field 'mShowDevNum'"), R.id.show_connect_dev_layout, "field 'mShowDevNum'");
        t.meshPageDevNum = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.mesh_page_dev_num, "field 'meshPageDevNum'"), R.id.mesh_page_dev_num, "field 'meshPageDevNum'");
        t.meshPageUpRoate = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.mesh_page_up_roate, "field 'meshPageUpRoate'"), R.id.mesh_page_up_roate, "field 'meshPageUpRoate'");
        t.meshPageDownRoate = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.mesh_page_down_roate, "field 'meshPageDownRoate'"), R.id.mesh_page_down_roate, "field 'meshPageDownRoate'");
        t.tvMeshSpeedUpUnit = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_mesh_speed_up_unit, "field 'tvMeshSpeedUpUnit'"), R.id.tv_mesh_speed_up_unit, "field 'tvMeshSpeedUpUnit'");
        t.tvMeshSpeedDownUnit = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_mesh_speed_down_unit, "field 'tvMeshSpeedDownUnit'"), R.id.tv_mesh_speed_down_unit, "field 'tvMeshSpeedDownUnit'");
        t.meshPageNetStatus = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.mesh_page_net_status, "field 'meshPageNetStatus'"), R.id.mesh_page_net_status, "field 'meshPageNetStatus'");
        t.meshPageErrorImg = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.mesh_page_error_img, "field 'meshPageErrorImg'"), R.id.mesh_page_error_img, "field 'meshPageErrorImg'");
        t.meshPageErrorInfo = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.mesh_page_error_info, "field 'meshPageErrorInfo'"), R.id.mesh_page_error_info, "field 'meshPageErrorInfo'");
        t.meshPageTroubleNext = (ImageButton) finder.castView((View) finder.findRequiredView(obj, R.id.mesh_page_trouble_next, "field 'meshPageTroubleNext'"), R.id.mesh_page_trouble_next, "field 'meshPageTroubleNext'");
        t.meshPageTroubleLayout = (View) finder.findRequiredView(obj, R.id.mesh_page_trouble_layout, "field 'meshPageTroubleLayout'");
        t.meshTopologicalNotes = (TopologicalView) finder.castView((View) finder.findRequiredView(obj, R.id.mesh_topological_notes, "field 'meshTopologicalNotes'"), R.id.mesh_topological_notes, "field 'meshTopologicalNotes'");
        t.mesh_home_page_layout = (View) finder.findRequiredView(obj, R.id.mesh_home_page_layout, "field 'mesh_home_page_layout'");
    }

    /**
     * Nulls the same twenty fields bind set, dropping the fragment's references to the widgets so
     * the view hierarchy can be released; any use of a field after this and before the next bind
     * throws NullPointerException.
     */
    @Override // butterknife.ButterKnife.ViewBinder
    public void unbind(T t) {
        t.toolbar = null;
        t.titleToolBar = null;
        t.headerMenu = null;
        t.mTitleExplosionIcon = null;
        t.titleLine = null;
        t.clickView = null;
        t.fragmentcontent = null;
        t.mShowDevNum = null;
        t.meshPageDevNum = null;
        t.meshPageUpRoate = null;
        t.meshPageDownRoate = null;
        t.tvMeshSpeedUpUnit = null;
        t.tvMeshSpeedDownUnit = null;
        t.meshPageNetStatus = null;
        t.meshPageErrorImg = null;
        t.meshPageErrorInfo = null;
        t.meshPageTroubleNext = null;
        t.meshPageTroubleLayout = null;
        t.meshTopologicalNotes = null;
        t.mesh_home_page_layout = null;
    }
}
