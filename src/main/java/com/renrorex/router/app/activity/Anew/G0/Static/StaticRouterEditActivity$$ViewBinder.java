/*
 * Connects the layout's views to the fields of a StaticRouterEditActivity and sends their events
 * back to it. bind finds each view by id, stores it in the matching field and attaches listeners.
 * The title-bar menu, the interface row and the back icon send clicks to onClick. The three edit
 * texts send afterTextChanged to the activity's afterTextChanged. unbind sets the seven stored
 * fields back to null.
 */
package com.renrorex.router.app.activity.Anew.G0.Static;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class StaticRouterEditActivity$$ViewBinder<T extends StaticRouterEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error quoting the given description when the id is not in the
    // layout, so a renamed id fails here at bind time rather than later.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu' and method 'onClick'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap on save runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_rule_ip, "field 'edRuleIp' and method 'afterTextChanged'");
    target.edRuleIp = finder.castView(view, R.id.ed_rule_ip, "field 'edRuleIp'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_rule_mask, "field 'edRuleMask' and method 'afterTextChanged'");
    target.edRuleMask = finder.castView(view, R.id.ed_rule_mask, "field 'edRuleMask'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_rule_gateway, "field 'edRuleGateway' and method 'afterTextChanged'");
    target.edRuleGateway = finder.castView(view, R.id.ed_rule_gateway, "field 'edRuleGateway'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    });
    view = finder.findRequiredView(source, R.id.rule_inter_layout, "field 'ruleInterLayout' and method 'onClick'");
    target.ruleInterLayout = finder.castView(view, R.id.rule_inter_layout, "field 'ruleInterLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wan, "field 'tvWan'");
    target.tvWan = finder.castView(view, R.id.tv_wan, "field 'tvWan'");
    // The back icon gets a click listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the seven field references set in bind, in the same order.
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.edRuleIp = null;
    target.edRuleMask = null;
    target.edRuleGateway = null;
    target.ruleInterLayout = null;
    target.tvWan = null;
  }
}
