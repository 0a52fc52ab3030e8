/*
 * Wires each view field of the network detail screen to its layout view by resource id, and
 * releases those fields again. bind looks up every id in source with findRequiredView, then
 * castView assigns the view to the matching field as that field's declared type. unbind clears the
 * same 34 fields. bind must run after the layout is inflated. Both methods list the same fields,
 * so any new bound field has to be added to each.
 */
package com.renrorex.router.app.activity.Anew.Mesh.NetworkDetail;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

/**
 * The type bound on T lets the binder write the activity's package-private fields directly. That
 * works only because both classes share this package.
 */
public class NetworkDetailActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.Mesh.NetworkDetail.NetworkDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * In ButterKnife, findRequiredView throws when an id is absent from source, and the quoted field
   * text appears in that error. A layout that loses any of these ids therefore fails here at the
   * first missing one instead of leaving a null field for later code to hit.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each field takes its value from castView,
    // not from this variable.
    View view;
    // The first three bindings are the title bar: the back arrow, the title text and the menu
    // text. The activity hides the menu text.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    // These fields show the first port's speeds and addressing. Note that mIp comes further down,
    // from net_detail_inter_ip.
    view = finder.findRequiredView(source, R.id.net_detail_up_speed, "field 'upSpeed'");
    target.upSpeed = finder.castView(view, R.id.net_detail_up_speed, "field 'upSpeed'");
    view = finder.findRequiredView(source, R.id.net_detail_down_speed, "field 'downSpeed'");
    target.downSpeed = finder.castView(view, R.id.net_detail_down_speed, "field 'downSpeed'");
    view = finder.findRequiredView(source, R.id.net_detail_inter_access, "field 'netDetailInterAccess'");
    target.netDetailInterAccess = finder.castView(view, R.id.net_detail_inter_access, "field 'netDetailInterAccess'");
    view = finder.findRequiredView(source, R.id.net_detail_mask, "field 'netDetailMask'");
    target.netDetailMask = finder.castView(view, R.id.net_detail_mask, "field 'netDetailMask'");
    view = finder.findRequiredView(source, R.id.net_detail_gateway, "field 'netDetailGateway'");
    target.netDetailGateway = finder.castView(view, R.id.net_detail_gateway, "field 'netDetailGateway'");
    view = finder.findRequiredView(source, R.id.net_detail_dns1, "field 'netDetailDns1'");
    target.netDetailDns1 = finder.castView(view, R.id.net_detail_dns1, "field 'netDetailDns1'");
    view = finder.findRequiredView(source, R.id.net_detail_dns2, "field 'netDetailDns2'");
    target.netDetailDns2 = finder.castView(view, R.id.net_detail_dns2, "field 'netDetailDns2'");
    view = finder.findRequiredView(source, R.id.net_detail_inter_ip, "field 'mIp'");
    target.mIp = finder.castView(view, R.id.net_detail_inter_ip, "field 'mIp'");
    // The layouts bound from here on are the containers the activity shows or hides depending on
    // whether the second WAN is enabled.
    view = finder.findRequiredView(source, R.id.net_info_wan_layout, "field 'mNetWanLayout'");
    target.mNetWanLayout = finder.castView(view, R.id.net_info_wan_layout, "field 'mNetWanLayout'");
    view = finder.findRequiredView(source, R.id.net_wan1_status, "field 'mNetStatus1'");
    target.mNetStatus1 = finder.castView(view, R.id.net_wan1_status, "field 'mNetStatus1'");
    view = finder.findRequiredView(source, R.id.net_wan2_status, "field 'mNetStatus2'");
    target.mNetStatus2 = finder.castView(view, R.id.net_wan2_status, "field 'mNetStatus2'");
    view = finder.findRequiredView(source, R.id.net_status_layout, "field 'mNetStatusLayout'");
    target.mNetStatusLayout = finder.castView(view, R.id.net_status_layout, "field 'mNetStatusLayout'");
    // The old speed block is the single-WAN speed row. The new speed block holds per-port up and
    // down speeds.
    view = finder.findRequiredView(source, R.id.old_speed_layout, "field 'mOldSpeedLayout'");
    target.mOldSpeedLayout = finder.castView(view, R.id.old_speed_layout, "field 'mOldSpeedLayout'");
    view = finder.findRequiredView(source, R.id.tv_wan1_upspeed, "field 'mUpSpeed1'");
    target.mUpSpeed1 = finder.castView(view, R.id.tv_wan1_upspeed, "field 'mUpSpeed1'");
    view = finder.findRequiredView(source, R.id.tv_wan1_downspeed, "field 'mDownSpeed1'");
    target.mDownSpeed1 = finder.castView(view, R.id.tv_wan1_downspeed, "field 'mDownSpeed1'");
    view = finder.findRequiredView(source, R.id.tv_wan2_upspeed, "field 'mUpSpeed2'");
    target.mUpSpeed2 = finder.castView(view, R.id.tv_wan2_upspeed, "field 'mUpSpeed2'");
    view = finder.findRequiredView(source, R.id.tv_wan2_downspeed, "field 'mDownSpeed2'");
    target.mDownSpeed2 = finder.castView(view, R.id.tv_wan2_downspeed, "field 'mDownSpeed2'");
    view = finder.findRequiredView(source, R.id.new_speed_layout, "field 'mNewSpeedLayout'");
    target.mNewSpeedLayout = finder.castView(view, R.id.new_speed_layout, "field 'mNewSpeedLayout'");
    // From here the bindings alternate between a second-port value text and the row layout that
    // contains it. Each row is hidden as a whole when the second WAN is off.
    view = finder.findRequiredView(source, R.id.tv_wan2_access, "field 'mAccessType2'");
    target.mAccessType2 = finder.castView(view, R.id.tv_wan2_access, "field 'mAccessType2'");
    view = finder.findRequiredView(source, R.id.wan2_access_layout, "field 'mAccessLayout'");
    target.mAccessLayout = finder.castView(view, R.id.wan2_access_layout, "field 'mAccessLayout'");
    view = finder.findRequiredView(source, R.id.tv_wan2_ip, "field 'mIP2'");
    target.mIP2 = finder.castView(view, R.id.tv_wan2_ip, "field 'mIP2'");
    view = finder.findRequiredView(source, R.id.wan2_ip_layout, "field 'mIPLayout'");
    target.mIPLayout = finder.castView(view, R.id.wan2_ip_layout, "field 'mIPLayout'");
    view = finder.findRequiredView(source, R.id.tv_wan2_mask, "field 'mMask2'");
    target.mMask2 = finder.castView(view, R.id.tv_wan2_mask, "field 'mMask2'");
    view = finder.findRequiredView(source, R.id.wan2_mask_layout, "field 'mMaskLayout'");
    target.mMaskLayout = finder.castView(view, R.id.wan2_mask_layout, "field 'mMaskLayout'");
    view = finder.findRequiredView(source, R.id.tv_wan2_gateway, "field 'mGateway2'");
    target.mGateway2 = finder.castView(view, R.id.tv_wan2_gateway, "field 'mGateway2'");
    view = finder.findRequiredView(source, R.id.wan2_gateway_layout, "field 'mGatewayLayout'");
    target.mGatewayLayout = finder.castView(view, R.id.wan2_gateway_layout, "field 'mGatewayLayout'");
    view = finder.findRequiredView(source, R.id.tv_wan2_dns1, "field 'mWan2Dns1'");
    target.mWan2Dns1 = finder.castView(view, R.id.tv_wan2_dns1, "field 'mWan2Dns1'");
    view = finder.findRequiredView(source, R.id.wan2_dns1_layout, "field 'mDns1Lyout'");
    target.mDns1Lyout = finder.castView(view, R.id.wan2_dns1_layout, "field 'mDns1Lyout'");
    view = finder.findRequiredView(source, R.id.tv_wan2_dns2, "field 'mWan2Dns2'");
    target.mWan2Dns2 = finder.castView(view, R.id.tv_wan2_dns2, "field 'mWan2Dns2'");
    view = finder.findRequiredView(source, R.id.wan2_dns2_layout, "field 'mDns2Layout'");
    target.mDns2Layout = finder.castView(view, R.id.wan2_dns2_layout, "field 'mDns2Layout'");
    // The status text for the two WAN ports together is bound last. It also has a visibility tied
    // to the second WAN.
    view = finder.findRequiredView(source, R.id.tv_double_wan_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_double_wan_status, "field 'mTvStatus'");
  }

  /**
   * Sets every field bound above back to null so the target no longer keeps the views. Those
   * fields must not be touched after this until bind runs again.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.upSpeed = null;
    target.downSpeed = null;
    target.netDetailInterAccess = null;
    target.netDetailMask = null;
    target.netDetailGateway = null;
    target.netDetailDns1 = null;
    target.netDetailDns2 = null;
    target.mIp = null;
    target.mNetWanLayout = null;
    target.mNetStatus1 = null;
    target.mNetStatus2 = null;
    target.mNetStatusLayout = null;
    target.mOldSpeedLayout = null;
    target.mUpSpeed1 = null;
    target.mDownSpeed1 = null;
    target.mUpSpeed2 = null;
    target.mDownSpeed2 = null;
    target.mNewSpeedLayout = null;
    target.mAccessType2 = null;
    target.mAccessLayout = null;
    target.mIP2 = null;
    target.mIPLayout = null;
    target.mMask2 = null;
    target.mMaskLayout = null;
    target.mGateway2 = null;
    target.mGatewayLayout = null;
    target.mWan2Dns1 = null;
    target.mDns1Lyout = null;
    target.mWan2Dns2 = null;
    target.mDns2Layout = null;
    target.mTvStatus = null;
  }
}
