/*
 * Connects NoopsycheSettingActivity's view fields and handlers to its inflated layout. bind looks
 * up each required view by resource id, casts it to the field's type and stores it on the target.
 * It also attaches listeners that forward back and save clicks to onClick, toggle changes to
 * onCheckedChanged, and edits in the four speed fields to afterTextChanged. unbind clears the same
 * sixteen fields, so the activity must not touch them after it runs.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshQOS;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class NoopsycheSettingActivity$$ViewBinder<T extends NoopsycheSettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails with the quoted field description when
   * the id is absent from source, so every one of these views must exist in the layout; castView
   * fails the same way when a view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The raw view is kept in view so one instance can be cast into the field and also receive the
    // listener.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // DebouncingOnClickListener suppresses rapid repeat clicks; the back icon and the save menu
    // share one onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu' and method 'onClick'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Every check change reaches onCheckedChanged, including those made through setChecked in
    // code, which is how the activity refreshes its layout after loading a rule.
    view = finder.findRequiredView(source, R.id.tlb_qos_set, "field 'tlbQosSet' and method 'onCheckedChanged'");
    target.tlbQosSet = finder.castView(view, R.id.tlb_qos_set, "field 'tlbQosSet'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.onCheckedChanged(buttonView, isChecked);
        }
      });
    // layoutInterval and bottomLine are stored as plain View, so they need no castView.
    target.layoutInterval = finder.findRequiredView(source, R.id.layout_interval, "field 'layoutInterval'");
    target.closeStatusLayout = finder.castView(finder.findRequiredView(source, R.id.close_status_layout, "field 'closeStatusLayout'"), R.id.close_status_layout, "field 'closeStatusLayout'");
    // Only afterTextChanged is forwarded; the other two watcher callbacks do nothing. All four
    // speed fields share one target method, which ignores the editable and simply re-evaluates the
    // save button.
    view = finder.findRequiredView(source, R.id.et_download, "field 'etDownload' and method 'afterTextChanged'");
    target.etDownload = finder.castView(view, R.id.et_download, "field 'etDownload'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    });
    view = finder.findRequiredView(source, R.id.et_upload, "field 'etUpload' and method 'afterTextChanged'");
    target.etUpload = finder.castView(view, R.id.et_upload, "field 'etUpload'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    });
    target.openStatusLayout = finder.castView(finder.findRequiredView(source, R.id.open_status_layout, "field 'openStatusLayout'"), R.id.open_status_layout, "field 'openStatusLayout'");
    target.tvTip = finder.castView(finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'"), R.id.tv_tip, "field 'tvTip'");
    target.tvWan1Title = finder.castView(finder.findRequiredView(source, R.id.tv_wan1_title, "field 'tvWan1Title'"), R.id.tv_wan1_title, "field 'tvWan1Title'");
    target.tvWan2Tip = finder.castView(finder.findRequiredView(source, R.id.tv_wan2_tip, "field 'tvWan2Tip'"), R.id.tv_wan2_tip, "field 'tvWan2Tip'");
    view = finder.findRequiredView(source, R.id.et_wan2_download, "field 'etWan2Download' and method 'afterTextChanged'");
    target.etWan2Download = finder.castView(view, R.id.et_wan2_download, "field 'etWan2Download'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    });
    view = finder.findRequiredView(source, R.id.et_wan2_upload, "field 'etWan2Upload' and method 'afterTextChanged'");
    target.etWan2Upload = finder.castView(view, R.id.et_wan2_upload, "field 'etWan2Upload'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    });
    target.openWan2Layout = finder.castView(finder.findRequiredView(source, R.id.open_wan2_layout, "field 'openWan2Layout'"), R.id.open_wan2_layout, "field 'openWan2Layout'");
    target.bottomLine = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
  }

  /**
   * Only the field references are cleared; the click, check and text listeners stay attached to
   * the views themselves.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tlbQosSet = null;
    target.layoutInterval = null;
    target.closeStatusLayout = null;
    target.etDownload = null;
    target.etUpload = null;
    target.openStatusLayout = null;
    target.tvTip = null;
    target.tvWan1Title = null;
    target.tvWan2Tip = null;
    target.etWan2Download = null;
    target.etWan2Upload = null;
    target.openWan2Layout = null;
    target.bottomLine = null;
  }
}
