/*
 * Fills the ten view fields of one WAN row holder from that row's inflated item layout and clears
 * them again on unbind. MyViewHolder's constructor runs bind through ButterKnife.bind(this,
 * itemView), so source is the row's itemView. Lookups therefore stay within that row instead of
 * searching the whole screen.
 */
package com.renrorex.router.app.activity.Anew;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class InternetBaseInfoActivity$MyAdapter$MyViewHolder$$ViewBinder<T extends InternetBaseInfoActivity.MyAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Nine of the ten ids are TextViews cast to their fields. findRequiredView reports the quoted
    // field name if a row layout lacks the id.
    view = finder.findRequiredView(source, R.id.id_internet_info_wan_number, "field 'wanId'");
    target.wanId = finder.castView(view, R.id.id_internet_info_wan_number, "field 'wanId'");
    view = finder.findRequiredView(source, R.id.item_base_network_state, "field 'state'");
    target.state = finder.castView(view, R.id.item_base_network_state, "field 'state'");
    view = finder.findRequiredView(source, R.id.item_base_network_online_time, "field 'onLine'");
    target.onLine = finder.castView(view, R.id.item_base_network_online_time, "field 'onLine'");
    view = finder.findRequiredView(source, R.id.item_base_network_mode, "field 'mode'");
    target.mode = finder.castView(view, R.id.item_base_network_mode, "field 'mode'");
    view = finder.findRequiredView(source, R.id.item_base_info_wan_ip, "field 'wanIp'");
    target.wanIp = finder.castView(view, R.id.item_base_info_wan_ip, "field 'wanIp'");
    view = finder.findRequiredView(source, R.id.item_base_network_mask, "field 'mask'");
    target.mask = finder.castView(view, R.id.item_base_network_mask, "field 'mask'");
    view = finder.findRequiredView(source, R.id.item_base_info_dns1, "field 'dns1'");
    target.dns1 = finder.castView(view, R.id.item_base_info_dns1, "field 'dns1'");
    view = finder.findRequiredView(source, R.id.item_base_info_dns2, "field 'dns2'");
    target.dns2 = finder.castView(view, R.id.item_base_info_dns2, "field 'dns2'");
    view = finder.findRequiredView(source, R.id.item_base_info_default_getway, "field 'gateWay'");
    target.gateWay = finder.castView(view, R.id.item_base_info_default_getway, "field 'gateWay'");
    // wanLine is a plain View, the divider the adapter hides when only one WAN exists, so it is
    // stored without a cast.
    view = finder.findRequiredView(source, R.id.id_internet_base_info_interface_line, "field 'wanLine'");
    target.wanLine = view;
  }

  /**
   * Sets all ten fields back to null and leaves the views themselves untouched.
   */
  @Override public void unbind(T target) {
    target.wanId = null;
    target.state = null;
    target.onLine = null;
    target.mode = null;
    target.wanIp = null;
    target.mask = null;
    target.dns1 = null;
    target.dns2 = null;
    target.gateWay = null;
    target.wanLine = null;
  }
}
