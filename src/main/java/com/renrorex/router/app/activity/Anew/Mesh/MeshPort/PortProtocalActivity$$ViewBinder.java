/*
 * Connects PortProtocalActivity's back button, header title and protocol list to its fields. The
 * back button calls onClick through a debouncing listener, and the list's item listener passes
 * only the tapped position to onItemClick. unbind nulls the three fields.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPort;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class PortProtocalActivity$$ViewBinder<T extends PortProtocalActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headerTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
    // The same view is stored in mListView and given the item listener, so it must be an
    // AdapterView for the cast below.
    view = finder.findRequiredView(source, R.id.mesh_port_protocal_list, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.mesh_port_protocal_list, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.headerTitle = null;
    target.mListView = null;
  }
}
