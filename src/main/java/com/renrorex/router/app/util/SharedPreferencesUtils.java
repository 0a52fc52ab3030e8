/*
 * Reads and writes string values in private SharedPreferences files, opened through the context
 * returned by TenApplication.getApplication(). Writes use apply(), so the in-memory values change
 * at once while the disk write is queued asynchronously. saveLastRouter stores one router's
 * serial, mesh id and SSID under fixed keys in a single file.
 */
package com.renrorex.router.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.data.RouterData;

public class SharedPreferencesUtils {

    public static String getSharedPrefrences(String fileName, String key){
        SharedPreferences sharedPreferences = null;
        sharedPreferences = TenApplication.getApplication().getSharedPreferences(fileName,Context.MODE_PRIVATE);
        // A missing key comes back as an empty string rather than null.
        return sharedPreferences.getString(key,"");
    }

    public static void saveLastRouter(RouterData routerData){
        SharedPreferences preferences = TenApplication.getApplication().getSharedPreferences(CommonKeyValue.ManageSnDir, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // All three values share one editor, so a single apply commits them together.
        editor.putString(CommonKeyValue.lastManageSnkey, routerData.getSn());
        editor.putString(CommonKeyValue.lastManageMeshIdkey, routerData.getMesh());
        editor.putString(CommonKeyValue.lastManageSsid, routerData.getSsid());
        editor.apply();
    }

    public static void saveSharedPrefrences(String fileName, String key,String value){
        SharedPreferences sharedPreferences = null;
        sharedPreferences = TenApplication.getApplication().getSharedPreferences(fileName,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
