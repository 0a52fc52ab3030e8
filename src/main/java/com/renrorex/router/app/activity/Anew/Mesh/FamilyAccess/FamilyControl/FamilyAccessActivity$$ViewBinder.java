/*
 * Binds the family access screen's nine views into the matching fields of a FamilyAccessActivity
 * and clears those fields again. bind looks each view up by its resource id in the given source
 * and casts it to the field's type. unbind sets the same fields back to null.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.FamilyControl;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class FamilyAccessActivity$$ViewBinder<T extends FamilyAccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;

    // findRequiredView throws if the id is not in the source, and the quoted field description
    // goes into that error; castView then casts the view to the declared field type.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.btn_family_add_group, "field 'mAddGroup'");
    target.mAddGroup = finder.castView(view, R.id.btn_family_add_group, "field 'mAddGroup'");
    view = finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu'");
    target.ivBarMenu = finder.castView(view, R.id.iv_bar_menu, "field 'ivBarMenu'");
    view = finder.findRequiredView(source, R.id.family_access_empty_layout, "field 'mEmptyLayout'");
    target.mEmptyLayout = finder.castView(view, R.id.family_access_empty_layout, "field 'mEmptyLayout'");
    view = finder.findRequiredView(source, R.id.family_access_list, "field 'mAccessList'");
    target.mAccessList = finder.castView(view, R.id.family_access_list, "field 'mAccessList'");
    view = finder.findRequiredView(source, R.id.tv_family_tip1, "field 'tvFamilyTip1'");
    target.tvFamilyTip1 = finder.castView(view, R.id.tv_family_tip1, "field 'tvFamilyTip1'");
    view = finder.findRequiredView(source, R.id.tv_family_tip2, "field 'tvFamilyTip2'");
    target.tvFamilyTip2 = finder.castView(view, R.id.tv_family_tip2, "field 'tvFamilyTip2'");
    view = finder.findRequiredView(source, R.id.tv_family_tip3, "field 'tvFamilyTip3'");
    target.tvFamilyTip3 = finder.castView(view, R.id.tv_family_tip3, "field 'tvFamilyTip3'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field bound above means the activity no longer holds references to the views
    // after unbinding.
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.mAddGroup = null;
    target.ivBarMenu = null;
    target.mEmptyLayout = null;
    target.mAccessList = null;
    target.tvFamilyTip1 = null;
    target.tvFamilyTip2 = null;
    target.tvFamilyTip3 = null;
  }
}
