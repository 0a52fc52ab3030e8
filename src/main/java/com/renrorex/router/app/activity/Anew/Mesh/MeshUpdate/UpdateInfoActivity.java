/*
 * Shows the newest firmware version, its release date and a bulleted list of change notes for a
 * router or mesh node upgrade. onCreate inflates the layout and binds the views, then iniValues
 * reads the launching Intent and fills the fields; the inner adapter then draws mDesc into the
 * ListView. The Intent comes in one of two shapes. With isOld true it carries the version string
 * and a string list directly; otherwise it carries a serialized version_info_t, from which the
 * notes for the current language are chosen.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshUpdate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

import java.util.List;

/**
 * 路由与Mesh 系统升级的 更新信息界面
 */
public class UpdateInfoActivity extends BaseActivity {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tv_new_version)
    TextView tvNewVersion;
    @Bind(R.id.tv_version_time)
    TextView tvVersionTime;
    @Bind(R.id.lv_description)
    ListView lvDescription;
    private UcMOlUpgrade.version_info_t mVersionInfo;
    private List<String> mDesc;
    private MyListAdapter mAdapter;
    private String mLan = "";
    private String mLastVersion = "";
    private String date = "";
    /**
     * Intent extra key under which the serialized version_info_t arrives when isOld is false.
     */
    private final String DATA = "upgrade_info";
    private boolean isOld =false;

    @Override
    protected void initView2() {

    }

    private void iniValues() {
        tvBarMenu.setVisibility(View.INVISIBLE);
        tvTitleName.setText(R.string.ms_upgrade_version_info);
        mLan = Utils.getLanguageForPlugin();

        Intent intent = getIntent();
         isOld =intent.getBooleanExtra("isOld",false);

        if(isOld){
                mLastVersion = intent.getStringExtra("new_ver");
                mDesc = intent.getStringArrayListExtra("desc");
        }else{
            mVersionInfo = (UcMOlUpgrade.version_info_t) intent.getSerializableExtra(DATA);
            List<UcMOlUpgrade.description_info> descInfoList = mVersionInfo.getDescInfoList();
            // When the list is null or empty, mDesc stays null and the adapter then reports zero
            // rows.
            if (descInfoList != null && !descInfoList.isEmpty()) {
                UcMOlUpgrade.description_info descInfo = null;

                // Picks the notes block by its list position for the plugin language code; for
                // example "ru" takes index 4 and "zh" index 0. Any code not listed falls back to
                // index 1, the same block as "en".
                switch (mLan) {
                    case "de":

                        descInfo = descInfoList.get(5);
                        break;
                    case "en":
                        descInfo = descInfoList.get(1);

                        break;
                    case "ru":
                        descInfo = descInfoList.get(4);

                        break;
                    case "uk":
                        descInfo = descInfoList.get(3);

                        break;
                    case "zh":
                        descInfo = descInfoList.get(0);
                        break;
                    case "tw":
                        descInfo = descInfoList.get(2);
                        break;

                    default:
                        descInfo = descInfoList.get(1);
                        break;

                }
                mDesc = descInfo.getDescriptionList();

            }

            mLastVersion = mVersionInfo.getNewestFwVer();
            tvVersionTime.setText(mVersionInfo.getUpdateDate());
        }

        // On the isOld path only the version text is set here, so the release date view keeps its
        // layout default.
        tvNewVersion.setText(mLastVersion);
        // The adapter reads the mDesc field on every draw, so it must be created after mDesc is
        // settled.
        mAdapter = new MyListAdapter();
        lvDescription.setAdapter(mAdapter);

    }

    @OnClick(R.id.iv_gray_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                this.onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_updata_info);
        // Binding must come before iniValues, which writes to the bound views straight away.
        ButterKnife.bind(this);
        iniValues();
    }

    /**
     * Serves the notes list from the enclosing activity's mDesc, and a null list gives a count of
     * zero.
     */
    class MyListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (mDesc == null) {
                return 0;
            }
            return mDesc.size();
        }

        @Override
        public Object getItem(int position) {
            return mDesc.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyViewHolder holder;

            // A fresh row gets a holder that stores itself as the row's tag. A recycled row then
            // hands the same holder back through getTag, without repeating the findViewById
            // lookups.
            if (convertView == null) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_item_upgrade_description, parent, false);
                convertView = view;
                holder = new MyViewHolder(convertView);
            } else {
                holder = (MyViewHolder) convertView.getTag();
            }
            // A blank or whitespace-only line hides the bullet and still sets the text, so a
            // recycled row shows only this item's text.
            if (TextUtils.isEmpty(mDesc.get(position).trim())) {
                holder.img.setVisibility(View.GONE);
                holder.tv.setText(mDesc.get(position));

            } else {
                holder.img.setVisibility(View.VISIBLE);
                holder.tv.setText(mDesc.get(position));
            }

            return convertView;
        }

        class MyViewHolder {
            private TextView tv;
            private ImageView img;

            public MyViewHolder(View convertView) {
                convertView.setTag(this);
                tv = (TextView) convertView.findViewById(R.id.tv_descrip);
                img = (ImageView) convertView.findViewById(R.id.updata_info_point);
            }
        }
    }
}
