/*
 * Finds each view the activity needs in the inflated layout and stores it in the matching field of
 * the target, then hooks listeners onto some of those views. The back arrow and the Next button
 * send clicks to target.onClick. Eight edit fields send afterTextChanged to
 * target.afterTextChanged, which re-checks whether Next may be enabled. The toggle and the
 * service/server name fields get no listener here; the activity attaches its own in initView,
 * which runs after ButterKnife.bind, so these views must already be bound by then. unbind drops
 * the field references the bind step set.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideRussia;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

/**
 * The type parameter accepts the activity or any subclass of it, so the same binding code can fill
 * fields on either.
 */
public class GuideRussiaInternetSettingActivity$$ViewBinder<T extends GuideRussiaInternetSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs a listener, so the found view can be cast into a field and
    // also have the listener attached to it.
    View view;
    // findRequiredView fails at once if the id is not in the layout. The description string names
    // the field and the method, so that failure message shows which binding broke.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // A debouncing listener ignores a second click until the main thread has re-enabled clicks, so
    // a fast double tap on the back arrow gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no listener are found and cast in a single expression; the result is used only to
    // fill the field.
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    target.tvBarMenu = finder.castView(finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'"), R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvRussiaSettingTitle = finder.castView(finder.findRequiredView(source, R.id.tv_russia_setting_title, "field 'tvRussiaSettingTitle'"), R.id.tv_russia_setting_title, "field 'tvRussiaSettingTitle'");
    target.tvRussiaServiceAddr = finder.castView(finder.findRequiredView(source, R.id.tv_russia_service_addr, "field 'tvRussiaServiceAddr'"), R.id.tv_russia_service_addr, "field 'tvRussiaServiceAddr'");
    // Only afterTextChanged is forwarded; beforeTextChanged and onTextChanged stay empty. The same
    // pattern repeats for the account, password, MTU, IP, mask, gateway and preferred DNS fields.
    view = finder.findRequiredView(source, R.id.et_russia_service_addr, "field 'etRussiaServiceAddr' and method 'afterTextChanged'");
    target.etRussiaServiceAddr = finder.castView(view, R.id.et_russia_service_addr, "field 'etRussiaServiceAddr'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Every forwarded edit ends in the activity's isBtnEnable, so the Next button tracks
        // whether the required fields are filled.
        target.afterTextChanged(editable);
      }
    });
    target.russiaServiceLayout = finder.castView(finder.findRequiredView(source, R.id.russia_service_layout, "field 'russiaServiceLayout'"), R.id.russia_service_layout, "field 'russiaServiceLayout'");
    view = finder.findRequiredView(source, R.id.et_russia_account, "field 'etRussiaAccount' and method 'afterTextChanged'");
    target.etRussiaAccount = finder.castView(view, R.id.et_russia_account, "field 'etRussiaAccount'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    });
    // The activity later adds a second watcher to this field that filters the password. That
    // watcher is registered after this one.
    view = finder.findRequiredView(source, R.id.et_russia_pass, "field 'etRussiaPass' and method 'afterTextChanged'");
    target.etRussiaPass = finder.castView(view, R.id.et_russia_pass, "field 'etRussiaPass'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    });
    view = finder.findRequiredView(source, R.id.et_russia_mtu, "field 'etRussiaMtu' and method 'afterTextChanged'");
    target.etRussiaMtu = finder.castView(view, R.id.et_russia_mtu, "field 'etRussiaMtu'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    });
    target.russiaPppoeServerLayout = finder.castView(finder.findRequiredView(source, R.id.russia_pppoe_server_layout, "field 'russiaPppoeServerLayout'"), R.id.russia_pppoe_server_layout, "field 'russiaPppoeServerLayout'");
    // The PPPoE service and server name fields get no watcher here. initView adds watchers that
    // cut them to length and strip spaces, and they do not affect the Next button.
    target.etServiceName = finder.castView(finder.findRequiredView(source, R.id.et_russia_pppoe_service_name, "field 'etServiceName'"), R.id.et_russia_pppoe_service_name, "field 'etServiceName'");
    target.etServerName = finder.castView(finder.findRequiredView(source, R.id.et_russia_pppoe_server_name, "field 'etServerName'"), R.id.et_russia_pppoe_server_name, "field 'etServerName'");
    // The auto-IP toggle is only stored here; initView registers the activity as its
    // checked-change listener.
    target.tlbRussiaAutoIp = finder.castView(finder.findRequiredView(source, R.id.tlb_russia_auto_ip, "field 'tlbRussiaAutoIp'"), R.id.tlb_russia_auto_ip, "field 'tlbRussiaAutoIp'");
    view = finder.findRequiredView(source, R.id.et_russia_ip, "field 'etRussiaIp' and method 'afterTextChanged'");
    target.etRussiaIp = finder.castView(view, R.id.et_russia_ip, "field 'etRussiaIp'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    });
    view = finder.findRequiredView(source, R.id.et_russia_mask, "field 'etRussiaMask' and method 'afterTextChanged'");
    target.etRussiaMask = finder.castView(view, R.id.et_russia_mask, "field 'etRussiaMask'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    });
    view = finder.findRequiredView(source, R.id.et_russia_gateway, "field 'etRussiaGateway' and method 'afterTextChanged'");
    target.etRussiaGateway = finder.castView(view, R.id.et_russia_gateway, "field 'etRussiaGateway'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    });
    view = finder.findRequiredView(source, R.id.et_russia_preferred, "field 'etRussiaPreferred' and method 'afterTextChanged'");
    target.etRussiaPreferred = finder.castView(view, R.id.et_russia_preferred, "field 'etRussiaPreferred'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    });
    // The alternate DNS field has no watcher, so editing it never re-checks the Next button. That
    // matches isBtnEnable, which does not test this field.
    target.etRussiaAlternate = finder.castView(finder.findRequiredView(source, R.id.et_russia_alternate, "field 'etRussiaAlternate'"), R.id.et_russia_alternate, "field 'etRussiaAlternate'");
    target.manualIpLayout = finder.castView(finder.findRequiredView(source, R.id.manual_ip_layout, "field 'manualIpLayout'"), R.id.manual_ip_layout, "field 'manualIpLayout'");
    // Next shares onClick with the back arrow; onClick tells them apart by view id.
    view = finder.findRequiredView(source, R.id.setting_guide_next_btn, "field 'settingGuideNextBtn' and method 'onClick'");
    target.settingGuideNextBtn = finder.castView(view, R.id.setting_guide_next_btn, "field 'settingGuideNextBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The error layout and the two label views are only stored. The activity later changes the
    // label text and the error layout's visibility.
    target.errorLayout = finder.castView(finder.findRequiredView(source, R.id.russia_error_layout, "field 'errorLayout'"), R.id.russia_error_layout, "field 'errorLayout'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.russia_name, "field 'tvName'"), R.id.russia_name, "field 'tvName'");
    target.tvPass = finder.castView(finder.findRequiredView(source, R.id.russia_pass, "field 'tvPass'"), R.id.russia_pass, "field 'tvPass'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared. Listeners attached in bind stay on the views, and any
    // access to these fields after unbind sees null.
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tvRussiaSettingTitle = null;
    target.tvRussiaServiceAddr = null;
    target.etRussiaServiceAddr = null;
    target.russiaServiceLayout = null;
    target.etRussiaAccount = null;
    target.etRussiaPass = null;
    target.etRussiaMtu = null;
    target.russiaPppoeServerLayout = null;
    target.etServiceName = null;
    target.etServerName = null;
    target.tlbRussiaAutoIp = null;
    target.etRussiaIp = null;
    target.etRussiaMask = null;
    target.etRussiaGateway = null;
    target.etRussiaPreferred = null;
    target.etRussiaAlternate = null;
    target.manualIpLayout = null;
    target.settingGuideNextBtn = null;
    target.errorLayout = null;
    target.tvName = null;
    target.tvPass = null;
  }
}
