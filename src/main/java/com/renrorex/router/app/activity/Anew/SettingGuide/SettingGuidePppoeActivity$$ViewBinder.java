/*
 * Connects the PPPoE setup screen's layout views to the activity's fields and sends clicks from
 * the next button and the other-mode link to its onClick. bind finds each required view in source,
 * casts it to the field's type and stores it on the target, so it must run before the activity
 * reads those fields. unbind clears the same eight fields so the activity stops holding the views.
 */
package com.renrorex.router.app.activity.Anew.SettingGuide;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class SettingGuidePppoeActivity$$ViewBinder<T extends SettingGuidePppoeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field so that a failed lookup of a missing id can say which
    // binding broke.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.id_setting_guide_net_accout, "field 'mAccout'");
    target.mAccout = finder.castView(view, R.id.id_setting_guide_net_accout, "field 'mAccout'");
    view = finder.findRequiredView(source, R.id.id_setting_guide_net_paw, "field 'mNetPaw'");
    target.mNetPaw = finder.castView(view, R.id.id_setting_guide_net_paw, "field 'mNetPaw'");
    view = finder.findRequiredView(source, R.id.id_seeting_guide_next_btn, "field 'mNextBtn' and method 'onClick'");
    target.mNextBtn = finder.castView(view, R.id.id_seeting_guide_next_btn, "field 'mNextBtn'");
    // Both listeners call the same onClick, which tells the two views apart by their id; the
    // debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.id_seeting_guide_other_mode, "field 'mOtherMode' and method 'onClick'");
    target.mOtherMode = finder.castView(view, R.id.id_seeting_guide_other_mode, "field 'mOtherMode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.id_settingguide_mode_tip, "field 'tips'");
    target.tips = finder.castView(view, R.id.id_settingguide_mode_tip, "field 'tips'");
  }

  /**
   * Nulls only the fields that bind set; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mAccout = null;
    target.mNetPaw = null;
    target.mNextBtn = null;
    target.mOtherMode = null;
    target.tips = null;
  }
}
