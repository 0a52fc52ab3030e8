/*
 * Drives the router home screen. It shows the title SSID, WAN speeds, connected-device count,
 * topology and a WAN trouble banner, and it swaps status pages (loading, no connection, offline,
 * not logged in, local routers, setup errors) into the child container
 * id_connect_devices_containg0. It implements G0MainFragmentContract.ContractView for its
 * presenter, and it forwards clicks and dialog buttons to that presenter or starts other
 * activities. onActivityCreated sets up the toolbar and the loading page, onResume restarts the
 * presenter and requests WAN data, and onPause stops it. Several methods retry after 500 ms while
 * there is no activity, and many check the bound views, which are null after onDestroyView.
 */
package com.renrorex.router.app.activity.Anew.G0.G0Main.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.renrorex.router.app.activity.Anew.ConnectErrTips.ConnectErrTipsFragment;
import com.renrorex.router.app.activity.Anew.ConnectErrTips.ConnectErrorBridgeFragment;
import com.renrorex.router.app.activity.Anew.ConnectErrTips.ConnectLoadingFragment;
import com.renrorex.router.app.activity.Anew.ConnectErrTips.OfflineRouterHelpFragment;
import com.renrorex.router.app.activity.Anew.ConnectErrTips.SetGuideConfigureEffectFragment;
import com.renrorex.router.app.activity.Anew.ConnectErrTips.SetGuideErrorFragment;
import com.renrorex.router.app.activity.Anew.ConnectErrTips.UnloginRouterFragment;
import com.renrorex.router.app.activity.Anew.G0.APDetail.APDetailActivity;
import com.renrorex.router.app.activity.Anew.G0.APList.ApListActivity;
import com.renrorex.router.app.activity.Anew.G0.ConnectDetail.ConnectDetailActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.renrorex.router.app.activity.Anew.G0.G0Main.G0MainActivity;
import com.renrorex.router.app.activity.Anew.G0.RouterDetail.RouterDetailActivity;
import com.renrorex.router.app.activity.Anew.G0.UserList.UserListActivity;
import com.renrorex.router.app.activity.Anew.Mesh.Adapter.MeshRecyclerRoutersAdapter;
import com.renrorex.router.app.activity.Anew.Mesh.MeshConnectErrTips.LocalRoutersFragment;
import com.renrorex.router.app.activity.Anew.Mesh.MeshConnectErrTips.MeshUnloginRouterFragment;
import com.renrorex.router.app.activity.Anew.Mesh.MeshConnectErrTips.NoConnection.NoConnectionFragment;
import com.renrorex.router.app.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova.OfflineNovaFragment;
import com.renrorex.router.app.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.renrorex.router.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.DisplayPasswordEditText;
import com.renrorex.router.app.view.G0TopologicalView;
import com.renrorex.router.app.view.LoadingDialog;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.RouterData;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2802Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Two onClick overloads serve two listener types: View.OnClickListener for toolbar and home-page
 * views, and the DialogPlus OnClickListener for every dialog built with setOnClickListener(this).
 * The overloads are told apart by their parameters.
 */
public class G0MainFragment extends BaseFragment implements View.OnClickListener, G0MainFragmentContract.ContractView, OnClickListener {


    @Bind(R.id.id_toolbar_header)
    Toolbar toolbar;
    @Bind(R.id.id_toolbar_title)
    TextView titleToolBar;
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
    @Bind(R.id.show_connect_dev_layout)
    LinearLayout mShowDevNum;
    /**
     * G0 相关
     */
    @Bind(R.id.mesh_page_dev_num)
    TextView meshPageDevNum;
    @Bind(R.id.mesh_page_up_roate)
    TextView meshPageUpRoate;
    @Bind(R.id.mesh_page_down_roate)
    TextView meshPageDownRoate;
    @Bind(R.id.mesh_page_net_status)
    ImageView meshPageNetStatus;
    @Bind(R.id.mesh_page_error_img)
    ImageView meshPageErrorImg;
    @Bind(R.id.mesh_page_error_info)
    TextView meshPageErrorInfo;
    @Bind(R.id.mesh_page_trouble_next)
    ImageButton meshPageTroubleNext;
    @Bind(R.id.g0_page_trouble_layout)
    View meshPageTroubleLayout;
    @Bind(R.id.mesh_topological_notes)

    G0TopologicalView goTopologicalNotes;
    @Bind(R.id.g0_home_page_layout)
    View mesh_home_page_layout;

    /**
     * Holds the AP list from the latest topology report. setTopologyInfo refills it in place, and
     * goToMeshManage reads it by the position that the topology view reports.
     */
    private List<G0.AP_INFO> goApInfoList;
    private G0.ROUTE_INFO goRouteInfo;
    /**
     * Holds the cloud login guide created by showCloudTip; hideGuideDialog and
     * dismissLoadingDialog close it.
     */
    private DialogPlus mLoginGuide;

    /**
     * Holds the loading dialog created in onActivityCreated and shown by showLoadingDialog.
     */
    private Dialog mLoginDialog;
    /**
     * Holds the supported-device type text read from the application in onActivityCreated;
     * showNotSupportDialog falls back to a string resource when it is empty.
     */
    private String type = "";
    /**
     * Set by showCloudTip according to whether the plugin language is "zh".
     */
    private boolean isChina = true;

    private String sn = "";

    private DialogPlus mFountNova;
    Button foundNovaConfirmButton;//开始配置的按钮
    TextView novaNameText;//设备的ssid
    private DialogPlus mNotSupport;//不支持的设备

    /**
     * Created once by showNodevice and reused afterwards, so repeated no-device reports add or
     * show the same instance.
     */
    NoConnectionFragment noConnectionFragment;

    /**
     * Assigned only through setPresenter.
     */
    G0MainFragmentContract.ContractPrenter presenter;


    PopupWindow popupWindow;
    RecyclerView routersRecyclerView;
    DialogPlus allRouterDialog;
    /**
     * Holds the password dialog whose OK button logs in. It is set to null after cancel and in
     * dismissLoginDialog.
     */
    DialogPlus loginDialog;
    /**
     * Built once by addNewRouteDialog and matched by identity in onClick(DialogPlus).
     */
    DialogPlus newRouterDialog;
    Dialog bindToastDialog;
    DialogPlus noticeDialog;
    /**
     * Holds the latest list passed to showAllrouters. The item click handler reads it by adapter
     * position, so it must match the adapter data, which is updated in the same call.
     */
    ArrayList<RouterData> routerDataList;
    Button routerActionButton;
    //DialogPlus ControllerViews
    TextView newRouterSsidText;
    DisplayPasswordEditText passwordEdit;
    MeshRecyclerRoutersAdapter routersAdapter;

