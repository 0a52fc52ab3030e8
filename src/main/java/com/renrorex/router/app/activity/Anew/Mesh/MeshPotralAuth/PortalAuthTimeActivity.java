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
 * Picks how many hours one portal authentication stays valid (0: no limit). The pick is written
 * to the router and the config goes back under "data".
 */
public class PortalAuthTimeActivity extends BaseActivity {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.lv_portal_choice)
    ListView mListView;

    private final String DATA_KEY = "data";
    /**
     * Validity in hours, in list order.
     */
    private final int[] HOURS = {0, 1, 2, 4, 8, 12, 24};
    private Advance.UserWebAuthConfig webAuthConfig;

    @Override
    protected void initView2() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_portal_choice);
        ButterKnife.bind(this);
        tvTitleName.setText(R.string.mr_portal_auth_time);
        webAuthConfig = (Advance.UserWebAuthConfig) getIntent().getSerializableExtra(DATA_KEY);
        String[] names = new String[HOURS.length];
        for (int i = 0; i < HOURS.length; i++) {
            names[i] = HOURS[i] == 0 ? getString(R.string.mr_portal_custom_unlimit) : getString(R.string.mesh_guest_hour, HOURS[i]);
        }
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        for (int i = 0; i < HOURS.length; i++) {
            if (HOURS[i] == webAuthConfig.getAuthduration()) mListView.setItemChecked(i, true);
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                save(webAuthConfig.toBuilder().setAuthduration(HOURS[position]).build());
            }
        });
    }

    private void save(final Advance.UserWebAuthConfig config) {
        showSaveDialog();
        requestService.setWebAuthConfig(config, new ICompletionListener() {
            @Override
            public void onFailure(int code) {
                hideSaveDialog();
                if (!ErrorHandle.handleRespCode(PortalAuthTimeActivity.this, code)) {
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
