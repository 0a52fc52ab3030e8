/*
 * Binds the eight views of one static rule row onto a StaticHolder with ButterKnife and clears
 * them again in unbind. Every lookup is required, so the bind fails if the row layout lacks any of
 * these ids. It sets no listeners: StaticHolder attaches its own click handlers to the edit and
 * remove areas after binding.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshStaticRouter;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class StaticRouterAdapter$StaticHolder$$ViewBinder<T extends StaticRouterAdapter.StaticHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is found in source and cast to the field's declared type: TextView for the four text
   * fields and RelativeLayout for the four layouts.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_rule_ip, "field 'itemRuleIp'");
    target.itemRuleIp = finder.castView(view, R.id.item_rule_ip, "field 'itemRuleIp'");
    view = finder.findRequiredView(source, R.id.item_rule_mask, "field 'itemRuleMask'");
    target.itemRuleMask = finder.castView(view, R.id.item_rule_mask, "field 'itemRuleMask'");
    view = finder.findRequiredView(source, R.id.item_rule_gateway, "field 'itemRuleGateway'");
    target.itemRuleGateway = finder.castView(view, R.id.item_rule_gateway, "field 'itemRuleGateway'");
    view = finder.findRequiredView(source, R.id.item_rule_inter, "field 'itemRuleInter'");
    target.itemRuleInter = finder.castView(view, R.id.item_rule_inter, "field 'itemRuleInter'");
    view = finder.findRequiredView(source, R.id.item_rule_inter_layout, "field 'itemRuleInterLayout'");
    target.itemRuleInterLayout = finder.castView(view, R.id.item_rule_inter_layout, "field 'itemRuleInterLayout'");
    view = finder.findRequiredView(source, R.id.item_rule_edit, "field 'itemRuleEdit'");
    target.itemRuleEdit = finder.castView(view, R.id.item_rule_edit, "field 'itemRuleEdit'");
    view = finder.findRequiredView(source, R.id.item_rule_remove, "field 'itemRuleRemove'");
    target.itemRuleRemove = finder.castView(view, R.id.item_rule_remove, "field 'itemRuleRemove'");
    // itemRuleMenu is the area the adapter hides for rules whose autoRule is not 0.
    view = finder.findRequiredView(source, R.id.item_rule_menu, "field 'itemRuleMenu'");
    target.itemRuleMenu = finder.castView(view, R.id.item_rule_menu, "field 'itemRuleMenu'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.itemRuleIp = null;
    target.itemRuleMask = null;
    target.itemRuleGateway = null;
    target.itemRuleInter = null;
    target.itemRuleInterLayout = null;
    target.itemRuleEdit = null;
    target.itemRuleRemove = null;
    target.itemRuleMenu = null;
  }
}
