package com.renrorex.router.app.activity.Anew.Mesh.MeshPotralAuth.AuthAccount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds web auth accounts whose user name contains the typed text; a tap edits the account. Going
 * back returns the config, with any edits, under "data".
 */
public class AccountSearchActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.et_account_search)
    EditText etSearch;
    @Bind(R.id.lv_account_search)
    ListView mListView;
    @Bind(R.id.tv_account_search_empty)
    TextView tvEmpty;

    private final String DATA_KEY = "data";
    private final String EDIT_TYPE = "edit_type";
    private final String IDX = "idx";
    private final int EDIT_ACCOUNT_CODE = 1001;
    private Advance.UserWebAuthConfig webAuthConfig;
    /**
     * Positions in the config's account list of the accounts that match.
     */
    private List<Integer> mFound = new ArrayList<>();
    private SearchAdapter mAdapter;

    @Override
    protected void initView2() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_account_search);
        ButterKnife.bind(this);
        webAuthConfig = (Advance.UserWebAuthConfig) getIntent().getSerializableExtra(DATA_KEY);
        mAdapter = new SearchAdapter(this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, PortalEditAccountActivity.class);
                intent.putExtra(DATA_KEY, webAuthConfig);
                intent.putExtra(EDIT_TYPE, 1);
                intent.putExtra(IDX, mFound.get(position));
                startActivityForResult(intent, EDIT_ACCOUNT_CODE);
            }
        });
        search();
    }

    @OnTextChanged(value = R.id.et_account_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        search();
    }

    private void search() {
        String key = etSearch.getText().toString().trim();
        mFound.clear();
        if (key.length() > 0) {
            List<Advance.AuthAccountInfo> list = webAuthConfig.getAccountlistList();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAccount().contains(key)) mFound.add(i);
            }
        }
        tvEmpty.setVisibility(key.length() > 0 && mFound.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EDIT_ACCOUNT_CODE && resultCode == Activity.RESULT_OK) {
            webAuthConfig = (Advance.UserWebAuthConfig) data.getSerializableExtra(DATA_KEY);
            search();
        }
    }

    @OnClick(R.id.btn_back)
    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(DATA_KEY, webAuthConfig);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    class SearchAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        SearchAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mFound.size();
        }

        @Override
        public Object getItem(int position) {
            return webAuthConfig.getAccountlist(mFound.get(position));
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = mInflater.inflate(R.layout.ms_item_unauth, parent, false);
            }
            Advance.AuthAccountInfo info = webAuthConfig.getAccountlist(mFound.get(position));
            ((TextView) view.findViewById(R.id.tv_username)).setText(info.getAccount());
            ((TextView) view.findViewById(R.id.tv_mask)).setText(info.getRemarks());
            return view;
        }
    }
}
