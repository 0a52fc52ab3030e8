/*
 * Binds MeshRoutersActivity's annotated view fields and click handler to the inflated layout. bind
 * finds each view by id, casts it to the field type and stores it on the target. Clickable views
 * also get a debounced listener that forwards to the target's single onClick. unbind nulls the
 * same fields so the activity stops holding views after teardown.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshRouters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class MeshRoutersActivity$$ViewBinder<T extends MeshRoutersActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a click listener. findRequiredView fails
    // with the given description when the id is absent from the layout, so every id here must
    // exist in the activity's layout.
    View view;
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // The debouncing listener drops rapid repeat taps before target.onClick runs, and onClick
    // tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu' and method 'onClick'");
    target.ivBarMenu = finder.castView(view, R.id.iv_bar_menu, "field 'ivBarMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvRouterList = finder.castView(finder.findRequiredView(source, R.id.rv_router_list, "field 'rvRouterList'"), R.id.rv_router_list, "field 'rvRouterList'");
    target.webAd = finder.castView(finder.findRequiredView(source, R.id.wv_ad, "field 'webAd'"), R.id.wv_ad, "field 'webAd'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.adLayout = finder.castView(finder.findRequiredView(source, R.id.ad_layout, "field 'adLayout'"), R.id.ad_layout, "field 'adLayout'");
    target.emptyLayout = finder.castView(finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'"), R.id.empty_layout, "field 'emptyLayout'");
    // view_click is wired for clicks only and has no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.view_click, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here; the click listeners set in bind stay attached to the views.
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.ivBarMenu = null;
    target.rvRouterList = null;
    target.webAd = null;
    target.ivClose = null;
    target.adLayout = null;
    target.emptyLayout = null;
  }
}
