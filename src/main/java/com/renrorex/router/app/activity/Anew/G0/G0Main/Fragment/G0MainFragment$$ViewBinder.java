/*
 * Wires each view field of G0MainFragment to a widget in its inflated layout, and clears those
 * fields again. bind looks up each required id in the source through the ButterKnife Finder and
 * stores the view on the target, cast to the field's type. unbind sets the same eighteen fields
 * back to null. The fragment calls ButterKnife.bind after inflating its view and
 * ButterKnife.unbind in onDestroyView, so between those two calls every field listed here refers
 * to a view of the current layout.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Main.Fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.G0TopologicalView;

/**
 * The type bound T lets this binder serve G0MainFragment and any subclass, since it writes only
 * fields declared on G0MainFragment.
 */
public class G0MainFragment$$ViewBinder<T extends G0MainFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the quoted field when the id is not in the
        // source, so a layout missing any of these ids fails at bind time instead of leaving a
        // null field.
        view = finder.findRequiredView(source, R.id.id_toolbar_header, "field 'toolbar'");
        // castView converts the view to the declared field type; a widget of another class, such
        // as a TextView where an ImageView is expected, fails here.
        target.toolbar = finder.castView(view, R.id.id_toolbar_header, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.id_toolbar_title, "field 'titleToolBar'");
        target.titleToolBar = finder.castView(view, R.id.id_toolbar_title, "field 'titleToolBar'");
        view = finder.findRequiredView(source, R.id.id_menu, "field 'headerMenu'");
        target.headerMenu = finder.castView(view, R.id.id_menu, "field 'headerMenu'");
        view = finder.findRequiredView(source, R.id.id_header_title_explosion_icon, "field 'mTitleExplosionIcon'");
        target.mTitleExplosionIcon = finder.castView(view, R.id.id_header_title_explosion_icon, "field 'mTitleExplosionIcon'");
        view = finder.findRequiredView(source, R.id.id_title_line, "field 'titleLine'");
        target.titleLine = finder.castView(view, R.id.id_title_line, "field 'titleLine'");
        view = finder.findRequiredView(source, R.id.id_click, "field 'clickView'");
        // Fields declared as plain View need no cast, so the found view is stored directly; the
        // trouble layout and the home page layout below are handled the same way.
        target.clickView = view;
        // The resource id and the field name differ here. The quoted text only labels the field in
        // the failure message and does not affect which view is found.
        view = finder.findRequiredView(source, R.id.id_connect_devices_fragment, "field 'fragmentcontent'");
        target.fragmentcontent = finder.castView(view, R.id.id_connect_devices_fragment, "field 'fragmentcontent'");
        view = finder.findRequiredView(source, R.id.show_connect_dev_layout, "field 'mShowDevNum'");
        target.mShowDevNum = finder.castView(view, R.id.show_connect_dev_layout, "field 'mShowDevNum'");
        view = finder.findRequiredView(source, R.id.mesh_page_dev_num, "field 'meshPageDevNum'");
        target.meshPageDevNum = finder.castView(view, R.id.mesh_page_dev_num, "field 'meshPageDevNum'");
        view = finder.findRequiredView(source, R.id.mesh_page_up_roate, "field 'meshPageUpRoate'");
        target.meshPageUpRoate = finder.castView(view, R.id.mesh_page_up_roate, "field 'meshPageUpRoate'");
        view = finder.findRequiredView(source, R.id.mesh_page_down_roate, "field 'meshPageDownRoate'");
        target.meshPageDownRoate = finder.castView(view, R.id.mesh_page_down_roate, "field 'meshPageDownRoate'");
        view = finder.findRequiredView(source, R.id.mesh_page_net_status, "field 'meshPageNetStatus'");
        target.meshPageNetStatus = finder.castView(view, R.id.mesh_page_net_status, "field 'meshPageNetStatus'");
        view = finder.findRequiredView(source, R.id.mesh_page_error_img, "field 'meshPageErrorImg'");
        target.meshPageErrorImg = finder.castView(view, R.id.mesh_page_error_img, "field 'meshPageErrorImg'");
        view = finder.findRequiredView(source, R.id.mesh_page_error_info, "field 'meshPageErrorInfo'");
        target.meshPageErrorInfo = finder.castView(view, R.id.mesh_page_error_info, "field 'meshPageErrorInfo'");
        view = finder.findRequiredView(source, R.id.mesh_page_trouble_next, "field 'meshPageTroubleNext'");
        target.meshPageTroubleNext = finder.castView(view, R.id.mesh_page_trouble_next, "field 'meshPageTroubleNext'");
        view = finder.findRequiredView(source, R.id.g0_page_trouble_layout, "field 'meshPageTroubleLayout'");
        target.meshPageTroubleLayout = view;
        view = finder.findRequiredView(source, R.id.mesh_topological_notes, "field 'goTopologicalNotes'");
        target.goTopologicalNotes = finder.castView(view, R.id.mesh_topological_notes, "field 'goTopologicalNotes'");
        view = finder.findRequiredView(source, R.id.g0_home_page_layout, "field 'mesh_home_page_layout'");
        target.mesh_home_page_layout = view;
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field drops the fragment's references to the destroyed view
        // hierarchy. Code that runs later, such as the fragment's delayed timers, has to check
        // these fields for null.
        target.toolbar = null;
        target.titleToolBar = null;
        target.headerMenu = null;
        target.mTitleExplosionIcon = null;
        target.titleLine = null;
        target.clickView = null;
        target.fragmentcontent = null;
        target.mShowDevNum = null;
        target.meshPageDevNum = null;
        target.meshPageUpRoate = null;
        target.meshPageDownRoate = null;
        target.meshPageNetStatus = null;
        target.meshPageErrorImg = null;
        target.meshPageErrorInfo = null;
        target.meshPageTroubleNext = null;
        target.meshPageTroubleLayout = null;
        target.goTopologicalNotes = null;
        target.mesh_home_page_layout = null;
    }
}
