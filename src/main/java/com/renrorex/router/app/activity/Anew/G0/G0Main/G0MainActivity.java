/*
 * Runs the G0 router's main screen: onCreate builds a pager holding the home fragment and the
 * settings fragment, and the bottom radio tabs switch between them without animation.
 * G0MainPresenter, created in initView2 with this activity as its view, handles connecting and
 * login and calls back through the view methods. Most of those methods hide the tabs and ask the
 * home fragment to swap in a state page (no device, unlogin, offline, local router list), or they
 * leave for another main screen. The static flags are shared with other classes and outlive any
 * one instance. The "isNoconnect" extra is read again on every new intent.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.G0.G0Guide.GuideChooseNetActivity;
import com.renrorex.router.app.activity.Anew.G0.G0Main.Fragment.G0MainFragment;
import com.renrorex.router.app.activity.Anew.G0.G0Main.Fragment.G0MainFragmentPresente;
import com.renrorex.router.app.activity.Anew.G0.SettingBox.SettingBoxFragment;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.app.view.NoSmothViewPager;
import com.renrorex.router.app.view.ViewPagerTransFormer.MyFragmentViewAdapter;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.RouterData;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Main screen for a G0 router: a two-page pager with the G0 home fragment at page 0 and the G0
 * settings box at page 1, switched by the bottom radio tabs. It is the view of G0MainPresenter,
 * which connects and logs in, and it forwards page changes to the home fragment by tag.
 */
public class G0MainActivity extends BaseActivity<G0MainContract.g0MainPresenter> implements RadioGroup.OnCheckedChangeListener, G0MainFragmentPresente.FragmentListener, G0MainContract.g0MainView {
    /**
     * Adapter positions that match the order in which onCreate adds the fragments (home first,
     * settings second); reordering that list means changing these values too.
     */
    private static final int PAGER_0 = 0;
    private static final int PAGER_1 = 1;
    /**
     * Read by G0MainPresenter.start and G0MainFragment: a pending "all nodes deleted" state, a
     * requested local router picker, and a switch that keeps the no-device page from showing.
     */
    public static boolean showSlectLocalRouter = false;
    public static boolean delAllNode = false;
    public static boolean isNoJupm = false;

    RadioGroup mainBottomRadioGroup;
    RelativeLayout mainBottomLayout;
    NoSmothViewPager mainContentFragment;
    G0MainFragment g0MainFragment;
    private SettingBoxFragment mSettingFragment;
    /**
     * Stays null until the settings fragment calls setmSwitch, so onCheckedChanged checks it
     * before use.
     */
    private ISwitchFragment mSwitch;

    /**
     * Set by the settings fragment; told when its tab is picked so it can refresh.
     */
    public interface ISwitchFragment {
        void onChange();
    }

    @Override
    protected void initView2() {
        presenter = new G0MainPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetWorkUtils.getInstence().setMainActivity(G0MainActivity.class);
        setContentView(R.layout.g0_activity_main);
        mainBottomRadioGroup = (RadioGroup) findViewById(R.id.main_bottom_radio_group);
        mainBottomLayout = (RelativeLayout) findViewById(R.id.main_bottom_layout);
        mainContentFragment = (NoSmothViewPager) findViewById(R.id.main_content_fragment);
        // No tab is checked here, so setting the listener does not move the pager yet.
        mainBottomRadioGroup.setOnCheckedChangeListener(this);
        ArrayList<Fragment> fragments = new ArrayList<>();
        g0MainFragment = new G0MainFragment();
        mSettingFragment = new SettingBoxFragment();
        fragments.add(g0MainFragment);
        fragments.add(mSettingFragment);
        // Both fragments are created fresh on every onCreate and go to the adapter in list order,
        // so page 0 is home and page 1 is settings.
        mainContentFragment.setAdapter(new MyFragmentViewAdapter(getSupportFragmentManager(), fragments));
        // Runs only after the adapter is set, because showNodevices calls into g0MainFragment and
        // hideBottomLayout sets the pager's current item.
        readConnectExtra();
    }

