/*
 * Looks up five views of LookingForNovaActivity by resource id, casts each to its field's declared
 * type and stores it on the activity; unbind clears the same five fields.
 */
package com.renrorex.router.app.activity.Anew.Mesh.SetNewNova.AutoAdd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.wheelView;

/**
 * Generic over the activity type, so subclasses of LookingForNovaActivity can bind through this
 * class too.
 */
public class LookingForNovaActivity$$ViewBinder<T extends LookingForNovaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, with the field name in the
    // message string; castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.look_for_wheel, "field 'lookForWheel'");
    target.lookForWheel = finder.castView(view, R.id.look_for_wheel, "field 'lookForWheel'");
    view = finder.findRequiredView(source, R.id.tv_search_tip, "field 'tvSearchTip'");
    target.tvSearchTip = finder.castView(view, R.id.tv_search_tip, "field 'tvSearchTip'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views once it is unbound.
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.lookForWheel = null;
    target.tvSearchTip = null;
  }
}
