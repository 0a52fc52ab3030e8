/*
 * Shows four auto-protection toggles and sends each change to the router. A tap is mapped by
 * `onClick` to a type (0 manage password, 1 Wi-Fi password, 2 hijack, 3 attack).
 * `setSafeAutoState` then records the new state in `parser`, locks all four toggles, and sends the
 * combined guard info of every type. On failure the toggle and the parser are reverted. On success
 * a per-type score change goes to `SafeActivity`, and the toggles unlock after 500 ms.
 * `showAutoSafeButtons` seeds the toggles and the parser from the router's current states.
 */
package com.renrorex.router.app.activity.Anew.Safe;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal1302Parser;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SafeBottomFragment extends BaseFragment implements View.OnClickListener {
	@Bind(R.id.id_safe_check_attack)
	ToggleButton idSafeCheckAttack;
	@Bind(R.id.id_safe_check_attack_state)
	TextView textAttackState;
	@Bind(R.id.id_safe_check_hijack)
	ToggleButton idSafeCheckHijack;
	@Bind(R.id.id_safe_check_hijack_state)
	TextView textHijackState;
	@Bind(R.id.id_safe_check_login_state)
	TextView textLoginState;
	@Bind(R.id.id_safe_check_manage_password)
	ToggleButton idSafeCheckManagePassword;
	@Bind(R.id.id_safe_check_wifi_password)
	ToggleButton idSafeCheckWifiPassword;
	@Bind(R.id.id_safe_check_wl_state)
	TextView textWlState;
	/**
	 * Holds the auto-state of all four types. Each request sends the whole set through
	 * `getGuard_info`, so this object must stay in step with the toggles.
	 */
	Protocal1302Parser parser = new Protocal1302Parser();

	/**
	 * By the time the click listener runs, the `ToggleButton` has already flipped, so
	 * `isChecked()` is the new state being requested.
	 */
	private void setSafeAutoState(final int type, final ToggleButton button) {
		parser.setAutoState(type, button.isChecked() ? 1 : 0);
		// Disabling all four keeps a second change from being sent while this one is pending.
		idSafeCheckAttack.setEnabled(false);
		idSafeCheckHijack.setEnabled(false);
		idSafeCheckManagePassword.setEnabled(false);
		idSafeCheckWifiPassword.setEnabled(false);
		requestService.setAutoSafeStates(parser.getGuard_info(), new ICompletionListener() {
			@Override
			public void onFailure(int error) {
				// Writes the opposite of the current checked state, which is the previous state,
				// and flips the button back. For example, turning a toggle on sends 1, and a
				// failure writes 0 and unchecks it. The null check comes after the flip and stops
				// only the re-enable once the views are unbound.
				parser.setAutoState(type, button.isChecked() ? 0 : 1);
				button.setChecked(!button.isChecked());
				if (idSafeCheckAttack == null || idSafeCheckHijack == null || idSafeCheckManagePassword == null || idSafeCheckWifiPassword == null) {
					return;
				}
				idSafeCheckAttack.setEnabled(true);
				idSafeCheckHijack.setEnabled(true);
				idSafeCheckManagePassword.setEnabled(true);
				idSafeCheckWifiPassword.setEnabled(true);
			}

			@Override
			public void onSuccess(BaseResult result) {
				// Each type has its own score weight: 9, 11, 8 or 12. The weight is positive when
				// the toggle was turned on and negative when it was turned off. For example,
				// turning hijack (type 2) off gives -8.
				int score = 0;
				switch (type) {
					case 0:
						score = button.isChecked() ? 9 : -9;
						break;
					case 1:
						score = button.isChecked() ? 11 : -11;
						break;
					case 2:
						score = button.isChecked() ? 8 : -8;
						break;
					case 3:
						score = button.isChecked() ? 12 : -12;
						break;
				}
				// Once the fragment is detached, neither the score update nor the delayed
				// re-enable happens.
				if (getActivity() == null) {
					return;
				}
				((SafeActivity) getActivity()).freshUpView(score);
				// After 500 ms the toggles are re-enabled on the main thread. Errors from the
				// timer are ignored.
				Observable.timer(500, TimeUnit.MILLISECONDS)
						  .observeOn(AndroidSchedulers.mainThread())
						  .subscribe(value -> {
							  idSafeCheckAttack.setEnabled(true);
							  idSafeCheckHijack.setEnabled(true);
							  idSafeCheckManagePassword.setEnabled(true);
							  idSafeCheckWifiPassword.setEnabled(true);
						  }, throwable -> {
						  });
			}
		});
	}

	/**
	 * Controls clickability, which is separate from the enabled flag used during requests. The
	 * toggles start out non-clickable in `onActivityCreated` until the activity calls this method.
	 */
	public void canClickActionButton() {
		idSafeCheckManagePassword.setClickable(true);
		idSafeCheckWifiPassword.setClickable(true);
		idSafeCheckHijack.setClickable(true);
		idSafeCheckAttack.setClickable(true);
	}

	@Override
	public int getLayoutID() {
		return R.layout.fragment_safe_check_bottom;
	}

	/**
	 * `INVISIBLE` keeps the toggles' layout space, and the four status texts are shown in their
	 * place.
	 */
	public void initGoneSafeButton() {
		idSafeCheckManagePassword.setVisibility(View.INVISIBLE);
		idSafeCheckWifiPassword.setVisibility(View.INVISIBLE);
		idSafeCheckAttack.setVisibility(View.INVISIBLE);
		idSafeCheckHijack.setVisibility(View.INVISIBLE);
		textLoginState.setVisibility(View.VISIBLE);
		textWlState.setVisibility(View.VISIBLE);
		textHijackState.setVisibility(View.VISIBLE);
		textAttackState.setVisibility(View.VISIBLE);
	}

	public void noClickActionButton() {
		idSafeCheckManagePassword.setClickable(false);
		idSafeCheckWifiPassword.setClickable(false);
		idSafeCheckHijack.setClickable(false);
		idSafeCheckAttack.setClickable(false);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		idSafeCheckManagePassword.setOnClickListener(this);
		idSafeCheckWifiPassword.setOnClickListener(this);
		idSafeCheckAttack.setOnClickListener(this);
		idSafeCheckHijack.setOnClickListener(this);
		// Taps are ignored until `canClickActionButton` is called.
		noClickActionButton();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result code of 100 marks all four protections as on.
		if (resultCode == 100) {
			showAutoSafeButtons(1, 1, 1, 1);
		}
	}

	@Override
	public void onClick(View v) {
		// Clicks from any view other than the four toggles return without sending a request.
		int tag =0;
		switch (v.getId()) {
			case R.id.id_safe_check_manage_password:
				tag = 0;
				break;
			case R.id.id_safe_check_wifi_password:
				tag = 1;
				parser.setAutoState(1, idSafeCheckWifiPassword.isChecked() ? 0 : 1);
				break;
			case R.id.id_safe_check_hijack:
				tag = 2;
				break;
			case R.id.id_safe_check_attack:
				tag = 3;
				break;
			default:
				return;
		}
		setSafeAutoState(tag, (ToggleButton) v);
	}

	public void showAutoSafeButtons(int manage, int wifi, int hijack, int attack) {
		// A toggle is checked only when its value is exactly 1. The raw values are still stored in
		// the parser unchanged.
		idSafeCheckManagePassword.setChecked(manage == 1);
		idSafeCheckWifiPassword.setChecked(wifi == 1);
		idSafeCheckHijack.setChecked(hijack == 1);
		idSafeCheckAttack.setChecked(attack == 1);
		// `setAutoState` returns the parser, which lets all four states be written in one chain.
		parser.setAutoState(0, manage).setAutoState(1, wifi).setAutoState(2, hijack).setAutoState(3, attack);
	}

}