    /**
     * "isNoconnect" 1 (or no network at all) shows the no-device page, 2 asks for the local
     * router picker, any other value clears that request.
     */
    private void readConnectExtra() {
        // A missing extra gives 0, which shows the no-device page only when there is no network
        // and clears the picker request; for example, extra 2 with a network skips the no-device
        // page and sets showSlectLocalRouter to true.
        int isnoconnect = getIntent().getIntExtra("isNoconnect", 0);
        if (isnoconnect == 1 || !Utils.isNetworkAvailable(TenApplication.getApplication())) {
            showNodevices();
        }
        // Assigned on every call, so a later intent without value 2 clears the static flag, even
        // if showLocalRouters had set it.
        showSlectLocalRouter = isnoconnect == 2;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent here and in readConnectExtra returns the
        // new extras and not those of the launching intent.
        setIntent(intent);
        // Only "PAGE" 0 forces the home tab; checking the radio fires onCheckedChanged, which
        // moves the pager, while any other value, including the missing default -1, keeps the
        // current tab.
        if (getIntent().getIntExtra("PAGE", -1) == 0) {
            mainBottomRadioGroup.check(R.id.main_radio_wifi);
        }
        readConnectExtra();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back sends the whole task to the background instead of finishing, so this activity
            // and its fragments stay alive.
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.main_radio_wifi:
                mainContentFragment.setCurrentItem(PAGER_0, false);
                break;
            case R.id.main_radio_setting:
                mainContentFragment.setCurrentItem(PAGER_1, false);
                // Only the settings tab notifies the listener, so the settings fragment can
                // refresh each time it is picked.
                if (mSwitch != null) {
                    mSwitch.onChange();
                }
                break;
        }
    }

    public void setmSwitch(ISwitchFragment mSwitch) {
        this.mSwitch = mSwitch;
    }

    @Override
    public void connectedRouter() {
        presenter.initConnectRouter();
    }

    @Override
    public void setPresenter(G0MainContract.g0MainPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int errorCode) {
        // Only when the shared handler does not take the code do 9005 and 9019 open the
        // other-login dialog; any other code it does not take has no effect.
        if (!ErrorHandle.handleRespCode(this, errorCode)) {
            if (errorCode == 9005 || errorCode == 9019) {
                CustomDialogPlus.showOtherLoginDialog(context);
            }
        }
    }

    @Override
    public void toNextActivity(Class nextActivity) {
        startActivity(new Intent(this, nextActivity));
    }

    @Override
    public void showNoLoginTips() {
        // Retries login with the serial number held in the application's basic info.
        presenter.initLogin(application.getBasicInfo().sn, true);
    }

    @Override
    public void showLocalRouters() {
        hideLoadingDialog();
        // Set even when the picker is already shown or the activity is finishing, so readers of
        // the flag still see the request.
        showSlectLocalRouter = true;
        // The isLocalRoutersShown check keeps the picker from being swapped in a second time.
        if (g0MainFragment != null && !isFinishing() && !g0MainFragment.isLocalRoutersShown()) {
            hideBottomLayout();
            g0MainFragment.replaceFragment("localSelect");
        }
    }

    @Override
    public void dissmissLoginDialog() {
        com.renrorex.router.network.net.CustomDialogPlus.dissmissLoginDialog();
    }

    @Override
    public void showBottomLayout() {
        // Makes the tabs visible without changing the page, which hideBottomLayout already reset
        // to home.
        if (mainBottomLayout != null && mainBottomLayout.getVisibility() != View.VISIBLE) {
            mainBottomLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hiding the tabs also goes back to page 0, so the home page is current when they return.
     */
    @Override
    public void hideBottomLayout() {
        if (mainBottomLayout != null && mainBottomLayout.getVisibility() != View.GONE) {
            mainBottomLayout.setVisibility(View.GONE);
            // Checking the wifi radio may fire onCheckedChanged, which sets the same page 0 again.
            mainContentFragment.setCurrentItem(PAGER_0, false);
            mainBottomRadioGroup.check(R.id.main_radio_wifi);
        }
    }

    /**
     * While the guide is unfinished the home page waits a second, so the guide opened at the same
     * time comes first.
     */
    @Override
    public void showMeshHomePage() {
        if (g0MainFragment == null) {
            return;
        }
        if (application.getBasicInfo().guide_done == 0) {
            // The timer emits once, one second later, on the main thread, and g0MainFragment is
            // read at that moment.
            Observable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            g0MainFragment.showMeshHomePage();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        } else {
            g0MainFragment.showMeshHomePage();
        }
    }

    /**
     * No second connection attempt while the no-connection page shows the local router list.
     */
    @Override
    public boolean shouldInitConnectRouter() {
        // For example, with the no-connection page shown but the list not shown this returns true;
        // only both together return false.
        return !(g0MainFragment != null && g0MainFragment.isNoconnectShown() && g0MainFragment.isLocalRoutersShown());
    }

    /**
     * This screen opens no login dialog of its own; a failed login shows the unlogin page.
     */
    @Override
    public boolean getLoginDialogVisibile() {
        return false;
    }

    @Override
    public boolean getUnLoginFragmentVisibile() {
        // Reports false while the fragment is missing or the activity is finishing.
        return g0MainFragment != null && !isFinishing() && g0MainFragment.isUnLoginShown();
    }

    @Override
    public void dissmissTips() {

    }

    @Override
    public void showNodevices() {
        hideLoadingDialog();
        // While isNoJupm is true only the loading dialog is hidden; the tabs and page stay as they
        // are.
        if (g0MainFragment != null && !isFinishing() && !isNoJupm) {
            hideBottomLayout();
            g0MainFragment.showNodevice();
        }
    }

    @Override
    public void initWanState() {
        // The isAdded check keeps GetWanInfo from running on a fragment that is not yet attached,
        // for example right after onCreate.
        if (g0MainFragment != null && g0MainFragment.isAdded()) {
            g0MainFragment.GetWanInfo();
        }
    }

    @Override
    public void showNoLoginRouterTips() {
        hideBottomLayout();
        // The unlogin page is swapped in only if it is not already shown, but the SSID is
        // refreshed in either case.
        if (!getUnLoginFragmentVisibile() && g0MainFragment != null) {
            g0MainFragment.replaceFragment("unlogin");
        }
        if (g0MainFragment != null) {
            g0MainFragment.reFreshSsid();
        }
    }

    /**
     * The G0 setup guide starts at the connection type choice; delay waits a second first.
     */
    @Override
    public void showSetupWizardTips(boolean delay) {
        // The resumed check runs only at call time; the delayed path starts the guide a second
        // later without checking again.
        if (!isResumed) {
            return;
        }
        if (delay) {
            Observable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            toNextActivity(GuideChooseNetActivity.class);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        } else {
            toNextActivity(GuideChooseNetActivity.class);
        }
    }

    @Override
    public void showRouterOfflineTips() {
        hideLoadingDialog();
        hideBottomLayout();
        if (g0MainFragment != null) {
            g0MainFragment.replaceFragment("offline");
        }
    }

    @Override
    public void goToOldMain(RouterData routerData) {
        if (!isResumed) {
            return;
        }
        if (routerData != null) {
            // A null routerData leaves the current link type unchanged before MainActivity starts.
            NetWorkUtils.setmLinkType(routerData.isLocal() ? Constants.LinkType.LOCAL_LINK : Constants.LinkType.CLOUD_DIRECT_LINK);
        }
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and clears anything
        // above it, while overridePendingTransition(0, 0) and finish swap screens with no
        // animation and drop this one from the stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * index is the mesh main page to show.
     */
    @Override
    public void goToMeshMain(int index) {
        Intent intent = new Intent(this, MeshMainActivity.class);
        intent.putExtra("PAGE", index);
        // Same flags and no-animation swap as goToOldMain, with the page index passed as the
        // "PAGE" extra.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void reConnectRouter() {
        if (g0MainFragment != null) {
            g0MainFragment.autoConnectRouter();
        }
    }

    /**
     * A router managed before is shown as offline, otherwise the no-device page is shown.
     */
    @Override
    public void reFreshActivity(boolean isLocal) {
        if (isLocal) {
            reConnectRouter();
        } else if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey))) {
            showRouterOfflineTips();
        } else {
            showNodevices();
        }
    }
}
