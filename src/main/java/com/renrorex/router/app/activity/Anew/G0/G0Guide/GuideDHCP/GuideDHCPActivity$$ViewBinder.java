/*
 * Wires the views of GuideDHCPActivity's layout into its fields and routes their clicks to its
 * onClick method; bind must run before those fields are read, and unbind clears them again.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Guide.GuideDHCP;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class GuideDHCPActivity$$ViewBinder<T extends GuideDHCPActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the given description if the id is missing from source,
   * and castView converts the view to the field's declared type, so a layout change that drops or
   * retypes one of these ids breaks binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // Only the back button, the Next button and the other-mode text get a listener; the debouncing
    // wrapper passes each click to target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.headerTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.setting_guide_next_btn, "field 'mNextBtn' and method 'onClick'");
    target.mNextBtn = finder.castView(view, R.id.setting_guide_next_btn, "field 'mNextBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_guide_other_mode, "field 'mOtherMode' and method 'onClick'");
    target.mOtherMode = finder.castView(view, R.id.setting_guide_other_mode, "field 'mOtherMode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTips = finder.castView(finder.findRequiredView(source, R.id.dhcp_tips, "field 'mTips'"), R.id.dhcp_tips, "field 'mTips'");
  }

  /**
   * Nulls exactly the six fields that bind set, so the activity drops its view references.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mNextBtn = null;
    target.mOtherMode = null;
    target.mTips = null;
  }
}
