/*
 * Connects an AddSchduleActivity instance to its inflated layout: bind looks up nineteen required
 * views by resource id, casts each to the field's widget type and stores it on the target, and
 * unbind sets the same nineteen fields back to null. The schedule-name field also gets a text
 * watcher that forwards only the after-change event to the activity's afterTextChanged method,
 * where name trimming and save-button enabling happen. bind has to run before the activity touches
 * any of these fields, and after unbind every one of them reads null.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.AddSchdule;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.LoopWheel.lib.WheelView;

public class AddSchduleActivity$$ViewBinder<T extends AddSchduleActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single view variable is reused for every lookup. Each lookup passes a description naming
    // the field it fills, so a failed lookup or cast can report which field it was for.
    View view;
    // Every lookup here is required, so a layout that lacks any of these ids fails during bind
    // instead of leaving a field null.
    view = finder.castView((View) finder.findRequiredView(source, R.id.tlb_enable_switch, "field 'mEnableSwitch'"), R.id
        .tlb_enable_switch, "field 'mEnableSwitch'");
    target.mEnableSwitch = (ToggleButton) view;
    // The description names both the field and the afterTextChanged method because this one view
    // serves two bindings.
    view = finder.castView((View) finder.findRequiredView(source, R.id.tv_schdule_name, "field 'mSchduleName' and method 'afterTextChanged'"), R
        .id.tv_schdule_name, "field 'mSchduleName'");
    target.mSchduleName = (EditText) view;
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // The before and during callbacks stay empty, so only the after-change event reaches the
      // activity, matching the AFTER_TEXT_CHANGED callback declared there.
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      // target is a final parameter captured here, so the watcher keeps calling the same activity
      // for as long as it stays on the view.
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    view = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_start, "field 'tvAddStart'"), R.id.tv_add_start, "field 'tvAddStart'");
    target.tvAddStart = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.start_layout, "field 'startLayout'"), R.id.start_layout, "field 'startLayout'");
    target.startLayout = (LinearLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_end, "field 'tvAddEnd'"), R.id.tv_add_end, "field 'tvAddEnd'");
    target.tvAddEnd = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.end_layout, "field 'endLayout'"), R.id.end_layout, "field 'endLayout'");
    target.endLayout = (LinearLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.select_time_layout, "field 'selectTimeLayout'"), R.id.select_time_layout,
        "field 'selectTimeLayout'");
    target.selectTimeLayout = (RelativeLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.btn_schdule_save, "field 'mSchduleSave'"), R.id.btn_schdule_save,
        "field 'mSchduleSave'");
    target.mSchduleSave = (Button) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'"), R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = (ImageView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu'"), R.id.iv_bar_menu, "field 'ivBarMenu'");
    target.ivBarMenu = (ImageView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.maintance_list, "field 'maintanceList'"), R.id.maintance_list, "field 'maintanceList'");
    target.maintanceList = (GridView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.star_picker_hour, "field 'starHour'"), R.id.star_picker_hour, "field 'starHour'");
    target.starHour = (WheelView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.start_picker_minu, "field 'startMinu'"), R.id.start_picker_minu, "field 'startMinu'");
    target.startMinu = (WheelView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.start_picker_layout, "field 'startPickerLayout'"), R.id.start_picker_layout,
        "field 'startPickerLayout'");
    target.startPickerLayout = (LinearLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.end_picker_hour, "field 'endHour'"), R.id.end_picker_hour, "field 'endHour'");
    target.endHour = (WheelView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.end_picker_minu, "field 'endMinu'"), R.id.end_picker_minu, "field 'endMinu'");
    target.endMinu = (WheelView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.end_picker_layout, "field 'endPickerLayout'"), R.id.end_picker_layout,
        "field 'endPickerLayout'");
    target.endPickerLayout = (LinearLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'"), R.id.content_layout, "field 'contentLayout'");
    target.contentLayout = (LinearLayout) view;
  }

  /**
   * Releases each view reference that bind set, covering the same nineteen fields.
   */
  @Override
  public void unbind(T target) {
    target.mEnableSwitch = null;
    target.mSchduleName = null;
    target.tvAddStart = null;
    target.startLayout = null;
    target.tvAddEnd = null;
    target.endLayout = null;
    target.selectTimeLayout = null;
    target.mSchduleSave = null;
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.ivBarMenu = null;
    target.maintanceList = null;
    target.starHour = null;
    target.startMinu = null;
    target.startPickerLayout = null;
    target.endHour = null;
    target.endMinu = null;
    target.endPickerLayout = null;
    target.contentLayout = null;
  }
}
