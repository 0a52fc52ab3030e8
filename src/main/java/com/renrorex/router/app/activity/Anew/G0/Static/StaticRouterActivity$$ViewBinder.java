/*
 * Binds the static-router screen's views and click handlers to StaticRouterActivity through
 * ButterKnife. bind looks up each view by id in the source, casts it into the matching activity
 * field, and routes clicks on the menu icon and the back arrow to the activity's onClick. unbind
 * clears the four view fields.
 */
package com.renrorex.router.app.activity.Anew.G0.Static;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class StaticRouterActivity$$ViewBinder<T extends StaticRouterActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        target.ruleList = finder.castView((View) finder.findRequiredView(source, R.id.rule_list, "field 'ruleList'"), R.id.rule_list, "field 'ruleList'");
        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field or method that needed the view.
        view = (View) finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu' and method 'onClick'");
        target.ivBarMenu = finder.castView(view, R.id.iv_bar_menu, "field 'ivBarMenu'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        // The back arrow gets a listener but no field, so unbind has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.tvTitleName = null;
        target.ruleList = null;
        target.ivBarMenu = null;
        target.tvTitle = null;
    }
}
