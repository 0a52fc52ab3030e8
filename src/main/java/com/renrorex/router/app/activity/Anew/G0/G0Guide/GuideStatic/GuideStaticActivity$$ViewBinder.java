/*
 * Binds the static-IP guide screen's header views, address inputs, buttons and tip text into the
 * activity's fields, and wires their listeners. Clicks on back, next and the other-mode link all
 * go to the same target.onClick. Text changes in the IP, mask, gateway and DNS1 inputs all go to
 * the same target.afterTextChanged. DNS2 is bound without a watcher, so it never changes the Next
 * button's state. unbind nulls each field that bind assigned but leaves the listeners on the
 * views.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Guide.GuideStatic;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class GuideStaticActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.G0.G0Guide.GuideStatic.GuideStaticActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the source, and the description string names
    // the field and method so the failure shows which binding broke.
    view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which adds to the
    // activity's own mDoubleCheck guard on the Next button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound for visibility changes only; it gets no listener here.
    target.tvSave = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.headerTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
    view = (View) finder.findRequiredView(source, R.id.mesh_guide_static_ip, "field 'mSettingGuideStaticIp' and method 'afterTextChanged'");
    target.mSettingGuideStaticIp = (EditText) finder.castView(view, R.id.mesh_guide_static_ip, "field 'mSettingGuideStaticIp'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    });
    // Same forwarding as the IP field, so any of the four watched inputs re-runs the activity's
    // empty-field check.
    view = (View) finder.findRequiredView(source, R.id.mesh_guide_static_mask, "field 'mSettingGuideStaticMask' and method 'afterTextChanged'");
    target.mSettingGuideStaticMask = (EditText) finder.castView(view, R.id.mesh_guide_static_mask, "field 'mSettingGuideStaticMask'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mesh_guide_static_gateway, "field 'mSettingGuideStaticGateway' and method 'afterTextChanged'");
    target.mSettingGuideStaticGateway = (EditText) finder.castView(view, R.id.mesh_guide_static_gateway, "field 'mSettingGuideStaticGateway'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    });
    // DNS1 is the last watched field; together with IP, mask and gateway it must be non-empty for
    // Next to enable.
    view = (View) finder.findRequiredView(source, R.id.mesh_guide_static_dns1, "field 'mSettingGuideStaticDns1' and method 'afterTextChanged'");
    target.mSettingGuideStaticDns1 = (EditText) finder.castView(view, R.id.mesh_guide_static_dns1, "field 'mSettingGuideStaticDns1'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    });
    // DNS2 is optional, so it is bound without a text watcher.
    target.mSettingGuideStaticDns2 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.mesh_guide_static_dns2, "field 'mSettingGuideStaticDns2'"), R.id.mesh_guide_static_dns2, "field 'mSettingGuideStaticDns2'");
    // Shares the onClick handler, which tells the buttons apart by view id.
    view = (View) finder.findRequiredView(source, R.id.setting_guide_next_btn, "field 'mSeetingGuideNextBtn' and method 'onClick'");
    target.mSeetingGuideNextBtn = (Button) finder.castView(view, R.id.setting_guide_next_btn, "field 'mSeetingGuideNextBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The other-mode link also goes to onClick, where it opens the network-type chooser.
    view = (View) finder.findRequiredView(source, R.id.setting_guide_other_mode, "field 'mOtherMode' and method 'onClick'");
    target.mOtherMode = (TextView) finder.castView(view, R.id.setting_guide_other_mode, "field 'mOtherMode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mStaticTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mesh_guide_staticip_tip, "field 'mStaticTip'"), R.id.mesh_guide_staticip_tip, "field 'mStaticTip'");
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mSettingGuideStaticIp = null;
    target.mSettingGuideStaticMask = null;
    target.mSettingGuideStaticGateway = null;
    target.mSettingGuideStaticDns1 = null;
    target.mSettingGuideStaticDns2 = null;
    target.mSeetingGuideNextBtn = null;
    target.mOtherMode = null;
    target.mStaticTip = null;
  }
}
