/*
 * Fills a list row holder's WAN-name and DNS-type text views from the row view, and clears both on
 * unbind. MyHolder's constructor triggers the bind through ButterKnife.bind(this, itemView).
 */
package com.renrorex.router.app.activity.Anew.G0.DNS;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class G0DnsListActivity$DnsListAdapter$MyHolder$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.G0.DNS.G0DnsListActivity.DnsListAdapter.MyHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_wan_name, "field 'itemWanName'");
        target.itemWanName = finder.castView(view, R.id.item_wan_name, "field 'itemWanName'");
        view = finder.findRequiredView(source, R.id.item_type_wan, "field 'itemTypeWan'");
        target.itemTypeWan = finder.castView(view, R.id.item_type_wan, "field 'itemTypeWan'");
    }

    @Override
    public void unbind(T target) {
        // Only the two fields set in bind are reset here.
        target.itemWanName = null;
        target.itemTypeWan = null;
    }
}
