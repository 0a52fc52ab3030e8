/*
 * Connects the register screen's eight view fields to the views with matching ids, and clears them
 * again. bind runs once per screen. For each field it looks up the view by id in source and then
 * casts it to the field's type, both through the finder. unbind sets each of those fields back to
 * null, so the screen must not touch them after unbinding.
 */
package com.renrorex.router.app.activity.Anew.CloudAccountRegister;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class CloudAccountRegisterActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.CloudAccountRegister.CloudAccountRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, and the quoted field name goes into that
    // failure's message; castView then checks the view against the field's type.
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveBtn'");
    target.saveBtn = finder.castView(view, R.id.tv_save, "field 'saveBtn'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.cloud_account_rb_phone_register, "field 'phoneRegisterRb'");
    target.phoneRegisterRb = finder.castView(view, R.id.cloud_account_rb_phone_register, "field 'phoneRegisterRb'");
    view = finder.findRequiredView(source, R.id.cloud_account_rb_mail_register, "field 'mailRegisterRb'");
    target.mailRegisterRb = finder.castView(view, R.id.cloud_account_rb_mail_register, "field 'mailRegisterRb'");
    view = finder.findRequiredView(source, R.id.cloud_account_register_rg, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.cloud_account_register_rg, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.cloud_account_register_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.cloud_account_register_viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.cloud_register_content, "field 'mRegisterContent'");
    target.mRegisterContent = finder.castView(view, R.id.cloud_register_content, "field 'mRegisterContent'");
  }

  /**
   * Nulls exactly the fields bind set, in the same order, so the activity holds no views after
   * this.
   */
  @Override public void unbind(T target) {
    target.headerTitle = null;
    target.saveBtn = null;
    target.backBtn = null;
    target.phoneRegisterRb = null;
    target.mailRegisterRb = null;
    target.mRadioGroup = null;
    target.mViewPager = null;
    target.mRegisterContent = null;
  }
}
