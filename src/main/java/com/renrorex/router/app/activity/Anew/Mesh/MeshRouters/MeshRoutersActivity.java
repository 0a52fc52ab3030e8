/*
 * Shows the routers the user can manage, merging routers from the cloud account with routers found
 * locally, and hosts an optional web banner. The presenter fetches data and calls back into the
 * view methods here, such as addCloudRouters, addLocalRouters, showRouters and showWeb. These
 * refill cloudRouters or localRouters, rebuild allRouters and pass it to the adapter. initValues
 * snapshots the current socket connection; tapping a row either asks the presenter to switch
 * router or opens a main screen directly. onBackPressed restores the snapshotted connection unless
 * an unbind was confirmed, and banner visibility depends on an id and a flag kept in shared
 * preferences.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshRouters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.ADActivity;
import com.renrorex.router.app.activity.Anew.Mesh.AddNewNovaActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.Mesh.RouterManageActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CleanableEditText;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.ActivityStackManager;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.RouterData;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.socket.SocketManagerAssignServer;
import com.renrorex.router.network.net.socket.SocketManagerDevicesServer;
import com.renrorex.router.network.net.socket.SocketManagerLocal;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MeshRoutersActivity extends BaseActivity<MeshRoutersContract.meshRouterPresenter> implements MeshRoutersContract.meshRouterView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;
    @Bind(R.id.rv_router_list)
    RecyclerView rvRouterList;
    @Bind(R.id.wv_ad)
    WebView webAd;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.ad_layout)
    RelativeLayout adLayout;
    @Bind(R.id.empty_layout)
    RelativeLayout emptyLayout;

    /**
     * Either list can be null until its first callback, so the merge and empty-state code checks
     * both for null.
     */
    private RouterListAdapter mAdapter;
    private List<RouterData> cloudRouters;
    private List<RouterData> localRouters;
    /**
     * Merged list shown by the adapter; it is rebuilt from scratch on each cloud or local update.
     */
    private List<RouterData> allRouters = new ArrayList<>();

    /**
     * Tap guard set while a router switch is in flight; a 1500 ms timer clears it whether or not
     * the switch finishes.
     */
    boolean mRequesting = false;

    /**
     * Connection snapshot taken in initValues: the host for a local link, or the host and port for
     * a cloud link. onBackPressed uses it to put the connection back.
     */
    private String mLastLocalHost;
    private String mLastCloudHost;
    private int mLastCloudPort;
    private Constants.LinkType mLastLinkType;

    /**
     * Set once an unbind is confirmed; after that, leaving the screen no longer restores the old
     * connection.
     */
    private boolean mDoUnbinde = false;

    /**
     * Holds the first argument of showWeb and is the value passed to ADActivity when view_click is
     * tapped; while empty, the tap does nothing.
     */
    private String adUrl = "";

    /**
     * Both values are reloaded from preferences in each onResume, so showWeb compares against what
     * was stored when the screen last came to the front.
     */
    private String isShowAD = "true";
    private String adId = "";

    private String title = "";

    private DialogPlus mRemarkDialog;
    private DialogPlus mUnbindDialog;
    private String mDevRemark = "";

    /**
     * Empties allRouters in place. Callers must run this before selecteRouter, because
     * selecteRouter only appends.
     */
    private void clearAllRouters() {
        if (allRouters == null) {
            allRouters = new ArrayList<>();
        } else {
            allRouters.clear();
        }
    }

    /**
     * Needs the ButterKnife fields and the presenter already in place. It sets up the list and
     * banner, requests banner info, records the connection snapshot and then starts loading data.
     */
    private void initValues() {
        tvTitleName.setText(title);

        ivBarMenu.setImageResource(R.mipmap.ic_menu_add);

        mAdapter = new RouterListAdapter(this, cloudRouters);

        mAdapter.setsnList(cloudRouters);
        // Vertical scrolling is switched off on the RecyclerView's own layout manager.
        rvRouterList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvRouterList.setAdapter(mAdapter);

        presenter.getWebInfo();
        setAdapterLister();

        initWebView();

        // The snapshot must be taken before any row tap can switch the link, so it happens here,
        // during creation.
        mLastLinkType = NetWorkUtils.getmLinkType();
        if (mLastLinkType == Constants.LinkType.LOCAL_LINK) {
            mLastLocalHost = SocketManagerLocal.getInstance().getSocketHost();
        } else {
            mLastCloudHost = SocketManagerDevicesServer.getInstance().getSocketHost();
            mLastCloudPort = SocketManagerDevicesServer.getInstance().getSocktPort();
        }

        showLoadingDialog();

        // A logged-in user gets the cached cloud list and a cloud refresh, and the method returns
        // before any local scan. Without a login, the cloud list is empty, the empty state is
        // shown and only a local scan runs.
        if (Utils.isLoginCloudAccount()) {
            cloudRouters = Utils.getRouterCache();
            title = getString(R.string.mesh_router_list_title, cloudRouters.size());
            presenter.getCloudList();
            return;
        } else {
            cloudRouters = new ArrayList<>();
            title = getString(R.string.mesh_router_list_title, 0);
            emptyLayout.setVisibility(View.VISIBLE);
        }

        presenter.getAllLocalRouter(null, false);
    }

    private void initWebView() {
        // JavaScript and wide-viewport settings let the banner page lay itself out at the view's
        // width. Setting a plain WebViewClient keeps page navigation inside this WebView instead
        // of handing it to a browser.
        WebSettings webSettings = webAd.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8"); //设置字符编码
        webAd.setClickable(true);
        webAd.setWebViewClient(new WebViewClient());
    }

    /**
     * Builds allRouters from the two sources. If the local list is null, or it is empty while the
     * cloud list has entries, only cloud routers are used. If the cloud list is null, or it is
     * empty while the local list has entries, only local routers are used. Otherwise the lists are
     * merged with cloud routers first. When both lists are empty, nothing is added and the empty
     * state is shown.
     */
    private synchronized void selecteRouter() {
        if (localRouters == null || (localRouters.isEmpty() && cloudRouters != null && !cloudRouters.isEmpty())) {
            allRouters.addAll(cloudRouters);
        } else if (cloudRouters == null || (cloudRouters.isEmpty() && localRouters != null && !localRouters.isEmpty())) {
            allRouters.addAll(localRouters);
        } else {
            allRouters.addAll(cloudRouters);

            // Local routers not already known from the cloud list (by sn or mesh id) go to the front
            for (int i = localRouters.size() - 1; i > -1; i--) {
                RouterData localRouter = localRouters.get(i);
                boolean isNew = true;
                for (int j = 0; j < cloudRouters.size(); j++) {
                    RouterData cloudRouter = cloudRouters.get(j);
                    // The mesh match only counts when the cloud router has a non-empty mesh id, so
                    // two routers with blank mesh ids are matched by sn alone.
                    if ((localRouter.getSn().equals(cloudRouter.getSn())) || (!TextUtils.isEmpty(cloudRouter.getMesh()) && cloudRouter.getMesh().equals(localRouter.getMesh()))) {
                        isNew = false;
                        break;
                    }
                }
                if (isNew)
                    allRouters.add(0, localRouter);
            }
        }

        // The merge still runs while finishing, but nothing is pushed to views that may be gone.
        if (isFinishing() || mAdapter == null) {
            return;
        }
        mAdapter.setRouters(allRouters);
        title = getString(R.string.mesh_router_list_title, allRouters.size());
        tvTitleName.setText(title);

        if (allRouters.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_bar_menu, R.id.view_click, R.id.iv_close, R.id.iv_gray_back})
    public void onClick(View view) {
        // One handler serves every bound clickable view. The menu button starts a local scan with
        // showAddDialog true, so addLocalRouters may open the add screen. Closing the banner
        // stores the flag "false", which showWeb checks.
        switch (view.getId()) {
            case R.id.iv_bar_menu:
                presenter.getAllLocalRouter(null, true);
                break;
            case R.id.view_click:
                if (!TextUtils.isEmpty(adUrl)) {
                    Intent intent = new Intent(this, ADActivity.class);
                    intent.putExtra("AD_URL", adUrl);
                    startActivity(intent);
                }
                break;
            case R.id.iv_close:
                adLayout.setVisibility(View.GONE);
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.SHOW_AD_FLAG, "false");
                break;
            case R.id.iv_gray_back:
                onBackPressed();
            default:
        }
    }

    @Override
    public void ErrorHandle(int error_code) {
        if (isFinishing()) {
            return;
        }
        PopUtil.hideSavePop();
    }

    @Override
    protected void initView2() {
        // The one place in this class that assigns presenter, since setPresenter ignores its
        // argument.
        presenter = new MeshRoutersPresenter(this);
    }

    @Override
    public void addCloudRouters(List<RouterData> routers) {

        if (isFinishing()) {
            return;
        }
        if (cloudRouters == null) {
            cloudRouters = new ArrayList<>();
        } else {
            cloudRouters.clear();
        }


        if (routers != null) {
            cloudRouters.addAll(routers);
        }

        mAdapter.setsnList(cloudRouters);
        clearAllRouters();
        selecteRouter();
        Utils.saveRouterCache(cloudRouters);

        hideLoadingDialog();
    }

    @Override
    public void addLocalRouters(List<RouterData> routers, boolean showAddDialog) {
        if (isFinishing()) {
            return;
        }

        if (localRouters == null) {
            localRouters = new ArrayList<>();
        } else {
            localRouters.clear();
        }

        if (routers != null) {
            localRouters.addAll(routers);
        }

        clearAllRouters();
        selecteRouter();


        if (showAddDialog && allRouters.size() == cloudRouters.size()) {
            showHandDialog();
        }

        hideLoadingDialog();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Enter is consumed on both key down and key up. The soft keyboard is hidden when the
        // input method is active, so Enter in the remark field closes the keyboard instead of
        // being handled by the view.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
            if (manager.isActive()) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void hidePop() {
        if (isFinishing()) {
            return;
        }
        PopUtil.hideSavePop();
    }

    @Override
    public void onBackPressed() {
        if (!mDoUnbinde) {
            if (mLastLinkType == Constants.LinkType.LOCAL_LINK) {
                if (mLastLinkType != NetWorkUtils.getmLinkType() || !TextUtils.equals(mLastLocalHost, SocketManagerLocal.getInstance().getSocketHost())) {
                    SocketManagerLocal.getInstance().resetSocket(mLastLocalHost);
                    NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                }
            } else {
                if (mLastLinkType != NetWorkUtils.getmLinkType() || !mLastCloudHost.equals(SocketManagerDevicesServer.getInstance().getSocketHost()) || mLastCloudPort != SocketManagerDevicesServer.getInstance().getSocktPort()) {
                    SocketManagerDevicesServer.getInstance().resetSocket(mLastCloudHost, mLastCloudPort);
                    SocketManagerAssignServer.getInstance().resetSocket();
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                }
            }
        }

        Activity activity = ActivityStackManager.getTheLastActvity(2);
        if (activity != null && (activity instanceof MainActivity || activity instanceof MeshMainActivity)) {
            super.onBackPressed();
            return;
        }

        Intent intent = new Intent();
        // When NetWorkUtils gives no main activity, the mesh flag chooses between the mesh and
        // non-mesh main screens.
        Class classActivity = NetWorkUtils.getInstence().getMainActivity();
        if (classActivity == null) {
            if (NetWorkUtils.getInstence().isMeshDevices()) {
                classActivity = MeshMainActivity.class;
            } else {
                classActivity = MainActivity.class;
            }
        }
        intent.setClass(this, classActivity);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_mesh_routers);
        // Binding must come before initValues, which reads the bound views at once.
        ButterKnife.bind(this);

        initValues();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through onBackPressed so the connection restore and main-screen choice
        // apply to hardware back as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShowAD = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.SHOW_AD_FLAG);
        adId = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.AD_ID);
    }

    @Override
    public void reFreshActivity(boolean hasWebServer) {
        LogUtil.d("jiang8", "hasNetworkInfo = " + hasWebServer);
    }

    @Override
    public void refreshRouterList() {
        if (isFinishing()) {
            return;
        }
        presenter.getCloudList();
    }

    @Override
    public void setPresenter(MeshRoutersContract.meshRouterPresenter presenter) {

    }

    @Override
    public void showFindingPop() {
        if (isFinishing()) {
            return;
        }
        PopUtil.showSavePop(context, getWindow().getDecorView(), com.renrorex.router.app.R.string.mesh_add_look_for);
    }

    @Override
    public void showHandDialog() {
        if (isFinishing()) {
            return;
        }
        Observable.timer(1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        toNextActivity(AddNewNovaActivity.class);
                    }
                });
    }

    @Override
    public void showNoLoginRouterTips(RouterData router) {

        Intent addNewIntent = new Intent(context, RouterManageActivity.class);
        addNewIntent.putExtra("ROUTER", router);
        startActivity(addNewIntent);
        overridePendingTransition(R.anim.ms_pop_scale_in, R.anim.ms_activity_stay_static);
    }

    @Override
    public void showNoRouter() {
        hideLoadingDialog();
        if (isFinishing() || (cloudRouters != null && !cloudRouters.isEmpty()) || (localRouters != null && !localRouters.isEmpty())) {
            return;
        }
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRemarkSuccess() {
        if (isFinishing()) {
            return;
        }
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
    }

    @Override
    public void showRouters(List<RouterData> routerList) {
        if (isFinishing()) {
            return;
        }

        if (cloudRouters == null) {
            cloudRouters = new ArrayList<>();
        } else {
            cloudRouters.clear();
        }

        cloudRouters.addAll(routerList);
        mAdapter.setsnList(cloudRouters);
        mAdapter.setRouters(cloudRouters);
        title = getString(R.string.mesh_router_list_title, cloudRouters.size());
        tvTitleName.setText(title);

        if (cloudRouters.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }

        Utils.saveRouterCache(cloudRouters);

        hideLoadingDialog();
    }

    @Override
    public void showUnbindeSuccess() {
        if (isFinishing()) {
            return;
        }

        PopUtil.hideSavePop(true, R.string.connectdevices_tip_unbindsucess);
    }

    @Override
    public void showWeb(final String picUrl, final String url, String id) {

        adUrl = picUrl;

        if (isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            adLayout.setVisibility(View.GONE);
            return;
        }

        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.AD_ID, id);

        if (id.equals(adId) && "false".equals(isShowAD)) {
            adLayout.setVisibility(View.GONE);
            return;
        }

        webAd.loadUrl(url);
        adLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void toMain(RouterData router) {

        hideLoadingDialog();

        Class<? extends Activity> clazz = null;
        boolean isSwitchRouter = false;

        if (TextUtils.isEmpty(router.getMesh())) {
            clazz = MainActivity.class;
        } else {
            clazz = MeshMainActivity.class;

            if (!application.getBasicInfo().sn.equals(router.getSn())) {
                if (TextUtils.isEmpty(router.getMesh()) || !router.getMesh().equals(application.getBasicInfo().mesh_id)) {
                    isSwitchRouter = true;
                }
            }
        }

        SharedPreferencesUtils.saveLastRouter(router);
        Intent intent = new Intent(this, clazz);

        // 清空 MainActivity 以上的Activity
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);

        intent.putExtra("ROUTER", router);
        intent.putExtra("shouldLoading", isSwitchRouter);
        startActivity(intent);
        finish();
    }

    @Override
    public void toNextActivity(Class classes) {
        startActivity(new Intent(context, classes));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void setAdapterLister() {
        // Mesh routers and online routers go through presenter.switchRouter, guarded against
        // repeat taps. An offline non-mesh router skips the switch: the cloud socket is reset with
        // an empty host and port 0, basic info is set to hold only the sn, and the main screen
        // opens directly.
        mAdapter.setItemClick(new RouterListAdapter.RecyclerItemClick() {
            @Override
            public void onClick(RouterData data, View view) {
                try {
                    if (!TextUtils.isEmpty(data.getMesh()) || data.isOnline()) {
                        if (mRequesting) {
                            return;
                        }
                        mRequesting = true;
                        Observable.timer(1500L, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> mRequesting = false, throwable -> {
                            mRequesting = false;
                        });
                        presenter.switchRouter(data);
                    } else {
                        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                        SocketManagerDevicesServer.getInstance().resetSocket("", 0);
                        Protocal0100Parser parser = new Protocal0100Parser();
                        parser.sn = data.getSn();
                        application.setBasicInfo(parser);
                        toMain(data);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
        // The row menu callbacks open the remark or unbind dialog for that router.
        mAdapter.setmCallBack(new RouterListAdapter.IMenuCallBack() {
            @Override
            public void onRemarkClick(RouterData data) {
                showRemarkDialog(data);
            }

            @Override
            public void onUnbindClick(RouterData data) {
                showUnbindDialog(data);
            }
        });
    }

    /**
     * Builds a dialog that cannot be cancelled, with two choices; both open AddNewNovaActivity,
     * with ISMESH set to false or true. The dialog is shown after a 1000 ms delay on the main
     * thread.
     */
    private void showManualDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.ms_dialog_no_manage_layout, null);
        ImageView addRouter = (ImageView) dialogView.findViewById(R.id.iv_router_icon);
        ImageView addNova = (ImageView) dialogView.findViewById(R.id.iv_nova_icon);
        ImageView close = (ImageView) dialogView.findViewById(R.id.iv_close);

        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(dialogView))
                .setMargin(Utils.dip2px(context, 18), 0, Utils.dip2px(context, 18), 0)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.overlay_bg_color)
                .setCancelable(false)
                .create();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        addRouter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent targetIntent = new Intent(context, AddNewNovaActivity.class);
                targetIntent.putExtra("ISMESH", false);
                startActivity(targetIntent);
                dialog.dismiss();
            }
        });
        addNova.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent targetIntent = new Intent(context, AddNewNovaActivity.class);
                targetIntent.putExtra("ISMESH", true);
                startActivity(targetIntent);
                dialog.dismiss();
            }
        });
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        dialog.show();
                    }
                });

    }

    /**
     * Cancel closes the dialog. OK with empty text shows a hint and leaves the dialog open. OK
     * with text sends the rename to the presenter and shows a saving popup, which
     * showRemarkSuccess or an error later hides. Taps on other views leave the dialog open.
     */
    private void showRemarkDialog(RouterData device) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.ms_dialog_remark_layout, null);
        CleanableEditText ed_remark = (CleanableEditText) dialogView.findViewById(R.id.ed_remark);

        ed_remark.addTextChangedListener(new Utils.EditChangedListener(32));

        mRemarkDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(dialogView))
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_remark_cancle:
                                break;
                            case R.id.tv_remark_ok:

                                mDevRemark = ed_remark.getText().toString();
                                Utils.hideSofe(MeshRoutersActivity.this);

                                if (TextUtils.isEmpty(mDevRemark)) {
                                    CustomToast.ShowCustomToast(R.string.mr_portal_remark_hint);
                                    return;
                                } else {
                                    presenter.renameRouter(device, mDevRemark);
                                    PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
                                }
                                break;
                            default:
                                return;
                        }
                        dialog.dismiss();
                    }
                })
                .create();
        mRemarkDialog.show();
    }

    private void showUnbindDialog(RouterData data) {

        View dialogView = LayoutInflater.from(context).inflate(R.layout.ms_dialog_bottom_selecte, null);

        TextView titleView = (TextView) dialogView.findViewById(R.id.dialog_title);
        TextView confirmView = (TextView) dialogView.findViewById(R.id.tv_confirm);
        titleView.setText(R.string.mr_portal_unbind_tip);
        confirmView.setText(R.string.mr_portal_unbind);
        confirmView.setTextColor(getResources().getColor(R.color.text_red));

        mUnbindDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(dialogView))
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {

                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                break;
                            case R.id.tv_confirm:
                                presenter.unbindRouter(data);
                                mDoUnbinde = true;
                                dialog.dismiss();
                                PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
                                return;
                            default:
                                return;
                        }
                        dialog.dismiss();
                    }
                })
                .create();
        mUnbindDialog.show();
    }

}
