/*
 * Connects the views of the high device mode screen to HighDeviceModelActivity's fields. It routes
 * back-icon clicks to onClick and switch changes to onCheckedChanged. bind looks each view up by
 * id in the given source and must run before the fields are used. unbind clears the four fields
 * but leaves the listeners attached to the views.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshHighDevice;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class HighDeviceModelActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.Mesh.MeshHighDevice.HighDeviceModelActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id fails with the quoted field description instead of
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    // The switch reports to onCheckedChanged for user taps and programmatic setChecked calls
    // alike, which is why the activity guards against echoes.
    view = finder.findRequiredView(source, R.id.mesh_high_dev_switch, "field 'meshHighDevSwitch' and method 'onCheckedChanged'");
    target.meshHighDevSwitch = finder.castView(view, R.id.mesh_high_dev_switch, "field 'meshHighDevSwitch'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedChanged(p0, p1);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.meshHighDevSwitch = null;
  }
}
