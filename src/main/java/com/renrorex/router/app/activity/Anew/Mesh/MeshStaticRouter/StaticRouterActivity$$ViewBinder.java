/*
 * Binds StaticRouterActivity's title text, rule list and add-menu icon with ButterKnife. Clicks on
 * the add icon and on the back icon go to the activity's onClick through debounced listeners.
 * unbind clears the three stored fields.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshStaticRouter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class StaticRouterActivity$$ViewBinder<T extends StaticRouterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so the bind fails if an id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.rule_list, "field 'ruleList'");
    target.ruleList = finder.castView(view, R.id.rule_list, "field 'ruleList'");
    view = finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu' and method 'onClick'");
    target.ivBarMenu = finder.castView(view, R.id.iv_bar_menu, "field 'ivBarMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon is looked up only to attach its click listener; it is not stored in a field,
    // so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.ruleList = null;
    target.ivBarMenu = null;
  }
}
