/*
 * Binds the portal-auth screen's views into the activity's fields by resource id and sends clicks
 * from nine views to the target's single onClick. bind looks up each view with findRequiredView,
 * so a layout without one of these ids fails during binding and names the field or method from the
 * description string. Each click listener is a DebouncingOnClickListener. unbind clears the
 * thirteen bound fields. The back button gets only a listener and no field, so unbind has nothing
 * to clear for it.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PortalAuthMain;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renrorex.router.app.R;

public class PortalAuthMainActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PortalAuthMain.PortalAuthMainActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every view that needs both a field and a click listener, so the same lookup
    // serves the cast and the listener.
    View view;
    target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    target.tvBarMenu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'"), R.id.tv_bar_menu, "field 'tvBarMenu'");
    // The description names both the field and the method, so a missing view reports both in its
    // error.
    view = (View) finder.findRequiredView(source, R.id.tb_web_auth_switch, "field 'tbWebAuthSwitch' and method 'onClick'");
    target.tbWebAuthSwitch = (ToggleButton) finder.castView(view, R.id.tb_web_auth_switch, "field 'tbWebAuthSwitch'");
    // The debouncing listener drops a click that comes before the previous debounced click is
    // released, so a double tap does not start two screens or two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWebAuthType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_web_auth_type, "field 'tvWebAuthType'"), R.id.tv_web_auth_type, "field 'tvWebAuthType'");
    view = (View) finder.findRequiredView(source, R.id.rl_web_auth_type, "field 'rlWebAuthType' and method 'onClick'");
    target.rlWebAuthType = (RelativeLayout) finder.castView(view, R.id.rl_web_auth_type, "field 'rlWebAuthType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWebAuthExpiryTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_web_auth_expiry_time, "field 'tvWebAuthExpiryTime'"), R.id.tv_web_auth_expiry_time, "field 'tvWebAuthExpiryTime'");
    view = (View) finder.findRequiredView(source, R.id.rl_web_auth_expiry_time, "field 'rlWebAuthExpiryTime' and method 'onClick'");
    target.rlWebAuthExpiryTime = (RelativeLayout) finder.castView(view, R.id.rl_web_auth_expiry_time, "field 'rlWebAuthExpiryTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_web_auth_sms_provider, "field 'rlWebAuthSmsProvider' and method 'onClick'");
    target.rlWebAuthSmsProvider = (RelativeLayout) finder.castView(view, R.id.rl_web_auth_sms_provider, "field 'rlWebAuthSmsProvider'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_web_auth_page_config, "field 'rlWebAuthPageConfig' and method 'onClick'");
    target.rlWebAuthPageConfig = (RelativeLayout) finder.castView(view, R.id.rl_web_auth_page_config, "field 'rlWebAuthPageConfig'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_web_auth_page_preview, "field 'rlWebAuthPagePreview' and method 'onClick'");
    target.rlWebAuthPagePreview = (RelativeLayout) finder.castView(view, R.id.rl_web_auth_page_preview, "field 'rlWebAuthPagePreview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_web_auth_account_manage, "field 'rlWebAuthAccountManage' and method 'onClick'");
    target.rlWebAuthAccountManage = (RelativeLayout) finder.castView(view, R.id.rl_web_auth_account_manage, "field 'rlWebAuthAccountManage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_nonshould_auth_devices, "field 'rlNonshouldAuthDevices' and method 'onClick'");
    target.rlNonshouldAuthDevices = (RelativeLayout) finder.castView(view, R.id.rl_nonshould_auth_devices, "field 'rlNonshouldAuthDevices'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View with no cast, because only its visibility is changed.
    target.viewLineAccount = (View) finder.findRequiredView(source, R.id.view_line_account, "field 'viewLineAccount'");
    // The back button is looked up only to attach the listener, because the activity keeps no
    // field for it.
    view = (View) finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared; the listeners stay attached to the views.
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tbWebAuthSwitch = null;
    target.tvWebAuthType = null;
    target.rlWebAuthType = null;
    target.tvWebAuthExpiryTime = null;
    target.rlWebAuthExpiryTime = null;
    target.rlWebAuthSmsProvider = null;
    target.rlWebAuthPageConfig = null;
    target.rlWebAuthPagePreview = null;
    target.rlWebAuthAccountManage = null;
    target.rlNonshouldAuthDevices = null;
    target.viewLineAccount = null;
  }
}
