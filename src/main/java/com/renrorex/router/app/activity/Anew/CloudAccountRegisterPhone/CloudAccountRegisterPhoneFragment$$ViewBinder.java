/*
 * Connects the registration fragment's six widgets to its fields when its layout is bound, and
 * clears them on unbind. Bind must run before the fragment touches any of these fields.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountRegisterPhone;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

/**
 * Typed on the fragment so it can write the fragment's package-visible widget fields directly.
 */
public class CloudAccountRegisterPhoneFragment$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.CloudAccountRegisterPhone.CloudAccountRegisterPhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each pair finds a required view by id and casts it to the target field's type. The quoted
    // field name only labels the failure raised when the view is absent or of another type.
    View view;
    view = finder.findRequiredView(source, R.id.cloud_account_register_et_mobile, "field 'mobileEt'");
    target.mobileEt = finder.castView(view, R.id.cloud_account_register_et_mobile, "field 'mobileEt'");
    view = finder.findRequiredView(source, R.id.cloud_account_register_et_password, "field 'passwordEt'");
    target.passwordEt = finder.castView(view, R.id.cloud_account_register_et_password, "field 'passwordEt'");
    view = finder.findRequiredView(source, R.id.cloud_account_register_et_va_code, "field 'vaCodeEt'");
    target.vaCodeEt = finder.castView(view, R.id.cloud_account_register_et_va_code, "field 'vaCodeEt'");
    view = finder.findRequiredView(source, R.id.cloud_account_register_btn_send_code, "field 'sendCodeBtn'");
    target.sendCodeBtn = finder.castView(view, R.id.cloud_account_register_btn_send_code, "field 'sendCodeBtn'");
    view = finder.findRequiredView(source, R.id.cloud_account_register_btn_sign, "field 'signBtn'");
    target.signBtn = finder.castView(view, R.id.cloud_account_register_btn_sign, "field 'signBtn'");
    view = finder.findRequiredView(source, R.id.cloud_account_register_tv_login, "field 'loginTv'");
    target.loginTv = finder.castView(view, R.id.cloud_account_register_tv_login, "field 'loginTv'");
  }

  @Override
  public void unbind(T target) {
    // Dropping every reference lets the views be collected once the fragment's view is gone. The
    // fields read null until the next bind.
    target.mobileEt = null;
    target.passwordEt = null;
    target.vaCodeEt = null;
    target.sendCodeBtn = null;
    target.signBtn = null;
    target.loginTv = null;
  }
}
