/*
 * Binds the activity's back button, save text and header title to their view ids. bind must run
 * before these fields are read, and unbind clears all three.
 */
package com.renrorex.router.app.activity.Anew.ParentControlUrlLimit;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class ParentControlUrlLimitActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.ParentControlUrlLimit.ParentControlUrlLimitActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name when the layout has no view with this
        // id.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    }

    /**
     * Drops the view references so the target no longer holds the views.
     */
    @Override public void unbind(T target) {
        target.btnBack = null;
        target.tvSave = null;
        target.headerTitle = null;
    }
}
