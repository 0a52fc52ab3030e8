/*
 * Hosts the safety-check screen. One fragment above shows the score and one below holds the
 * protection toggles. The `SafePresente` created in `onCreate` drives the screen through the view
 * callbacks, which this activity passes on to the two fragments. The activity also keeps a running
 * score: `startSafeAnimation` sets the base value, and `freshUpView` adds each toggle's change to
 * it.
 */
package com.renrorex.router.app.activity.Anew.Safe;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.view.CustomDialogPlus;

public class SafeActivity extends BaseActivity<SafeContract.safePresente> implements SafeContract.safeView {
	@Bind(R.id.safe_check_up_contain)
	FrameLayout safeCheckUpContain;

	SafeContract.safePresente presenter2;

	SafeUpFragment upFragment;
	SafeBottomFragment bottomFragment;

	/**
	 * 此值用来确保onResume()在onCreate()之后只执行一次需要的代码
	 */
	boolean skipNextResume;
	/**
	 * Set by `startSafeAnimation` and then adjusted by the deltas passed to `freshUpView`.
	 */
	int safeScore;

	@Override
	public void ErrorHandle(int errorCode) {
		// The shared handler gets the first chance. Only codes it leaves unhandled are checked
		// against 9005 and 9019, which open the other-login dialog.
		boolean ret = ErrorHandle.handleRespCode(this, errorCode);
		if (!ret) {
			if (errorCode == 9005 || errorCode == 9019) {
				CustomDialogPlus.showOtherLoginDialog(context);
			}
		}
	}

	@Override
	protected void initView2() {
	}

	public void canClickActionButton() {
		if (bottomFragment != null) {
			bottomFragment.canClickActionButton();
		}
	}

	/**
	 * Adds the delta only while `upFragment` exists, then redraws with the new total. For example,
	 * a base of 70 with a delta of +9 shows 79, and a later -9 brings it back to 70.
	 */
	public void freshUpView(int safeScore) {
		if (upFragment != null) {
			this.safeScore += safeScore;
			upFragment.reFreshSafeView(this.safeScore);
		}
	}

	@Override
	public void initGoneSafeButton() {
		bottomFragment.initGoneSafeButton();
	}

	public void noClickActionButton() {
		if (bottomFragment != null) {
			bottomFragment.noClickActionButton();
		}
	}

	@Override
	public void onBackPressed() {
		// The presenter is destroyed before navigation. One back-stack entry is popped only while
		// more than two remain; otherwise the activity handles back as usual.
		if (presenter2 != null) {
			presenter2.destory();
		}
		if (getFragmentManager().getBackStackEntryCount() > 2) {
			getFragmentManager().popBackStack();
		} else
			super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_safe_check);
		ButterKnife.bind(this);
		// The presenter is started here, before the fragments are added, which is why
		// `skipNextResume` is set afterwards.
		presenter2 = new SafePresente(this);
		presenter2.start();
		initFragment();
		// Makes the first `onResume` after creation return early, so `start()` is not called a
		// second time.
		skipNextResume = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (presenter2 != null) {
			presenter2.destory();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// The back key is consumed here, and `super.onBackPressed()` is called directly.
				// `presenter2.destory()` in this class's `onBackPressed` therefore does not run on
				// this path, although `onDestroy` still calls it. Every other key returns false
				// and gets default handling.
				if (getFragmentManager().getBackStackEntryCount() > 2) {
					getFragmentManager().popBackStack();
				} else
					super.onBackPressed();
				return true;
		}
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		presenter2.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (skipNextResume) {
			skipNextResume = false;
			return;
		}
		// Every resume after the first restarts the presenter.
		presenter2.start();
	}

	@Override
	public void setPresenter(SafeContract.safePresente safePresente) {

	}

	public void setUpBgColorId(int colorId) {
		// The value goes straight to `setBackgroundColor`, so callers must pass a color value, not
		// a resource id.
		safeCheckUpContain.setBackgroundColor(colorId);
	}

	@Override
	public void showAutoSafeButtons(int manage, int wifi, int hijack, int attack) {
		bottomFragment.showAutoSafeButtons(manage, wifi, hijack, attack);
	}

	@Override
	public void startSafeAnimation(int safeScore, boolean isMyRouter) {
		// Replaces the running total instead of adding to it.
		upFragment.startSafeAnimation(safeScore, isMyRouter);
		this.safeScore = safeScore;
	}

	@Override
	public void toNextActivity(Class nextActivity) {
	}

	private void initFragment() {
			// Both commits use `commitAllowingStateLoss`, so they are not rejected after state is
			// saved. The transactions run asynchronously, so the fragments' views are not yet
			// available when this returns.
			upFragment = SafeUpFragment.newInstence();
			bottomFragment = new SafeBottomFragment();
			getSupportFragmentManager().beginTransaction().add(R.id.safe_check_up_contain, upFragment, "safeUpFragment").commitAllowingStateLoss();
			getSupportFragmentManager().beginTransaction().add(R.id.safe_check_bottom_contain, bottomFragment, "safeBottomFragment").commitAllowingStateLoss();

	}


	/**
	 * `outState` is left empty and `super` is not called, so no view or fragment state is kept for
	 * recreation.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {

	}
}
