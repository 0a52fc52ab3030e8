/*
 * Drives the mesh home screen: it shows the node topology, WAN speeds, the connected device count
 * and a trouble banner, and it swaps child pages into one container, such as loading, offline, not
 * logged in, no connection, local router list and guide errors. It is the view side of a contract.
 * The presenter is created lazily and calls back into the view methods, while the lifecycle hooks
 * start and pause it. Node data arrives through setMeshNodeList, which also drives the
 * add-a-new-node flow with the add callbacks and timed re-queries. Most dialogs are built lazily,
 * cached in fields and shown after a short delay.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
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
import android.view.animation.Animation;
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
import com.renrorex.router.app.activity.Anew.HelpFeedBack.HelpFeedBackActivity;
import com.renrorex.router.app.activity.Anew.Mesh.Adapter.MeshRecyclerRoutersAdapter;
import com.renrorex.router.app.activity.Anew.Mesh.MSConnectDevices.MSConnectDevicesActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MasterDevice.MasterDeviceActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshConnectErrTips.LocalRoutersFragment;
import com.renrorex.router.app.activity.Anew.Mesh.MeshConnectErrTips.MeshUnloginRouterFragment;
import com.renrorex.router.app.activity.Anew.Mesh.MeshConnectErrTips.NoConnection.NoConnectionFragment;
import com.renrorex.router.app.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova.OfflineNovaFragment;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.Mesh.MoreNova.MeshMoreNovaActivity;
import com.renrorex.router.app.activity.Anew.Mesh.NetworkDetail.NetworkDetailActivity;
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
import com.renrorex.router.app.view.TopologicalView;
import com.renrorex.router.app.view.dialog.DialogolusAdapter.StringDialogPlusAdapter;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.RouterData;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Implements both the platform click listener and the dialog library's OnClickListener, so one
 * object handles taps on plain views and on dialog content. The two onClick overloads are told
 * apart by their parameter lists.
 */
public class MeshMainFragment extends BaseFragment implements View.OnClickListener, MeshMainFragmentContract.ContractView, OnClickListener {
    Button addButton;
    @Bind(R.id.mesh_topological_notes)
    TopologicalView meshTopologicalNotes;
    /**
     * Latest router list passed to showAllrouters. The router dialog's item clicks index into this
     * field, not into the list the adapter was first built with, so click positions follow the
     * newest data.
     */
    ArrayList<RouterData> routerDataList;
    @Bind(R.id.id_menu)
    ImageView headerMenu;
    @Bind(R.id.id_header_title_explosion_icon)
    ImageView mTitleExplosionIcon;

    /**
     * Filled only through setPresenter. Several methods check it for null because it may be
     * created after this fragment starts.
     */
    MeshMainFragmentContract.ContractPrenter presenter;

    /**
     * Holds the pending 300 ms timer from delayConnecting, so that a new tick can cancel the old
     * one. This keeps at most one connecting tick pending at a time.
     */
    Subscriber connectSubscriber;

    PopupWindow morePopup;

    /**
     * Router selection dialog, built once in showAllrouters and then reused. Its cancel and
     * dismiss hooks leave edit mode and turn the title arrow back to 0 degrees.
     */
    DialogPlus routerDialog;
    DialogPlus menuDialog;
    MeshRecyclerRoutersAdapter routersAdapter;
    TextView bindSsidText;
    DialogPlus newRouterDialog;
    RecyclerView routersRecycler;
    /**
     * Router login dialog. It is set back to null on dismiss and on the cancel button, so the next
     * showLoginRouterDialogPlus inflates a fresh view.
     */
    DialogPlus loginDialog;
    @Bind(R.id.id_click)
    View clickView;
    TextView loginSsidText;
    DisplayPasswordEditText passwordEdit;
    DialogPlus noTendaDialog;
    @Bind(R.id.id_connect_devices_fragment)
    LinearLayout fragmentcontent;
    @Bind(R.id.id_toolbar_header)
    Toolbar toolbar;
    @Bind(R.id.id_toolbar_title)
    TextView titleToolBar;
    /**
     * Reused across showNodevice calls. It is created once and re-added to the container whenever
     * it is not attached.
     */
    NoConnectionFragment noConnectionFragment;

    @Bind(R.id.id_title_line)
    RelativeLayout titleLine;

    @Bind(R.id.mesh_page_net_status)
    ImageView meshPageNetStatus;
    @Bind(R.id.mesh_page_down_roate)
    TextView meshPageDownRoate;
    @Bind(R.id.mesh_page_up_roate)
    TextView meshPageUpRoate;
    @Bind(R.id.mesh_page_dev_num)
    TextView meshPageDevNum;
    @Bind(R.id.mesh_page_trouble_layout)
    View meshPageTroubleLayout;
    @Bind(R.id.mesh_page_trouble_next)
    ImageButton meshPageTroubleNext;
    @Bind(R.id.mesh_page_error_img)
    ImageView meshPageErrorImg;
    @Bind(R.id.mesh_page_error_info)
    TextView meshPageErrorInfo;

    @Bind(R.id.show_connect_dev_layout)
    LinearLayout mShowDevNum;

    /**
     * Support type text, read from the application in onActivityCreated. When it is empty, the
     * not-supported dialog falls back to a default string.
     */
    private String type = "";
    /**
     * Loading dialog for logins. It is created in onActivityCreated, so showLoadingDialog does
     * nothing before that point.
     */
    private Dialog mLoginDialog;
    /**
     * Non-cancelable guide dialog from showCloudTip. It is closed through the dialog click handler
     * or by dismissLoadingDialog.
     */
    private DialogPlus mLoginGuide;
    private boolean isChina = true;

    @Bind(R.id.tv_mesh_speed_up_unit)
    TextView tvMeshSpeedUpUnit;
    @Bind(R.id.tv_mesh_speed_down_unit)
    TextView tvMeshSpeedDownUnit;

    @Bind(R.id.mesh_home_page_layout)
    View mesh_home_page_layout;

    private String sn = "";
    /**
     * Serial numbers of new nodes the user declined. setMeshNodeList skips the found dialog for
     * these. The list is held in memory only, so it starts empty for each fragment instance.
     */
    private List<String> snList = new ArrayList<>();
    /**
     * Nodes shown in the topology view, in the display order built by setMeshNodeList.
     * goToMeshManage reads positions from this same list, so both depend on that order.
     */
    public List<Node.MxpInfo> meshNodeList;
    /**
     * True from the moment the found-node dialog shows until the add ends, whether declined,
     * failed or resolved by checkAddStatus. While it is true, setMeshNodeList opens no further
     * found dialog.
     */
    private boolean isAdding = false;
    /**
     * Set by showRealAdd once the add request is accepted. While it is true, every node list
     * update checks whether the new node has come up.
     */
    private boolean ischeckNewStatus = false;
    /**
     * Node currently being added. delayQuerryNodeResult queries it, and checkAddStatus clears it
     * when the add finishes.
     */
    private Node.MxpInfo newMxpInfo;
    private DialogPlus newNova;

    /**
     * Failed result checks since the found dialog opened. showRealFailed gives up when this
     * reaches five.
     */
    private int addNum;
    TextView novaNameText;
    Button confirmButton;

