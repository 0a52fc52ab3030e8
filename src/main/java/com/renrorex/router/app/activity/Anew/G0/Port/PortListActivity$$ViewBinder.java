/*
 * Wires the views of a PortListActivity to its fields and routes their events to it. bind looks up
 * each required view in source by id and casts it into the matching target field. The back, add
 * and empty-list add buttons get click listeners that forward to target.onClick, and the rule list
 * gets an item listener that forwards to target.onItemClick. unbind clears the same six fields.
 */
package com.renrorex.router.app.activity.Anew.G0.Port;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class PortListActivity$$ViewBinder<T extends PortListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so every id
    // bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeaderTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'mHeaderTitle'"), R.id.header_title, "field 'mHeaderTitle'");
    view = finder.findRequiredView(source, R.id.mesh_port_add_rule_btn, "field 'btnNoRuleAdd' and method 'onClick'");
    target.btnNoRuleAdd = finder.castView(view, R.id.mesh_port_add_rule_btn, "field 'btnNoRuleAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNoRuleWrap = finder.castView(finder.findRequiredView(source, R.id.mesh_port_norule_wrap, "field 'mNoRuleWrap'"), R.id.mesh_port_norule_wrap, "field 'mNoRuleWrap'");
    view = finder.findRequiredView(source, R.id.mesh_port_rule_list, "field 'mRuleList' and method 'onItemClick'");
    target.mRuleList = finder.castView(view, R.id.mesh_port_rule_list, "field 'mRuleList'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position p2 is forwarded, and onItemClick uses it as an index into the
        // activity's rule list.
        target.onItemClick(p2);
      }
    });
  }

  @Override public void unbind(T target) {
    // Setting each bound field to null after teardown means the activity no longer holds the
    // views.
    target.btnBack = null;
    target.btnAdd = null;
    target.mHeaderTitle = null;
    target.btnNoRuleAdd = null;
    target.mNoRuleWrap = null;
    target.mRuleList = null;
  }
}
