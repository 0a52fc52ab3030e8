/*
 * Copies the activity's screen widgets into its fields and clears them again, using ButterKnife's
 * finder. bind looks up each view by resource id in the source, casts it to the declared type of
 * the matching field and assigns it. unbind sets the same fields back to null. The activity needs
 * bind to have run before it touches any of these fields, and its null check on ssid24gEt before
 * redrawing depends on unbind clearing that field.
 */
package com.renrorex.router.app.activity.Anew.WifiSettings;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

/**
 * Generic over subclasses of WifiSettingsActivity, so the same binder fills the inherited fields
 * of any subclass, and T is also the type unbind clears.
 */
public class WifiSettingsActivity$$ViewBinder<T extends WifiSettingsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The source is the object the finder searches, the activity itself when bound from onCreate.
     * Every lookup is required, so a layout missing any of these ids makes findRequiredView throw
     * rather than leave a null field. The quoted field name is used only in that error text.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // castView casts the found view to the field's type, ImageButton here, so a layout with
        // another view class at this id fails here rather than later in the activity.
        target.backBtn = finder.castView((View) finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'"), R.id.btn_back, "field 'backBtn'");
        target.headerTitle = finder.castView((View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
        target.saveBtn = finder.castView((View) finder.findRequiredView(source, R.id.tv_save, "field 'saveBtn'"), R.id.tv_save, "field 'saveBtn'");
        // The 2.4G group: the switch row and its toggle, the settings block the toggle shows or
        // hides, then the name, encryption, password and hide-name rows.
        target.switch24gLayout = finder.castView((View) finder.findRequiredView(source, R.id.wifi_settings_layout_24g_switch, "field 'switch24gLayout'"), R.id.wifi_settings_layout_24g_switch, "field 'switch24gLayout'");
        target.switch24gBtn = finder.castView((View) finder.findRequiredView(source, R.id.wifi_settings_btn_24g_switch, "field 'switch24gBtn'"), R.id.wifi_settings_btn_24g_switch, "field 'switch24gBtn'");
        target.settings24gLayout = finder.castView((View) finder.findRequiredView(source, R.id.wifi_settings_layout_24g, "field 'settings24gLayout'"), R.id.wifi_settings_layout_24g, "field 'settings24gLayout'");
        target.ssid24gEt = finder.castView((View) finder.findRequiredView(source, R.id.wifi_settings_et_24g_name, "field 'ssid24gEt'"), R.id.wifi_settings_et_24g_name, "field 'ssid24gEt'");
        target.encrypt24gLayout = finder.castView((View) finder.findRequiredView(source, R.id.wifi_settings_layout_24g_encrypt, "field 'encrypt24gLayout'"), R.id.wifi_settings_layout_24g_encrypt, "field 'encrypt24gLayout'");
        target.encrypt24gTv = finder.castView((View) finder.findRequiredView(source, R.id.wifi_settings_tv_24g_encrypt, "field 'encrypt24gTv'"), R.id.wifi_settings_tv_24g_encrypt, "field 'encrypt24gTv'");
        target.pwd24gLayout = finder.castView((View) finder.findRequiredView(source, R.id.wifi_settings_layout_24g_password, "field 'pwd24gLayout'"), R.id.wifi_settings_layout_24g_password, "field 'pwd24gLayout'");
        target.pwd24gEt = finder.castView((View) finder.findRequiredView(source, R.id.wifi_settings_et_24g_password, "field 'pwd24gEt'"), R.id.wifi_settings_et_24g_password, "field 'pwd24gEt'");
        target.hide24gLayout = finder.castView((View) finder.findRequiredView(source, R.id.wifi_settings_layout_24g_hide, "field 'hide24gLayout'"), R.id.wifi_settings_layout_24g_hide, "field 'hide24gLayout'");
        target.hide24gBtn = finder.castView((View) finder.findRequiredView(source, R.id.wifi_settings_btn_hide_24g_switch, "field 'hide24gBtn'"), R.id.wifi_settings_btn_hide_24g_switch, "field 'hide24gBtn'");
        // The 5G group repeats the 2.4G set id for id. The activity hides switch5gLayout when only
        // one band is reported, but these views must still exist in the layout.
        target.switch5gLayout = finder.castView((View) finder.findRequiredView(source, R.id.wifi_settings_layout_5g_switch, "field 'switch5gLayout'"), R.id.wifi_settings_layout_5g_switch, "field 'switch5gLayout'");
        target.switch5gBtn = finder.castView((View) finder.findRequiredView(source, R.id.wifi_settings_btn_5g_switch, "field 'switch5gBtn'"), R.id.wifi_settings_btn_5g_switch, "field 'switch5gBtn'");
        target.settings5gLayout = finder.castView((View) finder.findRequiredView(source, R.id.wifi_settings_layout_5g, "field 'settings5gLayout'"), R.id.wifi_settings_layout_5g, "field 'settings5gLayout'");
        target.ssid5gEt = finder.castView((View) finder.findRequiredView(source, R.id.wifi_settings_et_5g_name, "field 'ssid5gEt'"), R.id.wifi_settings_et_5g_name, "field 'ssid5gEt'");
        target.encrypt5gLayout = finder.castView((View) finder.findRequiredView(source, R.id.wifi_settings_layout_5g_encrypt, "field 'encrypt5gLayout'"), R.id.wifi_settings_layout_5g_encrypt, "field 'encrypt5gLayout'");
        target.encrypt5gTv = finder.castView((View) finder.findRequiredView(source, R.id.wifi_settings_tv_5g_encrypt, "field 'encrypt5gTv'"), R.id.wifi_settings_tv_5g_encrypt, "field 'encrypt5gTv'");
        target.pwd5gLayout = finder.castView((View) finder.findRequiredView(source, R.id.wifi_settings_layout_5g_password, "field 'pwd5gLayout'"), R.id.wifi_settings_layout_5g_password, "field 'pwd5gLayout'");
        target.pwd5gEt = finder.castView((View) finder.findRequiredView(source, R.id.wifi_settings_et_5g_password, "field 'pwd5gEt'"), R.id.wifi_settings_et_5g_password, "field 'pwd5gEt'");
        target.hide5gLayout = finder.castView((View) finder.findRequiredView(source, R.id.wifi_settings_layout_5g_hide, "field 'hide5gLayout'"), R.id.wifi_settings_layout_5g_hide, "field 'hide5gLayout'");
        target.hide5gBtn = finder.castView((View) finder.findRequiredView(source, R.id.wifi_settings_btn_hide_5g_switch, "field 'hide5gBtn'"), R.id.wifi_settings_btn_hide_5g_switch, "field 'hide5gBtn'");
        // Prefix labels come last; the activity shows the fixed SSID prefix in them and keeps it
        // out of the editable name fields.
        target.tv24gPrefix = finder.castView((View) finder.findRequiredView(source, R.id.tv_24g_prefix, "field 'tv24gPrefix'"), R.id.tv_24g_prefix, "field 'tv24gPrefix'");
        target.tv5gPrefix = finder.castView((View) finder.findRequiredView(source, R.id.tv_5g_prefix, "field 'tv5gPrefix'"), R.id.tv_5g_prefix, "field 'tv5gPrefix'");
    }

    /**
     * Must mirror bind field for field. Any field bound above but not cleared here would keep its
     * view referenced after unbind.
     */
    @Override
    public void unbind(T target) {
        target.backBtn = null;
        target.headerTitle = null;
        target.saveBtn = null;
        target.switch24gLayout = null;
        target.switch24gBtn = null;
        target.settings24gLayout = null;
        target.ssid24gEt = null;
        target.encrypt24gLayout = null;
        target.encrypt24gTv = null;
        target.pwd24gLayout = null;
        target.pwd24gEt = null;
        target.hide24gLayout = null;
        target.hide24gBtn = null;
        target.switch5gLayout = null;
        target.switch5gBtn = null;
        target.settings5gLayout = null;
        target.ssid5gEt = null;
        target.encrypt5gLayout = null;
        target.encrypt5gTv = null;
        target.pwd5gLayout = null;
        target.pwd5gEt = null;
        target.hide5gLayout = null;
        target.hide5gBtn = null;
        target.tv24gPrefix = null;
        target.tv5gPrefix = null;
    }
}
