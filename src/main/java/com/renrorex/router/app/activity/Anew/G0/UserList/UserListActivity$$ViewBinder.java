package com.renrorex.router.app.activity.Anew.G0.UserList;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

/**
 * Binds the activity's views from the content layout; every id is required, so a layout missing
 * one fails at bind time.
 */
public class UserListActivity$$ViewBinder<T extends UserListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.devConnectList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.dev_connect_list, "field 'devConnectList'"), R.id.dev_connect_list, "field 'devConnectList'");
        target.devRefresh = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.dev_refresh, "field 'devRefresh'"), R.id.dev_refresh, "field 'devRefresh'");
        target.ivGrayBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'"), R.id.iv_gray_back, "field 'ivGrayBack'");
        target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        target.tvBarMenu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'"), R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.devBlackName = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.dev_black_name, "field 'devBlackName'"), R.id.dev_black_name, "field 'devBlackName'");
    }

    /**
     * Nulls the bound views so they are no longer referenced after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.devConnectList = null;
        target.devRefresh = null;
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.devBlackName = null;
    }
}
