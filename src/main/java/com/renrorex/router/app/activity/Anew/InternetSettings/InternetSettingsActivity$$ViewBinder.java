/*
 * Connects the internet-settings screen's fields to views in its inflated layout, and releases
 * them again. bind looks up one view per resource id on the given source through the Finder, casts
 * it to the type of the target field and assigns it. Each field takes a pair of calls that share
 * the local view variable. unbind sets the same fields back to null. Both methods must list the
 * same fields, so any view field added to or removed from the activity needs a matching change in
 * each.
 */
package com.renrorex.router.app.activity.Anew.InternetSettings;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

/**
 * Typed to the activity class so that it can write the package-private view fields directly. It
 * keeps no state of its own between calls.
 */
public class InternetSettingsActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.InternetSettings.InternetSettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup. It only carries the found view from findRequiredView to the
    // castView call that follows it.
    View view;
    // The quoted description is used only in error messages, so it should match the field name to
    // keep a failed lookup readable.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveBtn'");
    target.saveBtn = finder.castView(view, R.id.tv_save, "field 'saveBtn'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    // The WAN1 block binds both edit groups, the PPPoE user and password and the static address
    // fields, plus the layouts that contain them. The activity toggles those layouts on radio
    // changes and fills the fields from router data.
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_et_adsl_user, "field 'wan1EtAdslUser'");
    target.wan1EtAdslUser = finder.castView(view, R.id.internet_settings_wan1_et_adsl_user, "field 'wan1EtAdslUser'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_et_adsl_pwd, "field 'wan1EtAdslPwd'");
    target.wan1EtAdslPwd = finder.castView(view, R.id.internet_settings_wan1_et_adsl_pwd, "field 'wan1EtAdslPwd'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_layout_adsl, "field 'wan1LayoutAdsl'");
    target.wan1LayoutAdsl = finder.castView(view, R.id.internet_settings_wan1_layout_adsl, "field 'wan1LayoutAdsl'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_et_static_ip, "field 'wan1EtStaticIp'");
    target.wan1EtStaticIp = finder.castView(view, R.id.internet_settings_wan1_et_static_ip, "field 'wan1EtStaticIp'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_edit_static_mask, "field 'wan1EditStaticMask'");
    target.wan1EditStaticMask = finder.castView(view, R.id.internet_settings_wan1_edit_static_mask, "field 'wan1EditStaticMask'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_edit_static_gateway, "field 'wan1EditStaticGateway'");
    target.wan1EditStaticGateway = finder.castView(view, R.id.internet_settings_wan1_edit_static_gateway, "field 'wan1EditStaticGateway'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_edit_static_dns1, "field 'wan1EditStaticDns1'");
    target.wan1EditStaticDns1 = finder.castView(view, R.id.internet_settings_wan1_edit_static_dns1, "field 'wan1EditStaticDns1'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_edit_static_dns2, "field 'wan1EditStaticDns2'");
    target.wan1EditStaticDns2 = finder.castView(view, R.id.internet_settings_wan1_edit_static_dns2, "field 'wan1EditStaticDns2'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_layout_static_ip, "field 'wan1LayoutStaticIp'");
    target.wan1LayoutStaticIp = finder.castView(view, R.id.internet_settings_wan1_layout_static_ip, "field 'wan1LayoutStaticIp'");
    // The set, status and title containers of WAN1 are bound as well, because the activity hides
    // or shows them depending on the connection type and on how many WAN entries the router
    // reports.
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_set_layout, "field 'wan1SetLayout'");
    target.wan1SetLayout = finder.castView(view, R.id.internet_settings_wan1_set_layout, "field 'wan1SetLayout'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_tv_network_status, "field 'wan1TvNetworkStatus'");
    target.wan1TvNetworkStatus = finder.castView(view, R.id.internet_settings_wan1_tv_network_status, "field 'wan1TvNetworkStatus'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_layout_network_status, "field 'wan1LayoutNetworkStatus'");
    target.wan1LayoutNetworkStatus = finder.castView(view, R.id.internet_settings_wan1_layout_network_status, "field 'wan1LayoutNetworkStatus'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_layout, "field 'wan1Layout'");
    target.wan1Layout = finder.castView(view, R.id.internet_settings_wan1_layout, "field 'wan1Layout'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_title_layout, "field 'wan1tileLayout'");
    target.wan1tileLayout = finder.castView(view, R.id.internet_settings_wan1_title_layout, "field 'wan1tileLayout'");
    // The activity attaches its change listener to this group only after bind has run, so the
    // group must be non-null by then.
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_radio_group, "field 'wan1RadioGroup'");
    target.wan1RadioGroup = finder.castView(view, R.id.internet_settings_wan1_radio_group, "field 'wan1RadioGroup'");
    // WAN2 mirrors the WAN1 bindings, except that no title layout is bound for it.
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_et_adsl_user, "field 'wan2EtAdslUser'");
    target.wan2EtAdslUser = finder.castView(view, R.id.internet_settings_wan2_et_adsl_user, "field 'wan2EtAdslUser'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_et_adsl_pwd, "field 'wan2EtAdslPwd'");
    target.wan2EtAdslPwd = finder.castView(view, R.id.internet_settings_wan2_et_adsl_pwd, "field 'wan2EtAdslPwd'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_layout_adsl, "field 'wan2LayoutAdsl'");
    target.wan2LayoutAdsl = finder.castView(view, R.id.internet_settings_wan2_layout_adsl, "field 'wan2LayoutAdsl'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_et_static_ip, "field 'wan2EtStaticIp'");
    target.wan2EtStaticIp = finder.castView(view, R.id.internet_settings_wan2_et_static_ip, "field 'wan2EtStaticIp'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_edit_static_mask, "field 'wan2EditStaticMask'");
    target.wan2EditStaticMask = finder.castView(view, R.id.internet_settings_wan2_edit_static_mask, "field 'wan2EditStaticMask'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_edit_static_gateway, "field 'wan2EditStaticGateway'");
    target.wan2EditStaticGateway = finder.castView(view, R.id.internet_settings_wan2_edit_static_gateway, "field 'wan2EditStaticGateway'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_edit_static_dns1, "field 'wan2EditStaticDns1'");
    target.wan2EditStaticDns1 = finder.castView(view, R.id.internet_settings_wan2_edit_static_dns1, "field 'wan2EditStaticDns1'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_edit_static_dns2, "field 'wan2EditStaticDns2'");
    target.wan2EditStaticDns2 = finder.castView(view, R.id.internet_settings_wan2_edit_static_dns2, "field 'wan2EditStaticDns2'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_layout_static_ip, "field 'wan2LayoutStaticIp'");
    target.wan2LayoutStaticIp = finder.castView(view, R.id.internet_settings_wan2_layout_static_ip, "field 'wan2LayoutStaticIp'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_set_layout, "field 'wan2SetLayout'");
    target.wan2SetLayout = finder.castView(view, R.id.internet_settings_wan2_set_layout, "field 'wan2SetLayout'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_tv_network_status, "field 'wan2TvNetworkStatus'");
    target.wan2TvNetworkStatus = finder.castView(view, R.id.internet_settings_wan2_tv_network_status, "field 'wan2TvNetworkStatus'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_layout_network_status, "field 'wan2LayoutNetworkStatus'");
    target.wan2LayoutNetworkStatus = finder.castView(view, R.id.internet_settings_wan2_layout_network_status, "field 'wan2LayoutNetworkStatus'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_layout, "field 'wan2Layout'");
    target.wan2Layout = finder.castView(view, R.id.internet_settings_wan2_layout, "field 'wan2Layout'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_radio_group, "field 'wan2RadioGroup'");
    target.wan2RadioGroup = finder.castView(view, R.id.internet_settings_wan2_radio_group, "field 'wan2RadioGroup'");
    // Used only for WAN1 notices. Its text is replaced at run time for connection types the screen
    // cannot edit.
    view = finder.findRequiredView(source, R.id.internet_setting_tip_russia, "field 'russiaTip'");
    target.russiaTip = finder.castView(view, R.id.internet_setting_tip_russia, "field 'russiaTip'");
    // No cast is needed here because the target field is declared as a plain View, so the found
    // view is assigned as is.
    view = finder.findRequiredView(source, R.id.line_wan1_network, "field 'lineWan1Network'");
    target.lineWan1Network = view;
  }

  /**
   * Clears every reference that bind set, in the same order, so the target no longer holds views
   * of the old layout. Code reading these fields afterwards sees null, which is why the activity
   * checks saveBtn and wan1TvNetworkStatus for null before updating them.
   */
  @Override public void unbind(T target) {
    target.backBtn = null;
    target.saveBtn = null;
    target.headerTitle = null;
    target.wan1EtAdslUser = null;
    target.wan1EtAdslPwd = null;
    target.wan1LayoutAdsl = null;
    target.wan1EtStaticIp = null;
    target.wan1EditStaticMask = null;
    target.wan1EditStaticGateway = null;
    target.wan1EditStaticDns1 = null;
    target.wan1EditStaticDns2 = null;
    target.wan1LayoutStaticIp = null;
    target.wan1SetLayout = null;
    target.wan1TvNetworkStatus = null;
    target.wan1LayoutNetworkStatus = null;
    target.wan1Layout = null;
    target.wan1tileLayout = null;
    target.wan1RadioGroup = null;
    target.wan2EtAdslUser = null;
    target.wan2EtAdslPwd = null;
    target.wan2LayoutAdsl = null;
    target.wan2EtStaticIp = null;
    target.wan2EditStaticMask = null;
    target.wan2EditStaticGateway = null;
    target.wan2EditStaticDns1 = null;
    target.wan2EditStaticDns2 = null;
    target.wan2LayoutStaticIp = null;
    target.wan2SetLayout = null;
    target.wan2TvNetworkStatus = null;
    target.wan2LayoutNetworkStatus = null;
    target.wan2Layout = null;
    target.wan2RadioGroup = null;
    target.russiaTip = null;
    // Like every other field, this one must also appear in bind. A field missing there stays null
    // after binding, and one missing here keeps its view after unbind.
    target.lineWan1Network = null;
  }
}
