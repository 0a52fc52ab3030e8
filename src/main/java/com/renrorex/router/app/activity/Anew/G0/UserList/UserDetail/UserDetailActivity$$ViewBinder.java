/*
 * Attaches the user detail screen's eight views to the target's fields and later detaches them.
 * bind finds each view by id in the source and casts it to the field's declared type. unbind
 * clears the same fields, so bind must run before the target uses any of them.
 */
package com.renrorex.router.app.activity.Anew.G0.UserList.UserDetail;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class UserDetailActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.G0.UserList.UserDetail.UserDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the source has no view with this id. The string names the field in
    // that failure's message.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    // castView converts the found view to the type of the field it is stored in.
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.tv_detail_type, "field 'mEquipmentType'");
    target.mEquipmentType = finder.castView(view, R.id.tv_detail_type, "field 'mEquipmentType'");
    view = finder.findRequiredView(source, R.id.tv_detail_ap, "field 'mEquipmentConnect'");
    target.mEquipmentConnect = finder.castView(view, R.id.tv_detail_ap, "field 'mEquipmentConnect'");
    view = finder.findRequiredView(source, R.id.tv_detail_time, "field 'mEquipmentTime'");
    target.mEquipmentTime = finder.castView(view, R.id.tv_detail_time, "field 'mEquipmentTime'");
    view = finder.findRequiredView(source, R.id.tv_detail_ip, "field 'mEquipmentIp'");
    target.mEquipmentIp = finder.castView(view, R.id.tv_detail_ip, "field 'mEquipmentIp'");
    view = finder.findRequiredView(source, R.id.tv_detail_mac, "field 'mEquipmentMac'");
    target.mEquipmentMac = finder.castView(view, R.id.tv_detail_mac, "field 'mEquipmentMac'");
  }

  /**
   * Nulls exactly the eight fields bind set, so the target keeps no references to views once it is
   * unbound.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.mEquipmentType = null;
    target.mEquipmentConnect = null;
    target.mEquipmentTime = null;
    target.mEquipmentIp = null;
    target.mEquipmentMac = null;
  }
}
