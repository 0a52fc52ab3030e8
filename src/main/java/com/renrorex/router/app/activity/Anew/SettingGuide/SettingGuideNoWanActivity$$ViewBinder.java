/*
 * Binds the no-WAN guide screen's back button, save text, header title and skip button into
 * SettingGuideNoWanActivity fields. No click handlers are attached here; the activity sets the
 * skip listener itself in onCreate. unbind nulls the four fields.
 */
package com.renrorex.router.app.activity.Anew.SettingGuide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class SettingGuideNoWanActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.SettingGuide.SettingGuideNoWanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    // The skip button is bound only as a field; its lambda listener is set in onCreate.
    view = finder.findRequiredView(source, R.id.id_settingguide_skip, "field 'mSkipButton'");
    target.mSkipButton = finder.castView(view, R.id.id_settingguide_skip, "field 'mSkipButton'");
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mSkipButton = null;
  }
}
