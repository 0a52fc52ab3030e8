/*
 * Wires ManualAddResultActivity to its layout through ButterKnife. bind looks up each required
 * view by resource id under source via the Finder, casts it to the field's type and stores it on
 * the target. For the six clickable ids it also attaches a DebouncingOnClickListener that forwards
 * the click to the target's single onClick method, which tells the views apart by id. unbind sets
 * the same eighteen fields back to null, so it pairs with an earlier bind on the same target.
 */
package com.renrorex.router.app.activity.Anew.Mesh.SetNewNova;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

/**
 * Typed on the activity or any subclass of it, so fields and onClick are reached directly through
 * target.
 */
public class ManualAddResultActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.Mesh.SetNewNova.ManualAddResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; each listener captures target rather than view, so reassigning view
    // afterwards does not affect the listeners.
    View view;
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.not_found_return, "field 'notFoundReturn' and method 'onClick'");
    target.notFoundReturn = finder.castView(view, R.id.not_found_return, "field 'notFoundReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.not_found_retry, "field 'notFoundRetry' and method 'onClick'");
    target.notFoundRetry = finder.castView(view, R.id.not_found_retry, "field 'notFoundRetry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a listener, such as this image and the layout containers below, are only
    // stored; the activity changes their content or visibility.
    view = finder.findRequiredView(source, R.id.iv_manual_result, "field 'ivManualResult'");
    target.ivManualResult = finder.castView(view, R.id.iv_manual_result, "field 'ivManualResult'");
    view = finder.findRequiredView(source, R.id.btn_add_again, "field 'btnAddAgain' and method 'onClick'");
    target.btnAddAgain = finder.castView(view, R.id.btn_add_again, "field 'btnAddAgain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onClick'");
    target.btnComplete = finder.castView(view, R.id.btn_complete, "field 'btnComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.add_success_layout, "field 'addSuccessLayout'");
    target.addSuccessLayout = finder.castView(view, R.id.add_success_layout, "field 'addSuccessLayout'");
    view = finder.findRequiredView(source, R.id.btn_add_retry, "field 'btnAddRetry' and method 'onClick'");
    target.btnAddRetry = finder.castView(view, R.id.btn_add_retry, "field 'btnAddRetry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.add_failed_layout, "field 'addFailedLayout'");
    target.addFailedLayout = finder.castView(view, R.id.add_failed_layout, "field 'addFailedLayout'");
    view = finder.findRequiredView(source, R.id.tv_auto_title, "field 'tvAutoTitle'");
    target.tvAutoTitle = finder.castView(view, R.id.tv_auto_title, "field 'tvAutoTitle'");
    view = finder.findRequiredView(source, R.id.manual_result_layout, "field 'manualResultLayout'");
    target.manualResultLayout = finder.castView(view, R.id.manual_result_layout, "field 'manualResultLayout'");
    view = finder.findRequiredView(source, R.id.view_occupied, "field 'viewOccupied'");
    // No cast here because the field is declared as a plain View.
    target.viewOccupied = view;
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.tv_tip_num, "field 'tvTipNum'");
    target.tvTipNum = finder.castView(view, R.id.tv_tip_num, "field 'tvTipNum'");
    view = finder.findRequiredView(source, R.id.failed_tip_layout, "field 'failedTipLayout'");
    target.failedTipLayout = finder.castView(view, R.id.failed_tip_layout, "field 'failedTipLayout'");
    view = finder.findRequiredView(source, R.id.tv_failed_tip, "field 'tvFailedTip'");
    target.tvFailedTip = finder.castView(view, R.id.tv_failed_tip, "field 'tvFailedTip'");
  }

  @Override
  public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.notFoundReturn = null;
    target.notFoundRetry = null;
    target.ivManualResult = null;
    target.btnAddAgain = null;
    target.btnComplete = null;
    target.addSuccessLayout = null;
    target.btnAddRetry = null;
    target.addFailedLayout = null;
    target.tvAutoTitle = null;
    target.manualResultLayout = null;
    target.viewOccupied = null;
    target.tvTip = null;
    target.tvTipNum = null;
    target.failedTipLayout = null;
    target.tvFailedTip = null;
  }
}
