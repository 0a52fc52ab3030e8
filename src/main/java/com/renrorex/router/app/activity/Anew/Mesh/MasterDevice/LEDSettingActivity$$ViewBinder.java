/*
 * ButterKnife binder for LEDSettingActivity. bind() looks up five views by id in the given source
 * and assigns them to the matching fields of the target, and unbind() clears the same five fields.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MasterDevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class LEDSettingActivity$$ViewBinder<T extends LEDSettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id and then cast to the field's declared type. The quoted
   * description names the field in the error raised when a required view is absent.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.tlb_led_set, "field 'tlbLedSet'");
    target.tlbLedSet = finder.castView(view, R.id.tlb_led_set, "field 'tlbLedSet'");
    view = finder.findRequiredView(source, R.id.tv_node_led, "field 'tvNodeLed'");
    target.tvNodeLed = finder.castView(view, R.id.tv_node_led, "field 'tvNodeLed'");
  }

  /**
   * Clears all five references so the target no longer holds views after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tlbLedSet = null;
    target.tvNodeLed = null;
  }
}
