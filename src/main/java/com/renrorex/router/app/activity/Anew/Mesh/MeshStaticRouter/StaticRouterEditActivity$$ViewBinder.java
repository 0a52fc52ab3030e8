/*
 * Binds the edit screen's views to the activity's fields and routes their events to it. For each
 * view, `bind` looks the view up by id in `source`, casts it to the field's type and stores it on
 * `target`. It then attaches a listener that forwards the event to the activity: clicks on the
 * title-bar menu and the back icon go to `onClick`, and text edits in the three rule fields go to
 * `afterTextChanged`. `unbind` releases the stored views again.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshStaticRouter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.CleanableEditText;

public class StaticRouterEditActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.Mesh.MeshStaticRouter.StaticRouterEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used in the error raised when a required view is missing from the
    // layout, so a wrong id fails here rather than later with a null field.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu' and method 'onClick'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    // Each click goes to the same `onClick`, and the activity tells the menu and the back icon
    // apart by view id. The debouncing listener collapses rapid repeated taps, so one press does
    // not trigger `submitData` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_rule_ip, "field 'edRuleIp' and method 'afterTextChanged'");
    target.edRuleIp = finder.castView(view, R.id.ed_rule_ip, "field 'edRuleIp'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    });
    view = finder.findRequiredView(source, R.id.ed_rule_mask, "field 'edRuleMask' and method 'afterTextChanged'");
    target.edRuleMask = finder.castView(view, R.id.ed_rule_mask, "field 'edRuleMask'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    });
    view = finder.findRequiredView(source, R.id.ed_rule_gateway, "field 'edRuleGateway' and method 'afterTextChanged'");
    target.edRuleGateway = finder.castView(view, R.id.ed_rule_gateway, "field 'edRuleGateway'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    });
    view = finder.findRequiredView(source, R.id.wan_group, "field 'wanGroup'");
    target.wanGroup = finder.castView(view, R.id.wan_group, "field 'wanGroup'");
    view = finder.findRequiredView(source, R.id.rule_inter_layout, "field 'ruleInterLayout'");
    target.ruleInterLayout = finder.castView(view, R.id.rule_inter_layout, "field 'ruleInterLayout'");
    // The back icon gets a click handler only; the activity keeps no field for it.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field that `bind` assigned, so the activity no longer refers to the views. The
    // back icon has no field and so is not listed.
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.edRuleIp = null;
    target.edRuleMask = null;
    target.edRuleGateway = null;
    target.wanGroup = null;
    target.ruleInterLayout = null;
  }
}
