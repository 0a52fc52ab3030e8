/*
 * Binds the ten views of the fragment's bottom action list to its fields by resource id and clears
 * those same fields on unbind. Every lookup goes through ButterKnife's Finder with
 * findRequiredView, so a layout missing any of these ids fails during bind instead of leaving a
 * null field. The quoted field name is the text used in that failure message.
 */
package com.renrorex.router.app.activity.Anew.ConnectedOneDevice;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class ConnectedOneDeviceActionListFragment$$ViewBinder<T extends ConnectedOneDeviceActionListFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * Called with the inflated root as source. castView converts each found View to the field's
     * declared type, so an id that points at a view of a different class also fails here rather
     * than at first use.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mQosItem = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.id_connect_one_device_Qos_item, "field 'mQosItem'"), R.id.id_connect_one_device_Qos_item, "field 'mQosItem'");
        target.mParentItem = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.id_connect_one_device_parent_item, "field 'mParentItem'"), R.id.id_connect_one_device_parent_item, "field 'mParentItem'");
        target.mOnlineTipItem = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.id_connect_one_device_online_tip_item, "field 'mOnlineTipItem'"), R.id.id_connect_one_device_online_tip_item, "field 'mOnlineTipItem'");
        target.mModifyAlias = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.id_connect_one_device_modify_alias_item, "field 'mModifyAlias'"), R.id.id_connect_one_device_modify_alias_item, "field 'mModifyAlias'");
        target.mInternetInfoItem = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.id_connect_one_device_internet_info_item, "field 'mInternetInfoItem'"), R.id.id_connect_one_device_internet_info_item, "field 'mInternetInfoItem'");
        target.mAddBlacklistItem = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.id_connect_one_device_add_black_list_item, "field 'mAddBlacklistItem'"), R.id.id_connect_one_device_add_black_list_item, "field 'mAddBlacklistItem'");
        target.onlineTipSwitch = (ToggleButton) finder.castView((View) finder.findRequiredView(source, R.id.id_connect_one_device_online_tips_swtich, "field 'onlineTipSwitch'"), R.id.id_connect_one_device_online_tips_swtich, "field 'onlineTipSwitch'");
        target.pcState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.parent_control_state, "field 'pcState'"), R.id.parent_control_state, "field 'pcState'");
        target.spLimitState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.speed_limit_state, "field 'spLimitState'"), R.id.speed_limit_state, "field 'spLimitState'");
        target.mLimitRateDisplay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.id_device_one_limit_rate_display, "field 'mLimitRateDisplay'"), R.id.id_device_one_limit_rate_display, "field 'mLimitRateDisplay'");
    }

    /**
     * Nulls every field that bind assigned, so the fragment keeps no references into a destroyed
     * view hierarchy. Code that may run after this, such as presenter callbacks, has to null-check
     * these fields before touching them.
     */
    public void unbind(T target) {
        target.mQosItem = null;
        target.mParentItem = null;
        target.mOnlineTipItem = null;
        target.mModifyAlias = null;
        target.mInternetInfoItem = null;
        target.mAddBlacklistItem = null;
        target.onlineTipSwitch = null;
        target.pcState = null;
        target.spLimitState = null;
        target.mLimitRateDisplay = null;
    }
}
