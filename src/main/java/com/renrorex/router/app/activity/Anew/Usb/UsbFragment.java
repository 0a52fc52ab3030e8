/*
 * Hosts the USB browser inside the old router's main screen and runs the login that the browser
 * depends on. Each time the tab becomes visible, loginUsb() sets the share's base address from the
 * local socket host and asks for a session token with the stored password. On success it stores
 * the token in the shared Constants fields that every later USB URL is built from.
 * requestPartitions() then lists the partitions and has the child browser open the first one.
 * Every failure path hides the spinner and leaves the child showing its login or no-device state.
 * The public header methods switch between the title bar and the multi-select bar, whose cancel
 * and select-all controls forward to the child.
 */
package com.renrorex.router.app.activity.Anew.Usb;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.UsbAll.UsbAllFragment;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.model.usb.UsbDirectory;
import com.renrorex.router.app.nohttp.HttpListener;
import com.renrorex.router.app.nohttp.NoHttpRequestManager;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.socket.SocketManagerLocal;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * USB page of the old router's main screen. It logs in to the router's USB share (HTTP at the
 * router's address) with the router password, lists the partitions and hands the first one to the
 * browser fragment it holds; its headers switch between the title and the multi-select bar.
 */
public class UsbFragment extends BaseFragment {
    private UsbAllFragment usbAllFragment;
    private View usbHeader;
    private View chooseHeader;
    private TextView chooseTitle;
    private CheckBox checkAll;
    private View loadingView;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_usb;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View root = getRootView();
        usbHeader = root.findViewById(R.id.id_usb_header);
        chooseHeader = root.findViewById(R.id.id_usb_choose_header);
        chooseTitle = (TextView) root.findViewById(R.id.id_usb_choose_title);
        checkAll = (CheckBox) root.findViewById(R.id.id_usb_choose_all);
        loadingView = root.findViewById(R.id.id_usb_loading);
        root.findViewById(R.id.id_usb_choose_cancel).setOnClickListener(v -> clickChooseCancel());
        // The lambda reads usbAllFragment only when tapped, so it reaches the instance created
        // just below.
        checkAll.setOnClickListener(v -> usbAllFragment.setCheckAll(checkAll.isChecked()));
        usbAllFragment = new UsbAllFragment();
        // commitNow adds the browser synchronously, so it is attached before loginUsb() calls into
        // it on the next lines.
        getChildFragmentManager().beginTransaction().add(R.id.id_usb_content, usbAllFragment).commitNowAllowingStateLoss();
        // Covers a tab that is already visible when its views are made: an earlier
        // setUserVisibleHint call found no views and did nothing.
        if (getUserVisibleHint()) {
            loginUsb();
        }
    }

    /**
     * The share is read again each time the USB tab is shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The loadingView check skips calls that arrive before onActivityCreated has found the
        // views, because loginUsb() uses that view straight away.
        if (isVisibleToUser && loadingView != null) {
            loginUsb();
        }
    }

    /**
     * Gets the share's session token, then lists the partitions.
     */
    private void loginUsb() {
        loadingView.setVisibility(View.VISIBLE);
        // The base address is rebuilt on every login from the current socket host, so a changed
        // router address is picked up the next time the tab is shown.
        Constants.USB_IP = "http://" + SocketManagerLocal.getInstance().getSocketHost();
        // The user name is always admin; the password comes from the saved USB login settings.
        String password = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.usbLoginDir, "pwd");
        NoHttpRequestManager.requestCookie(activity, "admin", password, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                try {
                    JSONObject reply = new JSONObject(response.get());
                    // Any errcode other than USB_NO_ERROR counts as a failed login; a missing
                    // errcode reads as 0 through optInt.
                    if (reply.optInt("errcode") != Constants.UsbErrorCode.USB_NO_ERROR) {
                        hideUsbLoading();
                        usbAllFragment.showUnLoginDialog();
                        return;
                    }
                    // The token goes into static Constants fields, so the browser, the presenter
                    // and the picture viewer all build their URLs from it; it must be set before
                    // requestPartitions() runs.
                    Constants.USB_STOK = reply.optString("stok");
                    Constants.USB_CGI_STOK = "/cgi-bin/luci/;stok=" + Constants.USB_STOK;
                    requestPartitions();
                } catch (Exception e) {
                    hideUsbLoading();
                    usbAllFragment.showNoUsbDevices();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                hideUsbLoading();
                usbAllFragment.showNoUsbDevices();
            }
        });
    }

    private void requestPartitions() {
        NoHttpRequestManager.requestUsbList(activity, new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                // The reply is parsed before errcode is checked; a reply with no info field keeps
                // UsbDirectory's empty default list, so the isEmpty check still works.
                UsbDirectory parts = new Gson().fromJson(response.get().toString(), UsbDirectory.class);
                if (response.get().optInt("errcode") != Constants.UsbErrorCode.USB_NO_ERROR || parts.getInfo().isEmpty()) {
                    hideUsbLoading();
                    usbAllFragment.showNoUsbDevices();
                    return;
                }
                // Only the first partition is opened, as /usb/ plus its name, e.g. /usb/sda1.
                usbAllFragment.requestPartDir("/usb/" + parts.getInfo().get(0).getName());
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                hideUsbLoading();
                usbAllFragment.showNoUsbDevices();
            }
        });
    }

    /**
     * Null-safe, so it can be called before the views have been found.
     */
    public void hideUsbLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    public void setUsbHeaderAndRadioGroupVisibility(int visibility) {
        usbHeader.setVisibility(visibility);
    }

    public void setChooseHeader(String title) {
        chooseTitle.setText(title);
    }

    public void setCheckStatus(boolean checked) {
        checkAll.setChecked(checked);
    }

    public void showChooseHeaderView() {
        chooseHeader.setVisibility(View.VISIBLE);
        usbHeader.setVisibility(View.GONE);
    }

    public void hideChooseHeaderView() {
        chooseHeader.setVisibility(View.GONE);
        usbHeader.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves multi-select: clears the checks and brings back the title and the main tabs.
     */
    public void clickChooseCancel() {
        checkAll.setChecked(false);
        usbAllFragment.stopCheck();
        usbAllFragment.setUscChooseHeaderViewVisibility(View.GONE);
        usbAllFragment.setUsbBottomViewVisibility(View.GONE);
    }

    /**
     * Back leaves multi-select or goes up one folder; false when the browser is at its root.
     */
    public boolean onBackKeyDown() {
        // Also returns false, leaving Back to the caller, when the browser has not been created or
        // attached yet.
        return usbAllFragment != null && usbAllFragment.isAdded() && usbAllFragment.onBackKeyDown();
    }
}
