/*
 * Connects the layout's views to the activity's fields and clears those references again. bind
 * looks up each required view by id, casts it to the field's type and stores it. The SSID and
 * password fields also get a text watcher that forwards to the activity's afterTextChanged, so
 * every edit to either field rechecks whether the finish button is enabled. unbind sets the same
 * six fields back to null.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideWiFi;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.DisplayPasswordEditText;

/**
 * The type bound lets this binder serve GuideWiFiActivity or any subclass, writing its
 * package-visible fields directly.
 */
public class GuideWiFiActivity$$ViewBinder<T extends GuideWiFiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is not in the layout, and the quoted text names the
        // field in that failure message.
        view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
        target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
        target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view = (View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
        view = (View) finder.findRequiredView(source, R.id.mesh_guide_wifi_ssid, "field 'mWifiSsid' and method 'afterTextChanged'");
        target.mWifiSsid = (CleanableEditText) finder.castView(view, R.id.mesh_guide_wifi_ssid, "field 'mWifiSsid'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.afterTextChanged(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mesh_guide_wifi_pwd, "field 'mWifiPaw' and method 'afterTextChanged'");
        target.mWifiPaw = (DisplayPasswordEditText) finder.castView(view, R.id.mesh_guide_wifi_pwd, "field 'mWifiPaw'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.afterTextChanged(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.setting_guide_finish_btn, "field 'mCompleteButton'");
        target.mCompleteButton = (Button) finder.castView(view, R.id.setting_guide_finish_btn, "field 'mCompleteButton'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, any use of these fields throws NullPointerException, so no callback may
        // touch the views past this point.
        target.btnBack = null;
        target.tvSave = null;
        target.headerTitle = null;
        target.mWifiSsid = null;
        target.mWifiPaw = null;
        target.mCompleteButton = null;
    }
}
