/*
 * Attaches PortalSetContentActivity's title, menu, text field and save button to the views in its
 * layout, and routes taps on the save button and the back icon to the activity's onClick. Each
 * lookup is required, so a layout lacking one of these ids fails during bind, with the quoted
 * description naming the field.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PageConfig;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class PortalSetContentActivity$$ViewBinder<T extends PortalSetContentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        target.tvBarMenu = finder.castView((View) finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'"), R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.etSetContent = finder.castView((View) finder.findRequiredView(source, R.id.et_set_content, "field 'etSetContent'"), R.id.et_set_content, "field 'etSetContent'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.bt_set_content_save, "field 'btSetContentSave' and method 'onClick'");
        target.btSetContentSave = finder.castView(view, R.id.bt_set_content_save, "field 'btSetContentSave'");
        // DebouncingOnClickListener drops a tap that arrives before the previous one has been
        // handled, so a quick double tap cannot save twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the stored fields are cleared; the back icon was never kept, and the listeners stay
        // on their views.
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.etSetContent = null;
        target.btSetContentSave = null;
    }
}
