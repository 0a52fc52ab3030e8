package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.ErrorHandle;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * Picks how guests authenticate on the portal: with an account (1), with one tap (2) or by SMS
 * (3). The pick is written to the router and the config goes back under "data".
 */
public class PortalAuthTypeActivity extends BaseActivity {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.lv_portal_choice)
    ListView mListView;

    private final String DATA_KEY = "data";
    /**
     * Auth modes in list order.
     */
    private final int[] MODES = {1, 2, 3};
    private Advance.UserWebAuthConfig webAuthConfig;

    @Override
    protected void initView2() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_portal_choice);
        ButterKnife.bind(this);
        tvTitleName.setText(R.string.mr_portal_auth_type);
        webAuthConfig = (Advance.UserWebAuthConfig) getIntent().getSerializableExtra(DATA_KEY);
        String[] names = {getString(R.string.mr_portal_type_acc), getString(R.string.mr_portal_type_one_key),
                getString(R.string.mr_portal_type_sms)};
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        for (int i = 0; i < MODES.length; i++) {
            if (MODES[i] == webAuthConfig.getAuthmode()) mListView.setItemChecked(i, true);
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                save(webAuthConfig.toBuilder().setAuthmode(MODES[position]).build());
            }
        });
    }

    private void save(final Advance.UserWebAuthConfig config) {
        showSaveDialog();
        requestService.setWebAuthConfig(config, new ICompletionListener() {
            @Override
            public void onFailure(int code) {
                hideSaveDialog();
                if (!ErrorHandle.handleRespCode(PortalAuthTypeActivity.this, code)) {
                    CustomToast.ShowCustomToast(R.string.save_failed);
                }
            }

            @Override
            public void onSuccess(BaseResult data) {
                hideSaveDialog();
                Intent intent = new Intent();
                intent.putExtra(DATA_KEY, config);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.iv_gray_back)
    public void onClick(View view) {
        finish();
    }
}
