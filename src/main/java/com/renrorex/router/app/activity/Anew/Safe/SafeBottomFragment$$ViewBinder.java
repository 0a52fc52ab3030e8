/*
 * A ButterKnife binder that looks up four `ToggleButton`s and their four status `TextView`s by id
 * and assigns them to the fragment's fields. `findRequiredView` fails if an id is missing from the
 * layout, and `castView` checks that the view has the expected type. Each toggle is followed by
 * the status text shown in its place when the toggles are hidden. `unbind` sets all eight fields
 * to null, which is why the fragment's callbacks check for null views before touching them.
 */
package com.renrorex.router.app.activity.Anew.Safe;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;

public class SafeBottomFragment$$ViewBinder<T extends SafeBottomFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair binds a toggle and then its status text, in the order manage password, login
    // state, Wi-Fi password, WL state, hijack, hijack state, attack and attack state.
    view = finder.findRequiredView(source, R.id.id_safe_check_manage_password, "field 'idSafeCheckManagePassword'");
    target.idSafeCheckManagePassword = (ToggleButton) finder.castView(view, R.id.id_safe_check_manage_password, "field 'idSafeCheckManagePassword'");
    view = finder.findRequiredView(source, R.id.id_safe_check_login_state, "field 'textLoginState'");
    target.textLoginState = (TextView) finder.castView(view, R.id.id_safe_check_login_state, "field 'textLoginState'");
    view = finder.findRequiredView(source, R.id.id_safe_check_wifi_password, "field 'idSafeCheckWifiPassword'");
    target.idSafeCheckWifiPassword = (ToggleButton) finder.castView(view, R.id.id_safe_check_wifi_password, "field 'idSafeCheckWifiPassword'");
    view = finder.findRequiredView(source, R.id.id_safe_check_wl_state, "field 'textWlState'");
    target.textWlState = (TextView) finder.castView(view, R.id.id_safe_check_wl_state, "field 'textWlState'");
    view = finder.findRequiredView(source, R.id.id_safe_check_hijack, "field 'idSafeCheckHijack'");
    target.idSafeCheckHijack = (ToggleButton) finder.castView(view, R.id.id_safe_check_hijack, "field 'idSafeCheckHijack'");
    view = finder.findRequiredView(source, R.id.id_safe_check_hijack_state, "field 'textHijackState'");
    target.textHijackState = (TextView) finder.castView(view, R.id.id_safe_check_hijack_state, "field 'textHijackState'");
    view = finder.findRequiredView(source, R.id.id_safe_check_attack, "field 'idSafeCheckAttack'");
    target.idSafeCheckAttack = (ToggleButton) finder.castView(view, R.id.id_safe_check_attack, "field 'idSafeCheckAttack'");
    view = finder.findRequiredView(source, R.id.id_safe_check_attack_state, "field 'textAttackState'");
    target.textAttackState = (TextView) finder.castView(view, R.id.id_safe_check_attack_state, "field 'textAttackState'");
  }

  /**
   * Clears every field set in `bind`, so the fragment stops referencing its views once they are
   * released.
   */
  @Override public void unbind(T target) {
    target.idSafeCheckManagePassword = null;
    target.textLoginState = null;
    target.idSafeCheckWifiPassword = null;
    target.textWlState = null;
    target.idSafeCheckHijack = null;
    target.textHijackState = null;
    target.idSafeCheckAttack = null;
    target.textAttackState = null;
  }
}
