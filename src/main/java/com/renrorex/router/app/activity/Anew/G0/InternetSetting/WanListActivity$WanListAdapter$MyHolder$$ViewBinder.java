/*
 * Binds a list row's port name and connection type text views into its holder by id, and unbind
 * clears both fields again.
 */
package com.renrorex.router.app.activity.Anew.G0.InternetSetting;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class WanListActivity$WanListAdapter$MyHolder$$ViewBinder<T extends WanListActivity.WanListAdapter.MyHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Both ids are required, so bind fails for a row layout that lacks either one.
        view = (View) finder.findRequiredView(source, R.id.item_wan_name, "field 'itemWanName'");
        target.itemWanName = (TextView) finder.castView(view, R.id.item_wan_name, "field 'itemWanName'");
        view = (View) finder.findRequiredView(source, R.id.item_type_wan, "field 'itemTypeWan'");
        target.itemTypeWan = (TextView) finder.castView(view, R.id.item_type_wan, "field 'itemTypeWan'");
    }

    @Override
    public void unbind(T target) {
        target.itemWanName = null;
        target.itemTypeWan = null;
    }
}
