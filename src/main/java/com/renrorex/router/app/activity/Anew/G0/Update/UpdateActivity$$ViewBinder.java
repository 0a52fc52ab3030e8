/*
 * Attaches the activity's layout views to its fields and click handler, and clears them again.
 * bind looks up each required view by id, casts it to the field's type and stores it on the
 * target. The back arrow and the upgrade button also get a listener that forwards to
 * target.onClick, which picks the action by view id. unbind nulls the same five fields so the
 * target no longer holds the views.
 */
package com.renrorex.router.app.activity.Anew.G0.Update;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class UpdateActivity$$ViewBinder<T extends UpdateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the id is missing from source,
        // so each of these views must exist in the layout.
        View view = (View) finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
        target.ivGrayBack = (ImageView) finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
        // The listener goes on the same view object stored in ivGrayBack, and the debouncing base
        // class ignores repeated taps that arrive before the previous click has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        target.tvBarMenu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'"), R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.rvDevVersionList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_dev_version_list, "field 'rvDevVersionList'"), R.id.rv_dev_version_list, "field 'rvDevVersionList'");
        view = (View) finder.findRequiredView(source, R.id.btn_upgrade, "field 'btnUpgrade' and method 'onClick'");
        target.btnUpgrade = (Button) finder.castView(view, R.id.btn_upgrade, "field 'btnUpgrade'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared, and the listeners stay on the views themselves.
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.rvDevVersionList = null;
        target.btnUpgrade = null;
    }
}
