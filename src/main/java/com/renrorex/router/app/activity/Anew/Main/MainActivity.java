/*
 * Hosts the main screen for a router: a pager with a connected-devices page, a tool box and a USB
 * page, chosen by the bottom radio tabs, plus a login dialog. MainPresenter drives the screen
 * through the MainContract.mainView callbacks. Each connection state (bridge, offline, not logged
 * in, no Wi-Fi, setup guide) swaps the inner page of the devices fragment by a string key, and a
 * successful login refreshes the WAN info. The login dialog is built lazily and cached, then
 * dropped on dismissal, so the next showing rebuilds it with the current SSID. Back never finishes
 * the activity: it sends the task to the background unless the USB page consumes the key.
 */
package com.renrorex.router.app.activity.Anew.Main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.ConnectDevices.ConnectDevicesFragment;
import com.renrorex.router.app.activity.Anew.ConnectDevices.ConnectDevicesPresente;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.SettingGuide.SettingGuideCheckingActivity;
import com.renrorex.router.app.activity.Anew.SettingGuide.SettingGuideNoWanActivity;
import com.renrorex.router.app.activity.Anew.ToolsBox.ToolsBoxFragment;
import com.renrorex.router.app.activity.Anew.Usb.UsbFragment;
import com.renrorex.router.app.activity.Anew.UsbAll.UsbAllFragment;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.app.view.DisplayPasswordEditText;
import com.renrorex.router.app.view.NoSmothViewPager;
import com.renrorex.router.app.view.ViewPagerTransFormer.MyFragmentViewAdapter;
import com.renrorex.router.network.net.NetWorkUtils;

import java.util.ArrayList;

