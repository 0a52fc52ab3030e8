/*
 * Binds the activity's title text, menu text and DNS list to their layout ids, each lookup
 * required, and routes back-icon clicks to the activity's onClick through a debouncing listener.
 * The unbind method clears the fields it filled.
 */
package com.renrorex.router.app.activity.Anew.G0.DNS;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class G0DnsListActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.G0.DNS.G0DnsListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
        view = finder.findRequiredView(source, R.id.dns_list, "field 'dnsList'");
        target.dnsList = finder.castView(view, R.id.dns_list, "field 'dnsList'");
        // The back icon gets no field, only a click handler, so unbind has nothing to clear for
        // it.
        view = finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the activity stop holding the views once unbound. The click
        // listener set in bind stays on the view.
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.dnsList = null;
    }
}
