/*
 * Screen for reading and changing the scheduled restart settings sent through the presenter as an
 * Advance.AutoMaint message. onCreate binds the views and runs initValues, which builds the
 * weekday grid and hour and minute wheels, wires listeners and asks the presenter for the current
 * settings; showGetSuccess then fills the switches, the time wheels and the weekday flags. The
 * weekday flags live in array, which the grid adapter also holds for drawing, while time, mHour
 * and mMinu carry the picked time between the wheel listeners and the save path. Saving builds
 * freq from the flags, checks it and passes a new AutoMaint to the presenter.
 */
package com.renrorex.router.app.activity.Anew.Mesh.NetworkTiming;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.renrorex.router.app.view.LoopWheel.lib.WheelView;
import com.renrorex.router.app.view.LoopWheel.listener.OnItemSelectedListener;
import com.renrorex.router.network.net.data.protocal.body.Protocal2304Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Descrip 网络调度-（重启设置控制器）
 */
public class NetworkTimingMaintianActivity extends BaseActivity<MaintanceContract.maintancePresenter>
        implements MaintanceContract.maintanceView, View.OnClickListener, View.OnTouchListener,
        AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener {


    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tv_time_mainten)
    TextView tvTimeMainten;
    @Bind(R.id.tlb_mainten_switch)
    ToggleButton tlbMaintenSwitch;
    @Bind(R.id.tv_delayed_restart)
    TextView tvDelayedRestart;
    @Bind(R.id.tlb_delayed_switch)
    ToggleButton tlbDelayedSwitch;
    @Bind(R.id.btn_network_mainten_save)
    Button btnSave;
    @Bind(R.id.maintance_list)
    GridView maintanceList;


    @Bind(R.id.reboot_time)
    TextView rebootTime;

    @Bind(R.id.maintance_set_time)
    LinearLayout mSetTime;
    @Bind(R.id.time_picker_hour)
    WheelView pickerHour;
    @Bind(R.id.time_picker_minu)
    WheelView pickerMinu;
    @Bind(R.id.picker_layout)
    LinearLayout pickerLayout;


    @Bind(R.id.content_layout)
    LinearLayout contentLayout;

    @Bind(R.id.delay_layout)
    LinearLayout delayLayout;

    /**
     * Last settings received from the presenter; stays null until the first successful get, and
     * submitData reuses its values when the feature is switched off.
     */
    private Advance.AutoMaint mAutoMaint;
    /**
     * Message most recently built by submitData and handed to the presenter.
     */
    private Advance.AutoMaint autoMaint;


    /**
     * Weekday labels from R.array.mesh_week; their positions are the keys used in array.
     */
    private List<String> data;
    private List<String> hours;
    private List<String> minu;

    private GridAdapter mAdapter;


    /**
     * Two-digit hour and minute parts kept separately so that turning one wheel rebuilds time with
     * the other part unchanged.
     */
    private String mHour = "";
    private String mMinu = "";
    private String freq = "";

    /**
     * Restart time in "HH:mm" form, shown in rebootTime and sent on save.
     */
    private String time = "00:00";

    /**
     * Seven zero flags meaning no day is picked; used when the device sends an empty freq and to
     * reject saving an enabled schedule with no day.
     */
    private final String DEFAULT_DATA_SELECTE = "0;0;0;0;0;0;0";

    /**
     * Maps grid position 0 to 6 to 1 for a picked day or 0 otherwise; the adapter is given this
     * same instance to draw from.
     */
    private SparseIntArray array = new SparseIntArray(7);

    /**
     * Mode read from the application; the value 0x10 hides the delayed restart row.
     */
    private int mode = -1;


    @Override
    public void setPresenter(MaintanceContract.maintancePresenter presenter) {

    }

    @Override
    protected void initView2() {
        presenter = new MaintancePresenter(this);

    }

    @Override
    public void showGetSuccess(Protocal2304Parser result) {
        // A get result can arrive after the screen started finishing, in which case the views are
        // left untouched.
        if (isFinishing()) {
            return;
        }
        mAutoMaint = result.getAutoMaint();
        boolean status = mAutoMaint.getStatus();   //功能开关
        boolean delay = mAutoMaint.getDelay();     //延时重启
        time        = mAutoMaint.getTime();        //重启时间


        // Fills array from the device's day string before the grid is refreshed below.
        strToArr(mAutoMaint.getFreq());            //重启日期

        tlbMaintenSwitch.setChecked(status);
        contentLayout.setVisibility(status ? View.VISIBLE : View.GONE);
        tlbDelayedSwitch.setChecked(delay);
        rebootTime.setText(time);

        // Moves both wheels to the received time and resets mHour and mMinu, e.g. "07:05" selects
        // hour item 7 and minute item 5.
        StringToInt(time);

        mAdapter.setSelecte(array);
    }

    /**
     * Wheel item indexes equal the values because the hour and minute lists start at 00, so
     * "23:45" selects items 23 and 45. Text without a colon or with non-numeric parts throws from
     * the split or Integer.valueOf.
     */
    private void StringToInt(String time) {
        if (TextUtils.isEmpty(time)) {
            time = "00:00";
        }
        String[] ts = time.split(":");
        int hour = Integer.valueOf(ts[0]);
        int minu = Integer.valueOf(ts[1]);
        pickerHour.setCurrentItem(hour);
        pickerMinu.setCurrentItem(minu);

        // Re-pads the parsed numbers, so "7:5" gives "07" and "05".
        mHour = hour < 10 ? "0" + hour : hour + "";
        mMinu = minu < 10 ? "0" + minu : minu + "";
    }

    @Override
    public void showGetFailed(int errorCode) {
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    @Override
    public void showSetSuccess() {
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
    }

    @Override
    public void showSetFailed(int errorCode) {
        PopUtil.hideSavePop(false, R.string.save_failed);
    }

    @Override
    public void ErrorHandle(int code) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_network_timing_maintian);
        ButterKnife.bind(this);
        initValues();
    }


    /**
     * initData must run before the grid and wheel adapters are created from its lists, and
     * presenter must already be assigned, which this class does in initView2.
     */
    private void initValues() {
        mode = application.getMode();
        tvBarMenu.setText(R.string.save);
        tvTitleName.setText(R.string.net_time_main_title);

        initData();


        mAdapter = new GridAdapter(data, this);
        maintanceList.setAdapter(mAdapter);

        pickerHour.setAdapter(new ArrayWheelAdapter<>(hours));
        pickerMinu.setAdapter(new ArrayWheelAdapter<>(minu));

        // Syncs the wheels with whatever rebootTime shows before any data arrives; an empty text
        // falls back to 00:00.
        StringToInt(rebootTime.getText().toString());

        delayLayout.setVisibility(mode == 0x10 ? View.GONE :View.VISIBLE);

        setListener();
        // The answer comes back through showGetSuccess or showGetFailed.
        presenter.getMaintance();
    }

    private void setListener() {
        ivGrayBack.setOnClickListener(this);
        tvBarMenu.setOnClickListener(this);
        mSetTime.setOnClickListener(this);


        maintanceList.setOnItemClickListener(this);

        tlbMaintenSwitch.setOnCheckedChangeListener(this);


        // Lets the wheels keep vertical drags that a scrolling parent would otherwise take, see
        // onTouch.
        pickerHour.setOnTouchListener(this);
        pickerMinu.setOnTouchListener(this);


        pickerHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

                // The hour index is the hour itself, e.g. index 9 gives "09" and, with minute
                // "30", time "09:30".
                mHour = index < 10 ? "0" + index : index + "";
                time = mHour + ":" + mMinu;
                rebootTime.setText(time);
            }
        });
        pickerMinu.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mMinu = index < 10 ? "0" + index : index + "";
                time = mHour + ":" + mMinu;
                rebootTime.setText(time);
            }
        });

    }


    private void initData() {

        data = new ArrayList<>();
        hours = new ArrayList<>();
        minu = new ArrayList<>();


        data.addAll(Arrays.asList(getResources().getStringArray(R.array.mesh_week)));

        for (int i = 0; i < 24; i++) {
            hours.add(i < 10 ? "0" + i : i + "");
        }

        for (int i = 0; i < 60; i++) {
            minu.add(i < 10 ? "0" + i : i + "");
        }


    }

    /**
     * Splits on ";" and stores each number at its position, so "1;0;0;0;0;0;1" sets keys 0 and 6
     * to 1. Fewer than seven parts leave the remaining keys with their previous values; a
     * non-numeric part throws NumberFormatException.
     */
    private void strToArr(String freq) {

        if (TextUtils.isEmpty(freq)) {
            freq = DEFAULT_DATA_SELECTE;
        }
        String[] str = freq.split(";");
        for (int i = 0; i < str.length; i++) {
            array.put(i, Integer.valueOf(str[i]));
        }
    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.tv_bar_menu:
                // Keys never set read as 0 from SparseIntArray, so the string always has seven
                // parts, e.g. only index 2 picked gives "0;0;1;0;0;0;0".
                freq = array.get(0) + ";" + array.get(1) + ";" + array.get(2) + ";" + array.get(3) + ";"
                        + array.get(4) + ";" + array.get(5) + ";" + array.get(6);

                submitData();

                // The picker closes and the tag resets even when submitData rejected the input, so
                // the next tap on the time row opens it again.
                pickerLayout.setVisibility(View.GONE);
                mSetTime.setTag("0");
                break;
            case R.id.maintance_set_time:
                // Tag "0" means the picker is closed; any other tag, null included, takes the
                // closing branch.
                if ("0".equals((String) mSetTime.getTag())) {
                    pickerLayout.setVisibility(View.VISIBLE);
                    mSetTime.setTag("1");
                    rebootTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    pickerLayout.setVisibility(View.GONE);
                    mSetTime.setTag("0");
                    rebootTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                break;
        }
    }


    /**
     * Rejects an enabled schedule with no picked day before anything is sent, leaving only a
     * toast.
     */
    private void submitData() {

        boolean status = tlbMaintenSwitch.isChecked();
        if (status && freq.equals(DEFAULT_DATA_SELECTE)) {
            CustomToast.ShowCustomToast(R.string.timepicker_tip_date_invalid);
            return;
        }

        boolean delay = tlbDelayedSwitch.isChecked();

        // When the switch is off, only the status changes and time, delay and freq come back from
        // the last fetched values. mAutoMaint is only set after a successful get, so before that
        // the values shown on screen are sent instead.
        boolean useCurrent = status || mAutoMaint == null;
        // The timestamp is the phone's current time in milliseconds at the moment of saving.
        autoMaint = Advance.AutoMaint.newBuilder()
                .setTime(useCurrent ? time : mAutoMaint.getTime())
                .setDelay(useCurrent ? delay : mAutoMaint.getDelay())
                .setStatus(status)
                .setFreq(useCurrent ? freq : mAutoMaint.getFreq())
                .setTimestamp(System.currentTimeMillis())
                .build();

        presenter.setMaintance(autoMaint);
        // The saving pop stays up until showSetSuccess or showSetFailed hides it through PopUtil.
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {

        // Flips the flag for the tapped day; a key not yet set reads 0, so the first tap picks the
        // day.
        array.put(index, array.get(index) == 0 ? 1 : 0);
        mAdapter.setSelecte(array);
    }


    /**
     * Draws the weekday labels, styling a day with a non-zero flag bold on an orange background
     * and others normal on gray. Until setSelecte is called it uses its own empty array, so every
     * day shows as not picked.
     */
    public class GridAdapter extends BaseAdapter {


        private List<String> data;
        private SparseIntArray intArray = new SparseIntArray(7);
        private Context context;

        public GridAdapter(List<String> data, Context context) {
            this.data = data;
            this.context = context;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {


            GridHolder holder = null;

            // A new cell gets its holder stored as the view tag by the GridHolder constructor; a
            // recycled cell reads it back from the tag.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.mr_grid_item, viewGroup, false);
                holder = new GridHolder(view);
            } else
                holder = (GridHolder) view.getTag();


            String str = data.get(i);

            holder.itemText.setText(str);


            // Each cell is restyled on every call because recycled views keep the look of the day
            // they showed before.
            if (intArray.get(i) == 0) {
                holder.itemText.setTextColor(viewGroup.getResources().getColor(R.color.mesh_guide_textview_color));
                holder.itemText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.itemText.setBackgroundResource(R.drawable.ms_text_gray_bg);
            } else {
                holder.itemText.setTextColor(viewGroup.getResources().getColor(R.color.basic_orange_bg));
                holder.itemText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.itemText.setBackgroundResource(R.drawable.ms_text_orange_bg);
            }

            return view;
        }

        /**
         * Keeps the given array itself rather than a copy, so later changes to the activity's
         * array show on the next redraw.
         */
        public void setSelecte(SparseIntArray intArray) {
            this.intArray = intArray;
            this.notifyDataSetChanged();
        }

        class GridHolder {
            TextView itemText;

            public GridHolder(View itemView) {

                itemText = (TextView)itemView.findViewById(R.id.grid_item_tv);
                itemView.setTag(this);
            }
        }
    }


    /**
     * While a finger is on a wheel the parent is told not to intercept the gesture, and on
     * ACTION_UP it may intercept again. Returning false leaves the wheel's own touch handling in
     * place.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view.getId() == R.id.time_picker_hour || view.getId() == R.id.time_picker_minu) {
            view.getParent().requestDisallowInterceptTouchEvent(true); // 当该父容器的某个子View获取到焦点时，该父容器的任何祖先父容器都不能拦截触摸事件
            if (event.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false); // 取消上述设定
            }
        }
        return false;

    }

    /**
     * Registered only on the maintenance switch, so the settings area follows that switch, both
     * for user taps and for setChecked in showGetSuccess.
     */
    @Override
    public void onCheckedChanged(CompoundButton view, boolean checked) {
        contentLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
    }
}