/**
 * Main screen for an old (non-mesh, non-G0) router: a pager with the connected-devices page, the
 * tool box and the USB share, switched by the bottom radio tabs.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.mainView, RadioGroup.OnCheckedChangeListener,
        ConnectDevicesPresente.FragmentListener, UsbAllFragment.setVisibility {
    /**
     * Pager indexes; they must match the order in which onCreate adds the fragments to the list.
     */
    private static final int PAGER_DEVICES = 0;
    private static final int PAGER_TOOLBOX = 1;
    private static final int PAGER_USB = 2;
    RadioGroup mainBottomRadioGroup;
    RelativeLayout mainBottomLayout;
    NoSmothViewPager mainContentFragment;

    /**
     * Created once in onCreate and called directly by the presenter callbacks below, so those
     * callbacks depend on onCreate having run first.
     */
    ConnectDevicesFragment connectDevicesFragment;
    ToolsBoxFragment toolsBoxFragment;
    UsbFragment usbFragment;
    /**
     * Null until showNoLoginTips first runs, and null again after dissmissLoginDialog.
     */
    DialogPlus loginDialog;
    DisplayPasswordEditText loginPasswordEdit;

    @Override
    protected void initView2() {
        // The presenter is created here; setPresenter below ignores its argument, so this field is
        // the only presenter the activity uses.
        presenter = new MainPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetWorkUtils.getInstence().setMainActivity(MainActivity.class);
        setContentView(R.layout.activity_main);
        mainBottomRadioGroup = (RadioGroup) findViewById(R.id.main_bottom_radio_group);
        mainBottomLayout = (RelativeLayout) findViewById(R.id.main_bottom_layout);
        mainContentFragment = (NoSmothViewPager) findViewById(R.id.main_content_fragment);
        ArrayList<Fragment> fragments = new ArrayList<>();
        connectDevicesFragment = new ConnectDevicesFragment();
        toolsBoxFragment = new ToolsBoxFragment();
        usbFragment = new UsbFragment();
        fragments.add(connectDevicesFragment);
        fragments.add(toolsBoxFragment);
        fragments.add(usbFragment);
        // The offscreen limit equals the page count (3), so every page is kept alive beside the
        // current one while other tabs are shown.
        mainContentFragment.setOffscreenPageLimit(fragments.size());
        mainContentFragment.setAdapter(new MyFragmentViewAdapter(getSupportFragmentManager(), fragments));
        mainBottomRadioGroup.setOnCheckedChangeListener(this);
        // With no network at start-up, the devices page switches to its noWifi state at once.
        if (!Utils.isNetworkAvailable(TenApplication.getApplication())) {
            showNodevices();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent; without it the PAGE extra would be read
        // from the launching intent.
        setIntent(intent);
        // Only PAGE 0 is acted on, and a missing extra reads as -1 and changes nothing. Checking
        // the Wi-Fi tab fires onCheckedChanged, which moves the pager to the devices page.
        if (getIntent().getIntExtra("PAGE", -1) == 0) {
            mainBottomRadioGroup.check(R.id.main_radio_wifi);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        // Pages switch without scroll animation; an id not listed here leaves the page unchanged.
        switch (i) {
            case R.id.main_radio_wifi:
                mainContentFragment.setCurrentItem(PAGER_DEVICES, false);
                break;
            case R.id.main_radio_setting:
                mainContentFragment.setCurrentItem(PAGER_TOOLBOX, false);
                break;
            case R.id.main_radio_usb:
                mainContentFragment.setCurrentItem(PAGER_USB, false);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On the USB page the fragment gets the first chance to consume back; only when it
            // returns false does the code below run.
            if (mainContentFragment.getCurrentItem() == PAGER_USB && usbFragment.onBackKeyDown()) {
                return true;
            }
            // The task goes to the background instead of finishing, so the activity and its pages
            // survive until the user returns.
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setPresenter(MainContract.mainPresenter presenter) {
    }

    @Override
    public void ErrorHandle(int errorCode) {
        // Codes that ErrorHandle.handleRespCode does not handle fall through to here. Of those,
        // only 9005 and 9019 show the other-login dialog, and all others are ignored.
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
    public void connectedRouter() {
        presenter.initConnectRouter();
    }

    @Override
    public void showNoLoginTips(String ssid) {
        // The SSID text is set only while the dialog is built. A different ssid on a later call
        // therefore appears only after dissmissLoginDialog has cleared the cached dialog.
        if (loginDialog == null) {
            View view = getLayoutInflater().inflate(R.layout.new_layout_login_router_dialogplus, null, false);
            loginPasswordEdit = (DisplayPasswordEditText) view.findViewById(R.id.id_dialogplus_login_edittext);
            ((TextView) view.findViewById(R.id.id_bind_router_ssid)).setText(ssid);
            loginDialog = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(view))
                    .setFooter(R.layout.new_layout_dialogplus_one_button_login)
                    .setGravity(Gravity.CENTER)
                    .setMargin(Utils.dip2px(this, 38), 0, Utils.dip2px(this, 38), 0)
                    .setContentBackgroundResource(R.drawable.new_bg_bind_router)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.id_dialogplus_ok:
                                    // The typed password goes to the presenter as entered, without
                                    // trimming.
                                    presenter.loginRoute(loginPasswordEdit.getText().toString());
                                    break;
                                case R.id.id_dialogplus_cancel:
                                    dissmissLoginDialog();
                                    break;
                            }
                        }
                    })
                    .create();
        }
        // A finishing activity skips showing, but the built dialog stays cached.
        if (!isFinishing()) {
            loginDialog.show();
        }
    }

    /**
     * The OK button of the not-logged-in page asks for the router password.
     */
    public void showNoLoginActivity() {
        showNoLoginTips(presenter.getSsid());
    }

    @Override
    public void showBridgeModeTips(String ssid) {
        // Each state callback hides the loading dialog first, then swaps the devices fragment's
        // inner page by its key.
        hideLoadingDialog();
        connectDevicesFragment.replaceFragment("bridge");
    }

    @Override
    public void showSetupWizardTips(boolean isNewRouter) {
        // The wizard starts only while the activity is resumed, so a state report that arrives in
        // the background opens no screen.
        if (!isResumed) {
            return;
        }
        // The presenter passes true when the first WAN port reports no link.
        toNextActivity(isNewRouter ? SettingGuideNoWanActivity.class : SettingGuideCheckingActivity.class);
    }

    @Override
    public void initWanState() {
        // Skipped while the devices fragment is not yet attached.
        if (connectDevicesFragment.isAdded()) {
            // Logged in: the not-logged-in page goes, so the WAN info may refresh the device list.
            connectDevicesFragment.removeNoRefeshView();
            connectDevicesFragment.GetWanInfo();
        }
    }

    @Override
    public void isShowRadioGroup(int flag) {
        // flag is a View visibility constant. The null check covers calls that arrive before
        // onCreate has found the layout.
        if (mainBottomLayout != null) {
            mainBottomLayout.setVisibility(flag);
        }
    }

    /**
     * Enables or disables every tab. Disabling also forces the Wi-Fi tab, which through
     * onCheckedChanged moves the pager to the devices page, so the user is not left on a page
     * whose tab is locked.
     */
    public void setRadioGroupEnable(boolean enable) {
        for (int i = 0; i < mainBottomRadioGroup.getChildCount(); i++) {
            mainBottomRadioGroup.getChildAt(i).setEnabled(enable);
        }
        if (!enable) {
            mainBottomRadioGroup.check(R.id.main_radio_wifi);
        }
    }

    @Override
    public void setMainBottomLayoutVisibility(int visibili) {
        isShowRadioGroup(visibili);
    }

    @Override
    public void showRouterOfflineTips() {
        hideLoadingDialog();
        connectDevicesFragment.replaceFragment("offline");
    }

    @Override
    public void reConnectRouter() {
        connectDevicesFragment.autoConnectRouter();
    }

    @Override
    public void showNoLoginRouterTips() {
        hideLoadingDialog();
        connectDevicesFragment.replaceFragment("unlogin");
        // The SSID on the unlogin page is refreshed right after the swap.
        reFreshSsid();
    }

    public void reFreshSsid() {
        connectDevicesFragment.reFreshSsid();
    }

    @Override
    public void dissmissTips() {
    }

    @Override
    public void updateSsid(String ssid) {
        connectDevicesFragment.showSsid(ssid);
    }

    @Override
    public void showNodevices() {
        hideLoadingDialog();
        connectDevicesFragment.replaceFragment("noWifi");
    }

    @Override
    public void goToMeshMain(int flag) {
        // CLEAR_TOP with SINGLE_TOP reuses a mesh main activity already in the stack and clears
        // those above it. The transition is suppressed and this activity finishes, so the mesh
        // screen replaces it.
        Intent intent = new Intent(this, MeshMainActivity.class);
        intent.putExtra("isNoconnect", flag);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void refreshToolBox() {
        toolsBoxFragment.refresh();
    }

    @Override
    public void dissmissLoginDialog() {
        // The soft keyboard is hidden only if the password field was ever built.
        if (loginPasswordEdit != null) {
            Utils.hideSoftInput(loginPasswordEdit);
        }
        if (loginDialog != null && loginDialog.isShowing() && !isFinishing()) {
            loginDialog.dismiss();
        }
        // The field is cleared even when no dialog was showing, so the next showNoLoginTips always
        // builds a fresh dialog.
        loginDialog = null;
    }

    @Override
    public void showTryConnectWifi() {
        connectDevicesFragment.replaceFragment("settingGuide");
    }

    @Override
    public boolean getLoginDialogVisibile() {
        // False when no dialog was built yet or after dissmissLoginDialog has run.
        return loginDialog != null && loginDialog.isShowing();
    }
}
