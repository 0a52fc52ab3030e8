/*
 * Binds the views of the DHCP guide screen to their fields once its layout exists, and clears them
 * again on unbind. bind looks up each view by resource id with findRequiredView, casts it into the
 * target's field, and passes a description naming that field. For the back button and the next
 * button it also installs a DebouncingOnClickListener that forwards to the activity's single
 * onClick. unbind nulls the six fields so the activity no longer holds those views.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideDHCP;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class GuideDHCPActivity$$ViewBinder<T extends GuideDHCPActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // Both listeners call the same onClick, which tells the two buttons apart by view id. The
    // ButterKnife debouncing wrapper filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvSave = finder.castView((View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.headerTitle = finder.castView((View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.setting_guide_next_btn, "field 'mNextBtn' and method 'onClick'");
    target.mNextBtn = finder.castView(view, R.id.setting_guide_next_btn, "field 'mNextBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mOtherMode = finder.castView((View) finder.findRequiredView(source, R.id.setting_guide_other_mode, "field 'mOtherMode'"), R.id.setting_guide_other_mode, "field 'mOtherMode'");
    target.mTips = finder.castView((View) finder.findRequiredView(source, R.id.dhcp_tips, "field 'mTips'"), R.id.dhcp_tips, "field 'mTips'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mNextBtn = null;
    target.mOtherMode = null;
    target.mTips = null;
  }
}
