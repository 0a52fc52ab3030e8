/*
 * Shows offline-help text and, while resumed, retries reaching a router every six seconds.
 * onResume turns on continueSend and calls initNetWork. That method reconnects when the network is
 * up, then arms a six-second RxJava timer that calls initNetWork again; onPause and onDestroyView
 * stop the loop. The reconnect resets the assign-server socket, starts ConnectionService and hands
 * routing to the presenter or to MainActivity. The presenter reports back through the view
 * methods, which forward to MeshMainActivity, and an old-app-manage error code replaces the help
 * text with a single message.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.service.ConnectionService;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.data.RouterData;
import com.renrorex.router.network.net.socket.SocketManagerAssignServer;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class OfflineNovaFragment extends BaseFragment implements OfflineNovaFragmentContract.OfflineNovaView {
    /**
     * Static, so it outlives a single instance; when it is set at resume time, the old-app-manage
     * message is applied once and the flag is cleared.
     */
    public static boolean isOldAccountManage = false;
    @Bind(R.id.tv_offline_info_result)
    TextView tvOfflineInfoResult;
    @Bind(R.id.ll_offline_info1)
    LinearLayout llOfflineInfo1;
    @Bind(R.id.ll_offline_info2)
    LinearLayout llOfflineInfo2;
    @Bind(R.id.ll_offline_info3)
    LinearLayout llOfflineInfo3;
    private final String TAG = "OfflineNovaFragment";
    OfflineNovaFragmentContract.OfflineNovaPresenter presenter;
    /**
     * Gates both the timer loop and the presenter's local scan through isCuntinueSend; it is true
     * only between onResume and onPause.
     */
    boolean continueSend;
    /**
     * Holds the running timer so that a new schedule, onPause or initNetWork can cancel it; it is
     * assigned in the subscriber's onStart.
     */
    Subscriber timerSubscriber;
    /**
     * Once true it stays true for this instance, and initNetWork then returns before reconnecting
     * or rescheduling.
     */
    boolean viewDestroyed = false;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_offline_nova_help;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens here, after the base class inflates the layout, because
        // setOldAccountManage writes into the bound views.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A presenter is created only if none was injected earlier through setPresenter.
        if (presenter == null) {
            presenter = new OfflineNovaFragmentPresenter(this);
        }
    }

    @Override
    public void connectedRouter() {
        // Each forwarding method casts the host to MeshMainActivity; the null check only skips
        // calls that arrive after the fragment is detached.
        if (getActivity() != null) {
            ((MeshMainActivity) getActivity()).connectedRouter();
        }
    }

    @Override
    public void showLocalRouters() {
        if (getActivity() != null) {
            ((MeshMainActivity) getActivity()).showLocalRouters();
        }
    }

    @Override
    public void toNextActivity(Class clazz) {
        Intent intent = new Intent(activity, clazz);
        activity.startActivity(intent);
    }

    @Override
    public void ErrorHandle(int errorCode) {
        if (activity == null) {
            return;
        }
        // The general handler runs first; only when it does not handle the code do 9005 and 9019
        // open the other-login dialog.
        if (!ErrorHandle.handleRespCode(activity, errorCode)) {
            if (errorCode == 9005 || errorCode == 9019) {
                CustomDialogPlus.showOtherLoginDialog(activity);
            }
        }
        // Response codes are the enum ordinal offset by 9001, so an ordinal of 3 maps to code
        // 9004; this check runs whether or not the general handler took the code.
        if (errorCode == Constants.ResponseCode.ERR_OLD_APP_MANAGE.ordinal() + 9001) {
            setOldAccountManage();
        }
    }


    @Override
    public boolean isCuntinueSend() {
        return continueSend;
    }

    @Override
    public void goToOldMain(RouterData device) {
        if (getActivity() != null) {
            ((MeshMainActivity) getActivity()).goToOldMain(device);
        }
    }

    @Override
    public void onPause() {
        LogUtil.i(TAG, "onPause");
        super.onPause();
        continueSend = false;
        // Cancelling here keeps a pending tick from reconnecting while the fragment is paused.
        if (timerSubscriber != null && !timerSubscriber.isUnsubscribed()) {
            timerSubscriber.unsubscribe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i(TAG, "onResume");
        continueSend = true;
        // Runs one attempt immediately; later attempts come from delayTime.
        initNetWork();
        if (isOldAccountManage) {
            setOldAccountManage();
            isOldAccountManage = false;
        }
    }

    /**
     * Schedules the next attempt six seconds out, replacing any pending timer, and only while
     * continueSend is true.
     */
    private void delayTime() {
        if (timerSubscriber != null && !timerSubscriber.isUnsubscribed()) {
            timerSubscriber.unsubscribe();
        }
        if (continueSend) {
            Observable.timer(6, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
                @Override
                public void onStart() {
                    super.onStart();
                    timerSubscriber = this;
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    // The flag is checked again because onPause can run between scheduling and the
                    // tick.
                    if (continueSend) {
                        initNetWork();
                    }
                }
            });
        }
    }

    /**
     * Cancels any pending timer first, so this call replaces it. With no network it skips the
     * reconnect but still reschedules, so polling continues until the network returns.
     */
    private void initNetWork() {
        LogUtil.e("jiang8", "isCuntinueSend = " + continueSend + " isDestroyView = " + viewDestroyed);
        if (timerSubscriber != null && !timerSubscriber.isUnsubscribed()) {
            timerSubscriber.unsubscribe();
        }
        if (viewDestroyed) {
            return;
        }
        if (Utils.isNetworkAvailable(application)) {
            reConnectRouter();
        }
        delayTime();
    }

    /**
     * 重新连接对应的路由器
     */
    public void reConnectRouter() {
        if (activity != null) {
            // The assign-server socket is reset and ConnectionService started before either
            // reconnect path runs.
            SocketManagerAssignServer.getInstance().resetSocket();
            Intent connectionService = new Intent(activity, ConnectionService.class);
            activity.startService(connectionService);
            // Under MeshMainActivity the presenter picks a cloud or local router, and under
            // MainActivity that activity's own reconnect is used; any other host gets only the
            // socket reset and service start.
            if (activity instanceof MeshMainActivity) {
                presenter.autoConnnectRouter();
            } else if (activity instanceof MainActivity) {
                ((MainActivity) activity).reConnectRouter();
            }
        }
    }

    @Override
    public void onDestroyView() {
        LogUtil.i(TAG, "onDestroyView");
        super.onDestroyView();
        // Marks the instance so that timer ticks or later resumes reaching initNetWork do nothing.
        viewDestroyed = true;
        ButterKnife.unbind(this);
    }

    public void setOldAccountManage() {
        // The bound views are null after ButterKnife.unbind, so this also requires the views to be
        // bound.
        if (getActivity() != null && !getActivity().isFinishing() && tvOfflineInfoResult != null) {
            tvOfflineInfoResult.setText(R.string.mesh_shareaccounts_err_old_app_manage_desc);
            // All three help sections are hidden so that only the old-app-manage text stays
            // visible.
            llOfflineInfo1.setVisibility(View.GONE);
            llOfflineInfo2.setVisibility(View.GONE);
            llOfflineInfo3.setVisibility(View.GONE);
        }

    }

    @Override
    public void setPresenter(OfflineNovaFragmentContract.OfflineNovaPresenter presenter) {
        this.presenter = presenter;
    }
}
