/*
 * Lets the user create a new time rule, or edit or delete an existing one, for the current family
 * group: a name, an on/off switch, start and end times chosen on hour and minute wheels, and a set
 * of selected days. onCreate binds the views, and initValues fills the wheels and day grid, then
 * either keeps the layout's defaults (IS_NEW) or loads the TIME_RULE extra through init. Each
 * onResume asks the presenter for the full time and family rule lists; the success callbacks store
 * them, locate the current rules and work out which rule ids are still free. Save, delete and
 * switching the rule off rebuild both lists and send them through the presenter, and
 * setTimeGroupSuccess closes the screen. One SparseIntArray holds the day selection and is shared
 * by the grid adapter, onItemClick and the week string encoder and decoder.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.AddSchdule;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.ControlDevice.ControlConnectDeviceActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.renrorex.router.app.view.LoopWheel.lib.WheelView;
import com.renrorex.router.app.view.LoopWheel.listener.OnItemSelectedListener;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * @Desc: 添加/修改计划
 *
 */

public class AddSchduleActivity extends BaseActivity<AddSchduleContract.addSchdulePresenter> implements View.OnClickListener, View.OnTouchListener, AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener, AddSchduleContract
        .addSchduleView {
    private int count;
    /**
     * Last "HH:MM" string built by a picker listener; it only feeds the start or end text view.
     */
    private String time;
    @Bind(R.id.tv_add_start)
    TextView tvAddStart;
    @Bind(R.id.start_layout)
    LinearLayout startLayout;
    @Bind(R.id.tv_add_end)
    TextView tvAddEnd;
    @Bind(R.id.end_layout)
    LinearLayout endLayout;
    @Bind(R.id.tlb_enable_switch)
    ToggleButton mEnableSwitch;
    @Bind(R.id.tv_schdule_name)
    EditText mSchduleName;
    @Bind(R.id.btn_schdule_save)
    Button mSchduleSave;
    @Bind(R.id.star_picker_hour)
    WheelView starHour;
    @Bind(R.id.start_picker_minu)
    WheelView startMinu;
    @Bind(R.id.start_picker_layout)
    LinearLayout startPickerLayout;
    @Bind(R.id.end_picker_hour)
    WheelView endHour;
    @Bind(R.id.end_picker_minu)
    WheelView endMinu;
    @Bind(R.id.end_picker_layout)
    LinearLayout endPickerLayout;
    @Bind(R.id.select_time_layout)
    RelativeLayout selectTimeLayout;
    @Bind(R.id.maintance_list)
    GridView maintanceList;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;
    @Bind(R.id.content_layout)
    LinearLayout contentLayout;

    /**
     * Mirrors the enable switch. It is written into the rule's enable flag and decides whether
     * contentLayout is shown.
     */
    private boolean isLimite;
    private String timeRuleName;
    private List<String> data;
    private List<String> hours;
    private List<String> minu;
    /**
     * Start and end of the rule in minutes after midnight, for example 450 for 07:30; save
     * recomputes them from the text views.
     */
    private int starTime;
    private int endTime;
    /**
     * Selected days as numbers joined by '#', where grid position 0 is stored as 7; it is empty
     * when no day is selected.
     */
    private String week;
    /**
     * Day selection keyed by grid position 0-6. The value equals the position when that day is
     * selected and is -1 when it is not. The grid adapter holds this same object, so a change
     * shows once setSelecte is called.
     */
    private SparseIntArray array = new SparseIntArray();
    /**
     * Two-digit hour and minute parts of the start and end times. A wheel listener replaces one
     * part and rebuilds the full text from the stored other part, so initBegin and initEnd must
     * set them first.
     */
    private String mBeginH;
    private String mBeginM;
    private String mEndH;
    private String mEndM;
    private PopupWindow window;
    private List<Family.familyRule> mFamilyRules;
    private List<Family.TimeRule> mTimeRules;
    /**
     * Rule ids from 0 to 59 that no loaded time rule uses, in ascending order; the first one
     * becomes the id of a new rule.
     */
    private List<Integer> mCanUseTimeId;
    /**
     * Rule being edited: first the TIME_RULE extra, then the matching entry from the loaded list.
     * currFamilyRule is the family rule whose id equals mFamilyId.
     */
    private Family.TimeRule currTimeRule;
    private Family.familyRule currFamilyRule;
    private boolean isNew = false;
    private int mFamilyId;
    private int mTimeRuleId;
    /**
     * Index of currFamilyRule in mFamilyRules, used to put the rebuilt family rule back in the
     * same place.
     */
    private int position;
    private GridAdapter mAdapter;
    /**
     * This is the only place in the class that assigns mPresenter; setPresenter leaves it
     * unchanged.
     */
    @Override
    protected void initView2() {
        mPresenter = new AddSchdulePresenter(this);
    }

    /**
     * Runs after every edit of the name. It cuts the text at the index Utils.editTextFilter
     * returns for the limit 32, strips ';', and enables save only while the name is non-empty.
     * setText re-enters this method, but the second pass finds no ';' and does not set the text
     * again.
     */
    @OnTextChanged(value = R.id.tv_schdule_name,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        s.delete(Utils.editTextFilter(32, s.toString()), s.length());
        String str = mSchduleName.getText().toString();

        String newString = shieldChar(str);

        if (!str.equals(newString)) {
            mSchduleName.setText(newString);
            // Puts the cursor after the cleaned text so typing continues at the end.
            mSchduleName.setSelection(newString.length());
        }

        if (!TextUtils.isEmpty(newString)) {
            mSchduleSave.setEnabled(true);
        } else {
            mSchduleSave.setEnabled(false);
        }
    }

    @Override
    public void ErrorHandle(int totalErrorCode) {

    }

    /**
     * Ignored once the activity is finishing. Otherwise it copies the family rules and remembers
     * the one whose id equals mFamilyId, together with its index. If none matches, currFamilyRule
     * and position keep their earlier values.
     */
    @Override
    public void getFamilyGroupSuccess(List<Family.familyRule> list) {
        if (isFinishing()) return;

        mFamilyRules = new ArrayList<>();
        mFamilyRules.addAll(list);

        for (Family.familyRule item : mFamilyRules) {
            if (mFamilyId == item.getId()) {
                currFamilyRule = item;
                position = mFamilyRules.indexOf(item);
                break;
            }
        }

    }

    @Override
    public void setFamliyGroupSuccess() {

    }

    /**
     * Copies the time rules and adds each id from 0 to 59 that no rule uses to mCanUseTimeId; for
     * example, ids 0, 1 and 3 in use give 2, 4, 5 and so on. When editing, it swaps currTimeRule
     * for the loaded rule with the same id and refills the form with init, so alterTimeRule can
     * later find that rule in mTimeRules with indexOf.
     */
    @Override
    public void getTimeGroupSuccess(List<Family.TimeRule> list) {
        if (isFinishing()) return;

        mTimeRules = new ArrayList<>();
        mTimeRules.addAll(list);

        List<Integer> idList = new ArrayList<>();
        for (Family.TimeRule item : mTimeRules) {
            idList.add(item.getId());
        }

        for (int i = 0; i < 60; i++) {
            if (!idList.contains(i)) mCanUseTimeId.add(i);
        }

        if (!isNew) {
            for (Family.TimeRule item : mTimeRules) {
                if (mTimeRuleId == item.getId()) {
                    currTimeRule = item;
                    break;
                }
            }
            init();
        }
    }

    /**
     * Reached after a time group is sent: it closes the dialog opened on save and leaves the
     * screen.
     */
    @Override
    public void setTimeGroupSuccess() {
        hideSaveDialog();
        finish();
    }

    @Override
    public void toNextActivity(Class activity) {

    }

    /**
     * Shows the day names in the grid and highlights each position whose entry in the shared
     * selection map equals that position.
     */
    public class GridAdapter extends BaseAdapter {
        private SparseIntArray intArray = new SparseIntArray(7);
        private List<String> data;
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
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses a recycled cell's GridHolder through the view tag, then styles the cell orange
         * and bold when it is selected, or gray and normal otherwise. An absent key reads as 0, so
         * position 0 counts as selected unless the map holds key 0; the activity's map sets all
         * seven keys before it is passed in.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            GridHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.mr_grid_item, viewGroup, false);
                holder = new GridHolder(convertView);
            } else {
                holder = (GridHolder) convertView.getTag();
            }

            String name = data.get(position);
            holder.text.setText(name);
            if (intArray.get(position) == position) {
                holder.text.setTextColor(viewGroup.getResources().getColor(R.color.basic_orange_bg));
                holder.text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.text.setBackgroundResource(R.drawable.ms_text_orange_bg);
            } else {
                holder.text.setTextColor(viewGroup.getResources().getColor(R.color.mesh_guide_textview_color));
                holder.text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                holder.text.setBackgroundResource(R.drawable.ms_text_gray_bg);
            }
            return convertView;
        }

        /**
         * Keeps a reference to the caller's map rather than a copy, then redraws the grid.
         */
        public void setSelecte(SparseIntArray array) {
            this.intArray = array;
            notifyDataSetChanged();
        }

        class GridHolder {
            TextView text;

            /**
             * Stores itself as the view's tag so getView can recover it when the cell is recycled.
             */
            public GridHolder(View view) {
                text = (TextView) view.findViewById(R.id.grid_item_tv);
                view.setTag(this);
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Builds the day names, plus hour labels "00"-"23" and minute labels "00"-"59", so a wheel
        // index equals its numeric value. The default selection marks positions 1 to 5 and clears
        // 0 and 6, which getRuleWeek turns into "1#2#3#4#5".
        data = new ArrayList<>();
        hours = new ArrayList<>();
        minu = new ArrayList<>();
        data.addAll(Arrays.asList(getResources().getStringArray(R.array.mesh_week)));

        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours.add("0" + i);
            } else {
                hours.add(i + "");
            }
        }
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minu.add("0" + i);
            } else {
                minu.add(i + "");
            }
        }
        array.put(0, -1);
        array.put(1, 1);
        array.put(2, 2);
        array.put(3, 3);
        array.put(4, 4);
        array.put(5, 5);
        array.put(6, -1);
    }

    /**
     * Loads currTimeRule into the fields and widgets. isLimite is set before setChecked, so when
     * the switch listener is already attached, onCheckedChanged sees no change and sends nothing.
     * The start and end text comes from intToString and then positions the wheels through
     * initBegin and initEnd.
     */
    private void init() {
        isLimite = currTimeRule.getEnable();
        starTime = currTimeRule.getBeginInMin();
        endTime = currTimeRule.getEndInMin();
        timeRuleName = currTimeRule.getDesc();
        week = currTimeRule.getWeek();

        if (isLimite) {
            contentLayout.setVisibility(View.VISIBLE);
        } else {
            contentLayout.setVisibility(View.GONE);
        }
        mEnableSwitch.setChecked(isLimite);
        mSchduleName.setText(timeRuleName);
        tvAddStart.setText(intToString(starTime));
        tvAddEnd.setText(intToString(endTime));
        initBegin(tvAddStart.getText().toString());
        initEnd(tvAddEnd.getText().toString());
        setRuleWeek(week);
        mAdapter.setSelecte(array);
    }

    /**
     * Runs once from onCreate after binding. A new rule takes its times from the text already in
     * the start and end views, with empty meaning 00:00, and its days from the default selection.
     * An edited rule comes from the TIME_RULE extra. Listeners are attached last, so filling the
     * form does not reach onCheckedChanged.
     */
    private void initValues() {
        initData();

        mFamilyId = application.getFamilyId();
        isNew = getIntent().getBooleanExtra("IS_NEW", false);

        mCanUseTimeId = new ArrayList<>();

        starHour.setAdapter(new ArrayWheelAdapter<String>(hours));
        startMinu.setAdapter(new ArrayWheelAdapter<String>(minu));
        endHour.setAdapter(new ArrayWheelAdapter<String>(hours));
        endMinu.setAdapter(new ArrayWheelAdapter<String>(minu));

        mAdapter = new GridAdapter(data, this);
        maintanceList.setAdapter(mAdapter);
        mAdapter.setSelecte(array);

        if (isNew) {
            ivBarMenu.setVisibility(View.GONE);
            tvTitleName.setText(R.string.add_schdule_title);
            starTime = stringToInt(tvAddStart.getText().toString());
            endTime = stringToInt(tvAddEnd.getText().toString());
            initBegin(tvAddStart.getText().toString());
            initEnd(tvAddEnd.getText().toString());
            isLimite = mEnableSwitch.isChecked();
            timeRuleName = mSchduleName.getText().toString();
            getRuleWeek();

            if (isLimite) {
                contentLayout.setVisibility(View.VISIBLE);
            } else {
                contentLayout.setVisibility(View.GONE);
            }
        } else {
            currTimeRule = (Family.TimeRule) getIntent().getSerializableExtra("TIME_RULE");
            mTimeRuleId = currTimeRule.getId();
            ivBarMenu.setVisibility(View.VISIBLE);

            tvTitleName.setText(R.string.add_schdule_alter);
            init();
        }

        setListener();
        setPickerListener();
    }

    /**
     * Sends touches on all four wheels to onTouch, and clicks on the rows, icons and save button
     * to onClick.
     */
    private void setListener() {
        starHour.setOnTouchListener(this);
        startMinu.setOnTouchListener(this);
        endMinu.setOnTouchListener(this);
        endHour.setOnTouchListener(this);
        endLayout.setOnClickListener(this);
        startLayout.setOnClickListener(this);
        ivGrayBack.setOnClickListener(this);
        mSchduleSave.setOnClickListener(this);
        ivBarMenu.setOnClickListener(this);
        mEnableSwitch.setOnCheckedChangeListener(this);
        maintanceList.setOnItemClickListener(this);
    }

    /**
     * Each wheel listener pads its index to two digits, replaces one part of the stored time and
     * rewrites the text view; for example, start hour index 7 with mBeginM "30" shows "07:30".
     * Only the text changes here; starTime and endTime are recomputed from it on save.
     */
    private void setPickerListener(){
        starHour.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                if (index < 10) {
                    mBeginH = "0" + index;
                } else {
                    mBeginH = "" + index;
                }

                time = mBeginH + ":" + mBeginM;
                tvAddStart.setText(time);
            }
        });

        startMinu.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                if (index < 10) {
                    mBeginM = "0" + index;
                } else {
                    mBeginM = "" + index;
                }

                time = mBeginH + ":" + mBeginM;
                tvAddStart.setText(time);
            }
        });

        endHour.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                if (index < 10) {
                    mEndH = "0" + index;
                } else {
                    mEndH = "" + index;
                }

                time = mEndH + ":" + mEndM;
                tvAddEnd.setText(time);
            }
        });

        endMinu.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                if (index < 10) {
                    mEndM = "0" + index;
                } else {
                    mEndM = "" + index;
                }

                time = mEndH + ":" + mEndM;
                tvAddEnd.setText(time);
            }
        });
    }

    /**
     * Shows a focusable popup holding the delete button at the top right of the screen. It is
     * pushed down by the status bar height when the platform dimension exists, and by 0 otherwise.
     * The button's clicks go to onClick under header_delete.
     */
    private void initDeletePop(View parent) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.mesh_popup_header_delete, null);
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background together with outside-touchable lets a touch outside the popup close it.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.setFocusable(true);

        Button delete = (Button) contentView.findViewById(R.id.header_delete);
        delete.setOnClickListener(this);

        int count = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            count = getResources().getDimensionPixelSize(resourceId);
        }
        window.showAtLocation(parent, Gravity.RIGHT | Gravity.TOP, 0, count);
    }

    /**
     * Needs both lists loaded and otherwise returns without sending. It rebuilds the edited rule
     * with the same id from the current field values and puts it back at its old index, keeping
     * the list order. If the rule is not found, the time list is sent unchanged, and the family
     * list is always resent as loaded.
     */
    private void alterTimeRule() {
        if (mTimeRules == null) return;
        if (mFamilyRules == null) return;

        int index = mTimeRules.indexOf(currTimeRule);

        Family.TimeRule item = Family.TimeRule.newBuilder()
                .setDesc(timeRuleName)
                .setEnable(isLimite)
                .setBeginInMin(starTime)
                .setEndInMin(endTime)
                .setWeek(week)
                .setId(currTimeRule.getId())
                .build();

        if (index >= 0){
            mTimeRules.remove(index);
            mTimeRules.add(index, item);
        }

        Family.TimeGroup timeGroup = Family.TimeGroup.newBuilder().addAllTmRule(mTimeRules).setTimestamp(System.currentTimeMillis()).build();
        Family.familyGroup familyGroup = Family.familyGroup.newBuilder().addAllFamilyRule(mFamilyRules).setTimestamp(System.currentTimeMillis
                ()).build();

        mPresenter.setTimeGroup(timeGroup);
        mPresenter.setFamliyGroup(familyGroup);
    }

    /**
     * Does nothing until both lists are loaded. It removes currTimeRule from the time list and its
     * id from currFamilyRule's referenced ids. It then rebuilds that family rule with the same id,
     * name, block, group flag and user ids and reinserts it at position, so the order stays the
     * same. Both groups are then sent.
     */
    private void deleteTimeRule() {
        if (mTimeRules == null || mFamilyRules == null) return;

        if (mTimeRules != null) {
            mTimeRules.remove(currTimeRule);
        }
        Family.TimeGroup timeGroup = Family.TimeGroup.newBuilder().addAllTmRule(mTimeRules).setTimestamp(System.currentTimeMillis()).build();

        List<Integer> ruleIds = currFamilyRule.getRefTmIdList();
        List<Integer> newIds = new ArrayList<>();
        newIds.addAll(ruleIds);
        Iterator<Integer> iterator = newIds.iterator();

        while (iterator.hasNext()) {
            int itemId = iterator.next();
            if (itemId == currTimeRule.getId()) iterator.remove();
        }

        if (mFamilyRules != null) {
           mFamilyRules.remove(position);
        }

        Family.familyRule item = Family.familyRule.newBuilder()
                .setId(currFamilyRule.getId())
                .setName(currFamilyRule.getName())
                .setBlock(currFamilyRule.getBlock())
                .setTmGrpEnable(currFamilyRule.getTmGrpEnable())
                .addAllRefUsrId(currFamilyRule.getRefUsrIdList())
                .addAllRefTmId(newIds).build();

        mFamilyRules.add(position, item);
        Family.familyGroup familyGroup = Family.familyGroup.newBuilder().addAllFamilyRule(mFamilyRules).setTimestamp(System.currentTimeMillis())
                .build();

        mPresenter.setTimeGroup(timeGroup);
        mPresenter.setFamliyGroup(familyGroup);
    }
    /**
     * Creates the rule with the lowest free id and appends it to the time list. It adds that id to
     * currFamilyRule's referenced ids and replaces the family rule at position with the rebuilt
     * one. It returns without sending if a list is not loaded or all 60 ids are taken.
     */
    private void addNewTimeRule() {
        if (mFamilyRules == null) return;
        if (mTimeRules == null) return;
        if (mCanUseTimeId.size() <= 0) return;

        int id = mCanUseTimeId.get(0);

        Family.TimeRule item = Family.TimeRule.newBuilder().
                setEnable(isLimite).
                setDesc(timeRuleName).
                setId(id).
                setBeginInMin(starTime).
                setEndInMin(endTime).
                setWeek(week).
                build();
        mTimeRules.add(item);
        Family.TimeGroup timeGroup = Family.TimeGroup.newBuilder().addAllTmRule(mTimeRules).setTimestamp(System.currentTimeMillis()).build();

        List<Integer> ruleIds = currFamilyRule.getRefTmIdList();
        List<Integer> newIds = new ArrayList<>();
        newIds.addAll(ruleIds);
        newIds.add(id);


        if (mFamilyRules == null) return;

        mFamilyRules.remove(position);

        Family.familyRule familyItem = Family.familyRule.newBuilder()
                .setId(currFamilyRule.getId())
                .setName(currFamilyRule.getName())
                .setBlock(currFamilyRule.getBlock())
                .setTmGrpEnable(currFamilyRule.getTmGrpEnable())
                .addAllRefUsrId(currFamilyRule.getRefUsrIdList())
                .addAllRefTmId(newIds).build();

        mFamilyRules.add(position, familyItem);

        Family.familyGroup familyGroup = Family.familyGroup.newBuilder().addAllFamilyRule(mFamilyRules).setTimestamp(System.currentTimeMillis())
                .build();

        mPresenter.setTimeGroup(timeGroup);
        mPresenter.setFamliyGroup(familyGroup);
    }

    /**
     * Encodes the selection map into the week string, visiting keys 0 to 6 in order. A value of 0
     * is written as 7 and -1 is skipped. For example, positions 0, 1 and 5 selected give "7#1#5"
     * once the trailing '#' is cut, and no selection gives "".
     */
    private void getRuleWeek() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < array.size(); i++) {
            int key = array.get(i);
            if (key == -1) continue;
            if (key == 0) {
                sb.append("7#");
            } else {
                sb.append(key + "#");
            }
        }
        String newWeek = sb.toString();
        if (newWeek.length() == 0) {
            week = "";
        } else {
            week = newWeek.substring(0, newWeek.length() - 1);
        }
    }

    /**
     * Decodes a week string back into the map. It clears all seven positions, then marks each
     * listed number at its own key, with 7 going to key 0; for example, "1#3#7" selects positions
     * 0, 1 and 3.
     */
    private void setRuleWeek(String week) {
        array.put(0, -1);
        array.put(1, -1);
        array.put(2, -1);
        array.put(3, -1);
        array.put(4, -1);
        array.put(5, -1);
        array.put(6, -1);

        String[] itemWeek = week.split("#");

        for (int i = 0; i < itemWeek.length; i++) {
            int item = Integer.valueOf(itemWeek[i]);
            if (item == 7) {
                array.put(0, 0);
                continue;
            }
            array.put(item, item);
        }
    }

    /**
     * Formats minutes after midnight as zero-padded "HH:MM"; for example, 450 gives 7 hours and 30
     * minutes, "07:30".
     */
    private String intToString(int t) {
        int lin = t / 60;
        int fen = t % 60;
        StringBuffer buffer = new StringBuffer();
        if (lin < 10) {
            buffer.append("0" + lin);
        } else {
            buffer.append(lin);
        }
        buffer.append(":");
        if (fen < 10) {
            buffer.append("0" + fen);
        } else {
            buffer.append(fen);
        }

        return buffer.toString();
    }

    /**
     * Returns true when at least one character is left after all whitespace is removed, so "  "
     * gives false and save is refused.
     */
    private boolean isAllSpace(String str) {
        String newStr = str.replaceAll("\\s", "");
        if (newStr.length() > 0) return true;
        return false;

    }

    /**
     * Parses "HH:MM" into minutes after midnight and treats "" as "00:00"; for example, "07:30"
     * gives 7 * 60 + 30 = 450.
     */
    private int stringToInt(String time) {
        if (time.equals("")) time = "00:00";
        String[] times = time.split(":");
        return Integer.valueOf(times[0]) * 60 + Integer.valueOf(times[1]);
    }

    /**
     * 过滤 ";" 号
     *
     * @param str 原始字符串
     * @return 过滤后再字符串
     */
    private String shieldChar(String str) {
        // Returns the same string when no ';' is present, so afterTextChanged can compare the two
        // with equals to decide whether to set the text.
        if (str.contains(";")) {
            return str.replaceAll(";", "");
        } else {
            return str;
        }
    }

    /**
     * Positions the start wheels on the hour and minute of time and stores their padded parts. The
     * start listeners need those parts to rebuild the text when only one wheel moves. An empty
     * time means 00:00.
     */
    private void initBegin(String time) {
        if (time.equals("")) time = "00:00";
        String[] times = time.split(":");
        int h = Integer.valueOf(times[0]);
        int m = Integer.valueOf(times[1]);
        starHour.setCurrentItem(h);
        startMinu.setCurrentItem(m);

        mBeginH = h < 10 ? "0" + h : h + "";
        mBeginM = m < 10 ? "0" + m : m + "";
    }

    /**
     * Works like initBegin, for the end wheels and mEndH and mEndM.
     */
    private void initEnd(String time) {
        if (time.equals("")) time = "00:00";
        String[] times = time.split(":");

        int h = Integer.valueOf(times[0]);
        int m = Integer.valueOf(times[1]);
        endHour.setCurrentItem(h);
        endMinu.setCurrentItem(m);
        mEndH = h < 10 ? "0" + h : h + "";
        mEndM = m < 10 ? "0" + m : m + "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initValues, which reads and configures them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_add_schdule);
        ButterKnife.bind(this);

        initValues();
    }

    @Override
    protected void onResume() {
        // Reloads both rule lists on every resume; save and delete send nothing until both
        // callbacks have stored their lists.
        super.onResume();
        mPresenter.getTimeGroup();
        mPresenter.getFamliyGroup();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While a finger is on a wheel, the parent is asked not to intercept touches, so drags
        // turn the wheel; the request is lifted on ACTION_UP. Returning false leaves the event to
        // the wheel itself.
        int id = v.getId();
        if (id == R.id.star_picker_hour || id == R.id.start_picker_minu || id == R.id.end_picker_hour || id == R.id.end_picker_minu) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Toggles the tapped day between selected, where the value equals the position, and
        // cleared (-1), then redraws the grid.
        if (array.get(position) == -1) {
            array.put(position, position);
        } else {
            array.put(position, -1);
        }

        mAdapter.setSelecte(array);
    }

    @Override
    public void onClick(View v) {

        // The start and end rows use their tags as open flags, where "0" means closed. A click on
        // a closed row opens its picker, closes the other picker and bolds its time. Any other
        // tag, including none, closes both pickers and resets both tags to "0".
        switch (v.getId()) {
            case R.id.start_layout:
                if ("0".equals(startLayout.getTag())) {
                    startPickerLayout.setVisibility(View.VISIBLE);
                    endPickerLayout.setVisibility(View.GONE);

                    startLayout.setTag("1");
                    endLayout.setTag("0");
                    tvAddStart.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    startPickerLayout.setVisibility(View.GONE);
                    endPickerLayout.setVisibility(View.GONE);

                    startLayout.setTag("0");
                    endLayout.setTag("0");
                    tvAddStart.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                tvAddEnd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;

            case R.id.end_layout:
                if ("0".equals(endLayout.getTag())) {
                    endPickerLayout.setVisibility(View.VISIBLE);
                    startPickerLayout.setVisibility(View.GONE);

                    endLayout.setTag("1");
                    startLayout.setTag("0");
                    tvAddEnd.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    endPickerLayout.setVisibility(View.GONE);
                    startPickerLayout.setVisibility(View.GONE);

                    endLayout.setTag("0");
                    startLayout.setTag("0");
                    tvAddEnd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                tvAddStart.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;

            case R.id.iv_gray_back:
                finish();
                break;

            case R.id.iv_bar_menu:
                initDeletePop(ivBarMenu);
                break;

            case R.id.btn_schdule_save:
                // Save needs a name with some non-whitespace text and at least one selected day,
                // and otherwise shows a toast and stops. The times are re-read from the text views
                // because the wheel listeners only update the text. The dialog shown here is
                // hidden in setTimeGroupSuccess.
                timeRuleName = mSchduleName.getText().toString();
                getRuleWeek();
                if (!isAllSpace(timeRuleName)) {
                    CustomToast.ShowCustomToast(R.string.add_schdule_empty_rule);
                    return;
                }
                if (week.equals("")) {
                    CustomToast.ShowCustomToast(R.string.timepicker_tip_date_invalid);
                    return;
                }

                ControlConnectDeviceActivity.isRefresh = true;
                starTime = stringToInt(tvAddStart.getText().toString());
                endTime = stringToInt(tvAddEnd.getText().toString());
                showSaveDialog();
                if (!isNew) {
                    alterTimeRule();
                } else {
                    addNewTimeRule();
                }
                break;

            case R.id.header_delete:
                // After sending, only the popup is dismissed here; the screen closes when
                // setTimeGroupSuccess arrives.
                ControlConnectDeviceActivity.isRefresh = true;
                deleteTimeRule();
                if (window != null) window.dismiss();
                break;

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Acts only when the switch really changes. Turning it off saves at once: an edited rule
        // goes through alterTimeRule, and a new rule goes through the same checks as the save
        // button. Turning it on only shows the content area, and the rule is sent when saved. The
        // content area's visibility is synced in every case.
        if (isLimite != isChecked) {
            isLimite = isChecked;
            if (!isChecked) {
                ControlConnectDeviceActivity.isRefresh = true;

                if (!isNew) {
                    alterTimeRule();
                } else {
                    onClick(mSchduleSave);
                }
            }
        }
        if (isLimite) {
            contentLayout.setVisibility(View.VISIBLE);
        } else {
            contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPresenter(AddSchduleContract.addSchdulePresenter presenter) {

    }
}
