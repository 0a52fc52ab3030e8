/*
 * Binds the eight views of the add-node screen to the activity's fields, failing when a required
 * view is missing from the layout. Taps on the back icon and on the support text go to the
 * activity's onClick. Unbinding nulls every field so the views are not held afterwards.
 */
package com.renrorex.router.app.activity.Anew.Mesh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class AddNewNovaActivity$$ViewBinder<T extends AddNewNovaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // The debouncing listener filters rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.tv_support, "field 'tvSupport' and method 'onClick'");
    target.tvSupport = finder.castView(view, R.id.tv_support, "field 'tvSupport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views get no listeners; only the two ids named with onClick respond to taps.
    view = finder.findRequiredView(source, R.id.router_tip_layout, "field 'routerTipLayout'");
    target.routerTipLayout = finder.castView(view, R.id.router_tip_layout, "field 'routerTipLayout'");
    view = finder.findRequiredView(source, R.id.iv_connect_help, "field 'ivConnectHelp'");
    target.ivConnectHelp = finder.castView(view, R.id.iv_connect_help, "field 'ivConnectHelp'");
    view = finder.findRequiredView(source, R.id.tv_models, "field 'tvModels'");
    target.tvModels = finder.castView(view, R.id.tv_models, "field 'tvModels'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, matching the eight bindings above.
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tvTips = null;
    target.tvSupport = null;
    target.routerTipLayout = null;
    target.ivConnectHelp = null;
    target.tvModels = null;
  }
}
