/*
 * Binds DhcpNewActivity's back button, title, save button, status text and four wheel views to its
 * fields by resource id, and sends clicks on the back and save views to its onClick; unbind clears
 * the same eight fields.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshDhcp;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.LoopWheel.lib.WheelView;

public class DhcpNewActivity$$ViewBinder<T extends DhcpNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // btn_back must exist, or ButterKnife throws, and the description string names the field and
    // method in that error; the view is stored in btnBack and its clicks go to target.onClick.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // The debouncing listener drops clicks that follow too quickly on the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headerTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dhcpConflictIp = finder.castView(finder.findRequiredView(source, R.id.dhcp_conflict_ip, "field 'dhcpConflictIp'"), R.id.dhcp_conflict_ip, "field 'dhcpConflictIp'");
    target.loopWheel1 = finder.castView(finder.findRequiredView(source, R.id.loop_wheel1, "field 'loopWheel1'"), R.id.loop_wheel1, "field 'loopWheel1'");
    target.loopWheel2 = finder.castView(finder.findRequiredView(source, R.id.loop_wheel2, "field 'loopWheel2'"), R.id.loop_wheel2, "field 'loopWheel2'");
    target.loopWheel3 = finder.castView(finder.findRequiredView(source, R.id.loop_wheel3, "field 'loopWheel3'"), R.id.loop_wheel3, "field 'loopWheel3'");
    target.loopWheel4 = finder.castView(finder.findRequiredView(source, R.id.loop_wheel4, "field 'loopWheel4'"), R.id.loop_wheel4, "field 'loopWheel4'");
  }

  /**
   * Clears every field that bind set, so the activity keeps no view references after unbinding;
   * the click listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.headerTitle = null;
    target.tvSave = null;
    target.dhcpConflictIp = null;
    target.loopWheel1 = null;
    target.loopWheel2 = null;
    target.loopWheel3 = null;
    target.loopWheel4 = null;
  }
}
