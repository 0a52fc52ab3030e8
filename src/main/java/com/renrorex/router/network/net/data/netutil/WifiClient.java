/*
 * Reads Wi-Fi details from Android system services: the current SSID without its surrounding
 * quotes, whether the active network is Wi-Fi, and the DHCP gateway as dotted text. On an
 * emulator, as judged by Utils.isEmulator, the connection check reports true and the gateway is
 * fixed at 192.168.0.1.
 */
package com.renrorex.router.network.net.data.netutil;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.format.Formatter;

import com.renrorex.router.network.net.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WifiClient {

    public static String getSSID(Context c) {
        WifiManager wifiManager = (WifiManager) c.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();

        if (wifiInfo == null) {
            return null;
        }

        String ssid = wifiInfo.getSSID();

        if (ssid != null) {
            // The case where the SSID begins and ends with a double quotation mark
            Pattern pattern = Pattern.compile("^\"(.*)\"$");
            Matcher matcher = pattern.matcher(ssid);
            if (matcher.find()) {
                ssid = matcher.group(1);
            }
        }

        return ssid;
    }

    public static boolean isWifiConnected(Context mContext) {

        if (Utils.isEmulator(mContext)) {
            return true;
        }

        boolean wifiConnected = false;
        ConnectivityManager connManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connManager != null) {
            NetworkInfo netInfo = connManager.getActiveNetworkInfo();
            // Only the active network counts, so this is false when the active network is of
            // another type, and also when there is no active network.
            if (netInfo != null && netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                wifiConnected = true;
            }
        }

        return wifiConnected;
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public static String getGayway(Context mContext) {

        if (Utils.isEmulator(mContext)) {
            return "192.168.0.1";
        }

        WifiManager wm = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo di = wm.getDhcpInfo();
        if (di == null) {
            return null;
        }
        // DhcpInfo holds the gateway as an int, which Formatter.formatIpAddress renders as a
        // dotted IPv4 string.
        return Formatter.formatIpAddress(di.gateway);
    }

}
