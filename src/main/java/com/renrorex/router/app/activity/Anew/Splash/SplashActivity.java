/*
 * Runs the app's startup screen, joins it to its presenter and moves the user to the next screen.
 * onCreate starts network observation and the connection service, stores basic info, clears saved
 * cloud credentials on first launch, and then asks the presenter to save the route type. The
 * presenter later calls back through showUpdateInfo or toNextActivity. toNextActivity opens the
 * requested screen, or the single-device screen when a stored push string parses as JSON, and
 * finishes the splash in both cases.
 */
package com.renrorex.router.app.activity.Anew.Splash;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.ConnectedOneDevice.ConnectedOneDeviceActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.service.ConnectionService;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.MacSharedPreferences;
import com.renrorex.router.app.util.RegisterManager;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.cloud.CmdAppNewVerAResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity<SplashContract.Presenter> implements SplashContract.View {

    @Override
    public String getToken() {
        return RegisterManager.getToken(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetWorkUtils.getInstence().initNetWorkObserver();//create时初始化监听器
        setContentView(R.layout.activity_spalsh);
        startService(new Intent(this, ConnectionService.class));
        application.setBasicInfo(new Protocal0100Parser());
        ButterKnife.bind(this);
        // An empty value under the "First" key marks the first launch. The block ends by writing
        // "First" there, so the saved usernames and password are blanked only once per install.
        if (SharedPreferencesUtils.getSharedPrefrences("First", "First").equals("")) {//第一次登陆程序
            LogUtil.e("First", "First");
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, "lastusername", "");
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, "username", "");
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, "password", "");
            SharedPreferencesUtils.saveSharedPrefrences("First", "First", "First");
        }

        // presenter is only assigned in initView2, because setPresenter is empty, so initView2
        // must have run before this call.
        presenter.saveRouteType();
    }

    @Override
    protected void onResume() {
        LogUtil.e("MacSharedPreferences1", "MacSharedPreferences1");
        // Push registration happens only when a cloud-login username is already stored.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username"))) {
            RegisterManager.registerPush(getApplicationContext());
        }
        // constructed only for its side effects
        new MacSharedPreferences();
        LogUtil.e("MacSharedPreferences2", "MacSharedPreferences2");
        super.onResume();
    }


    @Override
    public void ErrorHandle(int state) {

    }

    @Override
    public void showUpdateInfo(CmdAppNewVerAResult cmdAppNewVerAResult) {
        // Declining or cancelling the update dialog both continue startup with
        // autoLoginCloud(false). A positive click adds no follow-up here.
        CustomDialogPlus.showAppUpdateDialog(context, cmdAppNewVerAResult, new CustomDialogPlus.OnClickListener() {
            @Override
            public void onPositiveClick() {
            }

            @Override
            public void onNegativeClick() {
                presenter.autoLoginCloud(false);
            }

            @Override
            public void onCancel() {
                presenter.autoLoginCloud(false);
            }
        });
    }

    @Override
    public void toNextActivity(Class cls) {
        // An empty stored push string means a normal launch straight to cls.
        if ("".equals(SharedPreferencesUtils.getSharedPrefrences("push", "PushString"))) {
            startActivity(new Intent(this, cls));
            Log.v("time1234", "ToMAINActivity");
            finish();
        } else {
            try {
                LogUtil.v("PushString", SharedPreferencesUtils.getSharedPrefrences("push", "PushString"));
                // The pending push payload is parsed and handed to the application before the
                // single-device screen opens. If it is not valid JSON, the catch falls back to
                // cls.
                application.setJsonObject(new JSONObject(SharedPreferencesUtils.getSharedPrefrences("push", "PushString")));
                startActivity(new Intent(this, ConnectedOneDeviceActivity.class));
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
                startActivity(new Intent(this, cls));
                finish();
            }
            // The push string is cleared after either branch, so a payload is acted on for one
            // launch only. This still runs even though finish was already called.
            SharedPreferencesUtils.saveSharedPrefrences("push", "PushString", "");
        }
    }

    @Override
    public void toNextActivity(Class cls, int isNoconnect) {
        Intent intent = new Intent(this, cls);
        // The target screen receives the caller's isNoconnect value as an int extra.
        intent.putExtra("isNoconnect", isNoconnect);
        startActivity(intent);
        Log.v("time1234", "ToMAINActivity");
        finish();
    }

    @Override
    public void setPresenter(SplashContract.Presenter presenter) {

    }

    @Override
    protected void initView2() {
        // The presenter is created here with this view, because setPresenter ignores its argument.
        presenter = new SplashPresenter(this);
    }
}
