/*
 * Binds the static-address setup screen's views to the activity's fields and its click handler, as
 * ButterKnife's binder for that activity. bind looks up each view by resource id in the source,
 * casts it to the field's type and stores it in the target. The next button and the other-mode
 * text also get a listener that forwards to target.onClick. unbind clears the same eleven fields,
 * so it pairs with bind and is meant to follow it.
 */
package com.renrorex.router.app.activity.Anew.SettingGuide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.CleanableEditText;

public class SettingGuideStaticActivity$$ViewBinder<T extends SettingGuideStaticActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Lookups run in order. findRequiredView throws an exception that quotes the field description
     * when an id is absent from source, so a layout lacking any of these ids stops binding partway
     * and leaves the later fields unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One variable is reused for every lookup. castView then gives the field its declared
        // type, and a view of another type raises an error that quotes the same description.
        View view;
        view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
        target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
        target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view = (View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
        view = (View) finder.findRequiredView(source, R.id.id_setting_guide_static_ip, "field 'mSettingGuideStaticIp'");
        target.mSettingGuideStaticIp = (CleanableEditText) finder.castView(view, R.id.id_setting_guide_static_ip, "field 'mSettingGuideStaticIp'");
        view = (View) finder.findRequiredView(source, R.id.id_setting_guide_static_mask, "field 'mSettingGuideStaticMask'");
        target.mSettingGuideStaticMask = (CleanableEditText) finder.castView(view, R.id.id_setting_guide_static_mask, "field 'mSettingGuideStaticMask'");
        view = (View) finder.findRequiredView(source, R.id.id_setting_guide_static_gateway, "field 'mSettingGuideStaticGateway'");
        target.mSettingGuideStaticGateway = (CleanableEditText) finder.castView(view, R.id.id_setting_guide_static_gateway, "field 'mSettingGuideStaticGateway'");
        view = (View) finder.findRequiredView(source, R.id.id_setting_guide_static_dns1, "field 'mSettingGuideStaticDns1'");
        target.mSettingGuideStaticDns1 = (CleanableEditText) finder.castView(view, R.id.id_setting_guide_static_dns1, "field 'mSettingGuideStaticDns1'");
        view = (View) finder.findRequiredView(source, R.id.id_setting_guide_static_dns2, "field 'mSettingGuideStaticDns2'");
        target.mSettingGuideStaticDns2 = (CleanableEditText) finder.castView(view, R.id.id_setting_guide_static_dns2, "field 'mSettingGuideStaticDns2'");
        view = (View) finder.findRequiredView(source, R.id.id_seeting_guide_next_btn, "field 'mSeetingGuideNextBtn' and method 'onClick'");
        target.mSeetingGuideNextBtn = (Button) finder.castView(view, R.id.id_seeting_guide_next_btn, "field 'mSeetingGuideNextBtn'");
        // The listener is set on the raw view. Debouncing drops a click that arrives while an
        // earlier one is still being handled. Both clickable views share the one onClick, which
        // tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.id_seeting_guide_other_mode, "field 'mSeetingGuideOtherMode' and method 'onClick'");
        target.mSeetingGuideOtherMode = (TextView) finder.castView(view, R.id.id_seeting_guide_other_mode, "field 'mSeetingGuideOtherMode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // tip is bound last and has no listener; its text is chosen in the activity's onCreate.
        view = (View) finder.findRequiredView(source, R.id.id_setting_guide_mode_tip, "field 'tip'");
        target.tip = (TextView) finder.castView(view, R.id.id_setting_guide_mode_tip, "field 'tip'");
    }

    /**
     * Nulls every field that bind set, so the activity no longer refers to the views once unbound.
     * The click listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.btnBack = null;
        target.tvSave = null;
        target.headerTitle = null;
        target.mSettingGuideStaticIp = null;
        target.mSettingGuideStaticMask = null;
        target.mSettingGuideStaticGateway = null;
        target.mSettingGuideStaticDns1 = null;
        target.mSettingGuideStaticDns2 = null;
        target.mSeetingGuideNextBtn = null;
        target.mSeetingGuideOtherMode = null;
        target.tip = null;
    }
}
