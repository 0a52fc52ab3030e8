/*
 * Wires the nine view fields of the password-reset activity. bind looks up each field by its
 * layout id in the source and casts it to the field's declared type, and unbind sets each field
 * back to null.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountResetPhonePassword;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class CloudAccountResetPhonePasswordActivity$$ViewBinder<T extends CloudAccountResetPhonePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // A single reused local holds each looked-up view just long enough to be cast and assigned.
    View view;
    // findRequiredView throws if the id is absent from the source. The quoted field name appears
    // in that error message so the failing binding can be identified.
    view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = (View) finder.findRequiredView(source, R.id.tv_save, "field 'saveBtn'");
    target.saveBtn = finder.castView(view, R.id.tv_save, "field 'saveBtn'");
    view = (View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = (View) finder.findRequiredView(source, R.id.cloud_account_reset_phone_tv_auth_code, "field 'authCodeTipTv'");
    target.authCodeTipTv = finder.castView(view, R.id.cloud_account_reset_phone_tv_auth_code, "field 'authCodeTipTv'");
    view = (View) finder.findRequiredView(source, R.id.cloud_account_reset_phone_btn_send_code, "field 'sendCodeBtn'");
    target.sendCodeBtn = finder.castView(view, R.id.cloud_account_reset_phone_btn_send_code, "field 'sendCodeBtn'");
    view = (View) finder.findRequiredView(source, R.id.cloud_account_reset_phone_password_et_va_code, "field 'authCodeEt'");
    target.authCodeEt = finder.castView(view, R.id.cloud_account_reset_phone_password_et_va_code, "field 'authCodeEt'");
    view = (View) finder.findRequiredView(source, R.id.cloud_account_reset_phone_password_et_new_password, "field 'newPasswordEt'");
    target.newPasswordEt = finder.castView(view, R.id.cloud_account_reset_phone_password_et_new_password, "field 'newPasswordEt'");
    view = (View) finder.findRequiredView(source, R.id.cloud_account_reset_phone_password_et_confirm_password, "field 'confirmPasswordEt'");
    target.confirmPasswordEt = finder.castView(view, R.id.cloud_account_reset_phone_password_et_confirm_password, "field 'confirmPasswordEt'");
    view = (View) finder.findRequiredView(source, R.id.cloud_account_reset_phone_password_btn_confirm, "field 'confirmBtn'");
    target.confirmBtn = finder.castView(view, R.id.cloud_account_reset_phone_password_btn_confirm, "field 'confirmBtn'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the activity's references to its views once binding ends.
    target.backBtn = null;
    target.saveBtn = null;
    target.headerTitle = null;
    target.authCodeTipTv = null;
    target.sendCodeBtn = null;
    target.authCodeEt = null;
    target.newPasswordEt = null;
    target.confirmPasswordEt = null;
    target.confirmBtn = null;
  }
}
