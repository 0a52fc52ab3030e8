/*
 * Shows the hosts connected to the router, the WAN up and down speeds, the device count and a
 * snackbar for WAN and network errors. onActivityCreated builds a presenter, which registers
 * itself through setPresenter into pendingPresenter. onResume promotes it to activePresenter and
 * starts it, and onPause pauses it. The presenter then drives the screen through the contract
 * callbacks. Pull-to-refresh asks the presenter and MainActivity to reload, and tapping a row
 * opens the single-device screen with extras keyed by the tag constants.
 */
package com.renrorex.router.app.activity.Anew.ConnectDevicesList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.ConnectDevices.ConnectDevicesFragment;
import com.renrorex.router.app.activity.Anew.ConnectHelpActivity;
import com.renrorex.router.app.activity.Anew.ConnectedOneDevice.ConnectedOneDeviceActivity;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.NewUtils;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.app.view.TopSnackBar.TSnackbar;
import com.renrorex.router.app.view.recycleviewUtils.New.DevicesListRecyclerViewAdapter;
import com.renrorex.router.app.view.recycleviewUtils.New.RecyclerViewBaseAdapter;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ConnectDevicesListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ConnectDevicesListContract.ContractView {
    /**
     * Intent extra keys for the single-device screen opened from a row tap; the literal "access"
     * used there equals accessTag.
     */
    public final static String
            macTag = "mac",
            imageKeyTag = "imageKey",
            intentTitleTag = "intentTitle",
            bgIdTag = "bgId",
            accessTag = "access",
            shareTag = "share";

    @Bind(R.id.id_connect_devices_number)
    TextView devicesNumbers;
    @Bind(R.id.id_main_wan_up_speed)
    TextView wanUp;
    @Bind(R.id.id_main_wan_down_speed)
    TextView wanDown;
    @Bind(R.id.id_connect_host_list)
    RecyclerView devicesList;
    @Bind(R.id.id_devices_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.id_connect_deivices_nodevice_tip)
    LinearLayout noDevicesTips;
    @Bind(R.id.speed_layout)
    LinearLayout speedLayout;


    /**
     * Latest list from the presenter; the row click handler indexes into it, so it must match what
     * the adapter shows.
     */
    ArrayList<OlHostDev> hostDevices;
    private DevicesListRecyclerViewAdapter mAdapter;
    /**
     * pendingPresenter holds what setPresenter received until onResume copies it into
     * activePresenter, which the lifecycle and refresh calls use.
     */
    ConnectDevicesListContract.ContractPrenter activePresenter, pendingPresenter;
    TSnackbar errorSnackbar;

    @Override
    public void setPresenter(ConnectDevicesListContract.ContractPrenter presenter) {
        // Only ConnectDevicesListListNewPresent instances are kept; any other presenter is
        // ignored.
        if (presenter instanceof ConnectDevicesListListNewPresent) {
            ConnectDevicesListFragment.this.pendingPresenter = presenter;
        }
    }


    /**
     * true starts the presenter and false pauses it; activePresenter is not null-checked, so this
     * must run after onResume has set it.
     */
    public void canFreshList(boolean canfresh) {
        if (canfresh) {
            activePresenter.start();
        } else {
            activePresenter.pause();
        }

    }

    /**
     * Needs a non-null activePresenter, as canFreshList does.
     */
    public void stopGetHosts() {
        activePresenter.stopGetHosts();
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_connected_devices_list;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        devicesList.setLayoutManager(new LinearLayoutManager(activity));
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swipeRefreshLayout.setDistanceToTriggerSync(300);

        super.onActivityCreated(savedInstanceState);


        // A presenter is built only while none is active; it reaches this fragment through
        // pendingPresenter and becomes active at the next onResume.
        if (activePresenter == null) {
            // the presenter registers itself through setPresenter
            new ConnectDevicesListListNewPresent(this);
        }
        // Overwrites the "sn" entry of the "SettingGuide" preferences each time the activity is
        // created.
        SharedPreferencesUtils.saveSharedPrefrences("SettingGuide","sn","");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the root view returned by super; onActivityCreated depends
        // on them being set.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, which is why the presenter callbacks null-check
        // them.
        ButterKnife.unbind(this);

    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops presenter work while hidden, and dismisses any error snackbar so it is not left
        // showing.
        activePresenter.pause();
        if (null != errorSnackbar && errorSnackbar.isShown()) {
            errorSnackbar.dismiss();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // If setPresenter never stored a presenter, activePresenter becomes null and start is
        // skipped.
        activePresenter = pendingPresenter;
        if (null != activePresenter) {
            activePresenter.start();
        }

    }


    @Override
    public void onRefresh() {
        // Refresh gestures are ignored until a presenter is active.
        if (activePresenter == null) {
            return;
        }
        // The host activity must be a MainActivity, or the cast below throws.
        activePresenter.refreshDatas();
        ((MainActivity) getActivity()).reFreshSsid();

        // The spinner is stopped 5 seconds later on the main thread whether or not new data has
        // arrived; the empty second action swallows timer errors.
        Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, new Action1() {
            @Override
            public void call(Object o) {

            }
        });


    }

    @Override
    public void setWanSpeed(int up, int down) {
        // Presenter updates can arrive after unbind, so missing views make this a no-op.
        if (null != wanUp && null != wanDown) {
            wanUp.setText(NewUtils.formatSpeed_b_To_B(up));

            wanDown.setText(NewUtils.formatSpeed_b_To_B(down));
        }

    }

    @Override
    public void ErrorHandle(int resCode) {
        // Codes that ErrorHandle.handleRespCode takes care of stop here; of the rest, only 9005
        // and 9019 open the other-login dialog and any other code is ignored.
        if (ErrorHandle.handleRespCode(getActivity(), resCode)) {
            return;
        }

        switch (resCode) {
            case 9005:
            case 9019:
                CustomDialogPlus.showOtherLoginDialog(activity);

                break;

        }
    }

    @Override
    public void setDeviceCount(String totalHost) {
        if (null != devicesNumbers) {
            // Concatenating "" turns a null count into the text "null".
            devicesNumbers.setText(totalHost + "");

        }
    }


    @Override
    public void refreshRecycleListView(final ArrayList<OlHostDev> hList) {
        // Results that arrive while the fragment is detached are dropped.
        if (getActivity() == null) return;
        //获取 在线连接设备 list <OlHostDev>
        hostDevices = hList;

        if (null != noDevicesTips || null != devicesList) {
            // An empty list shows the no-device tip and hides the list; otherwise the reverse.
            noDevicesTips.setVisibility(hList.size() == 0 ? View.VISIBLE : View.GONE);
            devicesList.setVisibility(hList.size() == 0 ? View.GONE : View.VISIBLE);
        }



        // The first call builds the adapter from hList, attaches it and its click listener, then
        // returns, since the adapter already holds the data; later calls go to update.
        if (null == mAdapter) {
            mAdapter = new DevicesListRecyclerViewAdapter(hList, activity);
            devicesList.setItemViewCacheSize(7);
            devicesList.setAdapter(mAdapter);
            mAdapter.setItemOnClickListener(new RecyclerViewBaseAdapter.ItemOnClickListener() {
                @Override
                public void ItemClick(View view, int position) {

                    // Skips taps on positions past the end of the latest hostDevices list.
                    if (position >= hostDevices.size()) return;

                    OlHostDev hdev = hostDevices.get(position);
                    Intent intent = new Intent(activity, ConnectedOneDeviceActivity.class);
                    intent.putExtra(macTag, hdev.getMac());
                    // Logo key and background come from Utils helpers based on the host entry.
                    intent.putExtra(imageKeyTag, Utils.getDeviceLogoKey(hdev));
                    intent.putExtra(intentTitleTag, hdev.getHostDeviceName());
                    intent.putExtra(bgIdTag, Utils.getDeviceBg(hdev));
                    intent.putExtra("access", hdev.access_type);
                    startActivity(intent);

                    // Applies a slide-in-from-right transition to the activity just started.
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                }
            });

            return;
        }
        if (null == devicesList) return;
        // Re-attaches the existing adapter when the RecyclerView has none, so stored data shows
        // again.
        if (devicesList.getAdapter() == null) {
            devicesList.setAdapter(mAdapter);
        }


        mAdapter.update(hList);
    }

    @Override
    public void showSpeedLayout(int speedLayout) {
        // The argument goes straight to setVisibility, so it must be a View visibility constant
        // such as View.GONE.
        this.speedLayout.setVisibility(speedLayout);
    }

    @Override
    public void toNextActivity(Class activityP) {
        // Starts the given activity from the host activity with no extras.
        Intent intent = new Intent(activity, activityP);
        activity.startActivity(intent);
    }

    @Override
    public void showRouterOffline() {
        if (this.getActivity() == null) return;
        // The offline tip listener is fired with a null view, so it must not rely on its view
        // argument.
        View.OnClickListener onClickListener = NetWorkUtils.getInstence().getOfflineTips();
        onClickListener.onClick(null);
    }

    @Override
    public void retryConnectOtherRouter() {
        // The parent must be a ConnectDevicesFragment or the cast throws; when this fragment is
        // not nested the parent is null and nothing happens.
        ConnectDevicesFragment parentFragment = (ConnectDevicesFragment) getParentFragment();
        if (null != parentFragment) {
            parentFragment.autoConnectRouter();
        }

    }


    /**
     * Maps a WAN status code to the error snackbar: 3 shows the network error with no action, 0, 1
     * and 2 show a message whose tap opens ConnectHelpActivity with the matching HELPTYPE ordinal,
     * 4 shows the loading indicator, and -1 dismisses the snackbar. Any other code does nothing,
     * and so does any call while the fragment is not visible.
     */
    public void wanErrHandle(int errCode) {
        LogUtil.e("conectDeviceListFragment", "isVisible+no" + this.isVisible());
        if (!this.isVisible()) return;
        View rootView = getRootView();
        // The snackbar is built once and reused; its dismiss listener clears the field so the next
        // call builds a new one.
        if (null == errorSnackbar) {
            errorSnackbar = TSnackbar.make(rootView.findViewById(R.id.id_connects_list_contain),
                    R.string.connectdevices_errtip_networkerr, -2);

            errorSnackbar.setDismissListener(new TSnackbar.DismissListener() {
                @Override
                public void call() {
                    errorSnackbar = null;

                }
            });

        }

        switch (errCode) {
            //		    断网：
            //        			请检查您的网络连接是否正常》
            case 3:
                errorSnackbar.setDuration(-2)
                        .setIconRight(0, 15)
                        .setText(R.string.connectdevices_errtip_networkerr)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                break;
            //		    Wan口未连接：
            //        			路由器WAN口异常，请重新插拔网线或关闭后重新开机》
            case 0:
                errorSnackbar.setDuration(-2)
                        .setIconRight(R.mipmap.connect_icon_err_arrow, 15)
                        .setText(R.string.connectdevices_errtip_nowan)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent(getActivity(), ConnectHelpActivity.class);
                                intent.putExtra("help", ConnectHelpActivity.HELPTYPE.NO_WAN.ordinal());
                                startActivity(intent);
                            }
                        });
                break;
            //		    认证失败：
            //        			请检查您的宽带认证到用户名密码是否正确》
            case 1:
                errorSnackbar.setDuration(-2)
                        .setIconRight(R.mipmap.connect_icon_err_arrow, 15)
                        .setText(R.string.connectdevices_errtip_authfailed)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), ConnectHelpActivity.class);
                                intent.putExtra("help", ConnectHelpActivity.HELPTYPE.VALIDATION_FAILS.ordinal());
                                startActivity(intent);
                            }
                        });

                break;
            //		    服务器未响应：
            //        			请检查您的宽带过期、欠费等问题》
            case 2:
                errorSnackbar.setDuration(-2)
                        .setIconRight(R.mipmap.connect_icon_err_arrow, 15)
                        .setText(R.string.connectdevices_errtip_serverresponse)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), ConnectHelpActivity.class);
                                intent.putExtra("help", ConnectHelpActivity.HELPTYPE.NO_REMOTE_RESPONSE.ordinal());
                                startActivity(intent);
                            }
                        });

                break;
            // Keeps the text last set on this snackbar, which starts as the network error message.
            case 4:
                errorSnackbar.setDuration(-2).
                        setIconRight(0, 15).
                        setIsLoadingVisible().
                        setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                break;
            // Dismisses without showing; the snackbar built above for this call is never shown.
            case -1:
                if (null != errorSnackbar && errorSnackbar.isShown()) {
                    errorSnackbar.dismiss();
                }
                return;
            default:
                return;
        }
        // Reached only for codes 0 to 4, after the snackbar has been set up for that code.
        errorSnackbar.show();

    }


}
