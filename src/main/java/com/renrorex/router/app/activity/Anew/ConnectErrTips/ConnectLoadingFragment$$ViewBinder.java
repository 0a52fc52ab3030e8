/*
 * Binds ConnectLoadingFragment's loading image field to its view by id and clears it on unbind.
 */
package com.renrorex.router.app.activity.Anew.ConnectErrTips;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class ConnectLoadingFragment$$ViewBinder<T extends ConnectLoadingFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mLoading = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_connect_loading, "field 'mLoading'"), R.id.id_connect_loading, "field 'mLoading'");
    }

    @Override
    public void unbind(T target) {
        target.mLoading = null;
    }
}
