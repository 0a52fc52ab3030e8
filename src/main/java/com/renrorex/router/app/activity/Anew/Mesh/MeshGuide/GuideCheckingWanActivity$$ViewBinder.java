/*
 * Finds the ten views a GuideCheckingWanActivity declares and casts each into its field. Clicks on
 * the back button, the check-again button and the other-mode text are routed to the activity's
 * single onClick. unbind nulls every field it set, but the click listeners stay attached to the
 * views.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.RotateImageView;

public class GuideCheckingWanActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideCheckingWanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so the error thrown for a missing view
    // says what needed it.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    // Here the id is img_guide_checking_wan while the field is mCheckWan. castView takes its
    // target type from the field, for example RotateImageView for ivRotate, so the layout view
    // must be of that type.
    view = finder.findRequiredView(source, R.id.img_guide_checking_wan, "field 'mCheckWan'");
    target.mCheckWan = finder.castView(view, R.id.img_guide_checking_wan, "field 'mCheckWan'");
    view = finder.findRequiredView(source, R.id.iv_rotate, "field 'ivRotate'");
    target.ivRotate = finder.castView(view, R.id.iv_rotate, "field 'ivRotate'");
    view = finder.findRequiredView(source, R.id.iv_net_break, "field 'ivNetBreak'");
    target.ivNetBreak = finder.castView(view, R.id.iv_net_break, "field 'ivNetBreak'");
    view = finder.findRequiredView(source, R.id.text_checking_type, "field 'textCheckingType'");
    target.textCheckingType = finder.castView(view, R.id.text_checking_type, "field 'textCheckingType'");
    view = finder.findRequiredView(source, R.id.tv_help_tip, "field 'tvHelpTip'");
    target.tvHelpTip = finder.castView(view, R.id.tv_help_tip, "field 'tvHelpTip'");
    view = finder.findRequiredView(source, R.id.btn_check_again, "field 'btnCheckAgain' and method 'onClick'");
    target.btnCheckAgain = finder.castView(view, R.id.btn_check_again, "field 'btnCheckAgain'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_other_mode, "field 'tvOtherMode' and method 'onClick'");
    target.tvOtherMode = finder.castView(view, R.id.tv_other_mode, "field 'tvOtherMode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mCheckWan = null;
    target.ivRotate = null;
    target.ivNetBreak = null;
    target.textCheckingType = null;
    target.tvHelpTip = null;
    target.btnCheckAgain = null;
    target.tvOtherMode = null;
  }
}
