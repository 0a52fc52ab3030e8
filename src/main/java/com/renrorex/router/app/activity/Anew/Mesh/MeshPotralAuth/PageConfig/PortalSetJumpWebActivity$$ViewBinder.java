/*
 * Connects PortalSetJumpWebActivity's title, save menu, the two mode radio buttons and their rows,
 * and the custom URL field and its row to the layout. Taps on the save menu, both mode rows and
 * the back icon all go to the activity's single onClick, which tells them apart by view id. The
 * radio buttons get no listener of their own, so a mode changes only through its row. Every lookup
 * is required, so a missing id fails during bind.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PageConfig;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class PortalSetJumpWebActivity$$ViewBinder<T extends PortalSetJumpWebActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        View view;
        // The save menu is both a stored field and a click target, so the same view is looked up
        // once and used for both.
        view = (View) finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu' and method 'onClick'");
        target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rbAuthBeforeWeb = finder.castView((View) finder.findRequiredView(source, R.id.rb_auth_before_web, "field 'rbAuthBeforeWeb'"), R.id.rb_auth_before_web, "field 'rbAuthBeforeWeb'");
        // Rows, not radio buttons, carry the clicks; onClick then sets both radio states itself.
        view = (View) finder.findRequiredView(source, R.id.rl_auth_before_web, "field 'rlAuthBeforeWeb' and method 'onClick'");
        target.rlAuthBeforeWeb = finder.castView(view, R.id.rl_auth_before_web, "field 'rlAuthBeforeWeb'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rbSetCustomWeb = finder.castView((View) finder.findRequiredView(source, R.id.rb_set_custom_web, "field 'rbSetCustomWeb'"), R.id.rb_set_custom_web, "field 'rbSetCustomWeb'");
        view = (View) finder.findRequiredView(source, R.id.rl_set_custom_web, "field 'rlSetCustomWeb' and method 'onClick'");
        target.rlSetCustomWeb = finder.castView(view, R.id.rl_set_custom_web, "field 'rlSetCustomWeb'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etCustomWeb = finder.castView((View) finder.findRequiredView(source, R.id.et_custom_web, "field 'etCustomWeb'"), R.id.et_custom_web, "field 'etCustomWeb'");
        target.rlCustomWeb = finder.castView((View) finder.findRequiredView(source, R.id.rl_custom_web, "field 'rlCustomWeb'"), R.id.rl_custom_web, "field 'rlCustomWeb'");
        // The back icon is only a click target and is not kept in a field.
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
        // Nulling the fields drops the activity's hold on the views; the listeners set in bind
        // stay on them.
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.rbAuthBeforeWeb = null;
        target.rlAuthBeforeWeb = null;
        target.rbSetCustomWeb = null;
        target.rlSetCustomWeb = null;
        target.etCustomWeb = null;
        target.rlCustomWeb = null;
    }
}
