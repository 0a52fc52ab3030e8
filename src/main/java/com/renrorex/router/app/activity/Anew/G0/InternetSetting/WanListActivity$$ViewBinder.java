/*
 * Binds the WAN list screen's title, menu text, port count, list and count-picker views into the
 * activity's fields, and the finder fails when a required id is missing. Clicks on the menu text,
 * the count picker and the back icon all go to the activity's one onClick, which branches on the
 * view id. unbind clears the stored view fields.
 */
package com.renrorex.router.app.activity.Anew.G0.InternetSetting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class WanListActivity$$ViewBinder<T extends WanListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = (View) finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvMenu' and method 'onClick'");
        target.tvMenu = (TextView) finder.castView(view, R.id.tv_bar_menu, "field 'tvMenu'");
        // DebouncingOnClickListener drops a click that comes too soon after another, so repeated
        // taps do not save or open dialogs twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.tv_wan_num, "field 'tvWanNum'");
        target.tvWanNum = (TextView) finder.castView(view, R.id.tv_wan_num, "field 'tvWanNum'");
        view = (View) finder.findRequiredView(source, R.id.wan_list, "field 'wanList'");
        target.wanList = (RecyclerView) finder.castView(view, R.id.wan_list, "field 'wanList'");
        view = (View) finder.findRequiredView(source, R.id.choice_wan_num_layout, "field 'choiceWanNumLayout' and method 'onClick'");
        target.choiceWanNumLayout = (LinearLayout) finder.castView(view, R.id.choice_wan_num_layout, "field 'choiceWanNumLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The back icon only gets a listener. No field keeps it, so unbind has nothing to clear
        // for it.
        view = (View) finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvTitleName = null;
        target.tvMenu = null;
        target.tvWanNum = null;
        target.wanList = null;
        target.choiceWanNumLayout = null;
    }
}
