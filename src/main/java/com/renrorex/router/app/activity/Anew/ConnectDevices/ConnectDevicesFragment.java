/*
 * Runs the connected-devices screen. It shows the current router's SSID in the toolbar, swaps the
 * child page held in id_connect_devices_contain (loading, device list, error and guide pages), and
 * opens the router-picker, login, bind, cloud-guide and new-device dialogs. A
 * ConnectDevicesContract presenter drives the screen through the ContractView callbacks. The
 * presenter arrives through setPresenter, is started in onResume, and is paused in onPause and
 * before a router switch. Both replaceFragment overloads also enable, disable or hide the host's
 * radio group, which means the host activity is cast to MainActivity. Most dialogs are built on
 * first use, cached in fields, and shown through a 500 ms delayed call on the main thread.
 */
package com.renrorex.router.app.activity.Anew.ConnectDevices;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.renrorex.router.app.activity.Anew.ConnectDevicesList.ConnectDevicesListFragment;
import com.renrorex.router.app.activity.Anew.ConnectDevicesList.ConnectDevicesListListNewPresent;
import com.renrorex.router.app.activity.Anew.ConnectErrTips.ConnectErrTipsFragment;
import com.renrorex.router.app.activity.Anew.ConnectErrTips.ConnectErrorBridgeFragment;
import com.renrorex.router.app.activity.Anew.ConnectErrTips.ConnectLoadingFragment;
import com.renrorex.router.app.activity.Anew.ConnectErrTips.OfflineRouterHelpFragment;
import com.renrorex.router.app.activity.Anew.ConnectErrTips.SetGuideConfigureEffectFragment;
import com.renrorex.router.app.activity.Anew.ConnectErrTips.SetGuideErrorFragment;
import com.renrorex.router.app.activity.Anew.ConnectErrTips.UnloginRouterFragment;
import com.renrorex.router.app.activity.Anew.HelpFeedBack.HelpFeedBackActivity;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova.OfflineNovaFragment;
import com.renrorex.router.app.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.renrorex.router.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.renrorex.router.app.activity.Anew.SignalAmplifierActivity;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.DisplayPasswordEditText;
import com.renrorex.router.app.view.LoadingDialog;
import com.renrorex.router.app.view.dialog.DialogolusAdapter.StringDialogPlusAdapter;
import com.renrorex.router.app.view.recycleviewUtils.RecyclerRoutersAdapter;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.RouterData;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * There are two onClick overloads because the class is both the Android click listener for the
 * toolbar views and the DialogPlus click listener for every dialog built with
 * setOnClickListener(this).
 */
public class ConnectDevicesFragment extends BaseFragment implements View.OnClickListener, ConnectDevicesContract.ContractView, OnClickListener {

    /**
     * This field is only assigned in setPresenter. Many callbacks below use it without a null
     * check, so they rely on a presenter having been attached.
     */
    ConnectDevicesContract.ContractPrenter presenter;

    @Bind(R.id.id_toolbar_header)
    Toolbar toolbar;
    @Bind(R.id.id_toolbar_title)
    TextView titleToolBar;

    PopupWindow popupWindow;

    @Bind(R.id.id_menu)
    ImageView headerMenu;

    @Bind(R.id.id_header_title_explosion_icon)
    ImageView mTitleExplosionIcon;

    @Bind(R.id.id_title_line)
    RelativeLayout titleLine;

    @Bind(R.id.id_click)
    View clickView;

    @Bind(R.id.id_connect_devices_fragment)
    LinearLayout fragmentcontent;

    // 新的路由器列表
    DialogPlus routerDialog;
    /**
     * The picker's views are created together with routerDialog in showAllrouters and reused
     * afterwards.
     */
    RecyclerView routersList;
    RecyclerRoutersAdapter routersAdapter;
    Button unbindButton;
    /**
     * Holds the list from the latest showAllrouters call. The picker's item listener indexes into
     * it by adapter position, so it has to match what the adapter currently shows.
     */
    ArrayList<RouterData> routers;


    //菜单对话框
    DialogPlus menuDialog;

    //登录路由
    DialogPlus loginDialog;
    /**
     * The login dialog's views are replaced each time that dialog is rebuilt.
     */
    DisplayPasswordEditText loginPasswordEdit;
    TextView loginRouterSsid;

    //未发现路由
    DialogPlus noTendaDialog;

    //发现新路由
    DialogPlus newRouterDialog;
    TextView bindRouterSsid;

    /**
     * Created on the first showBindToast call and reused after that.
     */
    Dialog bindToastDialog;
    //登录到云帐号提示
    private DialogPlus mLoginGuide;

    //发现新的nova
    private DialogPlus mFountNova;
    TextView novaNameText;
    Button novaConfirmButton;
    //不支持路由
    private DialogPlus mNotSupport;


    /**
     * A single list child reused across addDeviceList calls. replaceFragment also overwrites it
     * whenever it is given a ConnectDevicesListFragment.
     */
    ConnectDevicesListFragment deviceListFragment;

    int pendingState = 0;
    //是否正在切换路由
    boolean isRouterSwitching = false;

    private boolean isChina = true;

    /**
     * The loading spinner created at the end of onActivityCreated. Until then, showLoadingDialog
     * and dismissLoadingDialog do nothing.
     */
    private Dialog mLoginDialog;

