/*
 * Shows the About screen: the installed and newest app version, a website link, weibo and weixing
 * rows, and the user-agreement and privacy pages. onCreate binds the views, records whether the
 * plugin language is exactly "zh", then wires listeners. Version state lives on the application
 * object as a CmdAppNewVerAResult. Tapping the update row either asks AboutPresenter for a check,
 * whose callbacks come back through showUpdateDialog and showAppNewVersion, or shows the dialog
 * straight from the cached result. The weixing row goes through presenter.checkApp, which looks up
 * a launcher activity and calls back showOpenAppDialog.
 */
package com.renrorex.router.app.activity.Anew.About;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.renrorex.router.app.activity.Anew.CommonWebViewActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.RotateImageView;
import com.renrorex.router.network.net.cloud.CmdAppNewVerAResult;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AboutActivity extends BaseActivity<AboutContract.Presenter> implements View.OnClickListener, AboutContract.View {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.about_tv_app_old_version)
    TextView aboutTvAppOldVersion;
    @Bind(R.id.about_tv_app_new_version)
    TextView aboutTvAppNewVersion;
    @Bind(R.id.about_layout_app_version_update)
    RelativeLayout aboutLayoutAppVersionUpdate;
    @Bind(R.id.about_layout_official_websitee)
    LinearLayout aboutLayoutOfficialWebsitee;
    @Bind(R.id.about_layout_weibo)
    LinearLayout aboutLayoutWeibo;
    @Bind(R.id.about_layout_weixing)
    RelativeLayout aboutLayoutWeixing;
    @Bind(R.id.user_agree_layout)
    TextView userLayout;
    @Bind(R.id.privacy_layout)
    TextView privacyLayout;
    @Bind(R.id.about_tv_has_new_version)
    ImageView hasNewVersionTv;
    @Bind(R.id.about_rotate_imageview)
    RotateImageView roateImageView;
    @Bind(R.id.youTube_layout)
    RelativeLayout mYouTubeLayout;

    @Bind(R.id.tv_rightt)
    TextView tvRight;

    /**
     * Re-assigned on every showOpenAppDialog call, because each call inflates a fresh dialog
     * layout.
     */
    private TextView attentionDialogContent;
    private Button atttentionOkBtn;

    /**
     * Rebuilt on each showOpenAppDialog call. The dialog's own click listener reads this field to
     * dismiss it, so it always refers to the most recently built dialog.
     */
    private DialogPlus mAttentionDialog;
    private DialogPlus mAppUpdateDialog;
    /**
     * Copied from the application in showAppNewVersion. Null means no newer version is known,
     * which makes the update row start a request instead of opening the dialog.
     */
    private CmdAppNewVerAResult mResult;

    /**
     * These arrays and pkgArrays are loaded in initView and indexed by the same position passed to
     * showOpenAppDialog, so their resource arrays must stay aligned entry for entry.
     */
    private String[] contentArrays;
    private String[] okArrays;
    private String[] attentionNames;

    /**
     * Read once in onCreate. isZh is true only for the exact string "zh", so a value such as
     * "zh-CN" counts as non-Chinese.
     */
    private String languge;
    private boolean isZh;

    private String[] pkgArrays;

    @Override
    protected void initView2() {
        // Creates the presenter with this activity as its view. onClick calls presenter for the
        // update check and the weixing row.
        presenter = new AboutPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the ids resolve. isZh must be set
        // before initView, which reads it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_about);
        ButterKnife.bind(this);
        languge = Utils.getLanguageForPlugin();
        isZh = languge.equals("zh");
        initView();
    }


    private void initView() {
        btnBack.setOnClickListener(this);
        tvSave.setVisibility(View.GONE);
        headerTitle.setText(R.string.about_headertitle_aboutus);
        // The two rows are hidden rather than removed, so they still get listeners below but
        // cannot be tapped while GONE.
        if (!isZh) {
            aboutLayoutWeibo.setVisibility(View.GONE);
            aboutLayoutWeixing.setVisibility(View.GONE);
        }
        aboutLayoutAppVersionUpdate.setOnClickListener(this);
        aboutLayoutOfficialWebsitee.setOnClickListener(this);
        aboutLayoutWeibo.setOnClickListener(this);
        aboutLayoutWeixing.setOnClickListener(this);
        userLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);

        // Takes the first five characters of the fixed string, so "1.1.4.4353" is shown as
        // "1.1.4".
        aboutTvAppOldVersion.setText("1.1.4.4353".substring(0, 5));
        // Runs before the string arrays are loaded; that is safe because showAppNewVersion touches
        // none of them.
        showAppNewVersion();
        contentArrays = getResources().getStringArray(R.array.about_attention_content);
        okArrays = getResources().getStringArray(R.array.about_attention_ok);
        pkgArrays = getResources().getStringArray(R.array.app_pkg);
        attentionNames = getResources().getStringArray(R.array.attention_name);

        // The "yyyy" pattern gives the current four-digit year, which is passed as the format
        // argument of about_buttom_tips.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");

        tvRight.setText(getString(R.string.about_buttom_tips, format.format(new Date())));
    }

    @Override
    public void showAppNewVersion() {
        if (roateImageView == null) {
            return;
        }
        roateImageView.setVisibility(View.GONE);
        aboutTvAppNewVersion.setVisibility(View.VISIBLE);
        mResult = application.getCmdAppNewVerAResult();
        if (mResult == null) {
            aboutTvAppNewVersion.setText("1.1.4.4353".substring(0, 5));
        } else {
            hasNewVersionTv.setVisibility(View.VISIBLE);
            aboutTvAppNewVersion.setText(mResult.newest_ver.substring(0, 5));
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        Bundle bundle;
        int resultId = 0;
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.about_layout_app_version_update://点击检查App新版本

                // With no cached result, it swaps the version text for the spinner and starts a
                // check. showAppNewVersion, called back from the presenter, swaps them again.
                // Otherwise it opens the update dialog for the cached result.
                if (mResult == null && roateImageView != null) {
                    aboutTvAppNewVersion.setVisibility(View.GONE);
                    roateImageView.setVisibility(View.VISIBLE);
                    presenter.requestUpdate();
                } else {
                    showUpdateDialog(mResult);
                }
                break;
            case R.id.about_layout_official_websitee: // 点击官方网站
                try {
                    intent = new Intent(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse("http://" + getString(R.string.offcial_website));
                    intent.setData(content_url);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                }
                break;
            case R.id.about_layout_weibo: //点击关注官方微博
                try {
                    intent = new Intent(Intent.ACTION_VIEW);
                    // Uses the same scheme prefix and no-browser fallback as the website row, with
                    // the about_tv_webo resource as the address.
                    Uri uri = Uri.parse("http://" + getString(R.string.about_tv_webo));
                    intent.setData(uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                }
                break;
            case R.id.about_layout_weixing: //点击关注官方微信
                // Index 1 selects the package for this row. The presenter finds that package's
                // launcher class, or an empty string, and calls showOpenAppDialog(1, className).
                presenter.checkApp(1, pkgArrays[1]);
                break;
            case R.id.user_agree_layout:
                bundle = new Bundle();
                // Passes the page address and a localized title under the "webViewUrl" and
                // "webViewTitle" keys to CommonWebViewActivity.
                bundle.putString("webViewUrl", "http://api.vendor.example/userTermsProtocal.html");
                resultId = R.string.recover_user_aggre_color_text;
                bundle.putString("webViewTitle", getString(resultId));
                toNextActivity(CommonWebViewActivity.class, bundle);
                break;
            case R.id.privacy_layout:
                bundle = new Bundle();
                bundle.putString("webViewUrl", "http://api.vendor.example/userPrivacyPolicy.html");
                resultId = R.string.recover_user_privacy;
                bundle.putString("webViewTitle", getString(resultId));
                toNextActivity(CommonWebViewActivity.class, bundle);
                break;
            default:
                break;
        }
    }


    /**
     * A null bundle starts the activity with no extras.
     */
    private void toNextActivity(Class clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }


    @Override
    public void showOpenAppDialog(final int position, final String className) {
        View view = getLayoutInflater().inflate(R.layout.layout_dialog_plus_attention, null);
        attentionDialogContent = (TextView) view.findViewById(R.id.dialog_plus_attention_content);
        atttentionOkBtn = (Button) view.findViewById(R.id.dialog_plus_attention_ok);
        mAttentionDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_plus_attention_cancel:

                                break;
                            case R.id.dialog_plus_attention_ok:
                                // Versions above 11 use ClipData with the content
                                // ClipboardManager; otherwise the older text ClipboardManager
                                // stores plain text.
                                if (Build.VERSION.SDK_INT > 11) {
                                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData mClipData = ClipData.newPlainText("RouterApp", attentionNames[position]);
                                    cmb.setPrimaryClip(mClipData);
                                } else {
                                    android.text.ClipboardManager cmb = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    cmb.setText(attentionNames[position]);
                                }
                                // Launching by explicit ComponentName needs both the package at
                                // this position and the class the presenter found.
                                if (!TextUtils.isEmpty(className)) {
                                    LogUtil.e("pkg_cls", "pkg-" + pkgArrays[position] + "ckl_" + className);
                                    ComponentName cn = new ComponentName(pkgArrays[position], className);
                                    Intent intent = new Intent();
                                    intent.setComponent(cn);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                                break;
                            default:
                                // Taps on any other view in the holder return before dismiss, so
                                // the dialog stays open. Cancel and ok both fall through to
                                // dismiss.
                                return;
                        }
                        mAttentionDialog.dismiss();
                    }
                })
                .create();
        // position must be a valid index into contentArrays, and into okArrays when a class name
        // is present.
        attentionDialogContent.setText(contentArrays[position]);

        if (TextUtils.isEmpty(className)) {
            atttentionOkBtn.setText("我知道了");
        } else {
            atttentionOkBtn.setText(okArrays[position]);
        }

        // For position 0 without an installed app, the dialog is built but never shown; a browser
        // opens on the fixed weibo page instead.
        if (TextUtils.isEmpty(className) && position == 0) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse("http://weibo.com/u/1000000000");
                intent.setData(uri);
                intent.putExtra("android.intent.extra.SUBJECT", "关注");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
            }
        } else {
            mAttentionDialog.show();
        }
    }

    @Override
    public void showUpdateDialog(CmdAppNewVerAResult result) {
        CustomDialogPlus.showAppUpdateDialog(context, result, new CustomDialogPlus.OnClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onPositiveClick() {

            }

            @Override
            public void onNegativeClick() {

            }
        });
    }

    @Override
    public void setPresenter(AboutContract.Presenter presenter) {

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void toNextActivity(Class c) {

    }
}
