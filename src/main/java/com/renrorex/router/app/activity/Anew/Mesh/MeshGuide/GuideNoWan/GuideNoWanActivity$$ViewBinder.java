/*
 * ButterKnife binder for GuideNoWanActivity. bind looks up each required view by id in the source,
 * casts it and assigns it to the matching field, and routes retry-button clicks through a
 * debouncing listener to the activity's onClick. unbind clears the same fields.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideNoWan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class GuideNoWanActivity$$ViewBinder<T extends GuideNoWanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception that quotes the given description if the id is
    // absent from the layout.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.guide_btn_nowan_retry, "field 'mRetryButton' and method 'onClick'");
    target.mRetryButton = finder.castView(view, R.id.guide_btn_nowan_retry, "field 'mRetryButton'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.text_checking_type, "field 'mNoWanInfo'");
    target.mNoWanInfo = finder.castView(view, R.id.text_checking_type, "field 'mNoWanInfo'");
    view = finder.findRequiredView(source, R.id.guide_nowan_sn, "field 'mWanSn'");
    target.mWanSn = finder.castView(view, R.id.guide_nowan_sn, "field 'mWanSn'");
    view = finder.findRequiredView(source, R.id.guide_nowan_detail, "field 'guideNowanDetail'");
    target.guideNowanDetail = finder.castView(view, R.id.guide_nowan_detail, "field 'guideNowanDetail'");
  }

  /**
   * Nulls every field that bind set, releasing the views held by the activity.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mRetryButton = null;
    target.mNoWanInfo = null;
    target.mWanSn = null;
    target.guideNowanDetail = null;
  }
}
