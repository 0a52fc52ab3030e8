/*
 * Shows a list of guest-network validity durations supplied by the caller, marks the one currently
 * selected, and returns the duration the user taps. onCreate reads an array of seconds and the
 * current value from the intent extras, turns each entry into a label with secToString, and hands
 * the label maps to SongAdapter. The shared field checked holds the selected value in seconds. The
 * adapter compares each row's seconds with it to pick the checked or normal radio icon. A tap
 * stores the new value, puts it in the result intent under "time" with result code 1001, and
 * finishes the activity.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuestNetwork;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 来宾时间设置列表
 */

public class GuestValidTimeActivity extends BaseActivity implements View.OnClickListener {
    private String[] timeArray = null;
    private ListView mListView;
    private SongAdapter timeAdapter;
    private ArrayList songArrayList;
    private HashMap songMap;
    /**
     * Selected duration in seconds, matched against the values in timeNumArr rather than against a
     * row index.
     */
    private int checked = 0;
    /**
     * Durations in seconds from the "timeArray" extra. Row positions index this array and
     * songArrayList in parallel.
     */
    private int[] timeNumArr = null;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;


    private void initView() {

        headerTitle.setText(R.string.mesh_guest_valid_time);
        btnBack.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.GONE);
        btnBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.mesh_activity_guest_validtime);
        // bind must follow setContentView so the views exist, and must come before initView, which
        // dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
        mListView = (ListView) findViewById(R.id.mesh_guest_validtime_list);
        timeArray = getResources().getStringArray(R.array.guest_limit_time);
        songArrayList = new ArrayList();
        // The caller must supply both extras. Each entry of the "timeArray" int array becomes one
        // row, in the same order.
        Bundle extras = this.getIntent().getExtras();
        timeNumArr = extras.getIntArray("timeArray");
        checked = extras.getInt("time");
        for (int i = 0; i < timeNumArr.length; i++) {
            songMap = new HashMap();
            songMap.put("desc", secToString(timeNumArr[i]));
            songArrayList.add(songMap);
        }
        if (timeAdapter == null) {
            timeAdapter = new SongAdapter(this, songArrayList);
        } else {
            timeAdapter.notifyDataSetInvalidated();
        }
        mListView.setAdapter(timeAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes timeNumArr because songArrayList was filled from it in the
                // same order.
                checked = timeNumArr[i];
                timeAdapter.notifyDataSetInvalidated();
                Intent intent = new Intent();
                intent.putExtra("time", checked);
                GuestValidTimeActivity.this.setResult(1001, intent);
                finish();
            }
        });
    }

    class ViewHolder {
        ImageView checkIcon;
        TextView timeText;
    }

    /**
     * Converts seconds into a whole-hour label and drops any remainder. For example, 7200 gives
     * min 120 and hour 2, 5400 gives min 90 and hour 1, and 1800 gives min 30, so hour stays 0.
     * Any value below 1 yields the always-valid label instead.
     */
    private String secToString(int sec) {
        String str = "";
        if (sec < 1) {
            str = getString(R.string.mesh_guest_always_validity);
        } else {
            int hour = 0;
            int min = sec / 60;
            if (min < 60) {
                hour = 0;
            } else {
                hour = min / 60;
            }
            str = getString(R.string.mesh_guest_hour, hour);
        }
        return str;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    class SongAdapter extends TimeAdapter<ArrayList> {
        private Context context;

        SongAdapter(Context context, ArrayList dataList) {
            super(dataList);
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.mesh_item_guest_valid_time, null);
                holder = new ViewHolder();
                holder.checkIcon = (ImageView) convertView.findViewById(R.id.mesh_item_guest_time_choose);
                holder.timeText = (TextView) convertView.findViewById(R.id.mesh_item_guest_time);
                convertView.setTag(holder);
                holder.checkIcon.setTag(position);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The comparison is by value and runs each time a row is drawn, so a recycled row view
            // gets the icon that matches its current position.
            if (checked == timeNumArr[position]) {
                holder.checkIcon.setImageResource(R.mipmap.ic_radio_checked_red);
            } else {
                holder.checkIcon.setImageResource(R.mipmap.mesh_radio_normal);
            }
            holder.timeText.setText(""
                    + ((HashMap) songArrayList.get(position)).get("desc"));
            return convertView;
        }
    }
}
