/*
 * Connects the check fragment's view fields to its inflated layout. bind looks up each of nine
 * views by resource id in source through the Finder, casts each to its field's declared type and
 * stores it on the target. unbind sets the same nine fields back to null. bind needs the layout to
 * be inflated already, because every lookup here is a required one.
 */
package com.renrorex.router.app.activity.Anew.Safe;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.renrorex.router.app.R;

public class SafeUpRestartCheckUpFragment$$ViewBinder<T extends SafeUpRestartCheckUpFragment> implements ViewBinder<T> {
  /**
   * Each pair of lines does the same two steps. The first is a required lookup that fails if the
   * id is not in source. The second is a cast whose type comes from the field it is assigned to.
   * The quoted text names the field in the error raised when either step fails.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.id_safe_checking_tip_text, "field 'mTipText'");
    target.mTipText = finder.castView(view, R.id.id_safe_checking_tip_text, "field 'mTipText'");
    view = finder.findRequiredView(source, R.id.id_safe_check_restart_progress, "field 'idSafeCheckRestartProgress'");
    target.idSafeCheckRestartProgress = finder.castView(view, R.id.id_safe_check_restart_progress, "field 'idSafeCheckRestartProgress'");
    view = finder.findRequiredView(source, R.id.id_safe_check_restart_check_opti_text, "field 'mOptiText'");
    target.mOptiText = finder.castView(view, R.id.id_safe_check_restart_check_opti_text, "field 'mOptiText'");
    view = finder.findRequiredView(source, R.id.id_safe_check_restart_check_opti_button, "field 'mOptiButton'");
    target.mOptiButton = finder.castView(view, R.id.id_safe_check_restart_check_opti_button, "field 'mOptiButton'");
    view = finder.findRequiredView(source, R.id.id_safe_check_restart_check_opti_line, "field 'mOptiLine'");
    target.mOptiLine = finder.castView(view, R.id.id_safe_check_restart_check_opti_line, "field 'mOptiLine'");
    view = finder.findRequiredView(source, R.id.id_safe_restart_check_add_mark_line, "field 'mAddMarkLine'");
    target.mAddMarkLine = finder.castView(view, R.id.id_safe_restart_check_add_mark_line, "field 'mAddMarkLine'");
  }

  /**
   * After this call every bound field is null, so the old view hierarchy is no longer held through
   * the target. setmProgressbText checks mTipText for null to cope with this state.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mTipText = null;
    target.idSafeCheckRestartProgress = null;
    target.mOptiText = null;
    target.mOptiButton = null;
    target.mOptiLine = null;
    target.mAddMarkLine = null;
  }
}
