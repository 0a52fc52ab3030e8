/*
 * Runs the personal center screen. It shows either a signed-in cloud account (name, ID and avatar)
 * or sign-in and register buttons, shows and clears the size of the cache folder, and opens the
 * about, notification, feedback, login and register screens. onCreate inflates the layout, binds
 * the views and calls initView, which reads data from the presenter and the application, sets
 * click listeners and asks for storage permission before measuring the cache. The contract methods
 * showViewAccountLogin and showViewAccountUnLogin switch between the two account layouts. Logout
 * goes through a confirmation dialog that hands off to the presenter.
 */
package com.renrorex.router.app.activity.Anew.PersonalCenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.About.AboutActivity;
import com.renrorex.router.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.renrorex.router.app.activity.Anew.CloudAccountRegister.CloudAccountRegisterActivity;
import com.renrorex.router.app.activity.Anew.HelpFeedBack.HelpFeedBackActivity;
import com.renrorex.router.app.activity.Anew.Main.MainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.CircleTransform;
import com.renrorex.router.app.activity.Anew.NotificationSwitch.NotificationSwitchActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.SharedPreferencesUtils;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.util.permission.PermissionUtil;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.ActivityStackManager;
import com.renrorex.router.network.net.CommonKeyValue;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.socket.SocketManagerDevicesServer;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Arrays;

/**
 * @brief 个人中心
 */
public class PersonalCenterActivity extends BaseActivity<PersonalCenterContract.Presenter> implements View.OnClickListener, PersonalCenterContract.View {

    /**
     * Cache directory at Constants.CACHE_PATH; the same File is measured for the size label and
     * passed to the presenter for deletion.
     */
    private File file = new File(Constants.CACHE_PATH);
    /**
     * Cloud support text from the application, shown in tvSupportType only when non-empty;
     * otherwise the layout's own text stays.
     */
    private String mType = "";
    /**
     * Built on the first logout tap and then reused, so the dialog view is inflated only once per
     * activity instance.
     */
    private DialogPlus mLogOutDialog;

