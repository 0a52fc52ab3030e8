/*
 * Connects RouterManageActivity's nine view fields to the views of its content layout. It also
 * wires the back arrow, the forgot-password text and the manage button to the activity's single
 * onClick, which tells them apart by view id. bind runs from ButterKnife.bind(this) in onCreate
 * after setContentView, because it looks the views up in the current layout; unbind clears the
 * fields.
 */
package com.renrorex.router.app.activity.Anew.Mesh;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.DisplayPasswordEditText;

public class RouterManageActivity$$ViewBinder<T extends RouterManageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view is kept in a local so that one lookup serves both the field and the listener.
        // The description names both, so a missing id reports what needed it.
        view = (View) finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
        target.ivGrayBack = (ImageView) finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
        // DebouncingOnClickListener drops clicks that come too soon after one it has just handled,
        // so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);

            }
        });

        target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name,
                "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        target.tvBarMenu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bar_menu,
                "field 'tvBarMenu'"), R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.ivRouterIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_router_icon,
                "field 'ivRouterIcon'"), R.id.iv_router_icon, "field 'ivRouterIcon'");
        target.tvRouterName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_router_name,
                "field 'tvRouterName'"), R.id.tv_router_name, "field 'tvRouterName'");
        target.tvErrorTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_error_tip,
                "field 'tvErrorTip'"), R.id.tv_error_tip, "field 'tvErrorTip'");
        view = (View) finder.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onClick'");
        target.tvForget = (TextView) finder.castView(view, R.id.tv_forget, "field 'tvForget'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);

            }
        });

        // The manage button is wired the same way, so a rapid double tap starts one login request
        // rather than two.
        view = (View) finder.findRequiredView(source, R.id.btn_manager, "field 'btnManager' and method 'onClick'");
        target.btnManager = (Button) finder.castView(view, R.id.btn_manager, "field 'btnManager'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);

            }
        });

        target.dpePassword = (DisplayPasswordEditText) finder.castView((View) finder.findRequiredView(source, R.id.dpe_password,
                "field 'dpePassword'"), R.id.dpe_password, "field 'dpePassword'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; after unbind the activity's view fields are null,
        // so nothing may touch them afterwards.
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.ivRouterIcon = null;

        target.tvRouterName = null;
        target.tvErrorTip = null;
        target.tvForget = null;
        target.btnManager = null;
        target.dpePassword = null;

    }
}
