/*
 * Runs the mesh router main screen: a two-page pager, with the router page and a settings page,
 * switched by a bottom radio group. The activity also serves as the view side of MeshMainContract,
 * which the presenter created in initView2 drives. Most view callbacks hide the bottom bar and
 * then forward a key such as "offline", "unlogin" or "localSelect" to MeshMainFragment, which
 * swaps its own content. Intent extras read in initFragment and onNewIntent ("isNoconnect",
 * "PAGE", "shouldLoading") choose the starting state. onCreate must call ButterKnife.bind before
 * init, because init uses the bound fields.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideWelcome.GuideWelcomeActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment.MeshMainFragment;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment.MeshMainFragmentPresente;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.renrorex.router.app.activity.Anew.Mesh.SettingBox.SettingBoxFragment;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.app.view.NoSmothViewPager;
import com.renrorex.router.app.view.ViewPagerTransFormer.NoSmothPagerAdapter;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.RouterData;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.orhanobut.dialogplus.DialogPlus;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MeshMainActivity extends BaseActivity<MeshMainPresenter> implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener, MeshMainFragmentPresente.FragmentListener,MeshMainContract.mainView{
    /**
     * Pager indexes into mFragmentList. Index 0 is meshMainFragment and index 1 is the settings
     * fragment, so the order of the adds in initFragment must match these values.
     */
    private static final int PAGER_0 = 0;
    private static final int PAGER_1 = 1;
    @Bind(R.id.main_radio_wifi)
    RadioButton mainRadioWifi;
    @Bind(R.id.main_radio_setting)
    RadioButton mainRadioSetting;
    @Bind(R.id.main_bottom_radio_group)
    RadioGroup mainBottomRadioGroup;
    @Bind(R.id.main_bottom_layout)
    RelativeLayout mainBottomLayout;
    @Bind(R.id.main_content_fragment)
    NoSmothViewPager mainContentFragment;
    private SettingBoxFragment mSettingFragment;
    MeshMainFragment meshMainFragment;
    DialogPlus loginDialog;
    public  String mSsid;
    /**
     * Set to true when isNoconnect is 2 and by showLocalRouters. Set to false for any other
     * isNoconnect value and by closeLocalRounters. Being static, it is shared by every instance of
     * this activity.
     */
    public static boolean showSlectLocalRouter = false;
    public static boolean delAllNode = false;
    /**
     * When true, showNodevices only hides the loading dialog and leaves the fragment and the
     * bottom bar unchanged.
     */
    public static boolean isNoJupm = false;

    /**
     * Notified by onCheckedChanged each time the settings tab is checked; it is supplied through
     * setmSwitch.
     */
    private ISwitchFragment mSwitch;

    public interface ISwitchFragment{
        void onChange();
    }



    /**
     * getLoginDialogVisibile reports true only while this is true. dissmissLoginDialog resets it
     * to false.
     */
    private boolean hasClickLoginDialog =false;

    /**
     * Last page index reported by onPageSelected. initFragment restores it when the fragment list
     * already exists.
     */
    private int mSelected;
    private ArrayList<Fragment> mFragmentList;

    /**
     * Does nothing until initFragment has created meshMainFragment, so calls made earlier are
     * dropped.
     */
    private void MeshMainReplaceFragment(String strdb){
        if (meshMainFragment != null){
            meshMainFragment.replaceFragment(strdb);
        }
    }
    private void init() {
        mainBottomRadioGroup.setOnCheckedChangeListener(this);
        mainContentFragment.addOnPageChangeListener(this);
        initFragment();
    }

    /**
     * The fragment list and pager adapter are built only once. On a later call, only the saved
     * page is restored, without animation. For example, isNoconnect=1 shows the no-devices view
     * and clears the flag. A value of 2 sets the flag. A missing extra reads as 0, which clears
     * the flag and shows no-devices only when the network is unavailable.
     */
    private void initFragment() {
        if (mFragmentList ==null){
            mFragmentList = new ArrayList<>();
            meshMainFragment = new MeshMainFragment();
            mSettingFragment = new SettingBoxFragment();
            mFragmentList.add(meshMainFragment);
            mFragmentList.add(mSettingFragment);

            mainContentFragment.setAdapter(new NoSmothPagerAdapter(getSupportFragmentManager(), mFragmentList));
        }else {
            mainContentFragment.setCurrentItem(mSelected, false);
        }
        int isnoconnect = getIntent().getIntExtra("isNoconnect",0);
        if (isnoconnect == 1 ||!Utils.isNetworkAvailable(TenApplication.getApplication())){
            showNodevices();
        }
        LogUtil.d("jiang6","isNoconnect = " + isnoconnect );
        if (isnoconnect == 2){
            showSlectLocalRouter = true;
        }else {
            showSlectLocalRouter = false;
        }
    }

    @Override
    public void ErrorHandle(int respCode) {
        // The shared handler gets the first chance. Only when it returns false are the two codes
        // checked for the other-login dialog.
        if (!ErrorHandle.handleRespCode(this, respCode)){
            if (respCode == 9005 || respCode == 9019){
                CustomDialogPlus.showOtherLoginDialog(this);
            }
        }

    }

    @Override
    protected void initView2() {
        presenter = new MeshMainPresenter(this);
    }

    public void closeLocalRounters(){
        showSlectLocalRouter = false;
        // The flag is cleared before the presenter is restarted.
        presenter.start();
    }

    @Override
    public void connectedRouter() {
        presenter.initConnectRouter();
    }


    @Override
    public void setPresenter(MeshMainContract.mainPresenter presenter) {

    }


    @Override
    public void dissmissTips() {

    }

    @Override
    public void dissmissLoginDialog() {
        hasClickLoginDialog = false;
        // The soft keyboard is hidden from whichever view has focus before the dialog is
        // dismissed.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (loginDialog != null && loginDialog.isShowing()){
            // The dialog is dismissed and its reference dropped only while it is showing and the
            // activity is not finishing. Otherwise loginDialog keeps its reference.
            if (!isFinishing()){
                loginDialog.dismiss();
                loginDialog = null;
            }
        }
    }

    public void reFreshSsid() {
        if (meshMainFragment != null){
            meshMainFragment.reFreshSsid();
        }
    }


    @Override
    public boolean getLoginDialogVisibile() {
        boolean loginVisibile = false;
        // All three conditions must hold: a dialog exists, it is showing, and hasClickLoginDialog
        // is set.
        if (loginDialog != null && loginDialog.isShowing() && hasClickLoginDialog){
            loginVisibile = true;
        }
        LogUtil.e("getLoginDialogVisibile",""+loginVisibile );
        return loginVisibile;
    }

    @Override
    public boolean getUnLoginFragmentVisibile() {
        // Returns false when there is no fragment or the activity is finishing.
        if (meshMainFragment != null && !isFinishing()){
            return meshMainFragment.isUnLoginShown();
        }
        return false;
    }

    @Override
    public void reFreshActivity(boolean isLocal) {
        // A local link reconnects through the fragment. Otherwise a stored last-managed SN leads
        // to the offline page, and an empty one leads to no-devices.
        if (isLocal){

            reConnectRouter();

        }else {
            if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey))){
                showRouterOfflineTips();
            }else {
                showNodevices();
            }

        }
    }

    @Override
    public void showLocalRouters() {

        hideLoadingDialog();
        // The flag is set even when there is no fragment. The content is replaced only if the
        // local list is not already shown, which avoids replacing it again.
        showSlectLocalRouter = true;
        if (meshMainFragment != null && !isFinishing()){
            if (!meshMainFragment.isLocalRoutersShown()){
                hideBottomLayout();
                MeshMainReplaceFragment("localSelect");
            }

        }
    }

    @Override
    public void setRouterOfflineTips() {
        // Shows nothing immediately. It only registers the click action that NetWorkUtils will use
        // to open the offline page.
        NetWorkUtils.getInstence().setOfflineTips(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideBottomLayout();
                MeshMainReplaceFragment("offline");
            }
        });
    }

    @Override
    public void showRouterOfflineTips() {// 显示离线界面
        hideLoadingDialog();
        hideBottomLayout();
        MeshMainReplaceFragment("offline");

    }

    @Override
    public boolean shouldInitConnectRouter() {//是否需要连接本地路由器
        // Returns false only when the fragment shows both the no-connect view and the local router
        // list. In every other case, including a null fragment, it returns true.
        boolean isShould = true;
        if (meshMainFragment != null && meshMainFragment.isNoconnectShown()){
            if (meshMainFragment.isLocalRoutersShown()){
                isShould = false;
            }
        }
        return isShould;
    }

    @Override
    public void showNoLoginRouterTips() { //显示未登陆界面

        hideBottomLayout();
        // The fragment is replaced only when the unlogin page is not already visible, but the SSID
        // is refreshed either way.
        if (!getUnLoginFragmentVisibile()){
            MeshMainReplaceFragment("unlogin");
        }
        reFreshSsid();
    }

    @Override
    public void reConnectRouter() {
        if (meshMainFragment != null){
            meshMainFragment.autoConnectRouter();
        }

    }

    @Override
    public void showNoLoginTips() {
       // Starts login for the SN in the application's basic info, with isJump set to true.
       presenter.initLogin(application.getBasicInfo().sn,true);
    }

    @Override
    public void goToOldMain(RouterData routerData) {
        // Ignored unless the activity is resumed. A null routerData leaves the link type
        // unchanged.
        if (!isResumed){
            return;
        }
        if (routerData != null){
            NetWorkUtils.setmLinkType(routerData.isLocal() ? Constants.LinkType.LOCAL_LINK : Constants.LinkType.CLOUD_DIRECT_LINK);
        }
        Intent mIntent = new Intent(this, com.renrorex.router.app.activity.Anew.Main.MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity instance rather than stacking
        // a new one. The zero transition and finish replace this screen without animation.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mIntent);
        this.overridePendingTransition(0,0);
        finish();
    }

    @Override
    public void showMeshHomePage() {

        if (meshMainFragment != null){
            // The Rx timer delivers on the main thread, so the fragment call runs on the UI
            // thread. Errors from the timer are ignored.
            if (application.getBasicInfo().guide_done == 0){ // 引导未完成时延迟一秒再显示
                Observable.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                                       @Override
                                       public void call(Long aLong) {
                                           meshMainFragment.showMeshHomePage();
                                       }
                                   }
                                , new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {

                                    }
                                });
            }else {
                meshMainFragment.showMeshHomePage();
            }
        }
    }

    @Override
    public void showSetupWizardTips(boolean should) {
        // The SN is stored under its own key, and also under mesh_id when present. This happens
        // before the resume check, so it is saved even when navigation is skipped.
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir,application.getBasicInfo().sn, application.getBasicInfo().sn);
        if (!TextUtils.isEmpty(application.getBasicInfo().mesh_id)){
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir,application.getBasicInfo().mesh_id, application.getBasicInfo().sn);
        }
        if (!isResumed){
            return;
        }
        toNextActivity(GuideWelcomeActivity.class);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void toNextActivity(Class c){
        Intent intent = new Intent(this,c);
        startActivity(intent);
    }

    @Override
    public void initWanState() {
        // Runs only while the fragment is attached. Over a cloud link it also checks for a new
        // local router, and the result is shown only when the callback reports isLocal.
        if (meshMainFragment.isAdded()){
            LogUtil.i("main","GetWanInfo");
            meshMainFragment.GetWanInfo();

            //云端连接时检查本地是否有新设备，然后更新ui
            if (NetWorkUtils.getmLinkType().equals(Constants.LinkType.CLOUD_DIRECT_LINK)){
                MainPresenterUtils.getInstence().checkLocalNewRouter(new MainPresenterUtils.mainListener() {
                    @Override
                    public void guidDone(boolean isLocal,Protocal0100Parser message,String Connectsn) {
                        if (isLocal && meshMainFragment != null){
                            meshMainFragment.showFoundNewNova(message,Connectsn);
                        }

                    }
                });
            }

        }
    }

    @Override
    public void showNodevices() {
        hideLoadingDialog();
        // The loading dialog is always hidden. The no-devices view and the hidden bar also need a
        // fragment, a live activity and isNoJupm false.
        if (meshMainFragment != null && !isFinishing() && !isNoJupm){
            hideBottomLayout();
            meshMainFragment.showNodevice();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This class is registered with NetWorkUtils before the layout is set and the views are
        // bound.
        NetWorkUtils.getInstence().setMainActivity(MeshMainActivity.class);
        setContentView(R.layout.ms_activity_main);
        ButterKnife.bind(this);
        init();
        // For mesh devices whose setup guide is not done, the SN is saved; navigation to the
        // wizard still depends on isResumed.
        if (application.getBasicInfo().guide_done == 0 && Utils.isMeshDevices(application.getBasicInfo())){
            showSetupWizardTips(false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        LogUtil.i("jiang3","onSaveInstanceState");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!Utils.isNetworkAvailable(TenApplication.getApplication())){
            showNodevices();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves the whole task to the background instead of finishing, so this activity stays
        // alive.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        mSelected = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        // Each tab jumps straight to its page without smooth scrolling. Only the settings tab
        // notifies mSwitch.
        switch (i) {
            case R.id.main_radio_wifi:
                mainContentFragment.setCurrentItem(PAGER_0, false);
                break;
            case R.id.main_radio_setting:
                mainContentFragment.setCurrentItem(PAGER_1, false);
                mSwitch.onChange();
                break;
        }
    }

    @Override
    public void hideBottomLayout(){
        if (mainBottomLayout != null){
            // Runs only when the bar changes to GONE. It then also resets the pager to page 0 and
            // checks the wifi tab, so the bar reappears on the router page.
            if (mainBottomLayout.getVisibility() != View.GONE){
                mainBottomLayout.setVisibility(View.GONE);
                if (mainContentFragment !=null){
                    mainContentFragment.setCurrentItem(0,false);
                }
                if (mainBottomRadioGroup != null){
                    mainBottomRadioGroup.check(R.id.main_radio_wifi);
                }


            }
        }

    }
    @Override
    public void showBottomLayout(){
        if (mainBottomLayout != null){
            if (mainBottomLayout.getVisibility() != View.VISIBLE){
                mainBottomLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    public void setmSwitch(ISwitchFragment mSwitch) {
        this.mSwitch = mSwitch;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored, so the getIntent reads below and any later ones see its
        // extras. The isNoconnect handling matches initFragment. "PAGE" 0 selects the wifi tab,
        // and "shouldLoading" shows the loading dialog.
        setIntent(intent);
        if (getIntent().getIntExtra("PAGE", -1) == 0){
            mainBottomRadioGroup.check(R.id.main_radio_wifi);
        }
        int isnoconnect = getIntent().getIntExtra("isNoconnect",0);
        if (isnoconnect == 1 || !Utils.isNetworkAvailable(TenApplication.getApplication())){
            showNodevices();
        }
        LogUtil.d("jiang6","isNoconnect2 = " + isnoconnect );
        if (isnoconnect == 2){
            showSlectLocalRouter = true;
        }else {
            showSlectLocalRouter = false;
        }
        if (getIntent().getBooleanExtra("shouldLoading",false)){
            showLoadingDialog();
        }


    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        LogUtil.i("jiang3","onRestoreInfstanceState");
    }


}
