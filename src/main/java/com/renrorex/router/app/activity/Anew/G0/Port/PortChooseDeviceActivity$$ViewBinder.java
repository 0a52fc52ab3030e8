/*
 * ButterKnife binder for PortChooseDeviceActivity. bind looks up each view by id in source and
 * casts it into the matching package-visible field of the target. It also gives the back and next
 * buttons click listeners that forward to target.onClick, and unbind clears the same five fields.
 */
package com.renrorex.router.app.activity.Anew.G0.Port;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class PortChooseDeviceActivity$$ViewBinder<T extends PortChooseDeviceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id, so the
    // layout and the bound fields must stay in step.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // DebouncingOnClickListener drops a repeat click that lands right after the previous one, so a
    // quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.tv_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mHeaderTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'mHeaderTitle'"), R.id.header_title, "field 'mHeaderTitle'");
    target.mNoDevWrap = finder.castView(finder.findRequiredView(source, R.id.mesh_port_no_device_wrap, "field 'mNoDevWrap'"), R.id.mesh_port_no_device_wrap, "field 'mNoDevWrap'");
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.mesh_port_device_select_list, "field 'mListView'"), R.id.mesh_port_device_select_list, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the activity from holding its views after unbind.
    target.btnBack = null;
    target.btnNext = null;
    target.mHeaderTitle = null;
    target.mNoDevWrap = null;
    target.mListView = null;
  }
}
