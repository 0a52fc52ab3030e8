/*
 * Shows and edits the router's web-authentication config. On creation it asks the presenter for
 * the config, and the presenter's callbacks store it in webAuthConfig and redraw the rows.
 * Flipping the switch sends a changed copy through submitData. The other rows open sub-screens and
 * pass the current config under DATA_KEY. A RESULT_OK reply carries an updated config that
 * replaces the stored one. webAuthConfig is the shared state: every click copies from it, and
 * ErrorHandle redraws from it, so a failed save puts the toggle back to the last confirmed state.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PortalAuthMain;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.ADActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.AuthAccount.AuthAccountManage;
import com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.ExemptAuth.ExemptAuthDevices;
import com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PageConfig.PortalPageConfigActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PortalAuthTimeActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.PortalAuthTypeActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.provider.PortalProviderSmsActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.ErrorHandle;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.socket.SocketManagerLocal;

public class PortalAuthMainActivity extends BaseActivity<PortalAuthMainPresenter> implements PortalAuthMainContract.portalAuthMainView {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;

    @Bind(R.id.tb_web_auth_switch)
    ToggleButton tbWebAuthSwitch;

    @Bind(R.id.tv_web_auth_type)
    TextView tvWebAuthType;
    @Bind(R.id.rl_web_auth_type)
    RelativeLayout rlWebAuthType;

    @Bind(R.id.tv_web_auth_expiry_time)
    TextView tvWebAuthExpiryTime;
    @Bind(R.id.rl_web_auth_expiry_time)
    RelativeLayout rlWebAuthExpiryTime;

    @Bind(R.id.rl_web_auth_sms_provider)
    RelativeLayout rlWebAuthSmsProvider;

    @Bind(R.id.rl_web_auth_page_config)
    RelativeLayout rlWebAuthPageConfig;

    @Bind(R.id.rl_web_auth_page_preview)
    RelativeLayout rlWebAuthPagePreview;

    @Bind(R.id.rl_web_auth_account_manage)
    RelativeLayout rlWebAuthAccountManage;

    @Bind(R.id.rl_nonshould_auth_devices)
    RelativeLayout rlNonshouldAuthDevices;

    @Bind(R.id.view_line_account)
    View viewLineAccount;

    /**
     * The last config confirmed by the router or returned by a sub-screen, and the source for
     * every outgoing intent and switch change.
     */
    Advance.UserWebAuthConfig webAuthConfig;

    /**
     * Kept across redraws, so a null config redraws with the previous on/off state instead of
     * resetting it.
     */
    private boolean mStatus = false;
    /**
     * authmode values matched in showLayoutByStatusAndType; any other value leaves the account
     * row, the SMS row and the type text as they were.
     */
    private final int ACCOUNT_AUTH = 1, ONE_KEY_AUTH = 2, SMS_AUTH = 3;
    /**
     * Request codes accepted by onActivityResult; the page-config screen is started without a
     * request code, so it never returns through here.
     */
    private final int PORTAL_TYPE = 1001, LIMIT_TIME = 1002, ACCOUNT_MANAGE = 1003, UNAUTH_DEVICES = 1004, SET_SMS = 1005;
    /**
     * The extra key used both to send the config to sub-screens and to read the config they
     * return.
     */
    private final String DATA_KEY = "data";

    /**
     * Requires presenter to be set already, because initData calls it.
     */
    private void initData() {
        tvTitleName.setText(R.string.mr_portal_text);
        tvBarMenu.setVisibility(View.INVISIBLE);

        // A placeholder with only the switch off, so webAuthConfig is never null if a click or an
        // error comes before the fetch returns.
        webAuthConfig = Advance.UserWebAuthConfig.newBuilder()
                .setSwitch(0)
                .build();
        // Asynchronous; the result arrives in getWebAuthConfigSuccess or in ErrorHandle.
        presenter.getWebAuthConfig();
    }

    /**
     * Applies a config returned by a sub-screen; unlike getWebAuthConfigSuccess it does not touch
     * the loading dialog.
     */
    private void reFreshWebAuthConfig(Advance.UserWebAuthConfig config) {
        this.webAuthConfig = config;
        showLayoutByStatusAndType(config);
    }

    /**
     * First turns seconds into minutes, then into whole hours once there are at least 60 minutes;
     * 5400 s gives 90 minutes and so 1 hour, while 1800 s gives 30 minutes and so 0. Zero or
     * negative input gives the always-valid text.
     */
    private String secToString(int sec) {
        if (sec < 1) {
            return getString(R.string.mesh_guest_always_validity);
        } else {
            int hour = sec / 60;
            if (hour < 60) {
                hour = 0;
            } else {
                hour = hour / 60;
            }
            return getString(R.string.mesh_guest_hour, hour);
        }
    }

    private void showLayoutByStatusAndType(Advance.UserWebAuthConfig config) {
        // Returns early if the activity is closing, because network callbacks can arrive after
        // that.
        if (isFinishing())
            return;
        if (config != null)
            mStatus = config.getSwitch() != 0;

        // Also puts the toggle back after a failed save, because ErrorHandle passes the stored
        // config and not the one the user asked for.
        tbWebAuthSwitch.setChecked(mStatus);
        if (!mStatus) {
            // When off, every option row is hidden except the exempt-devices row, which this
            // method never changes.
            viewLineAccount.setVisibility(View.GONE);
            rlWebAuthType.setVisibility(View.GONE);
            rlWebAuthExpiryTime.setVisibility(View.GONE);
            rlWebAuthPageConfig.setVisibility(View.GONE);
            rlWebAuthPagePreview.setVisibility(View.GONE);
            rlWebAuthAccountManage.setVisibility(View.GONE);
            rlWebAuthSmsProvider.setVisibility(View.GONE);
        } else {
            viewLineAccount.setVisibility(View.VISIBLE);
            rlWebAuthType.setVisibility(View.VISIBLE);
            rlWebAuthExpiryTime.setVisibility(View.VISIBLE);
            rlWebAuthPageConfig.setVisibility(View.VISIBLE);
            rlWebAuthPagePreview.setVisibility(View.VISIBLE);
            // Zero means no limit. Any other value goes into the hour string as it is, with no
            // conversion, so 24 is shown as 24 hours.
            if (config.getAuthduration() == 0) {
                tvWebAuthExpiryTime.setText(R.string.mr_portal_custom_unlimit);
            } else {
                tvWebAuthExpiryTime.setText(getString(R.string.mesh_guest_hour, config.getAuthduration()));
            }

            // Only the type-specific rows differ: the account row shows just for account mode and
            // the SMS-provider row just for SMS mode.
            switch (config.getAuthmode()) {
                case ACCOUNT_AUTH://账号认证
                    rlWebAuthAccountManage.setVisibility(View.VISIBLE);
                    rlWebAuthSmsProvider.setVisibility(View.GONE);
                    tvWebAuthType.setText(R.string.mr_portal_type_acc);
                    break;

                case ONE_KEY_AUTH://一键上网
                    rlWebAuthAccountManage.setVisibility(View.GONE);
                    rlWebAuthSmsProvider.setVisibility(View.GONE);
                    tvWebAuthType.setText(R.string.mr_portal_type_one_key);
                    break;

                case SMS_AUTH://短信
                    rlWebAuthAccountManage.setVisibility(View.GONE);
                    rlWebAuthSmsProvider.setVisibility(View.VISIBLE);
                    tvWebAuthType.setText(R.string.mr_portal_type_sms);
                    break;
            }
        }
    }

    @Override
    public void ErrorHandle(int errorCode) {
        hideLoadingDialog();
        PopUtil.hideSavePop();

        // Redraws from the stored config, so a toggle the user flipped goes back when the save
        // fails.
        showLayoutByStatusAndType(webAuthConfig);

        // A generic save-failed toast is shown only when handleRespCode returns false, and this
        // happens for fetch failures too.
        if (!ErrorHandle.handleRespCode(this, errorCode))
            CustomToast.ShowCustomToast(R.string.save_failed);
    }

    @Override
    public void setPresenter(PortalAuthMainContract.portalAuthMainPresenter presenter) {
    }

    @Override
    protected void initView2() {
        // Must run before initData, which calls the presenter.
        presenter = new PortalAuthMainPresenter(this);
    }

    @Override
    public void getWebAuthConfigSuccess(Advance.UserWebAuthConfig config) {
        this.webAuthConfig = config;
        showLayoutByStatusAndType(config);
        hideLoadingDialog();
    }

    @Override
    public void setWebAuthConfigSuccess(Advance.UserWebAuthConfig config) {
        this.webAuthConfig = config;
        showLayoutByStatusAndType(config);
        // Closes the save popup with the success text; the popup was opened in submitData.
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result other than RESULT_OK is ignored, so a cancelled sub-screen keeps the current
        // config.
        switch (resultCode) {
            case RESULT_OK: {
                switch (requestCode) {
                    case PORTAL_TYPE:
                    case LIMIT_TIME:
                    case ACCOUNT_MANAGE:
                    case UNAUTH_DEVICES:
                    case SET_SMS:
                        // Each of these screens must return the config as a Serializable under
                        // DATA_KEY.
                        reFreshWebAuthConfig((Advance.UserWebAuthConfig) data.getSerializableExtra(DATA_KEY));
                        break;
                }
                break;
            }
        }
    }

    @OnClick({R.id.tb_web_auth_switch, R.id.rl_web_auth_type, R.id.rl_web_auth_expiry_time
            , R.id.rl_web_auth_sms_provider, R.id.rl_web_auth_page_config, R.id.rl_web_auth_page_preview
            , R.id.rl_web_auth_account_manage, R.id.rl_nonshould_auth_devices, R.id.iv_gray_back})
    public void onClick(View view) {
        // The intent is built for every click, even for views that do not use it.
        Intent intent = new Intent();
        intent.putExtra(DATA_KEY, webAuthConfig);
        switch (view.getId()) {
            case R.id.tb_web_auth_switch://开关
                // isChecked is read after the toggle has already flipped, so it gives the state
                // the user asked for.
                if (tbWebAuthSwitch.isChecked()) {
                    // A changed copy is sent; webAuthConfig stays the same until
                    // setWebAuthConfigSuccess runs.
                    submitData(webAuthConfig.toBuilder().setSwitch(1).build());
                } else {
                    submitData(webAuthConfig.toBuilder().setSwitch(0).build());
                }
                break;

            case R.id.rl_web_auth_type://认证类型
                intent.setClass(context, PortalAuthTypeActivity.class);
                startActivityForResult(intent, PORTAL_TYPE);
                break;

            case R.id.rl_web_auth_expiry_time://有效期
                intent.setClass(context, PortalAuthTimeActivity.class);
                startActivityForResult(intent, LIMIT_TIME);
                break;

            case R.id.rl_web_auth_sms_provider://短信供应商
                intent.setClass(context, PortalProviderSmsActivity.class);
                startActivityForResult(intent, SET_SMS);
                break;

            case R.id.rl_web_auth_page_config://页面设置
                intent.setClass(context, PortalPageConfigActivity.class);
                // Started without a request code, so changes made there do not refresh this
                // screen.
                startActivity(intent);
                break;

            case R.id.rl_web_auth_page_preview://认证页面预览
                showWeb();
                break;

            case R.id.rl_web_auth_account_manage://账号管理
                intent.setClass(context, AuthAccountManage.class);
                startActivityForResult(intent, ACCOUNT_MANAGE);
                break;

            case R.id.rl_nonshould_auth_devices://免认证设备
                intent.setClass(context, ExemptAuthDevices.class);
                startActivityForResult(intent, UNAUTH_DEVICES);
                break;

            case R.id.iv_gray_back://返回
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, and binding must happen before initData, which
        // writes to tvTitleName.
        setContentView(R.layout.ms_activity_portal_auth_main);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public void toNextActivity(Class c) {
        // Starts the class with no extras, unlike the row clicks, which pass the config.
        Intent intent = new Intent(context, c);
        startActivity(intent);
    }

    public void showWeb() {
        // The preview signature is the MD5 of the mesh id, the username and a fixed suffix joined
        // in that order.
        String username = NetWorkUtils.getInstence().getUserName();
        String sig = Utils.convertToMd5String(application.getBasicInfo().mesh_id + username + "acme");

        // Uses the cloud host for a direct cloud link and the local socket host otherwise; port
        // 8080 is added later in both cases.
        String baseUrl = NetWorkUtils.getInstence().isCloudDirectLink()
                ? "http://api.cloud.acme.example"
                : "http://" + SocketManagerLocal.getInstance().getSocketHost();

        /**
         * 获取语言
         */
        String language;
        int langType = Utils.getLanNumForPlugin();
        // Maps the app language index to a locale tag: 1 to en, 2 to zh-TW, 0 to zh-CN, and any
        // other value to en.
        switch (langType) {
            case 1://英文
                language = "en";
                break;
            case 2://繁体
                language = "zh-TW";
                break;
            case 0://简体
                language = "zh-CN";
                break;
            default:
                language = "en";
                break;
        }

        // The result has the form base:8080/goform/getWebAuthPreviewPage?mesh=<mesh
        // id>&sign=<md5>&language=en.
        String url = baseUrl + ":8080/goform/getWebAuthPreviewPage?mesh=" + application.getBasicInfo().mesh_id
                + "&sign=" + sig
                + "&language=" + language;

        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(this, ADActivity.class);
            // The preview page opens in ADActivity, which reads the URL under the AD_URL key.
            intent.putExtra("AD_URL", url);
            startActivity(intent);
        }
    }

    /**
     * 保存页面
     */
    public void submitData(Advance.UserWebAuthConfig config) {
        // The popup stays open until setWebAuthConfigSuccess or ErrorHandle closes it.
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
        // The result arrives in setWebAuthConfigSuccess or in ErrorHandle.
        presenter.setWebAuthConfig(config);
    }
}
