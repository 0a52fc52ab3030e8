/*
 * Connects the mail sign-up form's four view fields to the views with matching ids in source, and
 * clears them again. For each field, bind looks the view up through the finder, which fails with
 * the quoted field name when the id is absent, and then casts it to the field's type.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountRegisterMail;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class CloudAccountRegisterMailFragment$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.CloudAccountRegisterMail.CloudAccountRegisterMailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cloud_account_register_et_email, "field 'emailEt'");
    target.emailEt = finder.castView(view, R.id.cloud_account_register_et_email, "field 'emailEt'");
    view = finder.findRequiredView(source, R.id.cloud_account_register_et_email_password, "field 'emailPwdEt'");
    target.emailPwdEt = finder.castView(view, R.id.cloud_account_register_et_email_password, "field 'emailPwdEt'");
    view = finder.findRequiredView(source, R.id.cloud_account_register_btn_email_sign, "field 'emailSignBtn'");
    target.emailSignBtn = finder.castView(view, R.id.cloud_account_register_btn_email_sign, "field 'emailSignBtn'");
    view = finder.findRequiredView(source, R.id.cloud_account_register_tv_login, "field 'cloudAccountRegisterTvLogin'");
    target.cloudAccountRegisterTvLogin = finder.castView(view, R.id.cloud_account_register_tv_login, "field 'cloudAccountRegisterTvLogin'");
  }

  /**
   * Nulls the same four fields; ButterKnife.unbind in onDestroyView leads here, and after that the
   * fields must not be used.
   */
  @Override public void unbind(T target) {
    target.emailEt = null;
    target.emailPwdEt = null;
    target.emailSignBtn = null;
    target.cloudAccountRegisterTvLogin = null;
  }
}
