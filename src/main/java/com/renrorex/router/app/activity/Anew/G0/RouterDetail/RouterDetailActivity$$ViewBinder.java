/*
 * Connects each view field of RouterDetailActivity to the widget with its layout id, and clears
 * those fields again. bind runs one lookup-then-cast pair per field against source, and unbind
 * sets the same 22 fields to null. The two methods here and the activity's @Bind fields must cover
 * the same set, because a field left out of bind stays null.
 */
package com.renrorex.router.app.activity.Anew.G0.RouterDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

/**
 * The bound T extends RouterDetailActivity so that the activity's package-private fields can be
 * written directly from this class, which is in the same package.
 */
public class RouterDetailActivity$$ViewBinder<T extends RouterDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is only needed until the castView call that
    // follows it.
    View view;
    // findRequiredView fails when the id is absent from source, and castView fails when the widget
    // is not of the field's type; the quoted text names the field for that failure's message.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = (ImageView) finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = (TextView) finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    // Ids and field names do not always agree: tv_apname fills tvName here, and tv_ap_delete fills
    // tvReboot further down.
    view = finder.findRequiredView(source, R.id.tv_apname, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_apname, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_router_type, "field 'tvType'");
    target.tvType = (TextView) finder.castView(view, R.id.tv_router_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_router_version, "field 'tvVersion'");
    target.tvVersion = (TextView) finder.castView(view, R.id.tv_router_version, "field 'tvVersion'");
    view = finder.findRequiredView(source, R.id.tv_lan_ip, "field 'tvLanip'");
    target.tvLanip = (TextView) finder.castView(view, R.id.tv_lan_ip, "field 'tvLanip'");
    view = finder.findRequiredView(source, R.id.tv_lan_mac, "field 'tvLanmac'");
    target.tvLanmac = (TextView) finder.castView(view, R.id.tv_lan_mac, "field 'tvLanmac'");
    view = finder.findRequiredView(source, R.id.tv_wan1_title, "field 'tvWan1'");
    target.tvWan1 = (TextView) finder.castView(view, R.id.tv_wan1_title, "field 'tvWan1'");
    view = finder.findRequiredView(source, R.id.rl_name_item, "field 'rlName'");
    target.rlName = (RelativeLayout) finder.castView(view, R.id.rl_name_item, "field 'rlName'");
    view = finder.findRequiredView(source, R.id.tv_wan_ip1, "field 'tvIp1'");
    target.tvIp1 = (TextView) finder.castView(view, R.id.tv_wan_ip1, "field 'tvIp1'");
    view = finder.findRequiredView(source, R.id.tv_wan_mac1, "field 'tvMac1'");
    target.tvMac1 = (TextView) finder.castView(view, R.id.tv_wan_mac1, "field 'tvMac1'");
    // The WAN rows are bound in the order 4, 2, 3, which follows the activity's field order; the
    // order of lookups has no effect on the result.
    view = finder.findRequiredView(source, R.id.ll_wan4, "field 'llWan4'");
    target.llWan4 = (LinearLayout) finder.castView(view, R.id.ll_wan4, "field 'llWan4'");
    view = finder.findRequiredView(source, R.id.tv_wan_ip4, "field 'tvIp4'");
    target.tvIp4 = (TextView) finder.castView(view, R.id.tv_wan_ip4, "field 'tvIp4'");
    view = finder.findRequiredView(source, R.id.tv_wan_mac4, "field 'tvMac4'");
    target.tvMac4 = (TextView) finder.castView(view, R.id.tv_wan_mac4, "field 'tvMac4'");
    view = finder.findRequiredView(source, R.id.ll_wan2, "field 'llWan2'");
    target.llWan2 = (LinearLayout) finder.castView(view, R.id.ll_wan2, "field 'llWan2'");
    view = finder.findRequiredView(source, R.id.tv_wan_ip2, "field 'tvIp2'");
    target.tvIp2 = (TextView) finder.castView(view, R.id.tv_wan_ip2, "field 'tvIp2'");
    view = finder.findRequiredView(source, R.id.tv_wan_mac2, "field 'tvMac2'");
    target.tvMac2 = (TextView) finder.castView(view, R.id.tv_wan_mac2, "field 'tvMac2'");
    view = finder.findRequiredView(source, R.id.ll_wan3, "field 'llWan3'");
    target.llWan3 = (LinearLayout) finder.castView(view, R.id.ll_wan3, "field 'llWan3'");
    view = finder.findRequiredView(source, R.id.tv_wan_ip3, "field 'tvIp3'");
    target.tvIp3 = (TextView) finder.castView(view, R.id.tv_wan_ip3, "field 'tvIp3'");
    view = finder.findRequiredView(source, R.id.tv_wan_mac3, "field 'tvMac3'");
    target.tvMac3 = (TextView) finder.castView(view, R.id.tv_wan_mac3, "field 'tvMac3'");
    // The reboot control is bound last; the activity attaches its click listener only after router
    // data arrives.
    view = finder.findRequiredView(source, R.id.tv_ap_delete, "field 'tvReboot'");
    target.tvReboot = (TextView) finder.castView(view, R.id.tv_ap_delete, "field 'tvReboot'");
  }

  /**
   * Drops every reference taken in bind so the activity no longer points at its widgets; a field
   * bound above but missing here would keep its widget.
   */
  @Override
  public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tvName = null;
    target.tvType = null;
    target.tvVersion = null;
    target.tvLanip = null;
    target.tvLanmac = null;
    target.tvWan1 = null;
    target.rlName = null;
    target.tvIp1 = null;
    target.tvMac1 = null;
    target.llWan4 = null;
    target.tvIp4 = null;
    target.tvMac4 = null;
    target.llWan2 = null;
    target.tvIp2 = null;
    target.tvMac2 = null;
    target.llWan3 = null;
    target.tvIp3 = null;
    target.tvMac3 = null;
    target.tvReboot = null;
  }
}
