/*
 * Binds the DHCP guide screen's views into SettingGuideDhcpActivity fields. The back button, next
 * button and other-mode text each get a debouncing listener that forwards the clicked view to
 * target.onClick, where a switch on the view id picks the action. unbind nulls the six fields
 * again, so bind must precede any use of them.
 */
package com.renrorex.router.app.activity.Anew.SettingGuide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class SettingGuideDhcpActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.SettingGuide.SettingGuideDhcpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back button gets the click handler here too, which is why target.onClick has a btn_back
    // case.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    // The next button sends the WAN request through onClick, and the debouncing keeps a double tap
    // from calling it twice in a row.
    view = finder.findRequiredView(source, R.id.id_setting_guide_next_btn, "field 'mNextBtn' and method 'onClick'");
    target.mNextBtn = finder.castView(view, R.id.id_setting_guide_next_btn, "field 'mNextBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The other-mode text is clickable as well and also ends up in the shared onClick.
    view = finder.findRequiredView(source, R.id.id_setting_guide_other_mode, "field 'mOtherMode' and method 'onClick'");
    target.mOtherMode = finder.castView(view, R.id.id_setting_guide_other_mode, "field 'mOtherMode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // tips is bound only as a field; its text is chosen in onCreate from the "hand" extra.
    view = finder.findRequiredView(source, R.id.id_setting_guide_mode_tip, "field 'tips'");
    target.tips = finder.castView(view, R.id.id_setting_guide_mode_tip, "field 'tips'");
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mNextBtn = null;
    target.mOtherMode = null;
    target.tips = null;
  }
}
