/*
 * Lets the user pick a protocol from a single-choice list and returns the chosen index to the
 * caller. onCreate loads the name and value string arrays, preselects a value when the "inport"
 * and "outport" extras agree, and installs an adapter that draws one radio row per name. Tapping a
 * row sets result code 1001 with the position in "port_position" and closes the screen.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshPort;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;

import java.util.Arrays;

public class PortProtocalActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.mesh_port_protocal_list)
    ListView mListView;

    private PortProtocalAdapter mProtocalAdapter;
    /**
     * Parallel arrays from resources: the name at an index is shown, and the value at the same
     * index is compared with currentProtocal.
     */
    String[] protocalNames;
    String[] protocalValues;
    /**
     * Holds the value whose row is drawn checked; it is set from the intent extras or by a tap.
     */
    private String currentProtocal = "";

    public class PortProtocalAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public PortProtocalAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // One row per resource name, so protocalNames must be loaded in onCreate before the
            // adapter is attached.
            return protocalNames.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.mesh_item_port_protocal, null);
                holder.description = (TextView) convertView.findViewById(R.id.mesh_port_protocal_desc);
                holder.radioButton = (RadioButton) convertView.findViewById(R.id.mesh_item_protocal_radio);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.description.setText(protocalNames[position].toString());
            // A row's radio is checked only when its value equals currentProtocal.
            holder.radioButton.setChecked(currentProtocal.equals(protocalValues[position]) ? true : false);
            return convertView;
        }
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_port_protocal_list);
        ButterKnife.bind(this);
        btnBack.setVisibility(View.VISIBLE);
        headerTitle.setText(R.string.mesh_port_protocal_select_title);
        protocalNames = getResources().getStringArray(R.array.protocal_list);
        protocalValues = getResources().getStringArray(R.array.protocal_list_val);
        String other = getIntent().getStringExtra("outport");
        String local = getIntent().getStringExtra("inport");
        // A row is preselected only when both extras hold the same string and that string is one
        // of the protocol values; otherwise nothing starts checked.
        if (local.equals(other) && Arrays.asList(protocalValues).contains(local)) {
            currentProtocal = local;
        }

        mProtocalAdapter = new PortProtocalAdapter(this);
        mListView.setAdapter(mProtocalAdapter);
    }

    private class ViewHolder {
        TextView description;
        RadioButton radioButton;
    }


    @OnClick(R.id.btn_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    @OnItemClick(R.id.mesh_port_protocal_list)
    public void onItemClick(int position) {
        // Records the choice and redraws, so the new radio shows checked before the screen
        // finishes.
        currentProtocal = protocalValues[position];
        mProtocalAdapter.notifyDataSetInvalidated();
        Intent intent = new Intent();
        intent.putExtra("port_position", position);
        setResult(1001, intent);
        finish();
    }
}
