/*
 * Connects MasterDeviceActivity's view fields to its layout. bind looks up eighteen views by
 * resource id through the ButterKnife finder, casts each to its declared widget type and stores it
 * in the matching field of the target. unbind sets those same eighteen fields back to null. bind
 * has to run before the activity reads any of these fields.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MasterDevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

/**
 * The type bound lets the binder write the activity's package-private fields directly. This works
 * only because both classes share this package, so a field made private would no longer compile
 * here.
 */
public class MasterDeviceActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.Mesh.MasterDevice.MasterDeviceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is a required one. If the layout lacks an id, findRequiredView throws with a
   * message naming the field from the quoted description, and the lookups after it do not run,
   * leaving the target partly bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local view variable is reused for every lookup. castView then checks it against the
    // field's widget type, so a layout that puts an ImageView under a TextView id fails here
    // rather than at first use.
    view = finder.findRequiredView(source, R.id.master_device_tv_status, "field 'mDeviceStatus'");
    target.mDeviceStatus = (TextView) finder.castView(view, R.id.master_device_tv_status, "field 'mDeviceStatus'");
    view = finder.findRequiredView(source, R.id.tv_offline_info, "field 'tvOfflineInfo'");
    target.tvOfflineInfo = (TextView) finder.castView(view, R.id.tv_offline_info, "field 'tvOfflineInfo'");
    view = finder.findRequiredView(source, R.id.master_device_tv_connec_details, "field 'mConnecDetails'");
    target.mConnecDetails = (TextView) finder.castView(view, R.id.master_device_tv_connec_details, "field 'mConnecDetails'");
    view = finder.findRequiredView(source, R.id.iv_connec_detail, "field 'ivConnecDetail'");
    target.ivConnecDetail = (ImageView) finder.castView(view, R.id.iv_connec_detail, "field 'ivConnecDetail'");
    view = finder.findRequiredView(source, R.id.master_device_tv_serial_num, "field 'mSerialNum'");
    target.mSerialNum = (TextView) finder.castView(view, R.id.master_device_tv_serial_num, "field 'mSerialNum'");
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = (ImageView) finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu'");
    target.ivBarMenu = (ImageView) finder.castView(view, R.id.iv_bar_menu, "field 'ivBarMenu'");
    view = finder.findRequiredView(source, R.id.group_layout, "field 'groupLayout'");
    target.groupLayout = (LinearLayout) finder.castView(view, R.id.group_layout, "field 'groupLayout'");
    view = finder.findRequiredView(source, R.id.tv_set_location, "field 'tvSetLocation'");
    target.tvSetLocation = (TextView) finder.castView(view, R.id.tv_set_location, "field 'tvSetLocation'");
    view = finder.findRequiredView(source, R.id.device_location_layout, "field 'locationLayout'");
    target.locationLayout = (RelativeLayout) finder.castView(view, R.id.device_location_layout, "field 'locationLayout'");
    view = finder.findRequiredView(source, R.id.tv_set_switch, "field 'tvSetSwitch'");
    target.tvSetSwitch = (TextView) finder.castView(view, R.id.tv_set_switch, "field 'tvSetSwitch'");
    view = finder.findRequiredView(source, R.id.switch_layout, "field 'switchLayout'");
    target.switchLayout = (RelativeLayout) finder.castView(view, R.id.switch_layout, "field 'switchLayout'");
    view = finder.findRequiredView(source, R.id.more_info_layout, "field 'moreInfoLayout'");
    target.moreInfoLayout = (RelativeLayout) finder.castView(view, R.id.more_info_layout, "field 'moreInfoLayout'");
    view = finder.findRequiredView(source, R.id.tv_gate_way, "field 'tvGateWay'");
    target.tvGateWay = (TextView) finder.castView(view, R.id.tv_gate_way, "field 'tvGateWay'");
    view = finder.findRequiredView(source, R.id.tv_help_info, "field 'tvHelpInfo'");
    target.tvHelpInfo = (TextView) finder.castView(view, R.id.tv_help_info, "field 'tvHelpInfo'");
    view = finder.findRequiredView(source, R.id.tv_wired_mesh_switch, "field 'tvWiredMeshSwitch'");
    target.tvWiredMeshSwitch = (TextView) finder.castView(view, R.id.tv_wired_mesh_switch, "field 'tvWiredMeshSwitch'");
    view = finder.findRequiredView(source, R.id.rl_wired_mesh_setting, "field 'rlWiredMeshSetting'");
    target.rlWiredMeshSetting = (RelativeLayout) finder.castView(view, R.id.rl_wired_mesh_setting, "field 'rlWiredMeshSetting'");
  }

  /**
   * Clears exactly the fields bind set, in the same order. A field added to bind needs a matching
   * line here, or the activity keeps a reference to the old view.
   */
  @Override public void unbind(T target) {
    target.mDeviceStatus = null;
    target.tvOfflineInfo = null;
    target.mConnecDetails = null;
    target.ivConnecDetail = null;
    target.mSerialNum = null;
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.ivBarMenu = null;
    target.groupLayout = null;
    target.tvSetLocation = null;
    target.locationLayout = null;
    target.tvSetSwitch = null;
    target.switchLayout = null;
    target.moreInfoLayout = null;
    target.tvGateWay = null;
    target.tvHelpInfo = null;
    target.tvWiredMeshSwitch = null;
    target.rlWiredMeshSetting = null;
  }
}
