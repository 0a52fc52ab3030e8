/*
 * Binds the offline fragment's bottom bar, swipeable list, Delete button and Select All button by
 * resource id, and throws if any of them is missing. No listeners are wired here; the fragment
 * sets its own click listeners. unbind clears all four fields.
 */
package com.renrorex.router.app.activity.Anew.G0.APOffline;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class APOfflineFragment$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.G0.APOffline.APOfflineFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_offline_bottom, "field 'rlBottom'");
        target.rlBottom = (RelativeLayout) finder.castView(view, R.id.rl_offline_bottom, "field 'rlBottom'");
        view = finder.findRequiredView(source, R.id.rv_ap_offline, "field 'rvAP'");
        // The layout must declare rv_ap_offline as a CustomRecyclerView, or this cast fails.
        target.rvAP = (CustomRecyclerView) finder.castView(view, R.id.rv_ap_offline, "field 'rvAP'");
        view = finder.findRequiredView(source, R.id.tv_ap_delete, "field 'tvDelete'");
        target.tvDelete = (TextView) finder.castView(view, R.id.tv_ap_delete, "field 'tvDelete'");
        view = finder.findRequiredView(source, R.id.tv_ap_all, "field 'tvAll'");
        target.tvAll = (TextView) finder.castView(view, R.id.tv_ap_all, "field 'tvAll'");
    }

    @Override
    public void unbind(T target) {
        target.rlBottom = null;
        target.rvAP = null;
        target.tvDelete = null;
        target.tvAll = null;
    }
}
