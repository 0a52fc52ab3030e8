/*
 * Binds each static-rule row's views into a StaticHolder through ButterKnife. bind finds every id
 * in the row view, which findRequiredView requires to exist, and casts it to the holder field's
 * type. The fields are four text views for address, mask, gateway and interface, and four layouts
 * for the interface row, the edit button, the remove button and the menu. unbind sets all eight
 * fields back to null. No click listeners are set here; StaticHolder attaches its own after
 * binding.
 */
package com.renrorex.router.app.activity.Anew.G0.Static;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class StaticRouterAdapter$StaticHolder$$ViewBinder<T extends StaticRouterAdapter.StaticHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.itemRuleIp = finder.castView((View) finder.findRequiredView(source, R.id.item_rule_ip, "field 'itemRuleIp'"), R.id.item_rule_ip, "field 'itemRuleIp'");
        target.itemRuleMask = finder.castView((View) finder.findRequiredView(source, R.id.item_rule_mask, "field 'itemRuleMask'"), R.id.item_rule_mask, "field 'itemRuleMask'");
        target.itemRuleGateway = finder.castView((View) finder.findRequiredView(source, R.id.item_rule_gateway, "field 'itemRuleGateway'"), R.id.item_rule_gateway, "field 'itemRuleGateway'");
        // The label the adapter fills with WAN1 to WAN4 or LAN.
        target.itemRuleInter = finder.castView((View) finder.findRequiredView(source, R.id.item_rule_inter, "field 'itemRuleInter'"), R.id.item_rule_inter, "field 'itemRuleInter'");
        target.itemRuleInterLayout = finder.castView((View) finder.findRequiredView(source, R.id.item_rule_inter_layout, "field 'itemRuleInterLayout'"), R.id.item_rule_inter_layout, "field 'itemRuleInterLayout'");
        target.itemRuleEdit = finder.castView((View) finder.findRequiredView(source, R.id.item_rule_edit, "field 'itemRuleEdit'"), R.id.item_rule_edit, "field 'itemRuleEdit'");
        target.itemRuleRemove = finder.castView((View) finder.findRequiredView(source, R.id.item_rule_remove, "field 'itemRuleRemove'"), R.id.item_rule_remove, "field 'itemRuleRemove'");
        // The adapter hides this layout for rules the router added.
        target.itemRuleMenu = finder.castView((View) finder.findRequiredView(source, R.id.item_rule_menu, "field 'itemRuleMenu'"), R.id.item_rule_menu, "field 'itemRuleMenu'");
    }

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