    /**
     * A one-shot flag set by removeNoRefeshView. The next isShouldRefeshData call returns true and
     * clears it.
     */
    boolean skipRefresh = false;


    @Override
    public void onAttach(Activity activity) {
        // Only the base behaviour is used; this fragment reads the activity through the inherited
        // activity field and getActivity().
        super.onAttach(activity);

    }

    @Override
    public int getLayoutID() {
        // The bound views (toolbar, title, menu icon, container) come from this layout.
        return R.layout.fragment_connected_devices;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.i("ConnectDevicesFragment", "onActivityCreated");
        // The newly built presenter is not stored here; presenter only becomes non-null through
        // setPresenter. If the activity is a FragmentListener and presenter is still null, the
        // method returns before initToolbar, initFragment and the loading dialog are set up.
        if (presenter == null) {
            new ConnectDevicesPresente(this);
        }
        if (getActivity() instanceof ConnectDevicesPresente.FragmentListener) {
            if (presenter == null) {
                return;
            }
            presenter.setFragmentListener((ConnectDevicesPresente.FragmentListener) getActivity());
        }

        // Toolbar listeners are wired before initFragment puts the loading page into the
        // container.
        initToolbar();
        initFragment();

        // The loading spinner needs a live activity and its string, so it can only be created here
        // and not as a field initializer.
        mLoginDialog = LoadingDialog.CreateLoadingDialog(activity, getString(R.string.cloud_account_login_tip_loading));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both listeners are registered again on every resume, so the network layer's login dialog
        // always calls back into the current instance. When that dialog shows, the SSID is
        // refreshed; when it is dismissed, MainActivity is asked to show its not-logged-in tips.
        com.renrorex.router.network.net.CustomDialogPlus.setShowLoginDialogListener(new com.renrorex.router.network.net.CustomDialogPlus.ReFreshSsid() {
            @Override
            public void changeSsid(String ssid) {
                presenter.getSsid();
            }
        });
        com.renrorex.router.network.net.CustomDialogPlus.setReDissmissLoginDialogListener(new com.renrorex.router.network.net.CustomDialogPlus.ReFreshSsid() {
            @Override
            public void changeSsid(String ssid) {
                // The cast assumes the host is a MainActivity. The null check covers callbacks
                // that arrive after the fragment has detached.
                if (getActivity()!=null)
                ((MainActivity) getActivity()).showNoLoginRouterTips();
            }
        });

        LogUtil.i("ConnectDevicesFragment", "onResume");
        if (presenter != null) {
            // The presenter may be missing if the lifecycle ran before setPresenter, so it is
            // started only when present.
            presenter.start();
        }
        // Clears any rotation left over from a previous resume before deciding whether to play it
        // again.
        mTitleExplosionIcon.clearAnimation();
        mTitleExplosionIcon.setAnimation(null);
        mTitleExplosionIcon.setVisibility(View.VISIBLE);

        // Only runs when a cloud account is logged in. Example: the rotation goes from -180 to 0
        // degrees around the icon's centre over 200 ms, so the icon turns half a circle and stays
        // at rest facing its normal way.
        if (Build.VERSION.SDK_INT >= 11 && Utils.isLoginCloudAccount()) {
            RotateAnimation rotate = new RotateAnimation(-180.0f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(200);
            rotate.setFillAfter(true);//不回到起始位置

            mTitleExplosionIcon.setAnimation(rotate);
        }
    }

    /**
     * 显示登录对话框
     *
     * @param ssid
     */
    @Override
    public void showLoginRouterDialogPlus(String ssid) {
        // The dialog is built once and reused while it exists. Its dismiss listener,
        // dismissLoginDialog and the cancel button all set loginDialog back to null, so the next
        // call inflates a fresh layout with an empty password field.
        if (loginDialog == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.new_layout_login_router_dialogplus, null, false);
            loginPasswordEdit = (DisplayPasswordEditText) view.findViewById(R.id.id_dialogplus_login_edittext);
            loginRouterSsid = (TextView) view.findViewById(R.id.id_bind_router_ssid);
            loginDialog = DialogPlus.newDialog(activity)
                    .setContentHolder(new ViewHolder(view))
                    .setFooter(R.layout.new_layout_dialogplus_one_button_login)
                    .setOnClickListener(this)
                    .setGravity(Gravity.CENTER)
                    .setMargin(Utils.dip2px(activity, 38), 0, Utils.dip2px(activity, 38), 0)
                    .setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            Utils.hideSoftInput(loginPasswordEdit);
                        }
                    })
                    .setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            loginDialog = null;
                        }
                    })
                    .setContentBackgroundResource(R.drawable.new_bg_bind_router)
                    .create();
        }
        // An empty SSID leaves the SSID label as it was.
        if (!"".equals(ssid) && loginRouterSsid != null) {
            loginRouterSsid.setText(ssid);
        }
        // The dialog appears about 500 ms after this call, not immediately.
        dialogplusDelayShow(loginDialog);
    }


    /**
     * 显示发现新的路由
     *
     * @param ssid
     */
    @Override
    public void addNewRouteDialog(String ssid) {
        // Without an activity there is no inflater, so the call is dropped.
        if (null == getActivity()) {
            return;
        }
        // The dialog is built once and never cleared here, so later calls reuse the same view and
        // only update bindRouterSsid.
        if (newRouterDialog == null) {

            View view = getActivity().getLayoutInflater().inflate(R.layout.new_layout_find_newrouter_dailogplus, null, false);
            bindRouterSsid = (TextView) view.findViewById(R.id.id_bind_router_ssid);

            newRouterDialog = DialogPlus.newDialog(activity)
                    .setContentHolder(new ViewHolder(view))
                    .setFooter(R.layout.new_layout_dialogplus_one_button)
                    .setOnClickListener(this)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.new_bg_bind_router)
                    .create();
        }

        // The dialog is only shown when the SSID label exists, which is the case once the dialog
        // has been built above.
        if (bindRouterSsid != null) {
            bindRouterSsid.setText(ssid);
            dialogplusDelayShow(newRouterDialog);
        }
    }


    /**
     * 显示全部路由
     *
     * @param routerList
     */

    @Override
    public void showAllrouters(ArrayList<RouterData> routerList, boolean show) {

        // Returns before anything is stored if the fragment has no activity.
        if (null == getActivity()) {
            return;
        }

        // Stored first so that the item listener, which reads this field rather than the list
        // captured at build time, always indexes the newest list.
        this.routers = routerList;

        // The dialog, list and adapter are built only on the first call. Later calls reach the
        // adapter through updateDatas below.
        if (routerDialog == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_selecte_router, null);
            unbindButton = (Button) view.findViewById(R.id.id_routers_unbind_button);
            routersList = (RecyclerView) view.findViewById(R.id.id_routers_list);

            routersList.setLayoutManager(new LinearLayoutManager(activity));
            routersAdapter = new RecyclerRoutersAdapter(routerList, getActivity());
            routersAdapter.setOnClickItemListener(new RecyclerRoutersAdapter.OnClickItemListener() {
                @Override
                public void onClickItem(View view, int position) {

                    // position comes from the adapter, so routers must hold the same list the
                    // adapter was last given.
                    RouterData routerData = routers.get(position);
                    try {
                        // An offline router is rejected with a toast only when its mesh value is
                        // empty. An offline router that has a mesh value can still be switched to.
                        if (!routerData.isOnline() && TextUtils.isEmpty(routerData.getMesh())) {
                            CustomToast.ShowCustomToast(R.string.router_bind_failed);
                            return;
                        }
                        // Debounce example: a tap at 0 ms sets the flag, and any taps before the
                        // 1500 ms timer fires return here. Either timer outcome, success or error,
                        // clears the flag again.
                        if (isRouterSwitching) {
                            return;
                        }
                        isRouterSwitching = true;
                        LogUtil.e("aaaaaaaa", "double");
                        Observable.timer(1500, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                isRouterSwitching = false;
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                isRouterSwitching = false;
                            }
                        });

                        // The order is: pause the presenter, ask it to switch to the chosen router
                        // (with false as the second argument), then close the picker. A
                        // NullPointerException anywhere in this block only closes the picker if it
                        // is still showing.
                        presenter.pause();
                        presenter.switchRouters(routerData, false);
                        routerDialog.dismiss();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        if (routerDialog != null && routerDialog.isShowing()) {
                            routerDialog.dismiss();
                        }
                    }
                }
            });
            routersList.setAdapter(routersAdapter);

            // The picker drops from the top of the screen and has a header with a close cross.
            // That cross is handled in onClick(DialogPlus, View).
            routerDialog = DialogPlus.newDialog(getActivity())
                    .setGravity(Gravity.TOP)
                    .setContentHolder(new ViewHolder(view))
                    .setHeader(R.layout.new_layout_dailogplus_cancel_header)
                    .setOnClickListener(this)
                    .setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel(DialogPlus dialog) {
                            routersAdapter.setEditRouter(false);
                            if (Build.VERSION.SDK_INT >= 11) {
                                mTitleExplosionIcon.setRotation(0);
                            }
                        }
                    })
                    .setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            routersAdapter.setEditRouter(false);
                            if (Build.VERSION.SDK_INT >= 11) {
                                mTitleExplosionIcon.setRotation(0);
                            }
                        }
                    })
                    .create();

        }

        // Puts the bottom button back into its add-router appearance on every call, whatever state
        // it was left in.
        revertAllRouterDialogPlus();