    @Bind(R.id.personal_center_about_layout)
    RelativeLayout aboutLayout;
    @Bind(R.id.personal_center_notification_layout)
    RelativeLayout notificationLayout;
    @Bind(R.id.personal_center_feedback_layout)
    RelativeLayout feedbackLayout;
    @Bind(R.id.personal_center_clear_cache_layout)
    RelativeLayout clearCacheLayout;
    @Bind(R.id.personal_center_tv_cache_size)
    TextView cacheSizeTv;
    @Bind(R.id.personal_center_btn_logout)
    Button accountLogoutBtn;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.personal_center_login_layout)
    RelativeLayout loginLayout;
    @Bind(R.id.personal_center_unlogin_layout)
    RelativeLayout unLoginLayout;
    //  用户头像
    @Bind(R.id.personal_center_ig_user)
    ImageView userImage;
    //  用户名
    @Bind(R.id.personal_center_tx_account)
    TextView accountTx;

    /**
     * Visible only together with loginLayout in the signed-in state, and hidden again on sign-out.
     */
    @Bind(R.id.personal_center_bottom_layout)
    LinearLayout bottomLayout;
    //  云账号登录按钮
    @Bind(R.id.personal_center_btn_cloud_login)
    Button accountLoginBtn;
    //  云账号注册按钮
    @Bind(R.id.personal_center_btn_cloud_register)
    Button registerBtn;

    @Bind(R.id.tv_support_type)
    TextView tvSupportType;

    @Bind(R.id.personal_center_tx_id)
    TextView personalCenterTxId;

    /**
     * 存储权限
     */
    private final int STORAGE_PERMISSION = 0x001;

    /**
     * Depends on ButterKnife.bind having filled the fields and on presenter already existing,
     * since it dereferences both right away.
     */
    private void initView() {
        mType = application.getmCloudSupport();
        presenter.saveQuestion();
        headerTitle.setText(R.string.personcenter_headertitle_personcenter);

        btnBack.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        notificationLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        clearCacheLayout.setOnClickListener(this);
        accountLoginBtn.setOnClickListener(this);
        accountLogoutBtn.setOnClickListener(this);
        registerBtn.setOnClickListener(this);
        if (!TextUtils.isEmpty(mType)) {
            tvSupportType.setText(mType);
        }
        // Only the permissions not yet granted are requested; the cache size is filled in by
        // onRequestPermissionsResult, or directly here when no request is sent.
        String[] permissions = PermissionUtil.getDeniedPermissions(this,getPermissions());

        // requestPermissions exists only from API 23, so older devices always take the else branch
        // and measure the cache at once.
        if (permissions != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, STORAGE_PERMISSION);
        } else {
            // getCacheSize returns a Long that is unboxed here. FormatFileSize turns it into the
            // label text that the clear-cache handler later compares with "0.00KB".
            cacheSizeTv.setText(Utils.FormatFileSize(presenter.getCacheSize(file).longValue()));
        }
    }

    private void showLogOutDialog() {
        if (mLogOutDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_reset_router_dialog, null);
            TextView tvTitle = (TextView) view.findViewById((R.id.reset_router_tv_title));
            tvTitle.setText(R.string.personcenter_title_unlogincontent);
            TextView tvConfirm = (TextView) view.findViewById(R.id.reset_router_tv_confirm);
            tvConfirm.setText(R.string.personcenter_title_unlogin);
            mLogOutDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(view))
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialogPlus, View v) {
                            switch (v.getId()) {
                                // Confirm closes the dialog, puts the default avatar back and then
                                // asks the presenter to log out; cancel only closes it and leaves
                                // the account untouched.
                                case R.id.reset_router_tv_confirm:
                                    dialogPlus.dismiss();
                                    userImage.setImageResource(R.mipmap.ic_personal_user);
                                    presenter.logoutCloudAccount();
                                    break;
                                case R.id.reset_router_tv_cancel:
                                    dialogPlus.dismiss();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }).create();
        }
        mLogOutDialog.show();
    }

    /**
     * Fills the signed-in layout from the cloud info preferences. With a nickname stored, the
     * nickname is the name and the account value appears on the ID line. With an empty nickname,
     * the account value becomes the name and the ID line is hidden. For example, nickname "" and
     * account "abc" show "abc" with no ID row, while nickname "Nick" shows "Nick" and "ID：abc".
     */
    @Override
    public void showViewAccountLogin() {
        String accountNickName = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir,CommonKeyValue.ThridNiceName);
        String accountIconUrl = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir,CommonKeyValue.CloudInfoIcon);


        if (accountNickName.equals("")){
            accountNickName = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir,CommonKeyValue.CloudInfoAccount);
            personalCenterTxId.setVisibility(View.GONE);
        } else {
            String accountNickID =  SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir,
                    CommonKeyValue.CloudInfoAccount);
            personalCenterTxId.setVisibility(View.VISIBLE);
            personalCenterTxId.setText("ID\uff1a"+accountNickID);

        }

        try {
            accountTx.setText(accountNickName);

            // Without an icon URL the current image stays. Otherwise Picasso shows the default
            // avatar while loading or on error and passes the result through CircleTransform.
            if (!TextUtils.isEmpty(accountIconUrl)) {
                Picasso.with(context).load(accountIconUrl).placeholder(R.mipmap.ic_personal_user).error(R.mipmap.ic_personal_user).transform(new CircleTransform()).into(userImage);
            }
            // Once the activity is finishing, the layout switch is skipped, but the name and
            // avatar updates above still run.
            if (!isFinishing()) {
                unLoginLayout.setVisibility(View.GONE);

                loginLayout.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears the stored cloud session: the in-memory username and password, the router cache, the
     * saved cloud_login credentials and the nickname. It then resets the device-server socket and
     * sets the link type to local before showing the signed-out layout. All steps share one try,
     * so an exception in any step skips every step after it, including the layout swap.
     */
    @Override
    public void showViewAccountUnLogin() {


        try {
            application.setUsername("");
            application.setPassword("");
            //退出,未登录,清空信息
            Utils.clearRouterCache();
            SharedPreferencesUtils.saveSharedPrefrences("cloud_login","username","");
            SharedPreferencesUtils.saveSharedPrefrences("cloud_login","password","");

            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir,CommonKeyValue.ThridNiceName,"");
            //退出登录后，socket断开
            SocketManagerDevicesServer.getInstance().resetSocket();

            NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
            if (!isFinishing()) {
                loginLayout.setVisibility(View.GONE);
                unLoginLayout.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Starts the target with a plain intent, so this screen stays beneath it and Back returns
     * here.
     */
    @Override
    public void toNextActivity(Class activityClass) {
        Intent intent = new Intent(PersonalCenterActivity.this, activityClass);
        startActivity(intent);
    }

    @Override
    public void setPresenter(PersonalCenterContract.Presenter presenter) {

    }

    @Override
    public void ErrorHandle(int error) {

    }

    /**
     * The presenter is created here rather than through setPresenter. initView and the handlers
     * dereference presenter, so this must have run before onCreate reaches initView.
     */
    @Override
    protected void initView2() {
        presenter = new PersonalCenterPresenter(this);
    }

    /**
     * READ_EXTERNAL_STORAGE exists only from API 16, so older platforms ask for write access
     * alone; initView passes the result to PermissionUtil.getDeniedPermissions.
     */
    public String[] getPermissions(){
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
        return permissions;
    }

    /**
     * A normal back with a slide animation is enough when the activity that ActivityStackManager
     * returns for 2 is either main screen. Otherwise the main class comes from NetWorkUtils,
     * falling back to the mesh or the standard main screen by device type. It is started with
     * CLEAR_TOP and SINGLE_TOP so that an existing instance is brought forward instead of
     * duplicated, and then this screen finishes.
     */
    @Override
    public void onBackPressed() {
        Activity lastActvity = ActivityStackManager.getTheLastActvity(2);

        if (lastActvity != null) {
            if (lastActvity instanceof MainActivity || lastActvity instanceof MeshMainActivity) {
                super.onBackPressed();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
        }

        Class mainClass = NetWorkUtils.getInstence().getMainActivity();
        if (null == mainClass) {
            if (NetWorkUtils.getInstence().isMeshDevices()) {
                mainClass = MeshMainActivity.class;
            } else {
                mainClass = MainActivity.class;
            }
        }
        Intent intent = new Intent(context, mainClass);
        // 如果要获取栈中已经存在的Activity的实例，就要为该Intent设Intent.FLAG_ACTIVITY_CLEAR_TOP为标记位
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.ms_activity_stay);
        finish();
    }

    /**
     * Every case returns right after acting, so at most one action runs per click, and ids without
     * a case do nothing.
     */
    @Override
    public void onClick(View v) {
        Class activityClass;
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                return;
            case R.id.personal_center_about_layout:
                activityClass = AboutActivity.class;
                toNextActivity(activityClass);
                return;
            case R.id.personal_center_notification_layout:
                activityClass = NotificationSwitchActivity.class;
                toNextActivity(activityClass);
                return;
            case R.id.personal_center_feedback_layout:
                activityClass = HelpFeedBackActivity.class;
                toNextActivity(activityClass);
                return;
            case R.id.personal_center_clear_cache_layout:
                // 清除本地缓存
                if ("0.00KB".equals(cacheSizeTv.getText().toString())) {
                    CustomToast.ShowCustomToast(getString(R.string.personal_center_tip_no_cache));
                    return;
                }
                if (presenter.deleteFile(file)) {
                    CustomToast.ShowCustomToast(R.string.personcenter_tip_clear);
                    cacheSizeTv.setText("0.00KB");
                } else {
                    CustomToast.ShowCustomToast(R.string.personcenter_tip_clearfailed);
                }

                return;
            case R.id.personal_center_btn_logout:

                showLogOutDialog();


                return;

            case R.id.personal_center_btn_cloud_login:
                activityClass = CloudAccountLoginActivity.class;
                toNextActivity(activityClass);
                return;

            case R.id.personal_center_btn_cloud_register:
                activityClass = CloudAccountRegisterActivity.class;
                toNextActivity(activityClass);
                return;

            default:
                break;
        }
    }

    /**
     * Order matters: the views must exist before ButterKnife.bind, and initView reads the bound
     * fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_personal_center);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Any denied entry stops here and leaves the cache label unset. An empty grantResults passes
     * the loop with mAllGranted still true, so the size is measured. Only STORAGE_PERMISSION, the
     * code that initView sends, is handled.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.i(tag, "requestCode=" + requestCode + "permissions=" +
                Arrays.toString(permissions) + "grantResults=" + Arrays.toString(grantResults));
        boolean mAllGranted = true;

        for (final int grantResult : grantResults) {

            if (grantResult == PackageManager.PERMISSION_DENIED) {

                mAllGranted = false;
                break;
            }
        }

        if (!mAllGranted) {
            return;
        }

        switch (requestCode) {

            case STORAGE_PERMISSION:
                if(file == null){
                    file = new File(Constants.CACHE_PATH);
                }
                cacheSizeTv.setText(Utils.FormatFileSize(presenter.getCacheSize(file).longValue()));
                break;
        }
    }
}
