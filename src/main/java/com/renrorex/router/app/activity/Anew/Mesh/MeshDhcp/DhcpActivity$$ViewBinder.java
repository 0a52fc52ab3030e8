/*
 * Wires DhcpActivity's layout to its fields and handlers. Each required view is looked up by id
 * and cast into the matching field. The back and save views get debounced click listeners that
 * forward to target.onClick, and list item clicks pass only the position to target.onItemClick.
 * unbind clears the four view fields afterwards.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshDhcp;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class DhcpActivity$$ViewBinder<T extends DhcpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dhcp_conflict_ip, "field 'dhcpConflictIp'");
    target.dhcpConflictIp = finder.castView(view, R.id.dhcp_conflict_ip, "field 'dhcpConflictIp'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    // The list is bound only for its listener and is not stored in a field; the adapter view, row
    // view and row id are dropped.
    view = finder.findRequiredView(source, R.id.mesh_dhcpserver_list, "method 'onItemClick'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        target.onItemClick(p2);
      }
    });
  }

  /**
   * Only the four field references are cleared; the listeners attached in bind stay on their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.dhcpConflictIp = null;
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
  }
}
