/*
 * Binds the login screen's views to the fields of a CloudAccountLoginActivity, looking each one up
 * by id in the given source and casting it to the field's type. The username and password fields
 * also get text watchers that forward every text change to the target's afterTextChanged, which
 * recomputes whether login is allowed. unbind only clears the field references; the views and
 * their watchers are left as they are. bind must run before the activity touches any bound field.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountLogin;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class CloudAccountLoginActivity$$ViewBinder<T extends CloudAccountLoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with ButterKnife's error, built from the description string,
   * if the layout lacks that id, so every view listed here must exist in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local variable is reused for every lookup; each value is cast and stored before the next
    // lookup replaces it.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveBtn'");
    target.saveBtn = finder.castView(view, R.id.tv_save, "field 'saveBtn'");
    // The description names both the field and the method because this view also drives the change
    // callback.
    view = finder.findRequiredView(source, R.id.cloud_account_login_et_username, "field 'usernameEt' and method 'afterTextChanged'");
    target.usernameEt = finder.castView(view, R.id.cloud_account_login_et_username, "field 'usernameEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The target method is called from onTextChanged rather than the watcher's own
        // afterTextChanged. This matches the TEXT_CHANGED callback the activity asks for, so the
        // button state updates on each keystroke. castParam turns the CharSequence into the
        // Editable the target method expects.
        target.afterTextChanged(finder.<Editable>castParam(s, "onTextChanged", 0, "afterTextChanged", 0));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // Left empty, since the target method is already called from onTextChanged and calling it
      // here too would run the check twice per edit.
      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // Same wiring as the username field, so an edit to either field re-checks both of them.
    view = finder.findRequiredView(source, R.id.cloud_account_login_et_password, "field 'passwordEt' and method 'afterTextChanged'");
    target.passwordEt = finder.castView(view, R.id.cloud_account_login_et_password, "field 'passwordEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.afterTextChanged(finder.<Editable>castParam(s, "onTextChanged", 0, "afterTextChanged", 0));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.cloud_account_login_btn_login, "field 'loginBtn'");
    target.loginBtn = finder.castView(view, R.id.cloud_account_login_btn_login, "field 'loginBtn'");
    view = finder.findRequiredView(source, R.id.cloud_account_login_tv_forget_password, "field 'forgetPasswordTv'");
    target.forgetPasswordTv = finder.castView(view, R.id.cloud_account_login_tv_forget_password, "field 'forgetPasswordTv'");
    view = finder.findRequiredView(source, R.id.cloud_account_login_tv_register, "field 'registerTv'");
    target.registerTv = finder.castView(view, R.id.cloud_account_login_tv_register, "field 'registerTv'");
    view = finder.findRequiredView(source, R.id.en_layout, "field 'enLayout'");
    target.enLayout = finder.castView(view, R.id.en_layout, "field 'enLayout'");
    view = finder.findRequiredView(source, R.id.iv_qq, "field 'ivQq'");
    target.ivQq = finder.castView(view, R.id.iv_qq, "field 'ivQq'");
    view = finder.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin'");
    target.ivWeixin = finder.castView(view, R.id.iv_weixin, "field 'ivWeixin'");
    view = finder.findRequiredView(source, R.id.iv_sina, "field 'ivSina'");
    target.ivSina = finder.castView(view, R.id.iv_sina, "field 'ivSina'");
    view = finder.findRequiredView(source, R.id.china_layout, "field 'chinaLayout'");
    target.chinaLayout = finder.castView(view, R.id.china_layout, "field 'chinaLayout'");
    view = finder.findRequiredView(source, R.id.iv_face, "field 'ivFace'");
    target.ivFace = finder.castView(view, R.id.iv_face, "field 'ivFace'");
    view = finder.findRequiredView(source, R.id.iv_twiter, "field 'ivTwiter'");
    target.ivTwiter = finder.castView(view, R.id.iv_twiter, "field 'ivTwiter'");
    view = finder.findRequiredView(source, R.id.iv_google, "field 'ivGoogle'");
    target.ivGoogle = finder.castView(view, R.id.iv_google, "field 'ivGoogle'");
  }

  /**
   * Clears each field bound in bind so the activity no longer holds view references; reading them
   * after this returns null.
   */
  @Override public void unbind(T target) {
    target.backBtn = null;
    target.headerTitle = null;
    target.saveBtn = null;
    target.usernameEt = null;
    target.passwordEt = null;
    target.loginBtn = null;
    target.forgetPasswordTv = null;
    target.registerTv = null;
    target.enLayout = null;
    target.ivQq = null;
    target.ivWeixin = null;
    target.ivSina = null;
    target.chinaLayout = null;
    target.ivFace = null;
    target.ivTwiter = null;
    target.ivGoogle = null;
  }
}