// 更新数据

        routersAdapter.updateDatas(routerList);
        routersAdapter.clearSns();
        // When show is false, the data is refreshed without opening the picker or rotating the
        // icon.
        if (show) {
            routerDialog.show();
            if (Build.VERSION.SDK_INT >= 11) {
                mTitleExplosionIcon.setRotation(180);
            }
        }
    }

    /**
     * Waits 500 ms, then shows the dialog on the main thread, so callers need not be on the UI
     * thread. Errors from the timer are ignored.
     */
    private void dialogplusDelayShow(final DialogPlus dialogPlus) {
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    dialogPlus.show();
                }
            },new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });
    }


    /**
     * 给出服务无响应的提示
     */
    @Override
    public void addServicesNoResponse() {
        // Returns early without an activity, because application, the child fragment manager and
        // addDeviceList all need one.
        if (getActivity() == null) {
            LogUtil.e("Activity has destroyed", "addServicesNoResponse+500");
            return;
        }
        // If the settings-guide error view applies to the current router's sn, this shows a
        // SetGuideErrorFragment with NO_REMOTE_RESPONSE. That fragment is skipped if one is
        // already in the container, found through the class-name tag that
        // replaceFragment(BaseFragment) uses. Otherwise the device list is shown with error code
        // 2.
        if (Utils.isShowSettingGuideErr(application.getBasicInfo().sn)) {
                SetGuideErrorFragment setGuideErrorFragment = new SetGuideErrorFragment();
                if (getChildFragmentManager().findFragmentByTag(setGuideErrorFragment.getClass().getName()) != null) {
                    return;
                }
                setGuideErrorFragment.setErrtype(SetGuideErrorFragment.ERRTYPE.NO_REMOTE_RESPONSE);
                replaceFragment(setGuideErrorFragment);
        }else {
            // The activity check above means addDeviceList always sets deviceListFragment here, so
            // the next call has a target.
            addDeviceList(false);
            deviceListFragment.wanErrHandle(2);
        }

    }


    /**
     * 给出没有Wan的错误类型
     */
    @Override
    public void addNoWan() {
        if (getActivity() == null) {
            LogUtil.e("Activity has destroyed", "addNoWan+500");
            return;
        }
        // Follows the same flow as addServicesNoResponse, but uses the NO_WAN guide page, and
        // error code 0 on the list.
        if (Utils.isShowSettingGuideErr(application.getBasicInfo().sn)) {
            SetGuideErrorFragment setGuideErrorFragment = new SetGuideErrorFragment();
            if (getChildFragmentManager().findFragmentByTag(setGuideErrorFragment.getClass().getName()) != null) {
                return;
            }
            setGuideErrorFragment.setErrtype(SetGuideErrorFragment.ERRTYPE.NO_WAN);
            replaceFragment(setGuideErrorFragment);
        } else {
            addDeviceList(false);
            deviceListFragment.wanErrHandle(0);
        }

    }

    /**
     * 给出密码验证失败的错误类型
     */
    @Override
    public void addAuthFailed() {
        if (getActivity() == null) {
            LogUtil.e("Activity has destroyed", "addAuthFailed+500");
            return;
        }
        // Follows the same flow, but uses the VALIDATION_FAILS guide page, and error code 1 on the
        // list.
        if (Utils.isShowSettingGuideErr(application.getBasicInfo().sn)) {
            SetGuideErrorFragment setGuideErrorFragment = new SetGuideErrorFragment();
            if (getChildFragmentManager().findFragmentByTag(setGuideErrorFragment.getClass().getName()) != null) {
                return;
            }
            setGuideErrorFragment.setErrtype(SetGuideErrorFragment.ERRTYPE.VALIDATION_FAILS);
            replaceFragment(setGuideErrorFragment);
        } else {
            addDeviceList(false);
            deviceListFragment.wanErrHandle(1);
        }
    }

    /**
     * 给出无网络连接的错误类型
     */

    @Override
    public void addNetERR() {
        // Unlike the three methods above, this skips the guide-error check and always uses the
        // list, with code 3. The null check covers addDeviceList returning early when there is no
        // activity.
        addDeviceList(false);
        if (deviceListFragment != null) {
            deviceListFragment.wanErrHandle(3);
        }
    }

    /**
     * 给出连接中的错误类型
     */
    @Override
    public void addNetConnectting() {
        // Shows the list with code 4, again without the guide-error check.
        addDeviceList(false);
        if (deviceListFragment != null) {
            deviceListFragment.wanErrHandle(4);
        }
    }


    @Override
    public void addDeviceList(boolean isRefesh) {
        // Returns without an activity, leaving deviceListFragment as it was.
        if (getActivity() == null) {
            LogUtil.e("Activity has destroyed", "addDeviceList+500");
            return;
        }
        // A single instance is kept so the list's state survives repeated calls.
        if (deviceListFragment == null) {
            deviceListFragment = new ConnectDevicesListFragment();
        }

        // A refresh passes -1 to the list, unlike the error codes 0 to 4 used by the add* callers.
        if (isRefesh) {
            deviceListFragment.wanErrHandle(-1);
        }

        // If the list is already tagged in the container and visible, it just refreshes. Otherwise
        // a new ConnectDevicesListListNewPresent is attached to it and it replaces the current
        // child.
        if (getChildFragmentManager().findFragmentByTag(deviceListFragment.getClass().getName()) != null && !deviceListFragment.isHidden()) {
            deviceListFragment.onRefresh();
        } else {
            new ConnectDevicesListListNewPresent(deviceListFragment);
            replaceFragment(deviceListFragment);
        }
    }

    /**
     * 替换Fragment容器中的子Fragment
     *
     * @param fragment 需要显示的Fragment
     */
    @Override
    public void replaceFragment(BaseFragment fragment) {
        // Returns without an activity, since the child fragment manager and the MainActivity cast
        // both need one.
        if (getActivity() == null) {
            LogUtil.e("Activity has destroyed", "replaceFragment" + fragment.toString() + "+500");
            return;
        }
        // Keeps deviceListFragment pointing at whichever list instance is actually shown.
        if (fragment instanceof ConnectDevicesListFragment) {
            deviceListFragment = (ConnectDevicesListFragment) fragment;
        }
        // The current child is removed and the new one added with commitNowAllowingStateLoss. Both
        // steps therefore take effect synchronously, even after state has been saved. The class
        // name is used as the tag, which is what the add* methods look up.
        if (getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain) != null) {
            getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain)).commitNowAllowingStateLoss();
        }
        // The isAdded check stops an already attached fragment from being added a second time.
        if (!fragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.id_connect_devices_contain, fragment, fragment.getClass().getName()).commitNowAllowingStateLoss();
        }
        MainActivity activity = (MainActivity) getActivity();
        if (!activity.isFinishing()) {
            // The bridge error page disables the radio group. Every other child enables it and
            // makes it visible.
            if (fragment instanceof ConnectErrorBridgeFragment) {
                activity.setRadioGroupEnable(false);
            } else {
                activity.setRadioGroupEnable(true);
                activity.isShowRadioGroup(View.VISIBLE);
            }
        }
    }

    /**
     * Picks an error or guide page by name: settingGuide, unlogin, bridge, noWifi or noTenda, and
     * offline. Without an activity, it schedules itself again every 500 ms until one is present.
     */
    public void replaceFragment(String errtype) {
        if (getActivity() == null) {
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    replaceFragment(errtype);
                    LogUtil.e("Activity has destroyed", "replaceFragment" + errtype + "+500");
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    LogUtil.v("vvvvvvv", throwable.toString());
                }
            });
            return;
        }
        // For offline, the toolbar first shows the last managed SSID stored in shared preferences.
        if (errtype.equals("offline")) {
            showSsid(SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSsid));
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        BaseFragment fragment = null;

        // If a child is already tagged with this name, that page is already up and nothing
        // changes.
        if (getChildFragmentManager().findFragmentByTag(errtype) != null) {
            return;
        }
        // The settingGuide, unlogin and bridge pages also ask the presenter to refresh the SSID.
        if (errtype.equals("settingGuide")) {
            presenter.getSsid();
            fragment = new SetGuideConfigureEffectFragment();
        } else if (errtype.equals("unlogin")) {
            presenter.getSsid();
            fragment = new UnloginRouterFragment();
        } else if (errtype.equals("bridge")) {
            presenter.getSsid();
            fragment = new ConnectErrorBridgeFragment();
        } else if (errtype.equals("noWifi") || errtype.equals("noTenda")) {
            // A non-empty SettingGuide sn in preferences selects the guide's Wi-Fi-break page.
            // Otherwise the plain no-Wi-Fi tip is used, for both noWifi and noTenda.
            if (!SharedPreferencesUtils.getSharedPrefrences("SettingGuide", "sn").equals("")) {
                fragment = new SetGuideErrorFragment(SetGuideErrorFragment.ERRTYPE.WIFI_BREAK);
            } else {
                fragment = new ConnectErrTipsFragment(ConnectErrTipsFragment.ERRTYPE.NO_WIFI);
            }


        } else if (errtype.equals("offline")) {
            fragment = new OfflineRouterHelpFragment();
        }


        // Unlike the other overload, this one commits asynchronously with commitAllowingStateLoss,
        // and the tag is the errtype string rather than the class name.
        BaseFragment removeFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);

        if (removeFragment == null) {
            transaction.add(R.id.id_connect_devices_contain, fragment, errtype);
        } else {
            transaction.remove(removeFragment).add(R.id.id_connect_devices_contain, fragment, errtype);
        }

        transaction.commitAllowingStateLoss();
        MainActivity activity = (MainActivity) getActivity();
        // bridge disables the radio group. unlogin and offline hide it without changing whether it
        // is enabled. Every other page enables and shows it.
        if (!activity.isFinishing()) {
            if (errtype.equals("bridge")) {
                activity.setRadioGroupEnable(false);
            } else if (errtype.equals("unlogin") || errtype.equals("offline")) {
                activity.isShowRadioGroup(View.GONE);
            } else {
                activity.setRadioGroupEnable(true);
                activity.isShowRadioGroup(View.VISIBLE);
            }
        }
    }

    /**
     * 跳转到其他Activity
     *
     * @param targetClass 目表Activity的Class
     */

    @Override
    public void toNextActivity(Class targetClass) {
        // Uses the inherited activity field both to build the intent and to start it.
        Intent intent = new Intent(activity, targetClass);
        activity.startActivity(intent);
    }


    @Override
    public void setPresenter(ConnectDevicesContract.ContractPrenter presenter) {
        // This is the only place the presenter field is assigned.
        this.presenter = presenter;
    }

    @Override
    public void ErrorHandle(int errorCode) {
        // ErrorHandle.handleRespCode gets the first chance. Only codes it returns false for reach
        // the switch, where 9005 and 9019 both open the other-login dialog and all other codes are
        // ignored.
        if (!ErrorHandle.handleRespCode(getActivity(), errorCode)) {
            switch (errorCode) {
                case 9005:
                case 9019:

                    CustomDialogPlus.showOtherLoginDialog(activity);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sends three presenter requests in order: WAN info, SSID, supported type. It needs the
     * presenter to be set.
     */
    public void GetWanInfo() {
        presenter.initWanInfo();
        presenter.getSsid();
        presenter.getSupportType();
    }

    @Override
    public void showBindToast() {
        // Created on first use with the safe_checking message, then reused.
        if (bindToastDialog == null) {
            bindToastDialog = LoadingDialog.CreateLoadingDialog(getActivity(),getString(R.string.safe_checking));
        }
        bindToastDialog.show();
    }

    @Override
    public void dismissBindToast() {
        // Dismisses only if the dialog exists and is showing, so repeated calls are harmless.
        if (bindToastDialog != null && bindToastDialog.isShowing()) {
            bindToastDialog.dismiss();
        }
    }

    @Override
    public void showLoadingDialog() {
        // Needs an attached activity, because getActivity() is dereferenced here.
        if (mLoginDialog != null && !mLoginDialog.isShowing() && !getActivity().isFinishing()) {
            mLoginDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoginDialog != null && mLoginDialog.isShowing() && !getActivity().isFinishing()) {
            mLoginDialog.dismiss();
        }
        // Also closes the cloud-login guide if it is up.
        if (mLoginGuide != null && mLoginGuide.isShowing()) {
            mLoginGuide.dismiss();
        }
    }

    @Override
    public void dismissLoginDialog() {
        // Clearing loginDialog forces the next showLoginRouterDialogPlus call to rebuild it. This
        // method only acts when the dialog is showing.
        if (loginDialog != null && loginDialog.isShowing()) {
            loginDialog.dismiss();
            Utils.hideSoftInput(loginPasswordEdit);
            loginDialog = null;
        }
    }

    @Override
    public void dismissAllRouterDialog() {
        // Edit mode is turned off after dismissing, so the picker reopens in its normal state.
        if (routerDialog != null && routerDialog.isShowing()) {

            routerDialog.dismiss();
            routersAdapter.setEditRouter(false);
        }
    }

    @Override
    public void dismissMenuDialog() {
        // menuDialog is nulled so showMenuDialogPlus builds a new one next time.
        if (menuDialog != null && menuDialog.isShowing()) {
            menuDialog.dismiss();
            menuDialog = null;
        }
    }

    @Override
    public void addRouterItem(RouterData routerData) {
        // Needs routersAdapter, which only exists after showAllrouters has built the picker.
        routersAdapter.updateItemDatas(routerData);
    }

    public void autoConnectRouter() {
        // Tries to create a presenter if none exists. The call below only runs if setPresenter has
        // since filled the field.
        if (presenter == null) {
            new ConnectDevicesPresente(this);
        }
        if (presenter != null)
            presenter.autoConnnectRouter();
    }


    public void reFreshSsid() {
        // Does nothing until a presenter has been attached.
        if (presenter != null)
            presenter.getSsid();
    }

    /**
     * @param show 要显示的SSID
     */
    @Override
    public void showSsid(String show) {
        // If called before the views are bound, while titleToolBar is still null, the SSID is only
        // logged and then dropped.
        if (titleToolBar == null) {
            LogUtil.i("ConnectDevicesFragment", "1" + show);
            return;
        }
        LogUtil.i("ConnectDevicesFragment", "2" + show);
        // The name NOVA is shown as ACME-NET.
        if ("NOVA".equals(show)) {
            show = "ACME-NET";
        }

        // The text is cut at the end with an ellipsis so it fits the width returned by
        // Utils.dip2px(activity, 200), measured with the title's own paint.
        String ssid = (String) TextUtils.ellipsize(show, titleToolBar.getPaint(), Utils.dip2px(activity, 200), TextUtils.TruncateAt.END);

        titleToolBar.setText(ssid);

        // The unlogin page receives the full, untruncated name.
        if (null != getActivity()) {
            BaseFragment fragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            if (fragment != null) {
                if (fragment instanceof UnloginRouterFragment) {
                    ((UnloginRouterFragment) fragment).showSsid(show);
                }
            }
        }
    }

    @Override
    public void showCloudTip() {
        isChina = Utils.getLanguageForPlugin().equals("zh");

        // The guide appears only when all of these hold: the activity is alive, this tab is
        // visible to the user, the application's show-guide flag is set, no cloud account is
        // logged in, and the guide is not already showing.
        if (getActivity() == null)
            return;
        if (getActivity().isFinishing()) {
            return;
        }
        if (!getUserVisibleHint()) {
            return;
        }
        if (!application.isShowGuide())
            return;
        if (Utils.isLoginCloudAccount()) {
            return;
        }
        if (mLoginGuide != null && mLoginGuide.isShowing())
            return;
        View view = LayoutInflater.from(activity).inflate(R.layout.ms_dialog_login_guide_layout, null);
        // The guide cannot be cancelled, so only btn_login_cloud and iv_close, which are handled
        // in onClick(DialogPlus, View), close it.
        mLoginGuide = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(view))
                .setCancelable(false)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.overlay_bg_color)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(this)
                .setMargin(Utils.dip2px(activity, 33), 0, Utils.dip2px(activity, 33), 0)
                .create();
        mLoginGuide.show();
        // Clearing the flag means the guide appears at most once until something sets it again.
        application.setShowGuide(false);
    }

    @Override
    public void stopGetHosts() {
        // Stops host polling in the list child, if one exists.
        if (deviceListFragment != null) {
            deviceListFragment.stopGetHosts();
        }
    }


    /**
     * 显示未发现新路由的对话框
     */

    @Override
    public void showNoTendaRouteDialogPlus() {

        if (null == getActivity()) {
            return;
        }

        // Built once, then reused. Its single footer button is handled in onClick(DialogPlus,
        // View) and only dismisses it.
        if (noTendaDialog == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.new_layout_no_find_newrouter_dailogplus, null, false);
            noTendaDialog = DialogPlus.newDialog(getActivity())
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(view))
                    .setOnClickListener(this)
                    .setFooter(R.layout.new_layout_dialogplus_one_button_konw)
                    .setContentBackgroundResource(R.drawable.new_bg_bind_router)
                    .create();
        }

        dialogplusDelayShow(noTendaDialog);
    }

    @Override
    public void onClick(View v) {
        // The menu icon opens the personal centre with a slide-in animation and closes the popup
        // if it is showing.
        switch (v.getId()) {
            case R.id.id_menu:
                startActivity(new Intent(getActivity(), PersonalCenterActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();

                }
                break;
            case R.id.id_title_line:
                // 图标隐藏时不响应
                if (mTitleExplosionIcon.getVisibility() == View.GONE) {
                    return;
                }
                // The title line opens the mesh routers list.
                toNextActivity(MeshRoutersActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化加载界面的fragment
     */
    public void initFragment() {
        // Without an activity, this retries every 500 ms until one is present.
        if (getActivity() == null) {
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    initFragment();
                    LogUtil.e("Activity has destroyed", "initFragment+500");
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    LogUtil.v("vvvvvvv", throwable.toString());
                }
            });
            LogUtil.e("Activity has destroyed", "initFragment+500");
            return;
        }
        // Adds the loading page tagged "loading". Both replaceFragment overloads remove whatever
        // is in the container, so this page is replaced as soon as a real page arrives.
        getChildFragmentManager().beginTransaction().add(R.id.id_connect_devices_contain, new ConnectLoadingFragment(), "loading").commitAllowingStateLoss();
    }


    //初始化头部
    private void initToolbar() {
        // Clears the default title so only titleToolBar shows text, and routes all three header
        // views to onClick(View).
        toolbar.setTitle("");
        titleLine.setOnClickListener(this);
        headerMenu.setVisibility(View.VISIBLE);
        headerMenu.setImageResource(R.drawable.header_drawble_person_center);
        headerMenu.setOnClickListener(this);
        mTitleExplosionIcon.setOnClickListener(this);
    }


    /**
     * 修改全部路由Dialog 显示样式
     */
    private void revertAllRouterDialogPlus() {
        // Resets the picker's button to the add-router label, text colour and background.
        unbindButton.setText(R.string.selecte_router_btn_add);
        unbindButton.setTextColor(getActivity().getResources().getColor(R.color.white));
        unbindButton.setBackgroundResource(R.drawable.new_bg_small_button);
    }


    /**
     * 显示菜单对话框
     */
    private void showMenuDialogPlus() {
        // Rebuilt on every call. Item 0 checks for a new router and closes the menu; items 1 and 2
        // open activities and leave the menu open. Cancelling nulls menuDialog.
        ArrayList<String> data = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.main_add_menu)));
        StringDialogPlusAdapter adapter = new StringDialogPlusAdapter(data, getActivity());
        menuDialog = DialogPlus.newDialog(getActivity())
                .setGravity(Gravity.TOP)
                .setContentHolder(new ListHolder())
                .setAdapter(adapter)
                .setOnCancelListener(new OnCancelListener() {
                                         @Override
                                         public void onCancel(DialogPlus dialog) {
                                             menuDialog = null;
                                         }
                                     }
                )
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        Class targetClass;
                        switch (position) {
                            case 0:
                                presenter.checkNewRouter();
                                dialog.dismiss();
                                menuDialog = null;
                                break;
                            case 1://信号放大
                                targetClass = SignalAmplifierActivity.class;
                                toNextActivity(targetClass);
                                break;
                            case 2:// 帮助与反馈
                                targetClass = HelpFeedBackActivity.class;
                                toNextActivity(targetClass);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setHeader(R.layout.new_layout_dailogplus_cancel_header)
                .setFooter(R.layout.new_layout_dailogplus_empty_view_footer)
                .setOnClickListener(this)
                .create();
        menuDialog.show();

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The child fragment manager needs an attached fragment, so without an activity only the
        // base behaviour runs.
        if (null == getActivity()) {
            return;
        }
        // Passes the visibility to a list child so it can turn its refreshing on or off.
        BaseFragment fragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
        if (fragment != null) {
            if (fragment instanceof ConnectDevicesListFragment) {
                ((ConnectDevicesListFragment) fragment).canFreshList(isVisibleToUser);
            }
        }
        // Closes the popup when the tab is hidden.
        if (!isVisibleToUser) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    @Override
    public boolean isShouldRefeshData() {
        // Example: after removeNoRefeshView has removed an unlogin page, the next call returns
        // true once and clears the flag. Calls after that inspect the container again.
        if (skipRefresh) {
            skipRefresh = false;
            return true;
        }
        // The unlogin, offline-nova and offline-router-help pages return false. Any other child,
        // or an empty container, returns true. Without an activity the result is false.
        if (getActivity() != null) {
            BaseFragment fragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            if (fragment != null) {
                if (fragment instanceof UnloginRouterFragment) {
                    return false;
                }
                if (fragment instanceof OfflineNovaFragment) {
                    return false;
                }
                if (fragment instanceof OfflineRouterHelpFragment) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    /**
     * 移除没有数据更新的界面
     */

    public void removeNoRefeshView(){
        // Removes the current non-refreshing page synchronously and sets skipRefresh, so the
        // following refresh check succeeds.
        if (!isShouldRefeshData()){
            skipRefresh = true;
            getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain)).commitNowAllowingStateLoss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the presenter and closes the login dialog, which is nulled so it is rebuilt on
        // return.
        if (presenter != null)
            presenter.pause();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        dismissLoginDialog();
    }

    @Override
    public void onDestroyView() {
        LogUtil.i("ConnectDevicesFragment", "onDestroyVIew");
        // Only logs and defers to the base class.
        super.onDestroyView();
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.i("ConnectDevicesFragment", "onCreateView");
        // The layout is inflated by the base class, using getLayoutID.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onClick(DialogPlus menuDialogPlus, View view) {

        // Handles clicks from every dialog built with setOnClickListener(this). The dialog
        // argument tells them apart where views share an id.
        switch (view.getId()) {
            case R.id.id_routers_unbind_button://全部路由选择对话框里面的添加新设备/解绑设备按钮
                // In edit mode this unbinds the selected serial numbers. Otherwise the picker
                // closes and the presenter checks for a new router.
                if (routersAdapter.isEditRouter()) {
                    presenter.unbindRouters(routersAdapter.getSns(), routersAdapter.isUnbindSelectLocalCloud());
                } else {
                    routerDialog.dismiss();
                    presenter.checkNewRouter();
                }
                break;

            case R.id.id_dialogplus_header_cross://头部的x退出
                menuDialogPlus.dismiss();
                break;
            case R.id.id_dialogplus_ok:
                // Dialogs are compared by identity. The login dialog stays open after a login
                // attempt and is closed later through dismissLoginDialog.
                if (menuDialogPlus.equals(newRouterDialog)) {

                    menuDialogPlus.dismiss();
                    presenter.upCloudAcount();

                } else if (menuDialogPlus.equals(loginDialog)) {

                    presenter.loginAndBindNewRouter(loginPasswordEdit.getText().toString(), false, false);

                } else if (menuDialogPlus.equals(noTendaDialog)) {

                    menuDialogPlus.dismiss();

                }
                break;


            case R.id.id_dialogplus_cancel:
                menuDialogPlus.dismiss();

                // Nulling loginDialog makes the next login prompt rebuild the dialog.
                if (menuDialogPlus.equals(loginDialog)) {
                    loginDialog = null;
                }
                break;
            case R.id.btn_login_cloud:
                // Opens cloud account login, then closes the guide.
                toNextActivity(CloudAccountLoginActivity.class);
                hideGuideDialog();
                break;
            case R.id.iv_close:
                hideGuideDialog();
                break;
        }
    }

    private void hideGuideDialog() {
        // Dismisses the cloud-login guide only if it is showing.
        if (mLoginGuide != null && mLoginGuide.isShowing()) {
            mLoginGuide.dismiss();
        }
    }

    @Override
    public void showF9ApMode() {
        // Without an activity there is nowhere to show the access-point tip, so it is skipped.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showBridgeModeTips(getString(R.string.toolbox_errtip_ap));

        }

    }

    @Override
    public void goToMeshMain(int toMoreNova) {
        // Forwards toMoreNova unchanged to MainActivity.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).goToMeshMain(toMoreNova);
        }
    }

    @Override
    public void showNodevice() {
        // Only forwards the no-devices case to MainActivity when attached.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showNodevices();
        }
    }


    /**
     * 显示发现新设备
     *
     * @param parser
     */
    @Override
    public void showFoundNewNova(final Protocal0100Parser parser, String novaName) {
        // Builds a new dialog on every call instead of reusing mFountNova. Needs an attached
        // activity.
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.ms_dialog_found_new_nova, null, false);
        novaConfirmButton = (Button) dialogView.findViewById(R.id.btn_dialog_comfire);

        novaNameText = (TextView) dialogView.findViewById(R.id.tv_dialog_nova_name);

        mFountNova = DialogPlus.newDialog(activity)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentHolder(new ViewHolder(dialogView))
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        // Runs on any dismissal, whether from confirm or cancel, so parser.sn is
                        // recorded as a local router either way.
                        MainPresenterUtils.getInstence().addLocalRouter(parser.sn);
                    }
                })
                .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(activity, 38), 0, Utils.dip2px(activity, 38), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.btn_dialog_comfire:
                                dialog.dismiss();
                                // Switches the network layer to local linking before going on.
                                // Non-mesh devices go to the activity's connectedRouter; mesh
                                // devices go to the mesh main page with 0.
                                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);//本地链接
                                if (!Utils.isMeshDevices(parser)) {
                                    ((ConnectDevicesPresente.FragmentListener)getActivity()).connectedRouter();
                                } else {
                                    goToMeshMain(0);
                                }
                                break;
                            case R.id.iv_dialog_cancle:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();
        novaNameText.setText(novaName);
        // A guide_done value of 0 gives the confirm button the start-guide label; any other value
        // gives it the found-device label.
        if (parser.guide_done == 0) {
            novaConfirmButton.setText(R.string.mesh_guide_start);
        }else {
            novaConfirmButton.setText(R.string.found_new_dev_button_text);

        }
        dialogplusDelayShow(mFountNova);

    }

    @Override
    public void showNotSupportDialog() {
        // Built once and reused. Both buttons only dismiss it.
        if (mNotSupport == null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.ms_dialog_not_found_nova, null, false);
            mNotSupport = DialogPlus.newDialog(activity)
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(activity, 38), 0, Utils.dip2px(activity, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.btn_dialog_comfire:
                                case R.id.iv_dialog_cancle:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    }).create();
        }
        dialogplusDelayShow(mNotSupport);

    }
}