    public List<Node.MxpInfo> meshNodeList;
    public List<Node.MxpInfo> devList;



    /**
     * Limits the 500 ms retry in showNodevice while the fragment has no activity: a retry is
     * scheduled only while this count is below 6. It is reset to 0 once the no-connection page is
     * reached.
     */
    int nodeRetryCount = 0;
    /**
     * Blocks repeated router selection in the routers dialog. It is set when a switch starts and
     * cleared by a 1500 ms timer, so a second tap inside that window is ignored.
     */
    boolean isRouterSwitching = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.i("MeshMainFragment", "onCreateView");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // The view returned here is the one bound above, so the bound fields refer to the shown
        // hierarchy. Any change to this line has to keep the returned view and the bound views
        // the same.
        return view;

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }


    /**
     * Returns false when there is no activity, or when the container holds the local routers,
     * not-logged-in (mesh), no-connection, offline-help or offline page. Returns true when the
     * container is empty or holds anything else, such as the loading page.
     */
    @Override
    public boolean isShouldRefeshData() {

        if (getActivity() != null) {
            BaseFragment contentFragmentInActivity = (BaseFragment) this.getChildFragmentManager().findFragmentById(R.id.id_connect_devices_containg0);
            if (contentFragmentInActivity != null) {
                if (contentFragmentInActivity instanceof LocalRoutersFragment
                        || contentFragmentInActivity instanceof MeshUnloginRouterFragment
                        || contentFragmentInActivity instanceof NoConnectionFragment
                        || contentFragmentInActivity instanceof OfflineRouterHelpFragment) {
                    return false;
                }
                if (contentFragmentInActivity instanceof OfflineNovaFragment) {
                    return false;
                }

            }
            return true;
        }

        return false;
    }

    @Override
    public void setDevNum(int devNum) {
        // Guards against calls after unbind, when the view is null. The count is shown as plain
        // decimal text, so 3 becomes "3".
        if (meshPageDevNum != null) {
            meshPageDevNum.setText("" + devNum);
        }
    }

    @Override
    public void stopGetHosts() {

    }

    /**
     * True only when an activity exists and the container's current fragment is a
     * LocalRoutersFragment.
     */
    @Override
    public boolean isLocalRoutersShown() {
        if (getActivity() != null) {
            BaseFragment contentFragmentInActivity = (BaseFragment) this.getChildFragmentManager()
                    .findFragmentById(R.id.id_connect_devices_containg0);
            if (contentFragmentInActivity != null) {
                return contentFragmentInActivity instanceof LocalRoutersFragment;

            }
            return false;
        }
        return false;
    }




    /**
     * init
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.i("MeshMainFragment", "onActivityCreated");


        // The new presenter instance is not assigned here, so presenter becomes non-null only if
        // setPresenter is called with it.
        if (presenter == null) {
            new G0MainFragmentPresente(this);
        }
        // When the host activity is a FragmentListener and presenter is still null, the method
        // returns before the toolbar, loading page, type and loading dialog are set up.
        if (getActivity() instanceof G0MainFragmentPresente.FragmentListener) {
            if(presenter==null){
                return;
            }
            presenter.setFragmentListener((G0MainFragmentPresente.FragmentListener) getActivity());
        }

        // mLoginDialog is created last, so showLoadingDialog does nothing until this method has
        // run to its end.
        initToolbar();
        initFragment();
        type = application.getmSupport();
        mLoginDialog = LoadingDialog.CreateLoadingDialog(context, getString(R.string.cloud_account_login_tip_loading));
    }



    /**
     * 初始化
     */

    private void initToolbar() {
        toolbar.setTitle("");
        titleLine.setOnClickListener(this);
        headerMenu.setVisibility(View.VISIBLE);
        headerMenu.setOnClickListener(this);
        String name = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username");
        if (!TextUtils.isEmpty(name)) {
            headerMenu.setImageResource(R.mipmap.g0_login_after);
        } else {
            headerMenu.setImageResource(R.mipmap.g0_lgoin_before);
        }
        mTitleExplosionIcon.setOnClickListener(this);
    }

    /**
     * 初始化fragment
     */

    public void initFragment() {
        // Without an activity the method reschedules itself after 500 ms on the main thread, and
        // keeps doing so until an activity is present.
        if (getActivity() == null) {
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        initFragment();
                        LogUtil.e("Activity has destroyed", "initFragment+500");
                    }, throwable -> {
                        LogUtil.v("vvvvvvv", throwable.toString());
                    });

            LogUtil.e("Activity has destroyed", "initFragment+500");
            return;
        }

        // The loading page is added, not replaced, under the tag "loading". Later page swaps
        // remove it by looking up the container's current fragment.
        getChildFragmentManager().beginTransaction().add(R.id.id_connect_devices_containg0, new ConnectLoadingFragment(), "loading").commitAllowingStateLoss();
        mShowDevNum.setOnClickListener(this);
        // A tap on a topology item passes its position to goToMeshManage, which indexes
        // goApInfoList. A tap on the router node opens RouterDetailActivity.
        goTopologicalNotes.setOnItemClickListener(new G0TopologicalView.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                Log.d("jiang", "mesh note click pos = " + position);
                goToMeshManage(position);
            }

            @Override
            public void routerClick() {
                Intent intent = new Intent(context, RouterDetailActivity.class);
                context.startActivity(intent);
            }
        });
        meshPageNetStatus.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        initToolbar();
        // The static login-dialog listeners on the network CustomDialogPlus are registered again
        // on each resume. The show listener asks the presenter for the SSID; the re-dismiss
        // listener shows the activity's no-login tips if the fragment still has an activity.
        com.renrorex.router.network.net.CustomDialogPlus.setShowLoginDialogListener(ssid -> presenter.getSsid());
        com.renrorex.router.network.net.CustomDialogPlus.setReDissmissLoginDialogListener(ssid -> {
            if (getActivity() != null) {
                ((G0MainActivity) getActivity()).showNoLoginRouterTips();
            }
        });
        LogUtil.i("MeshMainFragment", "onResume");

        if (presenter != null) {
            presenter.start();
        }
        // The arrow icon is reset each time: image set, any animation cleared, made visible. A
        // logged-in cloud account then gets a 200 ms rotation from -180 to 0 degrees about the
        // icon centre, held at its end by setFillAfter.
        mTitleExplosionIcon.setImageResource(R.mipmap.ic_renrorex_right_arrow);
        mTitleExplosionIcon.clearAnimation();
        mTitleExplosionIcon.setAnimation(null);
        mTitleExplosionIcon.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= 11) {
            if (Utils.isLoginCloudAccount()) {
                RotateAnimation rotate = new RotateAnimation(-180,
                        0.0f,
                        RotateAnimation.RELATIVE_TO_SELF,
                        0.5f,
                        RotateAnimation.RELATIVE_TO_SELF,
                        0.5f);
                rotate.setDuration(200);
                rotate.setFillAfter(true);
                mTitleExplosionIcon.setAnimation(rotate);
            }
        }
        presenter.initWanInfo();
        presenter.GetWanDiag();

    }

    @Override
    public void onPause() {
        // Stops presenter work and closes the popup and the password dialog; dismissLoginDialog
        // also hides the soft keyboard.
        super.onPause();
        if (presenter != null) {
            presenter.pause();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        dismissLoginDialog();
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // Opens the personal centre with a left slide transition and closes the popup if it is
            // open.
            case R.id.id_menu:
                startActivity(new Intent(getActivity(), PersonalCenterActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            // The title row opens the routers list only while the arrow icon is visible; when the
            // icon is GONE the tap does nothing.
            case R.id.id_title_line:
                if (mTitleExplosionIcon.getVisibility() == View.GONE) {
                    return;
                }
                toNextActivity(MeshRoutersActivity.class);

                break;
            case R.id.show_connect_dev_layout:
                toNextActivity(UserListActivity.class);
                break;
            case R.id.mesh_page_net_status:
                toNextActivity(ConnectDetailActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.g0_fragment_main;
    }

    /**
     * Starts the given activity class from the fragment's context without extras. The title,
     * device-count and network-status taps use it.
     */
    @Override
    public void toNextActivity(Class activity) {
        Intent intent = new Intent(context, activity);
        context.startActivity(intent);
    }


    @Override
    public void onClick(DialogPlus plus, View view) {
        switch (view.getId()) {
            case R.id.id_dialogplus_header_cross:
                plus.dismiss();
                break;
            // Several dialogs share the OK button, so the dialog instance decides the action. The
            // new-router dialog closes and asks the presenter to update the cloud account. The
            // login dialog stays open while the presenter logs in with user "admin" and the typed
            // password. The notice dialog just closes.
            case R.id.id_dialogplus_ok:
                if (plus.equals(newRouterDialog)) {
                    plus.dismiss();
                    presenter.upCloudAcount();
                } else if (plus.equals(loginDialog)) {
                    presenter.loginAndBindNewRouter("admin", passwordEdit.getText().toString(), false, false);
                } else if (plus.equals(noticeDialog)) {
                    plus.dismiss();
                }
                break;
            case R.id.btn_login_cloud:
                toNextActivity(CloudAccountLoginActivity.class);
                hideGuideDialog();
                break;
            case R.id.id_dialogplus_cancel:
                plus.dismiss();
                // Clearing loginDialog after cancel means dismissLoginDialog and the OK branch no
                // longer match the closed instance.
                if (plus.equals(loginDialog)) {
                    loginDialog = null;
                }
                break;
            case R.id.iv_close:
                hideGuideDialog();
                break;
            // The routers dialog's top button has two roles. In edit mode it unbinds the selected
            // serial numbers; otherwise it closes the dialog and asks the presenter to check for a
            // new router.
            case R.id.id_routers_unbind_button:
                if (routersAdapter.isEditRouter()) {
                    presenter.unbindRouters(routersAdapter.getSns(), routersAdapter.isUnbindSelectLocalCloud());//解绑所选路由器
                }
                else {
                    allRouterDialog.dismiss();
                    presenter.checkNewRouter();
                }
                break;

        }
    }

    private void hideGuideDialog() {
        if (mLoginGuide != null && mLoginGuide.isShowing()) {
            mLoginGuide.dismiss();
        }
    }

    /**
     * Does nothing unless the login dialog is showing. Otherwise it closes the dialog, hides the
     * keyboard for its password field and drops the reference.
     */
    @Override
    public void dismissLoginDialog() {
        if (loginDialog != null && loginDialog.isShowing()) {
            loginDialog.dismiss();
            Utils.hideSoftInput(passwordEdit);
            loginDialog = null;
        }
    }

    @Override
    public void setPresenter(G0MainFragmentContract.ContractPrenter contractPrenter) {
        this.presenter = contractPrenter;
    }


    @Override
    public void showSsid(String ssid) {
        // While the no-connection page is shown, the given SSID is replaced by a fixed string
        // resource before anything is displayed.
        if (isNoconnectShown()) {
            ssid = getString(R.string.tenda);
        }
        if (isUnLoginShown()) {
            ((MeshUnloginRouterFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_containg0)).showSsid(ssid);
        }
        // After unbind the title view is null, so the SSID is only logged; the mesh not-logged-in
        // page above has already received it.
        if (titleToolBar == null) {
            LogUtil.i("MeshMainFragment", "1" + ssid);
            return;
        }

        LogUtil.i("MeshMainFragment", "2" + ssid);
        // The SSID is cut with a trailing ellipsis to fit 200 dp in the title's paint, so a long
        // name becomes its first characters followed by "…".
        String ellipsizedSsid = (String) TextUtils.ellipsize(ssid, titleToolBar.getPaint(), Utils.dip2px(context, 200), TextUtils.TruncateAt.END);
        titleToolBar.setText(ellipsizedSsid);

        // The other not-logged-in page type also receives the full SSID, not the shortened title
        // text.
        if (getActivity() != null) {
            BaseFragment contentFragmentInActivity = (BaseFragment) this.getChildFragmentManager().findFragmentById(R.id.id_connect_devices_containg0);
            if (contentFragmentInActivity != null) {
                if (contentFragmentInActivity instanceof UnloginRouterFragment) {
                    ((UnloginRouterFragment) contentFragmentInActivity).showSsid(ssid);
                }
            }
        }
    }

    /**
     * Forwards only when the offline page is the container's current fragment; ErrorHandle calls
     * this for the old-app-management error.
     */
    public void setOldAccountManage() {
        if (getActivity() != null) {
            BaseFragment contentFragmentInActivity = (BaseFragment) this.getChildFragmentManager().findFragmentById(R.id.id_connect_devices_containg0);
            LogUtil.v("kami", "setOldAccountManage" + (contentFragmentInActivity instanceof OfflineNovaFragment));
            if (contentFragmentInActivity != null) {
                if (contentFragmentInActivity instanceof OfflineNovaFragment) {
                    ((OfflineNovaFragment) contentFragmentInActivity).setOldAccountManage();
                }
            }
        }
    }

    /**
     * Swaps the container content synchronously. The current fragment is removed with commitNow,
     * so the add that follows sees an empty container, and the state-loss commits let this run
     * after state is saved. A null fragment or a missing activity leaves the container unchanged.
     */
    public void replaceFragment(BaseFragment fragment) {
        if (fragment == null) {
            return;
        }
        if (getActivity() == null) {
            LogUtil.e("Activity has destroyed", "replaceFragment" + fragment.toString() + "+500");
            return;
        }
        if (getChildFragmentManager().findFragmentById(R.id.id_connect_devices_containg0) != null) {
            getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(R.id.id_connect_devices_containg0)).commitNowAllowingStateLoss();

        }
        // A fragment that is already added is not added again; in that case the container stays
        // empty after the removal above.
        if (!fragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.id_connect_devices_containg0, fragment, fragment.getClass().getName()).commitNowAllowingStateLoss();

        }

    }

    /**
     * Maps a status tag to a new page and swaps it in. While there is no activity it retries
     * itself every 500 ms.
     */
    public void replaceFragment(String fragmentTAG) {
        if (getActivity() == null) {
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        replaceFragment(fragmentTAG);
                        LogUtil.e("Activity has destroyed", "replaceFragment" + fragmentTAG + "+500");
                    }, throwable -> {
                        LogUtil.v("vvvvvvv", throwable.toString());
                    });

            return;
        }
        BaseFragment fragment = null;
        // For the offline tag, the bottom bar is hidden and the last managed SSID is put in the
        // title before the duplicate checks, so the title updates even when the offline page is
        // already present.
        if (fragmentTAG.equals("offline")) {
            if (getActivity() != null) {
                ((G0MainActivity) getActivity()).hideBottomLayout();
            }

            String ssid = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSsid);
            showSsid(ssid);
        }
        // This lookup matches fragments added under that exact tag, such as "loading" from
        // initFragment or the no-connection page from showNodevice. Pages added by
        // replaceFragment(BaseFragment) are tagged with their class name, so the offline case
        // below also checks isOfflineShown.
        if (getChildFragmentManager().findFragmentByTag(fragmentTAG) != null) {
            return;
        }
        // The setup, not-logged-in and bridge pages ask the presenter for the SSID. The
        // not-logged-in and local-routers pages also hide the home layout.
        if (fragmentTAG.equals("settingGuide")) {
            presenter.getSsid();
            fragment = new SetGuideConfigureEffectFragment();
        } else if (fragmentTAG.equals("unlogin")) {
            mesh_home_page_layout.setVisibility(View.GONE);
            presenter.getSsid();
            fragment = new MeshUnloginRouterFragment();
        } else if (fragmentTAG.equals("bridge")) {
            presenter.getSsid();
            fragment = new ConnectErrorBridgeFragment();
        } else if (fragmentTAG.equals("noWifi")||fragmentTAG.equals("noTenda")) {
            // Both no-Wi-Fi tags pick the setup-error page when a serial number was saved under
            // "SettingGuide", and the general connect-error page otherwise.
            String snLast = SharedPreferencesUtils.getSharedPrefrences("SettingGuide", "sn");
            if (!snLast.equals("")) {
                SetGuideErrorFragment.ERRTYPE type = SetGuideErrorFragment.ERRTYPE.WIFI_BREAK;
                fragment = new SetGuideErrorFragment(type);
            } else {
                ConnectErrTipsFragment.ERRTYPE type = ConnectErrTipsFragment.ERRTYPE.NO_WIFI;
                fragment = new ConnectErrTipsFragment(type);
            }
        } else if (fragmentTAG.equals("offline")) {
            if(isOfflineShown()){
                return;
            }
            fragment = new OfflineNovaFragment();
        } else if (fragmentTAG.equals("localSelect")) {
            mesh_home_page_layout.setVisibility(View.GONE);
            fragment = new LocalRoutersFragment();
        }
        // An unrecognised tag leaves fragment null, and replaceFragment(BaseFragment) then returns
        // without changing the container.
        replaceFragment(fragment);
    }

    /**
     * When a last-managed serial number is stored, the offline page is shown; otherwise the
     * no-connection page below is used.
     */
    @Override
    public void showNodevice() {
        String snLast = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
        if (!TextUtils.isEmpty(snLast)) {

            replaceFragment("offline");
        } else {
            if (getActivity() == null) {
                // The retry runs after 500 ms on the main thread and calls this method again from
                // the start.
                if (nodeRetryCount < 6) {
                    Observable.timer(500, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                showNodevice();
                            }, throwable -> {

                            });
                }

                return;
            }
            // The no-connection page is skipped entirely while the G0MainActivity flag isNoJupm or
            // showSlectLocalRouter is set.
            if(!G0MainActivity.isNoJupm&&!G0MainActivity.showSlectLocalRouter){
                ((G0MainActivity) getActivity()).hideBottomLayout();
                if(isNoconnectShown()){
                    return ;
                }
                nodeRetryCount = 0;
                if (mesh_home_page_layout!=null) {
                    mesh_home_page_layout.setVisibility(View.GONE);
                }
                if (noConnectionFragment == null) {
                    noConnectionFragment = new NoConnectionFragment();
                }
                // The title shows the fixed string resource, and later showSsid calls keep it
                // while this page is current.
                showSsid(getString(R.string.tenda));
                // The current page is removed first, so the no-connection fragment becomes the
                // only content.
                if (getChildFragmentManager().findFragmentById(R.id.id_connect_devices_containg0) != null) {
                    getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(R.id.id_connect_devices_containg0)).commitNowAllowingStateLoss();

                }
                FragmentManager fragmentManager = this.getChildFragmentManager();
                FragmentTransaction fragmentTransaction;
                // A fragment that is already added only needs to be shown. Otherwise it is added
                // under its tag and then shown in a separate synchronous commit.
                if (noConnectionFragment.isAdded()) {
                    fragmentTransaction = fragmentManager.beginTransaction();
                } else {
                    fragmentManager.beginTransaction().remove(noConnectionFragment).commitNowAllowingStateLoss();
                    fragmentTransaction = fragmentManager.beginTransaction().add(R.id.id_connect_devices_containg0, noConnectionFragment, "noTenda");

                }
                fragmentTransaction.show(noConnectionFragment).commitNowAllowingStateLoss();
            }

        }
    }


    /**
     * Unbinding after super nulls all bound views. Delayed callbacks that fire later see null
     * fields, so setDevNum, showSsid, setWanSpeed and the trouble banner check them first.
     */
    @Override
    public void onDestroyView() {
        LogUtil.i("MeshMainFragment", "onDestroyVIew");

        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    //连接异常


    @Override
    public void wanErrHandle(TROUBLETYPE troubletype, int errcode, int connecCode, int idx) {

        // Reports are ignored when there is no live activity or the fragment is not visible to the
        // user.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (!getUserVisibleHint()) {
            return;
        }

        // connectStartTime marks when a connecting state was first seen. A no-response report
        // within 30 s of it still shows as connecting: one at 12 s keeps the connecting text,
        // while one at 31 s resets the timer and shows the no-response banner. Any other state
        // also resets it.
        wanIndex = idx;
        if (troubletype == TROUBLETYPE.CONNECTING) {
            if (connectStartTime == 0) {
                connectStartTime = System.currentTimeMillis();
            }
        } else if (troubletype == TROUBLETYPE.NO_REMOTE_RESPONSE && connectStartTime != 0) {
            if (System.currentTimeMillis() - connectStartTime < 30 * 1000) {
                troubletype = TROUBLETYPE.CONNECTING;
            } else {
                connectStartTime = 0;
            }
        } else {
            connectStartTime = 0;
        }

        int errorMsg = 0;
        int help = 0;
        // Each fault picks a message and a help index for TroubleShootingActivity. A help index of
        // -1 means no help page: the next arrow is hidden and a banner click does nothing.
        switch (troubletype) {
            case NO_WAN:
                errorMsg = R.string.mesh_trouble_nowan_title;
                help = TroubleShootingActivity.TROUBLETYPE.NO_WAN.ordinal();
                break;
            case NO_REMOTE_RESPONSE:
                errorMsg = R.string.mesh_trouble_title;
                help = TroubleShootingActivity.TROUBLETYPE.NO_REMOTE_RESPONSE.ordinal();
                break;
            case VALIDATION_FAILS:
                errorMsg = R.string.mesh_trouble_pppoe_auth_failed;
                help = TroubleShootingActivity.TROUBLETYPE.VALIDATION_FAILS.ordinal();
                break;
            case NET_FAULT:
                errorMsg = R.string.connectdevices_errtip_networkerr;
                help = -1;
                break;
            case PHONE_NET_FAULT:
                errorMsg = R.string.connectdevices_errtip_networkerr;
                help = -1;
                break;
            case CONNECTING:
                // The connecting state is drawn by a delayed, repeating update instead of
                // directly.
                delayConnecting(idx);

                return;
            case CLOUD_OFFLINE:
                errorMsg = R.string.mr_trouble_offline;
                help = 6;//路由器离线，请参考路由器离线帮助
                break;
            case NO_ERROR:

                // NO_ERROR hides the banner. The connecting loop also stops at its next tick,
                // because connectStartTime was reset above.
                if (meshPageTroubleLayout != null)
                    meshPageTroubleLayout.setVisibility(View.GONE);
                return;
        }
        setTroubleView(View.VISIBLE, errorMsg, help, errcode, connecCode, idx);

    }

    /**
     * Schedules showConnecting after 300 ms on the main thread and cancels any pending run first,
     * so only one connecting loop is active. onStart stores the subscriber so the next call can
     * cancel it.
     */
    private void delayConnecting(final int idx) {
        if (delayConnectSubscriber != null && !delayConnectSubscriber.isUnsubscribed()) {
            delayConnectSubscriber.unsubscribe();
        }

        Observable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        delayConnectSubscriber = this;
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        showConnecting(idx);
                    }
                });
    }

    /**
     * Holds the pending connecting-loop subscription, set from the subscriber's onStart.
     */
    Subscriber delayConnectSubscriber;
    /**
     * Time in milliseconds when the current connecting state began, or 0 when none is in progress.
     */
    long connectStartTime;

    private void showConnecting(int idx) {
        // The loop ends once another state has reset connectStartTime to 0. After 30 s of
        // connecting it switches to the no-response banner with the server-error and connecting
        // codes and stops rescheduling.
        if (connectStartTime <= 0)
            return;
        if (System.currentTimeMillis() - connectStartTime > 30 * 1000) {
            setTroubleView(View.VISIBLE, R.string.mesh_trouble_title,
                    TroubleShootingActivity.TROUBLETYPE.NO_REMOTE_RESPONSE.ordinal(),
                    Wan.MESH_CONN_ERR.SERVER_ERROR.ordinal(), Wan.MESH_CONN_STA.CONNECTING.ordinal(), idx);
            return;
        }
        // Under 30 s, the banner shows the connecting text prefixed WAN1 to WAN4 for indices 0 to
        // 3, with no next arrow or click action, and schedules the next check. Any other index
        // gets the text without a prefix.
        if (meshPageTroubleLayout != null) {
            meshPageTroubleLayout.setVisibility(View.VISIBLE);
            meshPageErrorInfo.setVisibility(View.VISIBLE);
            meshPageTroubleNext.setVisibility(View.GONE);
            String message = getResources().getString(R.string.internetinfo_text_connecting);
            switch (idx) {
                case 0:
                    message = "WAN1 " + getResources().getString(R.string.internetinfo_text_connecting);
                    break;
                case 1:
                    message = "WAN2 " + getResources().getString(R.string.internetinfo_text_connecting);
                    break;
                case 2:
                    message = "WAN3 " + getResources().getString(R.string.internetinfo_text_connecting);
                    break;
                case 3:
                    message = "WAN4 " + getResources().getString(R.string.internetinfo_text_connecting);
                    break;
            }
            meshPageErrorInfo.setText(message);
            meshPageTroubleLayout.setOnClickListener(null);
            delayConnecting(idx);
        }
    }


    /**
     * WAN states that wanErrHandle maps to banner texts; CONNECTING and NO_ERROR do not reach
     * setTroubleView from there.
     */
    public enum TROUBLETYPE {
        NO_REMOTE_RESPONSE,
        VALIDATION_FAILS,
        NO_WAN,
        NET_FAULT,
        PHONE_NET_FAULT,
        CONNECTING,
        CLOUD_OFFLINE,
        NO_ERROR;
    }

    /**
     * Port index from the last wanErrHandle call, or -1 before the first call.
     */
    int wanIndex = -1;
    /**
     * Indices 0 to 3 get the prefix WAN1 to WAN4. The no-WAN message is the exception: it uses its
     * own per-port string resource. Any other index shows the message alone. For example, idx 1
     * with the no-response title shows "WAN2 " followed by that text.
     */
    private void setTroubleView(int visible, int errorMsg, int help, int error, int connCode, int idx) {
        if (meshPageTroubleLayout != null) {
            meshPageTroubleLayout.setVisibility(visible);
            meshPageErrorImg.setVisibility(visible);
            meshPageErrorInfo.setVisibility(visible);
            meshPageErrorInfo.setFocusable(true);
            meshPageErrorInfo.requestFocus();
            meshPageTroubleNext.setVisibility((help != -1) ? View.VISIBLE : View.GONE);
            switch (idx){
                case 0:
                    if (errorMsg==R.string.mesh_trouble_nowan_title){
                        meshPageErrorInfo.setText(R.string.mr_trouble_nowan1);
                    }else {
                        meshPageErrorInfo.setText("WAN1 " + getResources().getString(errorMsg));
                    }
                    break;
                case 1:
                    if (errorMsg==R.string.mesh_trouble_nowan_title){
                        meshPageErrorInfo.setText(R.string.mr_trouble_nowan2);
                    }else {
                        meshPageErrorInfo.setText("WAN2 " + getResources().getString(errorMsg));
                    }
                    break;
                case 2:
                    if (errorMsg==R.string.mesh_trouble_nowan_title){
                        meshPageErrorInfo.setText(R.string.g0_trouble_nowan3);
                    }else {
                        meshPageErrorInfo.setText("WAN3 " + getResources().getString(errorMsg));
                    }
                    break;
                case 3:
                    if (errorMsg==R.string.mesh_trouble_nowan_title){
                        meshPageErrorInfo.setText(R.string.g0_trouble_nowan4);
                    }else {
                        meshPageErrorInfo.setText("WAN4 " + getResources().getString(errorMsg));
                    }
                    break;
                default:
                    meshPageErrorInfo.setText(errorMsg);break;
            }
            // The click opens TroubleShootingActivity with the help index, error code, connection
            // code and port index as extras. This listener replaces any earlier one, including the
            // null set by the connecting display.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (help != -1) {
                        Intent intent = new Intent(getActivity(), TroubleShootingActivity.class);
                        intent.putExtra("help", help);
                        intent.putExtra("ERROR_CODE", error);
                        intent.putExtra("CONN_CODE", connCode);
                        intent.putExtra("idx", idx);
                        startActivity(intent);
                    }
                }
            };
            meshPageTroubleLayout.setOnClickListener(listener);
        }
    }


    /**
     * The dialog is built once and reused; each call only updates its SSID text and shows it after
     * the 500 ms delay.
     */
    @Override
    public void addNewRouteDialog(String ssid) {
        if (getActivity() == null) {
            return;
        }
        if (newRouterDialog == null) {
            View dialogContent = getActivity().getLayoutInflater().inflate(R.layout.new_layout_find_newrouter_dailogplus, null,false);
            newRouterSsidText = (TextView) dialogContent.findViewById(R.id.id_bind_router_ssid);
            newRouterDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(dialogContent))
                    .setFooter(R.layout.new_layout_dialogplus_one_button)
                    .setOnClickListener(this)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.new_bg_bind_router)
                    .create();
        }
        if (newRouterSsidText != null) {
            newRouterSsidText.setText(ssid);
            dialogplusDelayShow(newRouterDialog);
        }
    }

    /**
     * Shows the dialog 500 ms later on the main thread; timer errors are dropped.
     */
    private void dialogplusDelayShow(final DialogPlus dialogplus) {
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                            dialogplus.show();
                        }
                        , throwable -> {

                        });
    }

    //展示所有的路由器信息列表
    @Override
    public void showAllrouters(ArrayList<RouterData> datas, final boolean showDialog) {
        if (getActivity() == null) {
            return;
        }
        routerDataList = datas;
        if (allRouterDialog == null) {
            View allroutersHeader = LayoutInflater.from(getActivity()).inflate(R.layout.mesh_layout_selecte_router, null);
            routerActionButton = (Button) allroutersHeader.findViewById(R.id.id_routers_unbind_button);
            routersRecyclerView = (RecyclerView) allroutersHeader.findViewById(R.id.id_routers_list);
            routersRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            routersAdapter = new MeshRecyclerRoutersAdapter(datas, getActivity());
            // Item clicks read routerDataList, which each call replaces, so positions refer to the
            // newest list even though the listener was set when the dialog was first built.
            routersAdapter.setOnClickItemListener((view, pos) -> {
                RouterData mRouterData = routerDataList.get(pos);
                try {
                    // A router that is offline and has no mesh value cannot be switched to; the
                    // user gets a bind-failed toast instead.
                    if (!mRouterData.isOnline() && TextUtils.isEmpty(mRouterData.getMesh())) {
                        CustomToast.ShowCustomToast(R.string.router_bind_failed);
                        return;
                    }

                    if (isRouterSwitching) {
                        return;
                    }
                    isRouterSwitching = true;
                    LogUtil.e("aaaaaaaa", "double");
                    // The 1500 ms timer clears isRouterSwitching on success or error, which allows
                    // one switch per window.
                    Observable.timer(1500, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> isRouterSwitching = false, throwable -> isRouterSwitching = false);
                    presenter.pause();
                    presenter.switchRouters(mRouterData, false);
                    allRouterDialog.dismiss();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    if (allRouterDialog != null && allRouterDialog.isShowing()) {
                        allRouterDialog.dismiss();
                    }
                }
            });
            routersRecyclerView.setAdapter(routersAdapter);

            allRouterDialog
                    = DialogPlus.newDialog(getActivity())
                    .setGravity(Gravity.TOP)
                    .setContentHolder(new ViewHolder(allroutersHeader))
                    .setHeader(R.layout.mesh_new_layout_dailogplus_cancel_header)
                    .setOnClickListener(this)
                    .setOnCancelListener(dialog -> {
                        // Cancelling or dismissing leaves edit mode and turns the title arrow back
                        // to 0 degrees, undoing the 180 degrees set when the dialog is shown.
                        routersAdapter.setEditRouter(false);
                        if (android.os.Build.VERSION.SDK_INT >= 11) {
                            mTitleExplosionIcon.setRotation(0.0f);
                        }
                    })
                    .setOnDismissListener(dialog -> {
                        routersAdapter.setEditRouter(false);
                        if (android.os.Build.VERSION.SDK_INT >= 11) {
                            mTitleExplosionIcon.setRotation(0.0f);
                        }
                    })
                    .create();
        }
        // Each call resets the top button to its add style, loads the new data and clears the
        // selected serial numbers.
        revertAllRouterDialogPlus();
        routersAdapter.updateDatas(datas);
        routersAdapter.clearSns();
        if (showDialog) {
            allRouterDialog.show();
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                mTitleExplosionIcon.setRotation(180.0f);
            }
        }
    }

    /**
     * Also leaves edit mode, but only when the dialog was showing.
     */
    @Override
    public void dismissAllRouterDialog() {
        if (allRouterDialog != null && allRouterDialog.isShowing()) {
            allRouterDialog.dismiss();
            routersAdapter.setEditRouter(false);
        }
    }

    /**
     * mLoginDialog exists only after onActivityCreated; before that this call does nothing.
     */
    @Override
    public void showLoadingDialog() {
        if (mLoginDialog != null && !mLoginDialog.isShowing()) {
            if(getActivity().isFinishing()){
                return;
            }
            mLoginDialog.show();
        }
    }

    /**
     * Also closes the login guide, so one call clears both dialogs.
     */
    @Override
    public void dismissLoadingDialog() {
        if (mLoginDialog != null && mLoginDialog.isShowing()&&getActivity() != null&&!getActivity().isFinishing()) {
            mLoginDialog.dismiss();
        }
        if (mLoginGuide != null && mLoginGuide.isShowing()) {
            mLoginGuide.dismiss();
        }
    }

    //重置所选路由列表顶部按钮
    private void revertAllRouterDialogPlus() {
        // Needs routerActionButton, which showAllrouters creates together with the dialog before
        // calling this.
        routerActionButton.setText(R.string.selecte_router_btn_add);
        routerActionButton.setTextColor(getActivity().getResources().getColor(R.color.btn_selected_orange));
        routerActionButton.setBackgroundResource(R.drawable.mesh_bg_orange_button);
    }


    /**
     * The dialog is built on first use and reused afterwards.
     */
    @Override
    public void showBindToast() {
        if (bindToastDialog == null) {
            bindToastDialog = LoadingDialog.CreateLoadingDialog(getActivity(), getString(R.string.safe_checking));
        }
        bindToastDialog.show();
    }

    @Override
    public void dismissBindToast() {
        if (bindToastDialog != null && bindToastDialog.isShowing()) {
            bindToastDialog.dismiss();
        }
    }

    @Override
    public void showCloudTip() {
        // The guide is shown only while the application's guide flag is true. It is skipped
        // without a live, visible activity, when a cloud account is logged in, or when it is
        // already open. Showing it clears the flag.
        isChina = Utils.getLanguageForPlugin().equals("zh");
        if (getActivity() == null) {
            return;
        }
        if(getActivity().isFinishing()){
            return;
        }
        if (!getUserVisibleHint()) {
            return;
        }
        if (!application.isShowGuide()) {
            return;
        }
        if (Utils.isLoginCloudAccount()) {
            return;
        }
        if (mLoginGuide != null && mLoginGuide.isShowing()) {
            return;
        }
        View altView = LayoutInflater.from(context).inflate(R.layout.ms_dialog_login_guide_layout, null);
        // The guide is not cancelable, so it closes only through its close or login button in
        // onClick(DialogPlus), or through dismissLoadingDialog.
        mLoginGuide = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(altView))
                .setCancelable(false)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.overlay_bg_color)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(this)
                .setMargin(Utils.dip2px(context, 33), 0, Utils.dip2px(context, 33), 0)
                .create();
        mLoginGuide.show();
        application.setShowGuide(false);
    }



    /**
     * Does nothing before a presenter is set; otherwise it requests WAN info, SSID and supported
     * type in that order.
     */
    public void GetWanInfo() {
        if (presenter != null) {
            presenter.initWanInfo();
            presenter.getSsid();
            presenter.getSupportType();

        }
    }

    /**
     * The dialog is built once, so its type text is fixed at first display; an empty type shows
     * the support_type string. Both buttons only close it.
     */
    @Override
    public void showNotSupportDialog() {
        if (mNotSupport == null) {
            View altView = LayoutInflater.from(context).inflate(R.layout.ms_dialog_not_found_nova, null, false);
            TextView devType = (TextView) altView.findViewById(R.id.tv_dialog_type);
            devType.setText(type.equals("") ? context.getString(R.string.support_type) : type);

            mNotSupport = DialogPlus.newDialog(context)
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(altView))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.iv_dialog_cancle:
                                case R.id.btn_dialog_comfire:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    })
                    .create();
        }
        dialogplusDelayShow(mNotSupport);

    }

    /**
     * A new dialog is built on every call. Closing it in any way adds the router's serial number
     * to the local routers through MainPresenterUtils.
     */
    @Override
    public void showFoundNewNova(Protocal0100Parser parser, final String ssid) {
        View altView = getActivity().getLayoutInflater().inflate(R.layout.ms_dialog_found_new_nova, null, false);
        foundNovaConfirmButton = (Button) altView.findViewById(R.id.btn_dialog_comfire);
        novaNameText = (TextView) altView.findViewById(R.id.tv_dialog_nova_name);
        mFountNova = DialogPlus.newDialog(context)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentHolder(new ViewHolder(altView))
                .setOnDismissListener(dialog -> {
                    MainPresenterUtils.getInstence().addLocalRouter(parser.sn);
                })
                .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.iv_dialog_cancle:
                                dialog.dismiss();
                                break;
                            case R.id.btn_dialog_comfire:

                                // Confirming switches to a local link and stores the serial
                                // number, mesh id and SSID as the last managed router. It then
                                // tells the host activity that a mesh router is connected, or
                                // otherwise opens the old main screen.
                                dialog.dismiss();
                                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, parser.sn);
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey, parser.mesh_id);
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSsid, ssid);
                                if (Utils.isMeshDevices(parser)) {
                                    ((G0MainFragmentPresente.FragmentListener) getActivity()).connectedRouter();
                                } else {
                                    goToOldMain(null);
                                }
                                break;
                        }
                    }
                })
                .create();
        novaNameText.setText(ssid);
        // guide_done 0 labels the button as starting setup; any other value uses the found-device
        // text.
        if (parser.guide_done == 0) {
            foundNovaConfirmButton.setText(R.string.mesh_guide_start);
        } else {
            foundNovaConfirmButton.setText(R.string.found_new_dev_button_text);
        }
        dialogplusDelayShow(mFountNova);
    }



    /**
     * Like isLocalRoutersShown, but for the no-connection page.
     */
    @Override
    public boolean isNoconnectShown() {
        if (getActivity() != null) {
            BaseFragment contentFragmentInActivity = (BaseFragment) this.getChildFragmentManager().findFragmentById(R.id.id_connect_devices_containg0);
            if (contentFragmentInActivity != null) {
                return contentFragmentInActivity instanceof NoConnectionFragment;
            }
        }
        return false;
    }

    /**
     * Like isLocalRoutersShown, but for the offline page; replaceFragment uses it to avoid
     * stacking a second offline page.
     */
    public boolean isOfflineShown() {
        if (getActivity() != null) {
            BaseFragment contentFragmentInActivity = (BaseFragment) this.getChildFragmentManager().findFragmentById(R.id.id_connect_devices_containg0);
            if (contentFragmentInActivity != null) {
                return contentFragmentInActivity instanceof OfflineNovaFragment;
            }
        }
        return false;
    }

    public void reFreshSsid() {

        if (presenter != null) {
            presenter.getSsid();
        }
    }





    /**
     * Like isLocalRoutersShown, but for the mesh not-logged-in page that showSsid forwards to.
     */
    public boolean isUnLoginShown() {
        if (getActivity() != null) {
            BaseFragment contentFragmentInActivity = (BaseFragment) this.getChildFragmentManager().findFragmentById(R.id.id_connect_devices_containg0);
            if (contentFragmentInActivity != null) {

                return contentFragmentInActivity instanceof MeshUnloginRouterFragment;

            }
            return false;
        }
        return false;
    }



    /**
     * Ignored without a live, visible activity or when topologyInfo is null. Otherwise the AP list
     * is cleared and refilled in place, and the view redraws from the route and that list.
     */
    @Override
    public void setTopologyInfo(Protocal2802Parser topologyInfo) {
        if (getActivity() == null) {
            return;
        }
        if(getActivity().isFinishing()){
            return;
        }
        if (!getUserVisibleHint()) {
            return;
        }
        if (topologyInfo != null) {

            if (goApInfoList == null) {
                goApInfoList = new ArrayList<>();
            } else {
                goApInfoList.clear();
            }
            goRouteInfo = topologyInfo.getTopologyInfo().getRoute();
            goApInfoList.addAll(topologyInfo.getTopologyInfo().getApList());

            goTopologicalNotes.setG0TopologyInfo(goRouteInfo, goApInfoList);
        }

    }



    /**
     * Out-of-range positions are ignored. With more than five APs, position 2 opens the full AP
     * list; otherwise an AP opens its detail page only when its online status is 1. With six APs a
     * tap on item 2 opens ApListActivity; with three APs it opens that AP's detail page if the AP
     * is online.
     */
    private void goToMeshManage(int position) {
        if (goApInfoList != null) {
            if (goApInfoList.size() > position) {
                if (position == 2&&goApInfoList.size()>5) {
                    Intent intent = new Intent(context, ApListActivity.class);
                    context.startActivity(intent);
                } else {
                    if (goApInfoList.get(position).getOnlineStatus() == 1) { //是否在线
                        Intent intent = new Intent(context, APDetailActivity.class);
                        intent.putExtra("apInfo", goApInfoList.get(position));
                        context.startActivity(intent);
                    }

                }
            }
        }
    }

    /**
     * Codes 9005 and 9019 that ErrorHandle.handleRespCode did not handle show the other-login
     * dialog. The old-app-management code is its enum ordinal plus 9001 and is checked separately
     * from the first branch.
     */
    @Override
    public void ErrorHandle(int errorCode) {
        if (context == null) {
            return;
        }
        if (!ErrorHandle.handleRespCode(activity, errorCode)) {
            if (errorCode == 9005 || errorCode == 9019)
                CustomDialogPlus.showOtherLoginDialog(context);
        }
        if (errorCode == Constants.ResponseCode.ERR_OLD_APP_MANAGE.ordinal() + 9001) {
            setOldAccountManage();
        }
    }

    /**
     * Creates a presenter in the same way as onActivityCreated; the connect call is made only if
     * presenter has been set by then.
     */
    public void autoConnectRouter() {
        if (presenter == null) {
            new G0MainFragmentPresente(this);
        }
        if (presenter != null) {
            presenter.autoConnnectRouter();
        }
    }



    /**
     * Status 16 turns both speed texts grey and any other status turns them black. The speeds are
     * converted by formatSpeed_B_To_b and filled into the speed_mbps format.
     */
    @Override
    public void setWanSpeed(int wan_status, int up, int down) {

        if (meshPageUpRoate != null && meshPageDownRoate != null) {
            setG0HomePageWanSpeedTvColor(wan_status == 16);
            String upSpeed = getString(R.string.speed_mbps, formatSpeed_B_To_b(up)[0]);
            meshPageUpRoate.setText(upSpeed);
            String downSpeed = getString(R.string.speed_mbps, formatSpeed_B_To_b(down)[0]);
            meshPageDownRoate.setText(downSpeed);
        }


    }

    /**
     * Multiplies by 8, divides by 1024 and formats with one decimal and a '.' separator whatever
     * the locale: 1280 gives 1280 * 8 / 1024.0 = 10.0, returned as "10.0". The second element
     * holds the unit string formatted with an empty value.
     */
    public String[] formatSpeed_B_To_b(int downSize) {
        String[] average = new String[2];
        double sum_b = downSize * 8 / 1024.0;
        DecimalFormat df = new DecimalFormat("0.0");
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(decimalFormatSymbols);
        average[0] = df.format(sum_b);
        average[1] = getString(R.string.speed_mbps, "");
        return average;
    }

    private void setG0HomePageWanSpeedTvColor(boolean isOffLine) {
        if (isOffLine) {
            meshPageUpRoate.setTextColor(getActivity().getResources().getColor(R.color.light_s_gray));
            meshPageDownRoate.setTextColor(getActivity().getResources().getColor(R.color.light_s_gray));
        } else {
            meshPageUpRoate.setTextColor(getActivity().getResources().getColor(R.color.text_black_000000));
            meshPageDownRoate.setTextColor(getActivity().getResources().getColor(R.color.text_black_000000));
        }
    }



    /**
     * Shows the home layout and the bottom bar, and removes whatever status page is in the
     * container, leaving it empty.
     */
    @Override
    public void showMeshHomePage() {
        if (mesh_home_page_layout!=null) {
            mesh_home_page_layout.setVisibility(View.VISIBLE);
        }
        if (getActivity()!=null) {
            ((G0MainActivity) getActivity()).showBottomLayout();
        }

        if (getChildFragmentManager().findFragmentById(R.id.id_connect_devices_containg0) != null) {
            getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(R.id.id_connect_devices_containg0)).commitNowAllowingStateLoss();
        }


    }

    /**
     * Delegates to the host G0MainActivity and does nothing when there is no activity.
     */
    @Override
    public void goToOldMain(RouterData router) {
        if (getActivity() != null) {
            LogUtil.i("skyHuang", "goToOldMain");
            ((G0MainActivity) getActivity()).goToOldMain(router);
        }
    }

    /**
     * Closes the popup when the fragment becomes hidden; does nothing before an activity is
     * attached.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getActivity() == null) {
            return;
        }
        if (!isVisibleToUser && popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

}
