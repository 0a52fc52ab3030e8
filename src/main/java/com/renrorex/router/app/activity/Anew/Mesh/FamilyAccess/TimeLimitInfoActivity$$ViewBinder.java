/*
 * Binds TimeLimitInfoActivity's four view fields to their layout ids; findRequiredView throws if
 * any of them is missing from source. unbind sets all four back to null, so the activity stops
 * referencing the views.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class TimeLimitInfoActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.TimeLimitInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.btn_time_add, "field 'btnTimeAdd'");
    // btnTimeAdd is cast to Button, matching the activity field's declared type.
    target.btnTimeAdd = finder.castView(view, R.id.btn_time_add, "field 'btnTimeAdd'");
  }

  @Override
  public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.btnTimeAdd = null;
  }
}
