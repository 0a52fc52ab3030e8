/*
 * Fills the seven ApListActivity view fields from the views found by id in source, and clears them
 * again on unbind, as the ButterKnife ViewBinder contract requires. bind looks up each view as
 * required, so a layout without one of these ids fails at bind time, then casts it to the field's
 * declared type. The quoted field names are only used in the messages of those failures.
 */
package com.renrorex.router.app.activity.Anew.G0.APList;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class ApListActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.G0.APList.ApListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
        target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
        view = finder.findRequiredView(source, R.id.rb_offline, "field 'rbOffline'");
        target.rbOffline = finder.castView(view, R.id.rb_offline, "field 'rbOffline'");
        view = finder.findRequiredView(source, R.id.rb_online, "field 'rbOnline'");
        target.rbOnline = finder.castView(view, R.id.rb_online, "field 'rbOnline'");
        view = finder.findRequiredView(source, R.id.rg_list, "field 'mRadioGroup'");
        target.mRadioGroup = finder.castView(view, R.id.rg_list, "field 'mRadioGroup'");
        // mViewPager is declared as ViewPagerSlide, so the view with this id must be that class or
        // the cast fails.
        view = finder.findRequiredView(source, R.id.online_offline_viewpager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.online_offline_viewpager, "field 'mViewPager'");
    }

    @Override
    public void unbind(T target) {
        // Each field set in bind is nulled here so the activity stops holding its views; a field
        // added to bind needs a matching line.
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.rbOffline = null;
        target.rbOnline = null;
        target.mRadioGroup = null;
        target.mViewPager = null;
    }
}
