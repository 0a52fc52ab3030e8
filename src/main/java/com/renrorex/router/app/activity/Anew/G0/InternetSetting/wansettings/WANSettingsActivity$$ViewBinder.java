/*
 * Connects the WAN settings screen's fields to the views in its layout and routes their events
 * back to it. bind looks up each view by resource id through the supplied finder, casts it to the
 * field's declared type and stores it on the target. For the four clickable views it installs a
 * debouncing click listener that calls target.onClick. For fifteen text fields it adds a watcher
 * that calls target.afterTextChanged after every edit. unbind clears the same thirty-four fields,
 * and bind must run after the layout is set because every lookup is required.
 */
package com.renrorex.router.app.activity.Anew.G0.InternetSetting.wansettings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

/**
 * Binder for WANSettingsActivity or a subclass; it writes the target's package-visible fields
 * directly, so each field name and type used here must match the one declared on the activity.
 */
public class WANSettingsActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.G0.InternetSetting.wansettings.WANSettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is kept in the shared local so the same instance receives both the field assignment
    // and the click listener.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // DebouncingOnClickListener ignores clicks on any debounced view until its posted re-enable
    // runs, so a quick double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Title label, bound as a field only; the activity fills it with the port name from its
    // extras.
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    // Save item; its clicks also go to onClick, where validation decides whether the edited config
    // is returned.
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu' and method 'onClick'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Label holding the chosen WAN type name; the type dialog reads it to pick its starting row.
    target.textTypeWan = finder.castView(finder.findRequiredView(source, R.id.text_type_wan, "field 'textTypeWan'"), R.id.text_type_wan, "field 'textTypeWan'");
    target.allWanLayout = finder.castView(finder.findRequiredView(source, R.id.all_wan_layout, "field 'allWanLayout'"), R.id.all_wan_layout, "field 'allWanLayout'");
    // Row that opens the WAN type dialog when tapped.
    view = finder.findRequiredView(source, R.id.ll_wan_type, "field 'llWanType' and method 'onClick'");
    target.llWanType = finder.castView(view, R.id.ll_wan_type, "field 'llWanType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textDhcpTip = finder.castView(finder.findRequiredView(source, R.id.text_dhcp_tip, "field 'textDhcpTip'"), R.id.text_dhcp_tip, "field 'textDhcpTip'");
    // From here each text field gets a watcher; only afterTextChanged forwards, so the activity
    // recomputes the save item once per edit, after the text is final.
    view = finder.findRequiredView(source, R.id.edit_account, "field 'editAccount' and method 'afterTextChanged'");
    target.editAccount = finder.castView(view, R.id.edit_account, "field 'editAccount'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // The before and on-change callbacks are required by TextWatcher and left empty.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // Forwards the edited text; the activity ignores the argument and re-checks all fields
      // required by the current mode.
      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    });
    // The password field shares the same forwarding, so typing in it also re-evaluates the save
    // item.
    view = finder.findRequiredView(source, R.id.edit_password, "field 'editPassword' and method 'afterTextChanged'");
    target.editPassword = finder.castView(view, R.id.edit_password, "field 'editPassword'");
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
    // Container for the account and password rows; it needs no listener because only its
    // visibility changes.
    target.llPppoe = finder.castView(finder.findRequiredView(source, R.id.ll_pppoe, "field 'llPppoe'"), R.id.ll_pppoe, "field 'llPppoe'");
    // The static addressing fields (IP, mask, gateway and two DNS servers) follow, each wired to
    // the same after-change callback.
    view = finder.findRequiredView(source, R.id.text_ip, "field 'textIp' and method 'afterTextChanged'");
    target.textIp = finder.castView(view, R.id.text_ip, "field 'textIp'");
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
    view = finder.findRequiredView(source, R.id.text_mask, "field 'textMask' and method 'afterTextChanged'");
    target.textMask = finder.castView(view, R.id.text_mask, "field 'textMask'");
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
    view = finder.findRequiredView(source, R.id.text_gateway, "field 'textGateway' and method 'afterTextChanged'");
    target.textGateway = finder.castView(view, R.id.text_gateway, "field 'textGateway'");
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
    view = finder.findRequiredView(source, R.id.text_primary_dns, "field 'textPrimaryDns' and method 'afterTextChanged'");
    target.textPrimaryDns = finder.castView(view, R.id.text_primary_dns, "field 'textPrimaryDns'");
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
    view = finder.findRequiredView(source, R.id.text_second_dns, "field 'textSecondDns' and method 'afterTextChanged'");
    target.textSecondDns = finder.castView(view, R.id.text_second_dns, "field 'textSecondDns'");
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
    target.llStatic = finder.castView(finder.findRequiredView(source, R.id.ll_static, "field 'llStatic'"), R.id.ll_static, "field 'llStatic'");
    // The MTU field also triggers the button check, since every PPPoE and Russian mode requires it
    // to be non-empty.
    view = finder.findRequiredView(source, R.id.text_mtu, "field 'textMtu' and method 'afterTextChanged'");
    target.textMtu = finder.castView(view, R.id.text_mtu, "field 'textMtu'");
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
    // Service and server name fields are bound without watchers, so editing them never changes the
    // save item's state.
    target.textService = finder.castView(finder.findRequiredView(source, R.id.text_service, "field 'textService'"), R.id.text_service, "field 'textService'");
    target.llService = finder.castView(finder.findRequiredView(source, R.id.ll_service, "field 'llService'"), R.id.ll_service, "field 'llService'");
    target.textServer = finder.castView(finder.findRequiredView(source, R.id.text_server, "field 'textServer'"), R.id.text_server, "field 'textServer'");
    target.llServer = finder.castView(finder.findRequiredView(source, R.id.ll_server, "field 'llServer'"), R.id.ll_server, "field 'llServer'");
    // PPTP and L2TP server address fields do get watchers, because the matching Russian modes
    // require them.
    view = finder.findRequiredView(source, R.id.text_pptp, "field 'textPptp' and method 'afterTextChanged'");
    target.textPptp = finder.castView(view, R.id.text_pptp, "field 'textPptp'");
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
    target.llPptp = finder.castView(finder.findRequiredView(source, R.id.ll_pptp, "field 'llPptp'"), R.id.ll_pptp, "field 'llPptp'");
    view = finder.findRequiredView(source, R.id.text_l2tp, "field 'textL2tp' and method 'afterTextChanged'");
    target.textL2tp = finder.castView(view, R.id.text_l2tp, "field 'textL2tp'");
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
    target.llL2tp = finder.castView(finder.findRequiredView(source, R.id.ll_l2tp, "field 'llL2tp'"), R.id.ll_l2tp, "field 'llL2tp'");
    target.llMtu = finder.castView(finder.findRequiredView(source, R.id.ll_mtu, "field 'llMtu'"), R.id.ll_mtu, "field 'llMtu'");
    // Auto-IP toggle image; its click goes to onClick, which flips the activity's flag and shows
    // or hides the manual address block.
    view = finder.findRequiredView(source, R.id.btn_auto_ip, "field 'btnAutoIp' and method 'onClick'");
    target.btnAutoIp = finder.castView(view, R.id.btn_auto_ip, "field 'btnAutoIp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Manual addressing fields for the Russian modes, watched the same way as the static ones.
    view = finder.findRequiredView(source, R.id.text_russia_ip, "field 'textRussiaIp' and method 'afterTextChanged'");
    target.textRussiaIp = finder.castView(view, R.id.text_russia_ip, "field 'textRussiaIp'");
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
    view = finder.findRequiredView(source, R.id.text_russia_mask, "field 'textRussiaMask' and method 'afterTextChanged'");
    target.textRussiaMask = finder.castView(view, R.id.text_russia_mask, "field 'textRussiaMask'");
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
    view = finder.findRequiredView(source, R.id.text_russia_gateway, "field 'textRussiaGateway' and method 'afterTextChanged'");
    target.textRussiaGateway = finder.castView(view, R.id.text_russia_gateway, "field 'textRussiaGateway'");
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
    view = finder.findRequiredView(source, R.id.text_russia_primary_dns, "field 'textRussiaPrimaryDns' and method 'afterTextChanged'");
    target.textRussiaPrimaryDns = finder.castView(view, R.id.text_russia_primary_dns, "field 'textRussiaPrimaryDns'");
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
    view = finder.findRequiredView(source, R.id.text_russia_second_dns, "field 'textRussiaSecondDns' and method 'afterTextChanged'");
    target.textRussiaSecondDns = finder.castView(view, R.id.text_russia_second_dns, "field 'textRussiaSecondDns'");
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
    // Containers for the manual address block and the whole Russian section; the activity changes
    // only their visibility.
    target.llRussiaStatic = finder.castView(finder.findRequiredView(source, R.id.ll_russia_static, "field 'llRussiaStatic'"), R.id.ll_russia_static, "field 'llRussiaStatic'");
    target.llRussia = finder.castView(finder.findRequiredView(source, R.id.ll_russia, "field 'llRussia'"), R.id.ll_russia, "field 'llRussia'");
  }

  @Override
  public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.textTypeWan = null;
    target.allWanLayout = null;
    target.llWanType = null;
    target.textDhcpTip = null;
    target.editAccount = null;
    target.editPassword = null;
    target.llPppoe = null;
    target.textIp = null;
    target.textMask = null;
    target.textGateway = null;
    target.textPrimaryDns = null;
    target.textSecondDns = null;
    target.llStatic = null;
    target.textMtu = null;
    target.textService = null;
    target.llService = null;
    target.textServer = null;
    target.llServer = null;
    target.textPptp = null;
    target.llPptp = null;
    target.textL2tp = null;
    target.llL2tp = null;
    target.llMtu = null;
    target.btnAutoIp = null;
    target.textRussiaIp = null;
    target.textRussiaMask = null;
    target.textRussiaGateway = null;
    target.textRussiaPrimaryDns = null;
    target.textRussiaSecondDns = null;
    target.llRussiaStatic = null;
    target.llRussia = null;
  }
}
