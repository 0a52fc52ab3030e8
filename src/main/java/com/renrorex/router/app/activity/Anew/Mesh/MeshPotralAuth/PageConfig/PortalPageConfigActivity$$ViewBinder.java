/*
 * Binds the page-config activity's views by resource id. Five TextViews are looked up with
 * findRequiredView, cast and stored in the activity's fields. Seven views get debounced click
 * listeners that all forward to the single onClick method, which then switches on the view id. The
 * description strings passed to the finder name the field or method and appear in its error when a
 * required view is absent. unbind clears only the five fields and leaves the click listeners
 * attached.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PageConfig;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class PortalPageConfigActivity$$ViewBinder<T extends PortalPageConfigActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    // tv_bar_menu is both a field and a click target, so the same looked-up view is cast into the
    // field and also given the listener.
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu' and method 'onClick'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    // The debouncing listener drops a second click that arrives before the first one is handled,
    // so rapid taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_portal_page_config_title, "field 'tvPortalPageConfigTitle'");
    target.tvPortalPageConfigTitle = finder.castView(view, R.id.tv_portal_page_config_title, "field 'tvPortalPageConfigTitle'");
    view = finder.findRequiredView(source, R.id.tv_portal_page_config_disclaimer, "field 'tvPortalPageConfigDisclaimer'");
    target.tvPortalPageConfigDisclaimer = finder.castView(view, R.id.tv_portal_page_config_disclaimer, "field 'tvPortalPageConfigDisclaimer'");
    view = finder.findRequiredView(source, R.id.tv_page_config_jump_web, "field 'tvPageConfigJumpWeb'");
    target.tvPageConfigJumpWeb = finder.castView(view, R.id.tv_page_config_jump_web, "field 'tvPageConfigJumpWeb'");
    // The remaining ids are click-only, with no field holding them, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_page_config_logo_set, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_page_config_title, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_page_config_background_set, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_page_config_disclaimer, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_page_config_web_jump_set, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each bound field so the activity stops referencing its views; this list has to match the
   * fields assigned in bind.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tvPortalPageConfigTitle = null;
    target.tvPortalPageConfigDisclaimer = null;
    target.tvPageConfigJumpWeb = null;
  }
}
