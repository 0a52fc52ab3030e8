/*
 * Wires the views of the Russia access form into the fields of RussiaAccessFragment and hooks the
 * form's text fields to its save-button check. bind looks up each view by id in the source, casts
 * it to the field's type and stores it on the target. Eight of the editable fields also get a
 * TextWatcher whose afterTextChanged forwards to target.afterTextChanged. unbind sets all nineteen
 * bound fields back to null, so bind must run before the fragment touches its views and unbind
 * only after it stops.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshInternet.russia;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.DisplayPasswordEditText;

/**
 * Accepts RussiaAccessFragment or any subclass as target; it writes the fragment's fields
 * directly, so those fields must not be private.
 */
public class RussiaAccessFragment$$ViewBinder<T extends RussiaAccessFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup follows one pattern: findRequiredView fails with an error quoting the description
   * string if the id is absent from the source, then castView converts the view to the declared
   * field type, again naming the field if the type does not match.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; each assignment overwrites the previous view once that view has
    // been stored on the target.
    View view;
    view = finder.findRequiredView(source, R.id.tv_russia_service_addr, "field 'tvRussiaServiceAddr'");
    target.tvRussiaServiceAddr = finder.castView(view, R.id.tv_russia_service_addr, "field 'tvRussiaServiceAddr'");
    // The description names both the field and the afterTextChanged method because this view is
    // also the source of the listener added just below.
    view = finder.findRequiredView(source, R.id.et_russia_service_addr, "field 'etRussiaServiceAddr' and method 'afterTextChanged'");
    target.etRussiaServiceAddr = finder.castView(view, R.id.et_russia_service_addr, "field 'etRussiaServiceAddr'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // The two empty callbacks exist only because TextWatcher declares them; all of the
      // listener's work is in afterTextChanged.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Forwards every edit to the fragment's save-button check, including programmatic setText
        // calls made while the fragment fills in saved values.
        target.afterTextChanged(s);
      }
    });
    view = finder.findRequiredView(source, R.id.russia_service_layout, "field 'russiaServiceLayout'");
    target.russiaServiceLayout = finder.castView(view, R.id.russia_service_layout, "field 'russiaServiceLayout'");
    // Account and password get this forwarding watcher here, and the fragment later adds its own
    // filtering watchers to the same views, so each edit runs both.
    view = finder.findRequiredView(source, R.id.et_russia_account, "field 'etRussiaAccount' and method 'afterTextChanged'");
    target.etRussiaAccount = finder.castView(view, R.id.et_russia_account, "field 'etRussiaAccount'");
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
    view = finder.findRequiredView(source, R.id.et_russia_pass, "field 'etRussiaPass' and method 'afterTextChanged'");
    target.etRussiaPass = finder.castView(view, R.id.et_russia_pass, "field 'etRussiaPass'");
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
    // MTU text feeds the enable check too, so clearing it disables saving in every mode.
    view = finder.findRequiredView(source, R.id.et_russia_mtu, "field 'etRussiaMtu' and method 'afterTextChanged'");
    target.etRussiaMtu = finder.castView(view, R.id.et_russia_mtu, "field 'etRussiaMtu'");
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
    // Service name and server name are bound without the forwarding watcher; they take no part in
    // the save-button check.
    view = finder.findRequiredView(source, R.id.et_russia_pppoe_service_name, "field 'etServiceName'");
    target.etServiceName = finder.castView(view, R.id.et_russia_pppoe_service_name, "field 'etServiceName'");
    view = finder.findRequiredView(source, R.id.et_russia_pppoe_server_name, "field 'etServerName'");
    target.etServerName = finder.castView(view, R.id.et_russia_pppoe_server_name, "field 'etServerName'");
    view = finder.findRequiredView(source, R.id.russia_pppoe_server_layout, "field 'russiaPppoeServerLayout'");
    target.russiaPppoeServerLayout = finder.castView(view, R.id.russia_pppoe_server_layout, "field 'russiaPppoeServerLayout'");
    // The toggle gets no listener here; the fragment registers itself as the checked-change
    // listener during its own setup.
    view = finder.findRequiredView(source, R.id.tlb_russia_auto_ip, "field 'tlbRussiaAutoIp'");
    target.tlbRussiaAutoIp = finder.castView(view, R.id.tlb_russia_auto_ip, "field 'tlbRussiaAutoIp'");
    view = finder.findRequiredView(source, R.id.et_russia_ip, "field 'etRussiaIp' and method 'afterTextChanged'");
    target.etRussiaIp = finder.castView(view, R.id.et_russia_ip, "field 'etRussiaIp'");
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
    view = finder.findRequiredView(source, R.id.et_russia_mask, "field 'etRussiaMask' and method 'afterTextChanged'");
    target.etRussiaMask = finder.castView(view, R.id.et_russia_mask, "field 'etRussiaMask'");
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
    view = finder.findRequiredView(source, R.id.et_russia_gateway, "field 'etRussiaGateway' and method 'afterTextChanged'");
    target.etRussiaGateway = finder.castView(view, R.id.et_russia_gateway, "field 'etRussiaGateway'");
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
    // The view with id et_russia_preferred backs the field etRussiaDns1; it is the only DNS field
    // with a watcher, matching the rule that the first DNS server is required for a manual address
    // while the second is optional.
    view = finder.findRequiredView(source, R.id.et_russia_preferred, "field 'etRussiaDns1' and method 'afterTextChanged'");
    target.etRussiaDns1 = finder.castView(view, R.id.et_russia_preferred, "field 'etRussiaDns1'");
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
    view = finder.findRequiredView(source, R.id.et_russia_alternate, "field 'etRussiaDns2'");
    target.etRussiaDns2 = finder.castView(view, R.id.et_russia_alternate, "field 'etRussiaDns2'");
    // Layouts bound here are only shown or hidden by the fragment: manualIpLayout follows the
    // auto-IP toggle and mRussiaLayout the device language.
    view = finder.findRequiredView(source, R.id.manual_ip_layout, "field 'manualIpLayout'");
    target.manualIpLayout = finder.castView(view, R.id.manual_ip_layout, "field 'manualIpLayout'");
    view = finder.findRequiredView(source, R.id.russia_content_layout, "field 'mRussiaLayout'");
    target.mRussiaLayout = finder.castView(view, R.id.russia_content_layout, "field 'mRussiaLayout'");
    view = finder.findRequiredView(source, R.id.russia_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.russia_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.russia_pass, "field 'tvPass'");
    target.tvPass = finder.castView(view, R.id.russia_pass, "field 'tvPass'");
  }

  /**
   * Clears every field assigned in bind so the fragment holds no references to a destroyed view
   * hierarchy; the TextWatchers stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvRussiaServiceAddr = null;
    target.etRussiaServiceAddr = null;
    target.russiaServiceLayout = null;
    target.etRussiaAccount = null;
    target.etRussiaPass = null;
    target.etRussiaMtu = null;
    target.etServiceName = null;
    target.etServerName = null;
    target.russiaPppoeServerLayout = null;
    target.tlbRussiaAutoIp = null;
    target.etRussiaIp = null;
    target.etRussiaMask = null;
    target.etRussiaGateway = null;
    target.etRussiaDns1 = null;
    target.etRussiaDns2 = null;
    target.manualIpLayout = null;
    target.mRussiaLayout = null;
    target.tvName = null;
    target.tvPass = null;
  }
}
