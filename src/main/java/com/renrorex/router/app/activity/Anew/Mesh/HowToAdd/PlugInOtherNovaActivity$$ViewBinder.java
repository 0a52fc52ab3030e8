/*
 * Ties PlugInOtherNovaActivity to its layout. Five fields are found and cast, and both the back
 * icon and the next button forward debounced clicks to the activity's onClick. unbind nulls the
 * five fields; the next button has a listener but is kept in no field.
 */
package com.renrorex.router.app.activity.Anew.Mesh.HowToAdd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class PlugInOtherNovaActivity$$ViewBinder<T extends PlugInOtherNovaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The message names both the field and the method, so a missing iv_gray_back reports both uses
    // in the thrown error.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // Attached before view is reused below, so this listener belongs to the back icon.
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
    view = finder.findRequiredView(source, R.id.tv_plug_title, "field 'tvPlugTitle'");
    target.tvPlugTitle = finder.castView(view, R.id.tv_plug_title, "field 'tvPlugTitle'");
    view = finder.findRequiredView(source, R.id.tv_plug_tip, "field 'tvPlugTip'");
    target.tvPlugTip = finder.castView(view, R.id.tv_plug_tip, "field 'tvPlugTip'");
    // Only a listener is set for this id; nothing stores the button.
    view = finder.findRequiredView(source, R.id.btn_plug_nova_next, "method 'onClick'");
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
    target.tvPlugTitle = null;
    target.tvPlugTip = null;
  }
}
