/*
 * Copies the two login buttons out of the inflated layout into the activity's fields and clears
 * them again on unbind, so the activity can attach click listeners once binding is done.
 */
package com.renrorex.router.app.activity.Anew.ThirdPartyLogin;

import android.view.View;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class ThirdPartyLoginActivity$$ViewBinder<T extends com.renrorex.router.app.activity.Anew.ThirdPartyLogin.ThirdPartyLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is the description used in the error raised when the layout lacks this
    // id.
    view = finder.findRequiredView(source, R.id.id_qq_login, "field 'mQQLoginBtn'");
    target.mQQLoginBtn = finder.castView(view, R.id.id_qq_login, "field 'mQQLoginBtn'");
    view = finder.findRequiredView(source, R.id.id_weibo_login, "field 'idWeiboLogin'");
    target.idWeiboLogin = finder.castView(view, R.id.id_weibo_login, "field 'idWeiboLogin'");
  }

  @Override public void unbind(T target) {
    target.mQQLoginBtn = null;
    target.idWeiboLogin = null;
  }
}
