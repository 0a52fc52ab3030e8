/*
 * Binds the seven views of the add-or-remove device screen to the activity's fields, and clears
 * them again. It is the ButterKnife view binder that ButterKnife.bind(this) uses for
 * AddOrRemoveActivity, so the field names and widget types here must match the activity's @Bind
 * fields and the layout.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.AddOrRemoveDev;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class AddOrRemoveActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.AddOrRemoveDev.AddOrRemoveActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up by resource id in the source. findRequiredView fails if the id is
   * missing from the layout, and castView fails if the view is not the expected widget type. The
   * quoted string names the field in that error.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = (ImageView) finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = (TextView) finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.dev_list, "field 'devList'");
    target.devList = (RecyclerView) finder.castView(view, R.id.dev_list, "field 'devList'");
    view = finder.findRequiredView(source, R.id.device_layout, "field 'deviceLayout'");
    target.deviceLayout = (LinearLayout) finder.castView(view, R.id.device_layout, "field 'deviceLayout'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = (LinearLayout) finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.tv_dev_tips, "field 'devTips'");
    target.devTips = (TextView) finder.castView(view, R.id.tv_dev_tips, "field 'devTips'");
  }

  /**
   * Sets every field filled in bind back to null, so the activity no longer holds references to
   * the views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.devList = null;
    target.deviceLayout = null;
    target.emptyLayout = null;
    target.devTips = null;
  }
}
