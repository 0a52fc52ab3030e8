/*
 * Wraps the system WifiManager, fetched once in the constructor and shared by every instance
 * method, and adds two static checks that fetch their own managers from a given context. The check
 * by name first asks ConnectivityManager whether the active network is Wi-Fi, and only then
 * compares the unquoted SSID from WifiInfo. To join a new network a caller builds a
 * WifiConfiguration with createWifiInfo and passes it to addNetWork. Saved networks are rejoined
 * by id through connectConfiguration or reConnectWiFi, and disconnectWifi undoes that by disabling
 * the id before dropping the link.
 */
package com.renrorex.router.app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * The phone's Wi-Fi: which network it is on, and joining, leaving and re-joining networks.
 * Security types of createWifiInfo: 1 open, 2 WEP, 3 WPA/WPA2.
 */
public class WiFiUtil {

    /**
     * Public, so callers may reach the manager directly; it is set once in the constructor and
     * never replaced here.
     */
    public WifiManager mWifiManager;

    public WiFiUtil(Context context) {
        // Fetched through the application context, so the stored manager is tied to the app rather
        // than to the context passed in.
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** True when the phone is on a Wi-Fi network. */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and the absence of an active network both end as null, so the method
        // returns false instead of throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** True when the phone is on the Wi-Fi network named ssid. */
    public static boolean isWifiConnected(Context context, String ssid) {
        // Returns false before touching WifiManager when Wi-Fi is not the active connection, so a
        // leftover SSID can't match; a null ssid never matches.
        if (!isWifiConnected(context) || ssid == null) {
            return false;
        }
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager.getConnectionInfo();
        // WifiInfo reports a named network wrapped in double quotes, so the name is unquoted
        // before comparing: "Home" in quotes equals Home.
        return info != null && ssid.equals(unquote(info.getSSID()));
    }

    private static String unquote(String ssid) {
        // Strips only when both ends are quotes and the length is at least 2: "ab" in quotes gives
        // ab, while a lone quote character comes back unchanged.
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public void openWifi() {
        if (!mWifiManager.isWifiEnabled()) {
            // Enabling is requested only while Wi-Fi is off, and the result of the request is
            // ignored.
            mWifiManager.setWifiEnabled(true);
        }
    }

    public void startScan() {
        mWifiManager.startScan();
    }

    /** The id of the network the phone is on, -1 when none. */
    public int getNetworkId() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        // Gives -1 when there is no connection info at all; WifiInfo itself also reports -1 when
        // the phone is not on a network.
        return info == null ? -1 : info.getNetworkId();
    }

    /** The name of the network the phone is on. */
    public String getSSID() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        // Gives an empty string rather than null when there is no connection info, and removes the
        // quotes the same way isWifiConnected does.
        return info == null ? "" : unquote(info.getSSID());
    }

    /** The current connection as text, or "NULL" when the phone has none. */
    public String getWifiInfo() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        return info == null ? "NULL" : info.toString();
    }

    public void disconnectWifi(int networkId) {
        // The network is disabled before the disconnect so the system does not rejoin it straight
        // away; reConnectWiFi enables it again.
        mWifiManager.disableNetwork(networkId);
        mWifiManager.disconnect();
    }

    public void reConnectWiFi(int networkId) {
        // Passing true to enableNetwork also disables the other saved networks, so the phone
        // prefers this one; reconnect then starts joining.
        mWifiManager.enableNetwork(networkId, true);
        mWifiManager.reconnect();
    }

    /** Joins a saved network. */
    public boolean connectConfiguration(int networkId) {
        // Returns only whether the enable request was accepted; it does not wait for the phone to
        // actually join.
        return mWifiManager.enableNetwork(networkId, true);
    }

    /** Adds the network and joins it. */
    public boolean addNetWork(WifiConfiguration configuration) {
        int networkId = mWifiManager.addNetwork(configuration);
        // addNetwork returns -1 when the configuration is rejected, and the && keeps enableNetwork
        // from being called with that id.
        return networkId != -1 && mWifiManager.enableNetwork(networkId, true);
    }

    /** A network to join: its name, password and security type (1 open, 2 WEP, 3 WPA/WPA2). */
    public WifiConfiguration createWifiInfo(String ssid, String password, int type) {
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration reads a quoted SSID as a plain-text name, so MyNet is stored as MyNet
        // wrapped in double quotes.
        config.SSID = "\"" + ssid + "\"";
        // Any type other than 1 or 2, for example 0 or 4, falls through to the WPA/WPA2 branch.
        if (type == 1) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (type == 2) {
            config.hiddenSSID = true;
            // A quoted WEP key is taken as ASCII text; only key slot 0 is filled, and
            // wepTxKeyIndex below points at that slot.
            config.wepKeys[0] = "\"" + password + "\"";
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.wepTxKeyIndex = 0;
        } else {
            // A quoted pre-shared key marks the password as a passphrase rather than a raw hex
            // key.
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            config.status = WifiConfiguration.Status.ENABLED;
        }
        return config;
    }
}
