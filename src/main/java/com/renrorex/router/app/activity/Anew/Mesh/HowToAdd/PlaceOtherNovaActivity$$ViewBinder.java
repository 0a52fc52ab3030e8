/*
 * Connects PlaceOtherNovaActivity to its layout. Five view fields are looked up and cast, and both
 * the back icon and the next button are wired to the activity's onClick. unbind clears only the
 * five fields, because the next button is kept in no field.
 */
package com.renrorex.router.app.activity.Anew.Mesh.HowToAdd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class PlaceOtherNovaActivity$$ViewBinder<T extends PlaceOtherNovaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // The listener goes on view before the variable is reused for the next lookup, so it is
    // attached to the back icon itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.add_other_title, "field 'addOtherTitle'");
    target.addOtherTitle = finder.castView(view, R.id.add_other_title, "field 'addOtherTitle'");
    view = finder.findRequiredView(source, R.id.tv_place_tip, "field 'tvPlaceTip'");
    target.tvPlaceTip = finder.castView(view, R.id.tv_place_tip, "field 'tvPlaceTip'");
    view = finder.findRequiredView(source, R.id.btn_place_nova_next, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.addOtherTitle = null;
    target.tvPlaceTip = null;
  }
}
