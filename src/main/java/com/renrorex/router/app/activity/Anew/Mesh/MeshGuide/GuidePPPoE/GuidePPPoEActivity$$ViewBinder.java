/*
 * Connects the PPPoE guide screen's fields to views in its layout and routes view events back to
 * that screen. bind looks up each of 17 views by id, casts it to the field's declared type and
 * stores it on the target. The back button, next button and advanced-settings row get click
 * listeners that forward to target.onClick. The account, password and both MTU inputs get text
 * watchers that forward to target.afterTextChanged. unbind sets all 17 fields back to null, and
 * bind must run before the target touches any of these fields.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuidePPPoE;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.DisplayPasswordEditText;

public class GuidePPPoEActivity$$ViewBinder<T extends GuidePPPoEActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source; the quoted text names the field
    // and method only for that failure message. The same View is then both cast into the field and
    // given its listener.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // DebouncingOnClickListener drops clicks that follow too closely after one already handled,
    // then calls doClick. All three clickable views share the single target.onClick, which tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.headerTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'"), R.id.header_title, "field 'headerTitle'");
    // Only afterTextChanged forwards; the two other TextWatcher callbacks are empty, so the target
    // sees each edit only after it has been applied.
    view = finder.findRequiredView(source, R.id.mesh_guide_adsl_account, "field 'mAccout' and method 'afterTextChanged'");
    target.mAccout = finder.castView(view, R.id.mesh_guide_adsl_account, "field 'mAccout'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_guide_adsl_pwd, "field 'mPwd' and method 'afterTextChanged'");
    target.mPwd = finder.castView(view, R.id.mesh_guide_adsl_pwd, "field 'mPwd'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    // The next button's clicks reach onClick, which starts a submission only while the target's
    // mDoubleCheck is true.
    view = finder.findRequiredView(source, R.id.setting_guide_next_btn, "field 'mNextBtn' and method 'onClick'");
    target.mNextBtn = finder.castView(view, R.id.setting_guide_next_btn, "field 'mNextBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields bound without a listener are only looked up and cast; the activity sets their
    // behaviour itself.
    target.mOtherMode = finder.castView(finder.findRequiredView(source, R.id.setting_guide_other_mode, "field 'mOtherMode'"), R.id.setting_guide_other_mode, "field 'mOtherMode'");
    target.mTips = finder.castView(finder.findRequiredView(source, R.id.pppoe_tips, "field 'mTips'"), R.id.pppoe_tips, "field 'mTips'");
    target.mAdslError = finder.castView(finder.findRequiredView(source, R.id.mesh_guide_adsl_error, "field 'mAdslError'"), R.id.mesh_guide_adsl_error, "field 'mAdslError'");
    view = finder.findRequiredView(source, R.id.advance_layout, "field 'mAdvaceLayout' and method 'onClick'");
    target.mAdvaceLayout = finder.castView(view, R.id.advance_layout, "field 'mAdvaceLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAdvaceItem = finder.castView(finder.findRequiredView(source, R.id.advance_item_layout, "field 'mAdvaceItem'"), R.id.advance_item_layout, "field 'mAdvaceItem'");
    target.mIvAdvance = finder.castView(finder.findRequiredView(source, R.id.iv_advance, "field 'mIvAdvance'"), R.id.iv_advance, "field 'mIvAdvance'");
    // Both MTU inputs are watched because the target's button check reads one or the other
    // depending on language.
    view = finder.findRequiredView(source, R.id.et_pppoe_mtu2, "field 'etPppoeMtu2' and method 'afterTextChanged'");
    target.etPppoeMtu2 = finder.castView(view, R.id.et_pppoe_mtu2, "field 'etPppoeMtu2'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    target.pppoeRussiaMtuLayout = finder.castView(finder.findRequiredView(source, R.id.pppoe_russia_mtu_layout, "field 'pppoeRussiaMtuLayout'"), R.id.pppoe_russia_mtu_layout, "field 'pppoeRussiaMtuLayout'");
    view = finder.findRequiredView(source, R.id.et_pppoe_mtu, "field 'etPppoeMtu' and method 'afterTextChanged'");
    target.etPppoeMtu = finder.castView(view, R.id.et_pppoe_mtu, "field 'etPppoeMtu'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    // Service and server name get no watcher here; the activity attaches its own in initValues.
    target.etPppoeServiceName = finder.castView(finder.findRequiredView(source, R.id.et_pppoe_service_name, "field 'etPppoeServiceName'"), R.id.et_pppoe_service_name, "field 'etPppoeServiceName'");
    target.etPppoeServerName = finder.castView(finder.findRequiredView(source, R.id.et_pppoe_server_name, "field 'etPppoeServerName'"), R.id.et_pppoe_server_name, "field 'etPppoeServerName'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field releases the views along with the layout.
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mAccout = null;
    target.mPwd = null;
    target.mNextBtn = null;
    target.mOtherMode = null;
    target.mTips = null;
    target.mAdslError = null;
    target.mAdvaceLayout = null;
    target.mAdvaceItem = null;
    target.mIvAdvance = null;
    target.etPppoeMtu2 = null;
    target.pppoeRussiaMtuLayout = null;
    target.etPppoeMtu = null;
    target.etPppoeServiceName = null;
    target.etPppoeServerName = null;
  }
}