    /**
     * Time at which showRealAdd ran. checkAddStatus stops waiting once more than 40 seconds have
     * passed since then.
     */
    private long addStartTime;
    private DialogPlus mFountNova;
    private DialogPlus mNotSupport;

    Dialog bindToastDialog;
    /**
     * Retries used by showNodevice while the activity is null. It is capped at six and reset once
     * the no-connection path passes its early returns.
     */
    int retryCount = 0;
    // blocks repeated router switching while a switch is in progress
    boolean routerClickBusy = false;

    @Override
    public void setPresenter(MeshMainFragmentContract.ContractPrenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutID() {
        return R.layout.mesh_fragment_main;
    }


    /**
     * Creates a presenter when none is set. The new instance is not stored here, so the field is
     * filled only through setPresenter. If the activity is a FragmentListener and the field is
     * still null after that, the method returns before toolbar and container setup. Otherwise the
     * activity becomes the presenter's listener, and the support type and loading dialog are
     * prepared.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.i("MeshMainFragment", "onActivityCreated");
        if (presenter == null) {
            new MeshMainFragmentPresente(this);
        }
        if (getActivity() instanceof MeshMainFragmentPresente.FragmentListener) {
            if (presenter == null) {
                return;
            }
            presenter.setFragmentListener((MeshMainFragmentPresente.FragmentListener) getActivity());
        }

        initToolbar();
        initFragment();
        type = application.getmSupport();
        mLoginDialog = LoadingDialog.CreateLoadingDialog(activity, getString(R.string.cloud_account_login_tip_loading));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Opens the page for a tapped node. When there are more than six nodes, slot 3 opens the
     * multi-node page with the node at 3 plus every node from index 6 on. Example with eight
     * sorted nodes a0..a7: setMeshNodeList swaps 3 and 7, giving a0 a1 a2 a7 a4 a5 a6 a3, so
     * tapping 3 passes [a7, a6, a3]. A null list or an out-of-range position does nothing.
     */
    private void goToMeshManage(int position) {
        if (meshNodeList != null && meshNodeList.size() > position) {
            if (position == 3 && meshNodeList.size() > 6) {
                List<Node.MxpInfo> infos = new ArrayList<>();
                infos.add(meshNodeList.get(position));
                infos.addAll(meshNodeList.subList(6, meshNodeList.size()));
                Intent intent = new Intent(activity, MeshMoreNovaActivity.class);
                intent.putExtra("MxpInfos", (Serializable) infos);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, MasterDeviceActivity.class);
                intent.putExtra("MxpInfo", meshNodeList.get(position));
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Waits for an activity by re-posting itself every 500 ms on the main thread, with no retry
     * limit. It then puts the loading page into the container under the tag "loading" and wires
     * the device count, topology and network status taps.
     */
    public void initFragment() {
        if (getActivity() == null) {
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    aLong -> {
                        initFragment();
                        LogUtil.e("Activity has destroyed", "initFragment+500");
                    },
                    throwable -> {
                    });
            LogUtil.e("Activity has destroyed", "initFragment" + "+500");
            return;
        }

        // commitAllowingStateLoss keeps the transaction from being refused after state is saved.
        // It runs asynchronously, unlike the commitNow calls used by the replace methods.
        getChildFragmentManager().beginTransaction().add(R.id.id_connect_devices_contain, new ConnectLoadingFragment(), "loading").commitAllowingStateLoss();

        mShowDevNum.setOnClickListener(this);
        meshTopologicalNotes.setOnItemClickListener(new TopologicalView.OnItemClickListener() {
            @Override
            public void itemClick(View itemView, int index) {
                Log.d("jiang", "mesh note click pos = " + index);
                goToMeshManage(index);
            }
        });
        meshPageNetStatus.setOnClickListener(this);
    }

    /**
     * Handles toolbar and home page taps. The menu opens the personal center with a slide
     * animation and closes the popup. The other cases pick a target class that toNextActivity
     * opens at the end. Tapping the title does nothing while the dropdown arrow is hidden.
     */
    @Override
    public void onClick(View v) {
        Class cls = null;
        switch (v.getId()) {
            case R.id.id_menu:
                startActivity(new Intent(getActivity(), PersonalCenterActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                if (morePopup != null && morePopup.isShowing()) {
                    morePopup.dismiss();
                }
                break;
            case R.id.id_title_line:
                if (mTitleExplosionIcon.getVisibility() == View.GONE)
                    return;
                cls = MeshRoutersActivity.class;
                break;
            case R.id.show_connect_dev_layout:
                cls = MSConnectDevicesActivity.class;
                break;
            case R.id.mesh_page_net_status:
                cls = NetworkDetailActivity.class;
                break;
        }
        if (cls != null) {
            toNextActivity(cls);
        }
    }

    private void initToolbar() {
        toolbar.setTitle("");
        titleLine.setOnClickListener(this);
        headerMenu.setVisibility(View.VISIBLE);
        headerMenu.setOnClickListener(this);
        headerMenu.setImageResource(R.mipmap.header_icon_person_center_mesh);
        mTitleExplosionIcon.setOnClickListener(this);
    }

    /**
     * Binds the annotated fields to the layout view from the base class. ButterKnife.unbind in
     * onDestroyView sets them back to null, which is why several view methods check them for null
     * first.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.i("MeshMainFragment", "onCreateView");
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        LogUtil.i("MeshMainFragment", "onDestroyVIew");
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Pauses the presenter and closes the popup and the login dialog, so none of them stays up
     * while the fragment is not in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null)
            presenter.pause();
        if (morePopup != null && morePopup.isShowing()) {
            morePopup.dismiss();
        }
        dismissLoginDialog();
    }

    /**
     * Registers the network layer's login dialog callbacks on every resume. One asks the main
     * activity to show its not-logged-in tips, and the other re-reads the SSID through the
     * presenter. The method then restarts the presenter and refreshes WAN info and diagnosis.
     */
    @Override
    public void onResume() {
        super.onResume();
        com.renrorex.router.network.net.CustomDialogPlus.setShowLoginDialogListener(s -> {
            if (getActivity() != null) {
                ((MeshMainActivity) getActivity()).showNoLoginRouterTips();
            }
        });

        com.renrorex.router.network.net.CustomDialogPlus.setReDissmissLoginDialogListener(s -> presenter.getSsid());
        LogUtil.i("MeshMainFragment", "onResume");
        if (presenter != null)
            presenter.start();

        mTitleExplosionIcon.clearAnimation();
        mTitleExplosionIcon.setAnimation(null);
        mTitleExplosionIcon.setVisibility(View.VISIBLE);
        // With a cloud account login on API 11 or later, the arrow turns from -180 to 0 degrees
        // around its center over 200 ms and keeps its end state. In the other case it is left
        // unrotated and visible.
        if (Build.VERSION.SDK_INT < 11 || !Utils.isLoginCloudAccount()) {
        } else {
            RotateAnimation mAnimation2 = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            mAnimation2.setDuration(200);
            mAnimation2.setFillAfter(true);
            mTitleExplosionIcon.setAnimation(mAnimation2);
        }

        presenter.initWanInfo();
        presenter.GetWanDiag();
    }


    /**
     * Refreshes WAN info, SSID and support type together. It does nothing until a presenter
     * exists.
     */
    public void GetWanInfo() {
        if (presenter != null) {
            presenter.initWanInfo();
            presenter.getSsid();
            presenter.getSupportType();
        }
    }

    /**
     * Shows the add menu from a string array at the top of the screen. Item 0 starts the new
     * router check and closes the dialog. Items 1 and 2 open other pages and leave it open.
     * menuDialog is cleared on cancel and by dismissMenuDialog.
     */
    private void showMenuDialogPlus() {
        ArrayList<String> strings = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.main_add_menu)));
        StringDialogPlusAdapter stringDialogPlusAdapter = new StringDialogPlusAdapter(strings, getActivity());
        menuDialog = DialogPlus.newDialog(getActivity())
                .setGravity(Gravity.TOP)
                .setContentHolder(new ListHolder())
                .setAdapter(stringDialogPlusAdapter)
                .setOnCancelListener(dialog -> menuDialog = null)
                .setOnItemClickListener((dialog, item, view, position) -> {
                    switch (position) {
                        case 0:
                            presenter.checkNewRouter();
                            dialog.dismiss();
                            menuDialog = null;
                            break;
                        case 1:
                            toNextActivity(SignalAmplifierActivity.class);
                            break;
                        case 2:
                            toNextActivity(HelpFeedBackActivity.class);
                            break;
                    }
                })
                .setHeader(R.layout.new_layout_dailogplus_cancel_header)
                .setFooter(R.layout.new_layout_dailogplus_empty_view_footer)
                .setOnClickListener(this)
                .create();
        menuDialog.show();
    }

    /**
     * Looks at whichever child page occupies the container. The checks of this kind are exact
     * right after a replace because those methods commit synchronously. Each returns false when
     * there is no activity.
     */
    public boolean isOfflineShown() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            BaseFragment fragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            if (fragment != null && fragment instanceof OfflineNovaFragment) {
                return true;
            }
        }
        return false;
    }

    public boolean isUnLoginShown() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            BaseFragment fragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            if (fragment != null && fragment instanceof MeshUnloginRouterFragment) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isNoconnectShown() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            BaseFragment fragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            if (fragment != null && fragment instanceof NoConnectionFragment) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isLocalRoutersShown() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            BaseFragment fragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            if (fragment != null && fragment instanceof LocalRoutersFragment) {
                return true;
            }
        }
        return false;
    }

    /**
     * Allows a refresh when the container is empty or shows a page other than the local list, not
     * logged in, no connection, offline help or offline node pages. It returns false when there is
     * no activity.
     */
    @Override
    public boolean isShouldRefeshData() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            BaseFragment fragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            if (fragment != null) {
                // no refresh while one of the error or selection pages is shown
                if (fragment instanceof LocalRoutersFragment || fragment instanceof MeshUnloginRouterFragment
                        || fragment instanceof NoConnectionFragment || fragment instanceof OfflineRouterHelpFragment) {
                    return false;
                }
                if (fragment instanceof OfflineNovaFragment) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Closes the popup when the fragment becomes invisible. The same visibility hint gates
     * wanErrHandle, setMeshNodeList, foundNewDialog and showCloudTip.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (getActivity() == null) {
            return;
        }

        if (!isVisibleToUser) {
            if (morePopup != null && morePopup.isShowing()) {
                morePopup.dismiss();
            }
        }
    }

    /**
     * The shared handler sees the code first. Only when it does not handle the code do 9005 and
     * 9019 open the other-login dialog. The old-app-manage check runs in either case; its code is
     * the enum ordinal plus 9001, so an ordinal of 2 would match code 9003.
     */
    @Override
    public void ErrorHandle(int code) {
        if (activity == null) {
            return;
        }
        if (!ErrorHandle.handleRespCode(activity, code)) {
            if (code == 9005 || code == 9019) {
                CustomDialogPlus.showOtherLoginDialog(activity);
            }
        }
        if (code == Constants.ResponseCode.ERR_OLD_APP_MANAGE.ordinal() + 9001) {
            setOldAccountManage();
        }
    }

    /**
     * Starts the page through the stored activity, so the fragment gets no result back.
     */
    @Override
    public void toNextActivity(Class nextActivity) {
        Intent intent = new Intent(activity, nextActivity);
        activity.startActivity(intent);
    }

    /**
     * Shows the dialog only when it exists, is hidden and the activity is not finishing, so
     * repeated calls do not stack.
     */
    @Override
    public void showLoadingDialog() {
        if (mLoginDialog != null && !mLoginDialog.isShowing() && !getActivity().isFinishing()) {
            mLoginDialog.show();
        }
    }

    private void hideGuideDialog() {
        if (mLoginGuide != null && mLoginGuide.isShowing()) {
            mLoginGuide.dismiss();
        }
    }

    /**
     * Also closes the login guide, so ending a load clears both dialogs.
     */
    @Override
    public void dismissLoadingDialog() {
        if (mLoginDialog != null && mLoginDialog.isShowing() && !getActivity().isFinishing()) {
            mLoginDialog.dismiss();
        }
        if (mLoginGuide != null && mLoginGuide.isShowing()) {
            mLoginGuide.dismiss();
        }
    }

    @Override
    public void dismissMenuDialog() {
        if (menuDialog != null && menuDialog.isShowing()) {
            menuDialog.dismiss();
            menuDialog = null;
        }
    }

    /**
     * Maps a page type string to a child page. While the activity is null, it retries every 500 ms
     * with no limit. The known types are settingGuide, unlogin, bridge, the two no-Wi-Fi types,
     * offline and localSelect. Any other type leaves the fragment null, and the overload below
     * then returns without change.
     */
    public void replaceFragment(String frageType) {
        if (getActivity() == null) {
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    aLong -> {
                        replaceFragment(frageType);
                        LogUtil.e("Activity has destroyed", "replaceFragment" + frageType + "+500");
                    },
                    throwable -> LogUtil.v("vvvvvvv", throwable.toString()));
            return;
        }
        // The offline type hides the bottom bar and puts the last saved SSID in the title before
        // the duplicate check. This happens even when the offline page is already shown.
        if (frageType.equals("offline")) {
            if (getActivity() != null) {
                ((MeshMainActivity) getActivity()).hideBottomLayout();
            }
            showSsid(SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSsid));
        }
        // The tag check matches only pages added under a literal tag, such as the loading page or
        // the no-connection page from showNodevice. Pages added by the overload below are tagged
        // with their class name instead.
        if (getChildFragmentManager().findFragmentByTag(frageType) != null) {
            return;
        }
        BaseFragment fragment = null;
        if (frageType.equals("settingGuide")) {
            presenter.getSsid();
            fragment = new SetGuideConfigureEffectFragment();

        } else {
            if (frageType.equals("unlogin")) {
                mesh_home_page_layout.setVisibility(View.GONE);
                presenter.getSsid();
                fragment = new MeshUnloginRouterFragment();
            } else if (frageType.equals("bridge")) {
                presenter.getSsid();
                fragment = new ConnectErrorBridgeFragment();
            } else {
                // Both no-Wi-Fi types pick the guide error page when a guide serial number is
                // saved. With no saved serial they pick the general no-Wi-Fi tips page.
                if (frageType.equals("noWifi") || frageType.equals("noTenda")) {
                    if (!SharedPreferencesUtils.getSharedPrefrences("SettingGuide", "sn").equals("")) {
                        fragment = new SetGuideErrorFragment(SetGuideErrorFragment.ERRTYPE.WIFI_BREAK);
                    } else {
                        fragment = new ConnectErrTipsFragment(ConnectErrTipsFragment.ERRTYPE.NO_WIFI);
                    }
                } else if (frageType.equals("offline")) {
                    // Stops a second offline page from being stacked, since the tag check above
                    // does not match the class-name tag.
                    if (isOfflineShown()) {
                        return;
                    }
                    fragment = new OfflineNovaFragment();
                } else if (frageType.equals("localSelect")) {
                    mesh_home_page_layout.setVisibility(View.GONE);
                    fragment = new LocalRoutersFragment();
                }
            }
        }
        replaceFragment(fragment);
    }

    /**
     * Removes whatever occupies the container, then adds the new page tagged with its class name.
     * Both steps commit synchronously, so the is...Shown checks see the new page at once. A null
     * page or a missing activity does nothing.
     */
    public void replaceFragment(BaseFragment fragment) {
        if (fragment == null) {
            return;
        }

        if (getActivity() == null) {
            LogUtil.e("Activity has destroyed", "replaceFragment" + fragment.toString() + "+500");
            return;
        }
        if (getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain) != null) {
            getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain)).commitNowAllowingStateLoss();
        }
        if (!fragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.id_connect_devices_contain, fragment, fragment.getClass().getName()).commitNowAllowingStateLoss();
        }
    }

    /**
     * Returns to the home layout. It shows the layout and the activity's bottom bar and empties
     * the container, so no error page covers the home content.
     */
    @Override
    public void showMeshHomePage() {
        if (mesh_home_page_layout != null) {
            mesh_home_page_layout.setVisibility(View.VISIBLE);
        }
        if (getActivity() != null) {
            ((MeshMainActivity) getActivity()).showBottomLayout();
        }
        if (getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain) != null) {
            getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain)).commitNowAllowingStateLoss();
        }
    }

    @Override
    public void goToOldMain(RouterData routerData) {
        if (getActivity() != null) {
            ((MeshMainActivity) getActivity()).goToOldMain(routerData);
        }
    }

    /**
     * Builds the login dialog only when none exists, with 38 dp side margins, and shows it after a
     * 500 ms delay. Because the field is cleared on dismiss, the next call after a dismissal
     * inflates a new view and password field.
     */
    @Override
    public void showLoginRouterDialogPlus(String ssid) {
        if (loginDialog == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.new_layout_login_router_dialogplus, null, false);
            passwordEdit = (DisplayPasswordEditText) view.findViewById(R.id.id_dialogplus_login_edittext);
            loginSsidText = (TextView) view.findViewById(R.id.id_bind_router_ssid);
            loginDialog = DialogPlus.newDialog(activity)
                    .setContentHolder(new ViewHolder(view))
                    .setFooter(R.layout.new_layout_dialogplus_one_button_login)
                    .setOnClickListener(this)
                    .setGravity(Gravity.CENTER)
                    .setMargin(Utils.dip2px(activity, 38), 0, Utils.dip2px(activity, 38), 0)
                    .setOnDismissListener(dialogPlus -> Utils.hideSoftInput(passwordEdit))
                    .setOnDismissListener(dialog -> loginDialog = null)
                    .setContentBackgroundResource(R.drawable.new_bg_bind_router)
                    .create();
        }

        if (ssid != "" && loginSsidText != null) {
            loginSsidText.setText(ssid);
        }
        dialogplusDelayShow(loginDialog);
    }

    /**
     * Hides the keyboard together with the dialog and clears the field, so the next show rebuilds
     * it.
     */
    @Override
    public void dismissLoginDialog() {
        if (loginDialog != null && loginDialog.isShowing()) {
            loginDialog.dismiss();
            Utils.hideSoftInput(passwordEdit);
            loginDialog = null;
        }
    }


    /**
     * Shows a one-button notice dialog, built once and reused. Its button goes to
     * onClick(DialogPlus), which only dismisses it.
     */
    @Override
    public void showNoTendaRouteDialogPlus() {

        if (getActivity() == null) {
            return;
        }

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

    /**
     * Leaves edit mode while closing, so the next open starts in normal selection mode.
     */
    @Override
    public void dismissAllRouterDialog() {


        if (routerDialog != null && routerDialog.isShowing()) {
            routerDialog.dismiss();
            routersAdapter.setEditRouter(false);
        }
    }

    /**
     * Builds the found-router dialog once, then fills in the SSID and shows it after 500 ms.
     * Confirming it in onClick(DialogPlus) closes it and asks the presenter to update the cloud
     * account.
     */
    @Override
    public void addNewRouteDialog(String ssid) {
        if (getActivity() == null) {
            return;
        }
        if (newRouterDialog == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.new_layout_find_newrouter_dailogplus, null, false);
            bindSsidText = (TextView) view.findViewById(R.id.id_bind_router_ssid);
            newRouterDialog = DialogPlus.newDialog(activity)
                    .setContentHolder(new ViewHolder(view))
                    .setFooter(R.layout.new_layout_dialogplus_one_button)
                    .setOnClickListener(this)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.new_bg_bind_router)
                    .create();
        }
        if (bindSsidText != null) {
            bindSsidText.setText(ssid);
            dialogplusDelayShow(newRouterDialog);
        }
    }

    /**
     * Stores the list and builds the selection dialog on the first call. Every call resets the add
     * button, loads the data and clears any selected serials. The dialog opens only when
     * showDialog is true, and the title arrow then turns to 180 degrees.
     */
    @Override
    public void showAllrouters(ArrayList<RouterData> routers, boolean showDialog) {
        if (getActivity() == null) {
            return;
        }
        routerDataList = routers;
        if (routerDialog == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.mesh_layout_selecte_router, null);
            addButton = (Button) view.findViewById(R.id.id_routers_unbind_button);
            routersRecycler = (RecyclerView) view.findViewById(R.id.id_routers_list);
            routersRecycler.setLayoutManager(new LinearLayoutManager(activity));
            routersAdapter = new MeshRecyclerRoutersAdapter(routers, getActivity());
            routersAdapter.setOnClickItemListener((itemView, pos) -> {
                RouterData routerData = routerDataList.get(pos);
                try {
                    // A router that is offline and has an empty mesh value cannot be switched to.
                    // A toast is shown and the dialog stays open.
                    if (!routerData.isOnline() && TextUtils.isEmpty(routerData.getMesh())) {
                        CustomToast.ShowCustomToast(R.string.router_bind_failed);
                        return;
                    }
                    // The busy flag plus a 1500 ms timer drops double taps. The timer clears the
                    // flag on both completion and error.
                    if (routerClickBusy)
                        return;
                    routerClickBusy = true;
                    LogUtil.e("aaaaaaaa", "double");
                    Observable.timer(1500, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(
                            aLong -> routerClickBusy = false,
                            throwable -> routerClickBusy = false);
                    presenter.pause();
                    presenter.switchRouters(routerData, false);
                    routerDialog.dismiss();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    if (routerDialog != null && routerDialog.isShowing()) {
                        routerDialog.dismiss();
                    }
                }
            });
            routersRecycler.setAdapter(routersAdapter);
            routerDialog = DialogPlus.newDialog(getActivity())
                    .setGravity(Gravity.TOP)
                    .setContentHolder(new ViewHolder(view))
                    .setHeader(R.layout.mesh_new_layout_dailogplus_cancel_header)
                    .setOnClickListener(MeshMainFragment.this)
                    .setOnCancelListener(dialog -> {
                        routersAdapter.setEditRouter(false);
                        if (Build.VERSION.SDK_INT >= 11) {
                            mTitleExplosionIcon.setRotation(0);
                        }
                    })
                    .setOnDismissListener(dialogMenu -> {
                        routersAdapter.setEditRouter(false);
                        if (Build.VERSION.SDK_INT >= 11) {
                            mTitleExplosionIcon.setRotation(0);
                        }
                    })
                    .create();
        }
        // Sets the add button back to its add text, orange text color and orange background on
        // every call.
        revertAllRouterDialogPlus();
        routersAdapter.updateDatas(routers);
        routersAdapter.clearSns();
        if (showDialog) {
            routerDialog.show();
            if (Build.VERSION.SDK_INT >= 11) {
                mTitleExplosionIcon.setRotation(180);
            }
        }
    }

    private void revertAllRouterDialogPlus() {
        addButton.setText(R.string.selecte_router_btn_add);
        addButton.setTextColor(getActivity().getResources().getColor(R.color.btn_selected_orange));
        addButton.setBackgroundResource(R.drawable.mesh_bg_orange_button);
    }

    @Override
    public void dismissBindToast() {
        if (bindToastDialog != null && bindToastDialog.isShowing()) {
            bindToastDialog.dismiss();
        }
    }


    /**
     * Creates the checking dialog on first use and shows it. dismissBindToast hides it again.
     */
    @Override
    public void showBindToast() {
        if (bindToastDialog == null)
            bindToastDialog = LoadingDialog.CreateLoadingDialog(getActivity(),
                    getString(R.string.safe_checking));
        bindToastDialog.show();
    }

    /**
     * Updates one adapter item. This assumes showAllrouters has already built the adapter.
     */
    @Override
    public void addRouterItem(RouterData routerData) {
        routersAdapter.updateItemDatas(routerData);
    }

    @Override
    public void stopGetHosts() {
    }


    /**
     * Treats a missing activity as finished, so callers stop in both cases.
     */
    @Override
    public boolean isContextFinish() {
        if (activity != null)
            return activity.isFinishing();
        return true;
    }

    /**
     * Schedules the next connecting tick 300 ms ahead on the main thread. Any pending tick is
     * cancelled first, and the new subscriber records itself in onStart, so only one loop runs at
     * a time.
     */
    private void delayConnecting(int index) {

        if (connectSubscriber != null && !connectSubscriber.isUnsubscribed()) {
            connectSubscriber.unsubscribe();
        }

        Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                showConnecting(index);
            }

            @Override
            public void onStart() {
                super.onStart();
                connectSubscriber = this;
            }
        });
    }

    long connectingStartTime;

    /**
     * Turns a WAN state into the trouble banner. It ignores calls while the activity is gone or
     * finishing, or while the fragment is not visible. CONNECTING opens a 30 second window. A
     * NO_REMOTE_RESPONSE inside that window is shown as connecting, and any other state closes the
     * window.
     */
    @Override
    public void wanErrHandle(TROUBLETYPE type, int errorCode, int connCode, int index) {
        int helpType;
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (!getUserVisibleHint()) {
            return;
        }

        troubleIndex = index;

        int errorMsg;

        // Example: CONNECTING at 0 s stores the start time. NO_REMOTE_RESPONSE at 12 s is shown as
        // connecting. At 31 s it clears the start and shows the no-response error.
        if (type == TROUBLETYPE.CONNECTING) {
            if (connectingStartTime == 0) {
                connectingStartTime = System.currentTimeMillis();
            }
        } else if (type == TROUBLETYPE.NO_REMOTE_RESPONSE && connectingStartTime != 0) {
            if (System.currentTimeMillis() - connectingStartTime < 30 * 1000) {
                type = TROUBLETYPE.CONNECTING;
            } else {
                connectingStartTime = 0;
            }
        } else {
            connectingStartTime = 0;
        }

        // Each error picks a message and a help index, where -1 means no help arrow. CONNECTING
        // hands over to the dot animation, and NO_ERROR or any unlisted type hides the banner.
        switch (type) {
            case NET_FAULT:   //连不上互联网
            case PHONE_NET_FAULT:
                errorMsg = R.string.connectdevices_errtip_networkerr;
                helpType = -1; // no help
                break;
            case NO_REMOTE_RESPONSE://连不上路由器
                errorMsg = R.string.mesh_trouble_title;
                helpType = TroubleShootingActivity.TROUBLETYPE.NO_REMOTE_RESPONSE.ordinal();
                break;
            case VALIDATION_FAILS:
                errorMsg = R.string.mesh_trouble_pppoe_auth_failed;
                helpType = TroubleShootingActivity.TROUBLETYPE.VALIDATION_FAILS.ordinal();
                break;
            case CLOUD_OFFLINE:
                errorMsg = R.string.mr_trouble_offline;
                helpType = 6;
                break;
            case NO_WAN:
                errorMsg = R.string.mesh_trouble_nowan_title;

                helpType = TroubleShootingActivity.TROUBLETYPE.NO_WAN.ordinal();
                break;
            case CONNECTING:
                delayConnecting(index);
                return;
            default:
                if (meshPageTroubleLayout != null) {
                    meshPageTroubleLayout.setVisibility(View.GONE);
                }
                return;
        }

        setTroubleView(View.VISIBLE, errorMsg, helpType, errorCode, connCode, index);
    }

    /**
     * Fills the banner. For port index 0 or 1, the message gets a WAN1 or WAN2 prefix, except for
     * no-WAN, which has its own string per port. Other indexes use the bare message. Focus moves
     * to the message text.
     */
    private void setTroubleView(int visible, int errorMsg, int helpType, int errorCode, int connCode, int index) {
        if (meshPageTroubleLayout == null) {
            return;
        }

        meshPageTroubleLayout.setVisibility(visible);
        meshPageErrorInfo.setVisibility(visible);
        meshPageErrorInfo.setFocusable(true);
        meshPageErrorInfo.requestFocus();

        meshPageTroubleNext.setVisibility((helpType != -1) ? View.VISIBLE : View.GONE);
        switch (index) {
            case 0:
                if (errorMsg == R.string.mesh_trouble_nowan_title) {
                    meshPageErrorInfo.setText(R.string.mr_trouble_nowan1);
                } else {
                    meshPageErrorInfo.setText("WAN1 " + getResources().getString(errorMsg));
                }
                break;
            case 1:
                if (errorMsg == R.string.mesh_trouble_nowan_title) {
                    meshPageErrorInfo.setText(R.string.mr_trouble_nowan2);
                } else {
                    meshPageErrorInfo.setText("WAN2 " + getResources().getString(errorMsg));
                }
                break;
            default:
                meshPageErrorInfo.setText(errorMsg);
                break;
        }

        // Tapping the banner opens the troubleshooting page with the help index, error code,
        // connection code and port index. When the help index is -1, the tap does nothing.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helpType != -1) {
                    Intent intent = new Intent(getActivity(), TroubleShootingActivity.class);
                    intent.putExtra("help", helpType);
                    intent.putExtra("ERROR_CODE", errorCode);
                    intent.putExtra("CONN_CODE", connCode);
                    intent.putExtra("idx", index);

                    startActivity(intent);
                }
            }
        };

        meshPageTroubleLayout.setOnClickListener(listener);
    }

    /**
     * One tick of the connecting animation. It stops when no window is open. After 30 seconds it
     * switches to the no-response banner and schedules no further tick.
     */
    private void showConnecting(int index) {
        if (connectingStartTime <= 0) {
            return;
        }

        if (System.currentTimeMillis() - connectingStartTime > 30 * 1000) {
            setTroubleView(View.VISIBLE, R.string.mesh_trouble_title, TroubleShootingActivity.TROUBLETYPE.NO_REMOTE_RESPONSE.ordinal(), Wan.MESH_CONN_ERR.SERVER_ERROR.ordinal(), Wan.MESH_CONN_STA.CONNECTING.ordinal(), index);
            return;
        }

        if (meshPageTroubleLayout == null) {
            return;
        }
        meshPageTroubleLayout.setVisibility(View.VISIBLE);
        meshPageErrorInfo.setVisibility(View.VISIBLE);
        meshPageTroubleNext.setVisibility(View.GONE);
        String localStr;
        switch (index) {
            case 0:
                localStr = "WAN1 " + getResources().getString(R.string.internetinfo_text_connecting);
                break;
            case 1:
                localStr = "WAN2 " + getResources().getString(R.string.internetinfo_text_connecting);
                break;
            default:
                localStr = getResources().getString(R.string.internetinfo_text_connecting);
                break;
        }

        // Adds one dot per tick up to three, then starts over. Example with connecting text T: T
        // becomes T., then T.., then T...; at that point the length gap is 3, so the next tick
        // shows T again.
        String srcStr = (String) meshPageErrorInfo.getText();
        if (!TextUtils.isEmpty(srcStr) && srcStr.startsWith(localStr) && srcStr.length() - localStr.length() < 3) {
            meshPageErrorInfo.setText(srcStr + ".");
        } else {
            meshPageErrorInfo.setText(localStr);
        }


        // Clears the tap handler so a connecting banner opens nothing.
        meshPageTroubleLayout.setOnClickListener(null);

        delayConnecting(index);
    }

    /**
     * Grays both figures when wanNetwork equals 16 and uses the normal color otherwise. Each speed
     * then goes through formatSpeed_B_To_b, and its unit is placed in the label below.
     */
    @Override
    public void setWanSpeed(int wanNetwork, int upSpeed, int downSpeed) {
        if (meshPageUpRoate == null || meshPageDownRoate == null) {
            return;
        }
        if (wanNetwork == 16) {
            meshPageUpRoate.setTextColor(getActivity().getResources().getColor(R.color.light_s_gray));
            meshPageDownRoate.setTextColor(getActivity().getResources().getColor(R.color.light_s_gray));
        } else {
            meshPageUpRoate.setTextColor(getActivity().getResources().getColor(R.color.third_title_font_color));
            meshPageDownRoate.setTextColor(getActivity().getResources().getColor(R.color.third_title_font_color));
        }
        String[] upSpeedInfo = formatSpeed_B_To_b(upSpeed);
        meshPageUpRoate.setText(upSpeedInfo[0]);
        tvMeshSpeedUpUnit.setText(getString(R.string.mesh_speed_up, upSpeedInfo[1]));

        String[] downSpeedInfo = formatSpeed_B_To_b(downSpeed);
        meshPageDownRoate.setText(downSpeedInfo[0]);
        tvMeshSpeedDownUnit.setText(getString(R.string.mesh_speed_down, downSpeedInfo[1]));
    }

    @Override
    public void setDevNum(int nodeCount) {
        if (meshPageDevNum != null) {
            meshPageDevNum.setText(nodeCount + "");
        }
    }

    /**
     * Rebuilds the node list from a parsed reply and passes it to the topology view. With no data,
     * it only lets a pending add check time out. Nodes with role 2 are not displayed; each opens
     * the found-node dialog unless an add is running or the user declined that serial.
     */
    @Override
    public void setMeshNodeList(Protocal1700Parser parser) {
        if (parser == null || parser.getMeshNodeList() == null) {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (!getUserVisibleHint()) {
                return;
            }

            if (ischeckNewStatus && newMxpInfo != null) {
                checkAddStatus(null);
            }
            return;
        }

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (!getUserVisibleHint()) {
            return;
        }

        if (this.meshNodeList == null) {
            this.meshNodeList = new ArrayList<>();
        } else {
            this.meshNodeList.clear();
        }
        boolean isCheckNow = false;
        for (int i = 0; i < parser.getMeshNodeList().getNodeCount(); i++) {
            Node.MxpInfo info = parser.getMeshNodeList().getNode(i);
            // While an add is being checked, the node whose serial matches the pending one goes to
            // checkAddStatus, which may finish the add.
            if (ischeckNewStatus && newMxpInfo != null && newMxpInfo.getSerialNum().equals(info.getSerialNum())) {
                isCheckNow = true;
                checkAddStatus(info);
            }

            if (info.getRole() != 2) {
                this.meshNodeList.add(info);
            } else {
                if (!isAdding) {
                    String sn = info.getSerialNum();
                    if (!snList.contains(sn)) {
                        foundNewDialog(info);
                    }
                }
            }
        }
        // If the pending node is missing from this reply, checkAddStatus(null) can still end the
        // add after the 40 second limit.
        if (ischeckNewStatus && !isCheckNow) {
            checkAddStatus(null);
        }
        // Orders the nodes with the parser's comparator, then swaps the last node into index 3
        // when there are more than six nodes, or into index size/2 otherwise. Example: five nodes
        // swap indexes 2 and 4, and seven swap 3 and 6. goToMeshManage depends on this order.
        if (this.meshNodeList != null && this.meshNodeList.size() > 1) {
            Collections.sort(meshNodeList, parser.comparator);
            if (meshNodeList.size() > 6) {
                Collections.swap(meshNodeList, 3, meshNodeList.size() - 1);
            } else {
                Collections.swap(meshNodeList, meshNodeList.size() / 2, meshNodeList.size() - 1);
            }
        }

        meshTopologicalNotes.setMeshNodeList(meshNodeList);
    }

    /**
     * Ends the add at once. It clears the flag so found dialogs can appear again and closes the
     * progress popup with a failure message.
     */
    @Override
    public void showAddFailed() {
        isAdding = false;
        CustomToast.ShowCustomToast(R.string.mesh_toast_add_fialed);
        PopUtil.hideSavePop(false, R.string.mesh_toast_add_fialed);
    }

    /**
     * An accepted request only schedules a node result query 3 seconds later. The add is settled
     * by later callbacks.
     */
    @Override
    public void showAddSuccess() {
        delayQuerryNodeResult();
    }

    /**
     * Marks the add as accepted. It shows the reconnecting popup and starts the 40 second window
     * that checkAddStatus uses while node lists arrive.
     */
    @Override
    public void showRealAdd() {
        PopUtil.reconncetPop(activity, R.string.normal_pop_added_connecting);
        ischeckNewStatus = true;
        addStartTime = System.currentTimeMillis();
    }

    /**
     * Retries the query every 3 seconds. On the fifth failure since the found dialog opened, it
     * gives up and closes the popup with a failure message. retCode is not read.
     */
    @Override
    public void showRealFailed(int retCode) {
        addNum++;
        if (addNum >= 5) {
            isAdding = false;
            PopUtil.hideSavePop(false, R.string.mesh_toast_add_fialed);
        } else {
            delayQuerryNodeResult();
        }
    }

    /**
     * Returns the value times 8 divided by 1024 with one decimal and a dot separator for every
     * locale, plus the speed unit string. Example: 1280 gives 10240 / 1024, shown as "10.0". An
     * input of 100 gives 0.78125, shown as "0.8".
     */
    public String[] formatSpeed_B_To_b(int speed) {
        String[] res = new String[2];
        DecimalFormat df = new DecimalFormat("0.0");//格式化小数
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(symbols);
        res[0] = df.format((double) (speed * 8) / 1024);//返回的是String类型的
        res[1] = getString(R.string.speed_mbps, "");
        return res;
    }

    /**
     * Waits 3 seconds, then asks the presenter for the pending node's result, if a pending node is
     * still set.
     */
    private void delayQuerryNodeResult() {
        Observable.timer(3, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (newMxpInfo != null) {
                    presenter.querryNodeResult(newMxpInfo);
                }
            }
        });
    }


    /**
     * Finishes the add in two cases. Status 1 shows the success popup, and more than 40 seconds
     * since showRealAdd closes the popup plainly. In every other case it returns and keeps
     * waiting. Finishing clears the pending node and both flags.
     */
    public void checkAddStatus(Node.MxpInfo mxpInfo) {
        if (mxpInfo != null && mxpInfo.getStatus() == 1) {
            PopUtil.hideSavePop(true, R.string.normal_pop_added_connected);
        } else if (System.currentTimeMillis() - addStartTime > 40000) {
            PopUtil.hideSavePop();
        } else {
            return;
        }
        newMxpInfo = null;
        isAdding = false;
        ischeckNewStatus = false;
    }


    /**
     * Asks the presenter to re-read the SSID; it does nothing before a presenter exists.
     */
    public void reFreshSsid() {
        if (presenter != null) {
            presenter.getSsid();
        }
    }

    /**
     * Updates the title and any child page that shows the SSID. While the no-connection page is
     * up, the title becomes a fixed string. The text is cut with an end ellipsis to 200 dp in the
     * toolbar's font. If the title view is unbound, only a log line is written.
     */
    @Override
    public void showSsid(String ssid) {
        if (isNoconnectShown()) {
            ssid = getString(R.string.tenda);
        }
        if (isUnLoginShown()) {
            ((MeshUnloginRouterFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain)).showSsid(ssid);
        }

        if (titleToolBar != null) {
            LogUtil.i("MeshMainFragment", "2" + ssid);
            String shownSsid = (String) TextUtils.ellipsize(ssid, titleToolBar.getPaint(), Utils.dip2px(activity, 200), TextUtils.TruncateAt.END);
            titleToolBar.setText(shownSsid);

            if (getActivity() != null) {
                BaseFragment fragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
                if (fragment != null) {
                    if (fragment instanceof UnloginRouterFragment) {
                        ((UnloginRouterFragment) fragment).showSsid(ssid);
                    }
                }
            }
        } else
            LogUtil.i("MeshMainFragment", "1" + ssid);
    }


    /**
     * Shows the dialog 500 ms later on the main thread. Errors from the timer are dropped.
     */
    private void dialogplusDelayShow(final DialogPlus dialog) {

        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                dialog.show();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    /**
     * Shared click handler for the dialogs built with this fragment as listener. The ok button is
     * told apart by the dialog it belongs to. The login ok sends the fixed user name "admin" with
     * the typed password and keeps the dialog open. The unbind button unbinds the selected serials
     * in edit mode; otherwise it closes the list and starts the new router check.
     */
    @Override
    public void onClick(DialogPlus dialog, View clickView) {
        switch (clickView.getId()) {
            case R.id.id_dialogplus_ok:
                if (dialog.equals(newRouterDialog)) {
                    dialog.dismiss();
                    presenter.upCloudAcount();
                } else if (dialog.equals(loginDialog)) {
                    presenter.loginAndBindNewRouter("admin", passwordEdit.getText().toString(), false, false);
                } else if (dialog.equals(noTendaDialog)) {
                    dialog.dismiss();
                }
                break;
            case R.id.id_dialogplus_cancel:
                dialog.dismiss();
                if (dialog.equals(loginDialog)) {
                    loginDialog = null;
                    break;
                }
                break;
            case R.id.id_dialogplus_header_cross:
                dialog.dismiss();
                break;
            case R.id.id_routers_unbind_button:
                if (routersAdapter.isEditRouter()) {
                    presenter.unbindRouters(routersAdapter.getSns(), routersAdapter.isUnbindSelectLocalCloud());
                } else {
                    routerDialog.dismiss();
                    presenter.checkNewRouter();
                }
                break;
            case R.id.btn_login_cloud:
                toNextActivity(CloudAccountLoginActivity.class);
                hideGuideDialog();
                break;
            case R.id.iv_close:
                hideGuideDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Creates a presenter if needed and starts automatic connection. Like onActivityCreated, it
     * depends on the constructor filling the field through setPresenter.
     */
    public void autoConnectRouter() {
        if (presenter == null) {
            new MeshMainFragmentPresente(this);
        }
        if (presenter != null) {
            presenter.autoConnnectRouter();
        }
    }

    /**
     * Passes the old-account notice on to the offline page when that is the page shown. In any
     * other case nothing happens.
     */
    public void setOldAccountManage() {
        if (getActivity() != null) {
            BaseFragment fragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            boolean showFit = fragment instanceof OfflineNovaFragment;
            LogUtil.v("kami", "setOldAccountManage" + showFit);
            if (fragment != null) {
                if (showFit) {
                    ((OfflineNovaFragment) fragment).setOldAccountManage();
                }
            }
        }
    }

    /**
     * Shows the cloud login guide at most once per guide flag. The fragment must be visible, the
     * application's guide flag must be set and no cloud account may be logged in. Showing the
     * guide clears the flag, so later calls return early.
     */
    @Override
    public void showCloudTip() {
        isChina = Utils.getLanguageForPlugin().equals("zh");
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (!getUserVisibleHint()) {
            return;
        }

        if (!application.isShowGuide()) {
            return;
        }

        if (!Utils.isLoginCloudAccount()) {
            if (mLoginGuide == null || !mLoginGuide.isShowing()) {
                View guideLogin = LayoutInflater.from(activity).inflate(R.layout.ms_dialog_login_guide_layout, null);
                mLoginGuide = DialogPlus.newDialog(activity)
                        .setContentHolder(new ViewHolder(guideLogin))
                        .setCancelable(false)
                        .setContentBackgroundResource(R.color.transparent)
                        .setOverlayBackgroundResource(R.color.overlay_bg_color)
                        .setGravity(Gravity.CENTER)
                        .setOnClickListener(this)
                        .setMargin(Utils.dip2px(activity, 33), 0, Utils.dip2px(activity, 33), 0)
                        .create();
                mLoginGuide.show();
                application.setShowGuide(false);
            }
        }
    }


    /**
     * Chooses what to show when no router answers. A saved last managed serial leads to the
     * offline page. Otherwise it waits for an activity, retrying every 500 ms up to six times.
     * Either static flag in the main activity stops it; otherwise the home layout is hidden and
     * the no-connection page replaces the container's content.
     */
    @Override
    public void showNodevice() {
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey))) {
            replaceFragment("offline");
            return;
        }
        if (getActivity() == null) {
            if (retryCount < 6) {
                retryCount++;
                Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        aLong -> showNodevice(),
                        throwable -> LogUtil.v("vvvvvvv", throwable.toString()));
            }
            return;
        }
        // The bottom bar is hidden only on this path. When either flag is set, the method returns
        // and retryCount keeps its value.
        if (!MeshMainActivity.isNoJupm && !MeshMainActivity.showSlectLocalRouter) {
            ((MeshMainActivity) getActivity()).hideBottomLayout();
        } else
            return;
        if (isNoconnectShown()) {
            return;
        }
        retryCount = 0;
        if (mesh_home_page_layout != null) {
            mesh_home_page_layout.setVisibility(View.GONE);
        }
        if (noConnectionFragment == null) {
            noConnectionFragment = new NoConnectionFragment();
        }

        showSsid(getString(R.string.tenda));
        if (getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain) != null) {
            getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain)).commitNowAllowingStateLoss();
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction ft;
        // The page is attached under the literal tag that replaceFragment(String) checks, then
        // shown. Every commit here is synchronous.
        if (noConnectionFragment.isAdded()) {
            ft = fragmentManager.beginTransaction();
        } else {
            fragmentManager.beginTransaction().remove(noConnectionFragment).commitNowAllowingStateLoss();
            ft = fragmentManager.beginTransaction().add(R.id.id_connect_devices_contain, noConnectionFragment, "noTenda");
        }
        ft.show(noConnectionFragment).commitNowAllowingStateLoss();

    }

    /**
     * Offers to manage a router found on the local network, titled with its SSID. The button reads
     * as a guide start when guide_done is 0. Any dismissal, confirm or cancel, records the serial
     * through MainPresenterUtils.
     */
    @Override
    public void showFoundNewNova(Protocal0100Parser netparser, String ssid) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.ms_dialog_found_new_nova, null, false);
        confirmButton = (Button) view.findViewById(R.id.btn_dialog_comfire);
        novaNameText = (TextView) view.findViewById(R.id.tv_dialog_nova_name);
        mFountNova = DialogPlus.newDialog(activity)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentHolder(new ViewHolder(view))
                .setOnDismissListener(dialog -> MainPresenterUtils.getInstence().addLocalRouter(netparser.sn))
                .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(activity, 38), 0, Utils.dip2px(activity, 38), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.iv_dialog_cancle:
                                dialog.dismiss();
                                break;
                            case R.id.btn_dialog_comfire:
                                dialog.dismiss();
                                // Confirming switches to a local link and saves the serial, mesh
                                // id and SSID as the last managed router. It then hands over to
                                // the mesh flow for mesh devices, or to the older main screen for
                                // other devices.
                                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, netparser.sn);
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey, netparser.mesh_id);
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSsid, ssid);
                                if (Utils.isMeshDevices(netparser)) {
                                    ((MeshMainFragmentPresente.FragmentListener) getActivity()).connectedRouter();
                                } else {
                                    goToOldMain(null);
                                }
                                break;
                        }
                    }
                })
                .create();
        novaNameText.setText(ssid);
        if (netparser.guide_done == 0) {
            confirmButton.setText(R.string.mesh_guide_start);
        } else {
            confirmButton.setText(R.string.found_new_dev_button_text);
        }
        dialogplusDelayShow(mFountNova);
    }

    /**
     * Requests adding one node as a single manage entry with its serial and operation 1, stamped
     * with the current time, while the progress popup shows.
     */
    private void addNewNova(Node.MxpInfo info) {
        Node.MxpManage manage = Node.MxpManage.newBuilder().setSerialNum(info.getSerialNum()).setOpt(1).build();
        Node.MxpManageList list = Node.MxpManageList.newBuilder().addMxp(manage).setTimestamp(System.currentTimeMillis()).build();
        PopUtil.showSavePop(activity, getActivity().getWindow().getDecorView(), R.string.normal_pop_add);
        presenter.addNova(list);
    }

    /**
     * Shows the found-node dialog with a product icon and the serial. It resets the failure count
     * and makes this node the pending one. Confirm starts the add. Cancel clears the flag and
     * stores the serial, so the dialog does not return for that node in this fragment.
     */
    private void foundNewDialog(Node.MxpInfo info) {
        if (!getUserVisibleHint()) {
            return;
        }

        application.getmProductLevel();
        addNum = 0;
        newMxpInfo = info;
        View view = LayoutInflater.from(activity).inflate(R.layout.ms_dialog_found_nova, null);
        TextView snView = (TextView) view.findViewById(R.id.tv_nova_sn);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_dev_icon);
        sn = info.getSerialNum();
        String findNode = Utils.getProductType(info.getMode(), sn);
        String pkg = activity.getPackageName();
        // The icon is looked up at run time by the name ic_found_node_ plus the product type
        // derived from mode and serial. A name with no matching drawable gives id 0.
        int resId = activity.getResources().getIdentifier("ic_found_node_" + findNode, "mipmap", pkg);
        imageView.setImageResource(resId);
        snView.setText(getResources().getString(R.string.found_nova_sn, sn));
        newNova = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(view))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(activity, 30), 0, Utils.dip2px(activity, 30), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialogPlus, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_tv_confirm:
                                dialogPlus.dismiss();
                                addNewNova(info);
                                break;
                            case R.id.dialog_tv_cancel:
                                isAdding = false;
                                snList.add(info.getSerialNum());
                                dialogPlus.dismiss();
                                break;
                        }
                    }
                })
                .create();
        // The dialog was just created, so it is not showing yet. Setting isAdding here keeps
        // setMeshNodeList from opening another one.
        if (!newNova.isShowing()) {
            isAdding = true;
            newNova.show();
        }
    }

    /**
     * Built once, so the type text is fixed at the first call. It uses the support type from the
     * application, or a default string when that is empty. Both buttons only close the dialog.
     */
    @Override
    public void showNotSupportDialog() {
        if (mNotSupport == null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.ms_dialog_not_found_nova, null, false);
            TextView textView = (TextView) view.findViewById(R.id.tv_dialog_type);
            textView.setText(type.equals("") ? activity.getString(R.string.support_type) : type);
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
                    })
                    .create();
        }
        dialogplusDelayShow(mNotSupport);
    }

    /**
     * WAN states passed to wanErrHandle. NO_ERROR hides the trouble banner, and CONNECTING starts
     * the dot animation within its 30 second window.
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
     * Port index of the latest wanErrHandle call that passed its checks; -1 before the first such
     * call.
     */
    int troubleIndex = -1;
}
