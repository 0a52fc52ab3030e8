/*
 * Connects FamilyNewGroupActivity's view fields to its layout. bind looks up each required view id
 * in source, casts it to the field's type and assigns it. It also routes the group-name field's
 * text changes to the activity's afterTextChanged. unbind clears the same fields.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.CleanableEditText;

public class FamilyNewGroupActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.FamilyNewGroupActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    // The lookup description names both the field and the afterTextChanged handler, because this
    // one view serves both.
    view = finder.findRequiredView(source, R.id.et_new_group_name, "field 'mGroupName' and method 'afterTextChanged'");
    target.mGroupName = finder.castView(view, R.id.et_new_group_name, "field 'mGroupName'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_new_group, "field 'tvNewGroup'");
    target.tvNewGroup = finder.castView(view, R.id.tv_new_group, "field 'tvNewGroup'");
  }

  /**
   * Nulls every field that bind set, so the activity no longer references the views after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.ivGrayBack = null;
    target.tvBarMenu = null;
    target.mGroupName = null;
    target.tvNewGroup = null;
  }
}
