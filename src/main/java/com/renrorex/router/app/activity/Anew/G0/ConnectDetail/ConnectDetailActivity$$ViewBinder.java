/*
 * Connects ConnectDetailActivity's view fields to the views of its inflated layout, and later lets
 * them go. bind looks up each field's id in the source, checks that the view exists, casts it to
 * the field's declared type and stores it on the target. unbind sets the same fields back to null.
 * Both methods cover the same 28 fields in the same order, and the ids here must match the @Bind
 * annotations on the activity, so a view added, renamed or removed there has to change in both
 * methods.
 */
package com.renrorex.router.app.activity.Anew.G0.ConnectDetail;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

/**
 * Typed to ConnectDetailActivity or a subclass, so bind and unbind can write the activity's
 * package-private fields directly.
 */
public class ConnectDetailActivity$$ViewBinder<T extends ConnectDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each line does the lookup in two steps. findRequiredView fails with the quoted field
   * description when the id is absent from source, and castView then converts the view to the
   * field's type, failing with the same description on a mismatch. A layout change therefore shows
   * up at bind time rather than at first use.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
      target.ivGrayBack = finder.castView(finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'"), R.id.iv_gray_back, "field 'ivGrayBack'");
      target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
      target.tvBarMenu = finder.castView(finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'"), R.id.tv_bar_menu, "field 'tvBarMenu'");
      // Some fields do not follow their id's naming: mNetWanLayout uses net_info_wan_layout, mIp
      // uses net_detail_inter_ip and mNetStatus1 uses net_wan1_status. Match layout and code by
      // id, not by field name.
      target.mNetWanLayout = finder.castView(finder.findRequiredView(source, R.id.net_info_wan_layout, "field 'mNetWanLayout'"), R.id.net_info_wan_layout, "field 'mNetWanLayout'");
      target.llWan1 = finder.castView(finder.findRequiredView(source, R.id.ll_wan1, "field 'llWan1'"), R.id.ll_wan1, "field 'llWan1'");
      target.tvUp1 = finder.castView(finder.findRequiredView(source, R.id.tv_up1, "field 'tvUp1'"), R.id.tv_up1, "field 'tvUp1'");
      target.tvDown1 = finder.castView(finder.findRequiredView(source, R.id.tv_down1, "field 'tvDown1'"), R.id.tv_down1, "field 'tvDown1'");
      target.tvState1 = finder.castView(finder.findRequiredView(source, R.id.tv_state1, "field 'tvState1'"), R.id.tv_state1, "field 'tvState1'");
      target.llWan2 = finder.castView(finder.findRequiredView(source, R.id.ll_wan2, "field 'llWan2'"), R.id.ll_wan2, "field 'llWan2'");
      target.tvUp2 = finder.castView(finder.findRequiredView(source, R.id.tv_up2, "field 'tvUp2'"), R.id.tv_up2, "field 'tvUp2'");
      target.tvDown2 = finder.castView(finder.findRequiredView(source, R.id.tv_down2, "field 'tvDown2'"), R.id.tv_down2, "field 'tvDown2'");
      target.tvState2 = finder.castView(finder.findRequiredView(source, R.id.tv_state2, "field 'tvState2'"), R.id.tv_state2, "field 'tvState2'");
      target.llWan3 = finder.castView(finder.findRequiredView(source, R.id.ll_wan3, "field 'llWan3'"), R.id.ll_wan3, "field 'llWan3'");
      target.tvUp3 = finder.castView(finder.findRequiredView(source, R.id.tv_up3, "field 'tvUp3'"), R.id.tv_up3, "field 'tvUp3'");
      target.tvDown3 = finder.castView(finder.findRequiredView(source, R.id.tv_down3, "field 'tvDown3'"), R.id.tv_down3, "field 'tvDown3'");
      target.tvState3 = finder.castView(finder.findRequiredView(source, R.id.tv_state3, "field 'tvState3'"), R.id.tv_state3, "field 'tvState3'");
      target.llWan4 = finder.castView(finder.findRequiredView(source, R.id.ll_wan4, "field 'llWan4'"), R.id.ll_wan4, "field 'llWan4'");
      target.tvUp4 = finder.castView(finder.findRequiredView(source, R.id.tv_up4, "field 'tvUp4'"), R.id.tv_up4, "field 'tvUp4'");
      target.tvDown4 = finder.castView(finder.findRequiredView(source, R.id.tv_down4, "field 'tvDown4'"), R.id.tv_down4, "field 'tvDown4'");
      target.tvState4 = finder.castView(finder.findRequiredView(source, R.id.tv_state4, "field 'tvState4'"), R.id.tv_state4, "field 'tvState4'");
      target.svOneWan = finder.castView(finder.findRequiredView(source, R.id.sv_one_wan, "field 'svOneWan'"), R.id.sv_one_wan, "field 'svOneWan'");
      target.netDetailInterAccess = finder.castView(finder.findRequiredView(source, R.id.net_detail_inter_access, "field 'netDetailInterAccess'"), R.id.net_detail_inter_access, "field 'netDetailInterAccess'");
      target.mIp = finder.castView(finder.findRequiredView(source, R.id.net_detail_inter_ip, "field 'mIp'"), R.id.net_detail_inter_ip, "field 'mIp'");
      target.netDetailMask = finder.castView(finder.findRequiredView(source, R.id.net_detail_mask, "field 'netDetailMask'"), R.id.net_detail_mask, "field 'netDetailMask'");
      target.netDetailGateway = finder.castView(finder.findRequiredView(source, R.id.net_detail_gateway, "field 'netDetailGateway'"), R.id.net_detail_gateway, "field 'netDetailGateway'");
      target.netDetailDns1 = finder.castView(finder.findRequiredView(source, R.id.net_detail_dns1, "field 'netDetailDns1'"), R.id.net_detail_dns1, "field 'netDetailDns1'");
      target.netDetailDns2 = finder.castView(finder.findRequiredView(source, R.id.net_detail_dns2, "field 'netDetailDns2'"), R.id.net_detail_dns2, "field 'netDetailDns2'");
      target.mNetStatus1 = finder.castView(finder.findRequiredView(source, R.id.net_wan1_status, "field 'mNetStatus1'"), R.id.net_wan1_status, "field 'mNetStatus1'");
  }

  /**
   * Drops every reference that bind stored, so the target no longer holds its views. After this
   * call, any code in the activity that touches these fields meets null.
   */
  @Override public void unbind(T target) {
      target.ivGrayBack = null;
      target.tvTitleName = null;
      target.tvBarMenu = null;
      target.mNetWanLayout = null;
      target.llWan1 = null;
      target.tvUp1 = null;
      target.tvDown1 = null;
      target.tvState1 = null;
      target.llWan2 = null;
      target.tvUp2 = null;
      target.tvDown2 = null;
      target.tvState2 = null;
      target.llWan3 = null;
      target.tvUp3 = null;
      target.tvDown3 = null;
      target.tvState3 = null;
      target.llWan4 = null;
      target.tvUp4 = null;
      target.tvDown4 = null;
      target.tvState4 = null;
      target.svOneWan = null;
      target.netDetailInterAccess = null;
      target.mIp = null;
      target.netDetailMask = null;
      target.netDetailGateway = null;
      target.netDetailDns1 = null;
      target.netDetailDns2 = null;
      target.mNetStatus1 = null;
  }
}
