/*
 * Fills the fourteen view fields of a MoreInfoActivity from its inflated layout and clears them
 * again. bind looks up each id under source through the Butter Knife finder, which throws when a
 * view is missing or has the wrong type and names the field in the message. unbind sets the same
 * fields back to null. bind must run after the layout is set, as the activity does in onCreate.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MasterDevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class MoreInfoActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.Mesh.MasterDevice.MoreInfoActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.more_info_title, "field 'mTitle'"), R.id.more_info_title, "field 'mTitle'");
        target.mSoftwareVersion = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.more_info_software_version, "field 'mSoftwareVersion'"), R.id.more_info_software_version, "field 'mSoftwareVersion'");
        target.mIpAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.more_info_ip_address, "field 'mIpAddress'"), R.id.more_info_ip_address, "field 'mIpAddress'");
        target.mMacAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.more_info_mac_address, "field 'mMacAddress'"), R.id.more_info_mac_address, "field 'mMacAddress'");
        target.m2GWifi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.more_info_2G_wifi, "field 'm2GWifi'"), R.id.more_info_2G_wifi, "field 'm2GWifi'");
        target.m5GWifi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.more_info_5G_wifi, "field 'm5GWifi'"), R.id.more_info_5G_wifi, "field 'm5GWifi'");
        target.ivGrayBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'"), R.id.iv_gray_back, "field 'ivGrayBack'");
        target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
        target.tvBarMenu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'"), R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.mLanAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.more_info_lan_address, "field 'mLanAddress'"), R.id.more_info_lan_address, "field 'mLanAddress'");
        target.tvSerialNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_serial_num, "field 'tvSerialNum'"), R.id.tv_serial_num, "field 'tvSerialNum'");
        target.tvNovaLocation = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_nova_location, "field 'tvNovaLocation'"), R.id.tv_nova_location, "field 'tvNovaLocation'");
        // wanLayout and lanLayout are typed as LinearLayout, so the layout views with these ids
        // must be LinearLayouts or castView fails.
        target.wanLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.wan_layout, "field 'wanLayout'"), R.id.wan_layout, "field 'wanLayout'");
        target.lanLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lan_layout, "field 'lanLayout'"), R.id.lan_layout, "field 'lanLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mTitle = null;
        target.mSoftwareVersion = null;
        target.mIpAddress = null;
        target.mMacAddress = null;
        target.m2GWifi = null;
        target.m5GWifi = null;
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.mLanAddress = null;
        target.tvSerialNum = null;
        target.tvNovaLocation = null;
        target.wanLayout = null;
        target.lanLayout = null;
    }
}
