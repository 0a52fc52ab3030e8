/*
 * Binds ConnectErrTipsFragment's tip text and action button fields to their views by id, and
 * clears them on unbind.
 */
package com.renrorex.router.app.activity.Anew.ConnectErrTips;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class ConnectErrTipsFragment$$ViewBinder<T extends ConnectErrTipsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the given field description if the id is missing from the
        // layout. castView then checks the view's type.
        target.tips = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.error_tv_tip, "field 'tips'"), R.id.error_tv_tip, "field 'tips'");
        target.actionButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.id_connect_err_tips_action_button, "field 'actionButton'"), R.id.id_connect_err_tips_action_button, "field 'actionButton'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the fragment's references to the old view hierarchy.
        target.tips = null;
        target.actionButton = null;
    }
}
