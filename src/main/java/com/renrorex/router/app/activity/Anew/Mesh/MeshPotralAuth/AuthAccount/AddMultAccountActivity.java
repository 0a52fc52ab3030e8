/*
 * Lets the user enter many portal authentication accounts at once, one per line, and saves them
 * into the web-auth config handed in by the caller. Typing re-evaluates whether Save is enabled.
 * Pressing Save parses the text into mAccountElems, then savaData appends the rows to a copy of
 * the existing account list, rejecting any repeated username, and setWebAuthConfig sends the new
 * config to the router. Only after the request succeeds does the activity return that config as
 * RESULT_OK data and finish; on failure it stays open with the text intact.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.AuthAccount;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.ErrorHandle;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class AddMultAccountActivity extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.et_account_info)
    EditText etAccountInfo;
    private String mAccountStr = "";
    Advance.UserWebAuthConfig webAuthConfig;

    /**
     * One row per input line and four columns: account, password, shared count, remarks; a
     * three-field line leaves the remarks slot null.
     */
    private String[][] mAccountElems;

    private final String DATA_KEY = "data";


    @Override
    protected void initView2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_add_mult_account);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleName.setText(R.string.mr_portal_mult_create);
        tvBarMenu.setText(R.string.save);
        // Callers must pass the config under "data"; savaData later reads its account list without
        // a null check.
        webAuthConfig = (Advance.UserWebAuthConfig) getIntent().getSerializableExtra(DATA_KEY);
        isMenuEnable();
    }

    private void isMenuEnable() {
        // Save stays disabled while the box is empty, so this button never starts parsing on empty
        // text.
        boolean b = etAccountInfo.getText().length() > 0;
        tvBarMenu.setEnabled(b);
        tvBarMenu.setTextColor(b ? getResources().getColor(R.color.mesh_btn_save_color) : getResources().getColor(R.color.mesh_btn_save_disabled_color));
    }

    @OnTextChanged(value = R.id.et_account_info, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        isMenuEnable();
    }

    @OnClick({R.id.iv_gray_back, R.id.tv_bar_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                Utils.hideSofe(this);
                onBackPressed();
                break;
            case R.id.tv_bar_menu:

                mAccountStr = etAccountInfo.getText().toString();
                formatMultAccount(mAccountStr);
                break;
        }
    }

    private void formatMultAccount(String str) {
        String[] per_account = str.split("\n");
        if (per_account == null) {
            CustomToast.ShowCustomToast(R.string.mr_portal_mult_account_error);
            return;
        }
        // Allocated before any line is validated; if a later line fails, the method returns before
        // savaData, so nothing from this attempt is sent.
        mAccountElems = (String[][]) Array.newInstance(String.class, per_account.length, 4);
        for (int i = 0; i < per_account.length; i++) {
            String[] single_account = per_account[i].split(";");
            // For example "alice;pw1;500;note" and "bob;pw2;0" both pass, while "carol;pw3" or a
            // line with five fields shows the format error and aborts the whole batch.
            if (single_account.length < 3 || single_account.length > 4) {
                CustomToast.ShowCustomToast(R.string.mr_portal_mult_account_error);
                return;
            }
            for (int j = 0; j < single_account.length; j++) {
                // When VerifyString flags the account or password, the method returns with no
                // toast and nothing is saved.
                if (DetectedDataValidation.VerifyString(single_account[0])) {
                    return;
                }
                if (DetectedDataValidation.VerifyString(single_account[1])) {
                    return;
                }
                //账号最大分享数
                try {
                    // Out-of-range counts are clamped, not rejected: 500 is stored as "300" and 0
                    // or -2 as "1"; non-numeric text shows the error.
                    int accountCount = Integer.valueOf(single_account[2]);
                    if (accountCount <= 0) {
                        single_account[2] = "1";
                    }
                    if (accountCount > 300) {
                        single_account[2] = "300";
                    }
                } catch (Exception ex) {
                    CustomToast.ShowCustomToast(R.string.mr_portal_mult_account_error);
                    return;
                }
                //备注
                if (single_account.length > 3) {
                    if (!TextUtils.isEmpty(single_account[3])) {
                        // The limit is on bytes in the default charset, not characters, so a note
                        // of multi-byte characters can fail while shorter than 32 characters.
                        if (single_account[3].getBytes().length > 32) {
                            CustomToast.ShowCustomToast(R.string.mr_portal_mult_account_error);
                            return;
                        }
                    }

                }
                mAccountElems[i][j] = single_account[j];
            }
        }
        savaData();

    }

    private void savaData() {
        List<Advance.AuthAccountInfo> accountlist = new ArrayList<>();
        // Starting from the existing accounts lets the duplicate check see both old entries and
        // rows already added from this batch, so two lines with the same account also trigger the
        // error.
        accountlist.addAll(webAuthConfig.getAccountlistList());
        Advance.UserWebAuthConfig.Builder builder = webAuthConfig.toBuilder();
        for (int i = 0; i < mAccountElems.length; i++) {
            Advance.AuthAccountInfo.Builder authAccountBuilder = Advance.AuthAccountInfo.newBuilder();
            authAccountBuilder.setAccount(mAccountElems[i][0]);
            authAccountBuilder.setPassword(mAccountElems[i][1]);
            authAccountBuilder.setSharedcount(Integer.parseInt(mAccountElems[i][2]));
            // A three-field line left this slot null; TextUtils.isEmpty treats null as empty, so
            // the remarks become an empty string.
            authAccountBuilder.setRemarks(TextUtils.isEmpty(mAccountElems[i][3]) ? "" : mAccountElems[i][3]);

            if (findSameUsername(authAccountBuilder.getAccount(), accountlist) > -1) {
                CustomToast.ShowCustomToast(R.string.mr_portal_username_already_existed);
                // A single duplicate discards the whole batch, and the config is not sent.
                return;
            }
            accountlist.add(authAccountBuilder.build());
        }
        builder.clearAccountlist().addAllAccountlist(accountlist);
        setWebAuthConfig(builder.build());
    }

    /**
     * Returns the index of the first entry whose account equals username exactly (case-sensitive),
     * or -1 when there is none or the list is null.
     */
    private int findSameUsername(String username, List<Advance.AuthAccountInfo> accountInfos) {
        if (accountInfos != null)
            for (int i = 0; i < accountInfos.size(); i++) {
                if (accountInfos.get(i).getAccount().equals(username)) {
                    return i;
                }
            }
        return -1;
    }

    public void setWebAuthConfig(final Advance.UserWebAuthConfig config) {
        Utils.hideSofe(this);
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
        requestService.setWebAuthConfig(config, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                PopUtil.hideSavePop();
                Intent intent = new Intent();
                intent.putExtra("data", config);
                setResult(RESULT_OK, intent);
                finish();

            }

            @Override
            public void onFailure(int code) {
                ErrorHandle(code);

            }
        });
    }

    /**
     * Hides the saving popup first; the generic save-failed toast appears only when
     * ErrorHandle.handleRespCode returns false for the code.
     */
    public void ErrorHandle(int errorCode) {
        PopUtil.hideSavePop();
        if (!ErrorHandle.handleRespCode(this, errorCode)) {
            CustomToast.ShowCustomToast(R.string.save_failed);
        }
    }
}
