/*
 * Edits the start time, end time and weekdays of a timer rule held in a Protocal0702Parser taken
 * from the launching intent. The rule is then sent through WifiCloseTimePresenter. Four
 * NumberPickers choose hours and 5-minute steps, and times are stored as minutes since midnight.
 * Weekdays are stored as a seven-bit day mask that initCheckDays turns into the checkDays flags
 * and TwoToTen turns back. The day dialog writes parser.day on confirm. Save checks that the start
 * differs from the end and that a day is chosen, shows the save dialog and calls the presenter,
 * whose callbacks either close the screen or report the error.
 */
package com.renrorex.router.app.activity.Anew.WifiCloseTime;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.dialog.DialogolusAdapter.DialogAdapter;
import com.renrorex.router.app.view.numberpicker.NumberPicker;
import com.renrorex.router.network.net.data.protocal.body.Protocal0702Parser;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnClickListener;

import java.text.DecimalFormat;

/**
 * 添加限时断网
 */

public class WifiCloseTimeActivity extends BaseActivity<WifiCloseTimePresenter> implements View.OnClickListener, WifiCloseTimeContract.View {

    /**
     * The bound fields are package-private because the generated ViewBinder assigns and clears
     * them directly.
     */
    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView saveBtn;

    /**
     * Hour pickers hold 0–23; minute pickers hold an index 0–11 of 5-minute steps, so index 6
     * means 30 minutes.
     */
    @Bind(R.id.start_hour)
    NumberPicker mStartHour;
    @Bind(R.id.start_minute)
    NumberPicker mStartMinute;
    @Bind(R.id.end_hour)
    NumberPicker mEndHour;
    @Bind(R.id.end_minute)
    NumberPicker mEndMinute;
    @Bind(R.id.wifi_close_time_layout_day)
    RelativeLayout dayLayout;

    @Bind(R.id.wifi_close_time_tv_day_limit)
    TextView dayLimitTv;


    /**
     * Built on the first showChooseDayDialog call together with dayAdapter, and reused afterwards.
     */
    DialogPlus dialog;
    DialogAdapter dayAdapter;

    /**
     * initDisplay replaces this with the parser from the intent, which may be null. Save and the
     * day dialog skip their parser updates when it is null.
     */
    Protocal0702Parser parser = new Protocal0702Parser();
    /**
     * Seven flags, 1 meaning chosen: indexes 0–5 match mask bits 5 down to 0, and index 6 matches
     * bit 6 (value 64).
     */
    int[] checkDays = new int[7];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before initView uses them. initView sets picker ranges and labels before
        // initDisplay sets their values.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_close_time);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN); //隐藏键盘
        initView();
        initDisplay();
    }

    @Override
    protected void initView2() {
        // The activity passes itself, so the presenter's callbacks arrive in ErrorHandle and
        // toNextActivity below.
        presenter = new WifiCloseTimePresenter(this);
    }

    /**
     * 根据传过来的bundle数据，初始化当前界面数据及UI
     */
    private void initDisplay() {
        // Expects the intent to carry a bundle under "0702". If its "protocal0702Parser" entry is
        // absent, parser becomes null and the pickers and day text stay as initView left them.
        parser = (Protocal0702Parser) getIntent().getBundleExtra("0702").getSerializable("protocal0702Parser");
        if (parser != null){
            LogUtil.d("protocal0702Parser", parser.status + "+" + parser.start_time + "+" + parser.end_time + "+" + parser.day);
            // start_time and end_time are minutes since midnight; 1350 gives hour 22 and minute
            // index 6, shown as 22:30.
            int[] startSection = initTime(parser.start_time);
            int[] endSection = initTime(parser.end_time);
            mStartHour.setValue(startSection[0]);
            mStartMinute.setValue(startSection[1]);

            mEndHour.setValue(endSection[0]);
            mEndMinute.setValue(endSection[1]);
            // initDay also refills checkDays from the day mask, so the save check and the first
            // dialog open start from the received days.
            dayLimitTv.setText(initDay(parser.day));
        }
    }

    private void initView() {
        // 设置显示
        backBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        headerTitle.setText(R.string.wificlose_headertitle_wificlose);

        dayLayout.setOnClickListener(this);

        mStartHour.setMinValue(0);
        mStartHour.setMaxValue(23);
        // Hours show as two digits from 00 to 23; the minute pickers show 00, 05 and so on up to
        // 55.
        mStartHour.setDisplayedValues(getDisplayValues(24));
        // Blocking descendant focus keeps the picker's child views, including any text field, from
        // taking focus.
        mStartHour.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);


        mStartMinute.setMinValue(0);
        mStartMinute.setMaxValue(11);
        mStartMinute.setDisplayedValues(getDisplayValues(12));
        mStartMinute.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        mEndHour.setMinValue(0);
        mEndHour.setMaxValue(23);
        mEndHour.setDisplayedValues(getDisplayValues(24));
        mEndHour.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        mEndMinute.setMinValue(0);
        mEndMinute.setMaxValue(11);
        mEndMinute.setDisplayedValues(getDisplayValues(12));
        mEndMinute.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * 获取时间值
     *
     * @param num
     * @return
     */
    private String[] getDisplayValues(int num) {
        // num 12 yields minute labels in 5-minute steps (i = 7 gives "35"). Any other num yields
        // plain two-digit indexes, e.g. 24 gives "00" to "23".
        String[] displayvalues = new String[num];
        for (int i = 0; i < num; i++) {
            if (num == 12) {
                long value = i * 5;
                displayvalues[i] = new DecimalFormat("00").format(value);
            } else {
                displayvalues[i] = new DecimalFormat("00").format(i);
            }
        }
        return displayvalues;
    }

    @Override
    public String initDay(int day) {
        StringBuilder week = new StringBuilder();
        // Side effect: this replaces this.checkDays with the flags for day, which the save check
        // in onClick later reads.
        initCheckDays(day);
        // week_short must list at least seven labels in checkDays index order. Each chosen label
        // is appended with a trailing space.
        String[] weekDay = context.getResources().getStringArray(R.array.week_short);
        boolean allCheked = true;
        for (int i = 0; i < checkDays.length; i++) {
            if (checkDays[i] == 1) {
                week.append(weekDay[i] + " ");
            } else
                allCheked = false;// 只有当所有的checkDays为１时，才为真
        }
        // 127 sets all seven flags and returns the everyday string. 0 sets none and returns "". 65
        // returns the labels at indexes 5 and 6, joined by one space.
        if (allCheked) {
            return getString(R.string.everyday);
        }

        if (week.toString().length() == 0) {
            return "";
        } else {
            // Cuts the trailing space.
            return week.toString().substring(0, week.toString().length() - 1);
        }
    }

    /**
     * 根据传过来的值，初始化日期对话框上的数字
     *
     * @param day
     */
    @Override
    public void initCheckDays(int day) {
        // Expects day in 0–127, so toBinaryString gives at most seven digits. Otherwise 7 - length
        // is negative and creating temp1 throws NegativeArraySizeException.
        String binary = Integer.toBinaryString(day);
        if (binary == null) {
            binary = "1111111";
        }
        char[] arr = binary.toCharArray();
        int length = arr.length;
        int[] checkDays = new int[7];
        int[] temp = new int[length];
        int[] temp1 = new int[7 - length];

        // The digits are left-padded with zeros to seven, most significant first: day 3 becomes
        // 0000011.
        for (int i = 0; i < temp.length; i++)
            temp[i] = Integer.valueOf("" + arr[i]);
        for (int j = 0; j < temp1.length; j++)
            temp1[j] = 0;// 补0
        System.arraycopy(temp1, 0, checkDays, 0, temp1.length);
        System.arraycopy(temp, 0, checkDays, temp1.length, temp.length);
        // 首位移到末尾
        int temp2 = checkDays[0];
        for (int i = 0; i < 6; i++) {
            checkDays[i] = checkDays[i + 1];
        }
        checkDays[6] = temp2;
        this.checkDays = checkDays;
    }

    // ---------以下为日期校验及时间格式转换
    // ------------------------

    @Override
    public int TwoToTen(int[] checkDays) {
        // Reverses initCheckDays: indexes 0–5 add 2^(5-i) and index 6 adds 64, so [0,0,0,0,0,1,1]
        // gives 1 + 64 = 65. The array must have at least seven entries.
        int res = 0;
        for (int i = 0; i < checkDays.length - 1; i++) {
            if (checkDays[i] == 1) {
                res += (int) (1 * Math.pow(2, 6 - i - 1));
            }
        }
        if (checkDays[6] == 1) {
            res += (int) (1 * Math.pow(2, 6));
        }
        return res;
    }


    /**
     * 校验日期
     *
     * @return
     */
    private boolean isDatesValid(int[] checkDays) {
        // An all-zero array, as day 0 produces, is invalid; the loop stops at the first chosen
        // day.
        boolean isValid = false;
        for (int i : checkDays) {
            if (i == 1) {// 有一个日期被选上即为有效
                isValid = true;
                break;
            }
        }
        return isValid;
    }

    /**
     * 把以分钟为单位的数值转换为小时数和以5分钟为单位的数值
     *
     * @param time
     * @return
     */
    @Override
    public int[] initTime(int time) {
        // The hour equals time / 60, because left_minute never exceeds the minute remainder.
        // Minutes off a 5-minute step round down: 137 gives [2, 3], shown as 02:15.
        int minute = time % 60;
        int left_minute = minute / 5;
        int hour = (time - left_minute) / 60;
        return new int[]{hour, left_minute};
    }


    /**
     * 判断开始时间和结束时间，时间不能相同
     *
     * @return true:有效，false:无效
     */
    private boolean isSchedWifiOffTimeValid(int startH, int startM, int endH, int endM) {
        // Only identical times are rejected; an end before the start, such as 23:00 to 01:00,
        // passes.
        return  !((startH == endH) && (startM == endM));
    }

    /**
     * 禁止选择输入框
     */
    private void setNumberPickerNoFocus(NumberPicker mNp){
        // Only direct EditText children become non-focusable; other children and deeper views are
        // left as they are.
        int childCount = mNp.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mNp.getChildAt(i);
            if(childAt instanceof EditText){
                childAt.setFocusable(false);
                childAt.setFocusableInTouchMode(false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen without calling the presenter.
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.wifi_close_time_layout_day:
                // 隐藏虚拟键盘
                View currentFocus = getCurrentFocus();
                if (currentFocus != null) {
                    (  (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))  .hideSoftInputFromWindow   (currentFocus.getWindowToken(), 0);
                }

                showChooseDayDialog();
                break;
            case R.id.tv_save:
                // 校验
                // 清除焦点
                mStartHour.clearFocus();
                mStartMinute.clearFocus();
                mEndHour.clearFocus();
                mEndMinute.clearFocus();

                // Times are stored in minutes since midnight: hour 22 with minute index 6 gives 22
                // * 60 + 30 = 1350.
                int startHour = mStartHour.getValue();
                int startMinute = mStartMinute.getValue() * 5;
                int startTime = startHour * 60 + startMinute;
                int endHour = mEndHour.getValue();
                int endMinute = mEndMinute.getValue() * 5;
                int endTime = endHour * 60 + endMinute;
                // The time check runs before the day check. Each failure shows its toast and
                // breaks out of the switch without saving.
                if (!isSchedWifiOffTimeValid(startHour, startMinute, endHour, endMinute)) {
                    CustomToast.ShowCustomToast(R.string.timepicker_tip_time_can_not_same);
                    break;
                } else {
                    if (!isDatesValid(checkDays)) {
                        CustomToast.ShowCustomToast(R.string.timepicker_tip_date_invalid);
                        break;
                    }
                }
                // With a null parser the checks still run but nothing is sent. parser.day was
                // already set by the day dialog, so only the times are written here.
                if (parser != null) {
                    parser.start_time = startTime;
                    parser.end_time = endTime;

                    // The save dialog is shown before the request, and ErrorHandle or
                    // toNextActivity hides it when the presenter calls back.
                    showSaveDialog();
                    presenter.saveWifiCloseTime(parser);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(WifiCloseTimeContract.Presenter presenter) {
    }

    @Override
    public void showChooseDayDialog() {
        // The dialog and dayAdapter are built on the first open only; later opens reuse them.
        if (dialog == null) {
            dayAdapter = new DialogAdapter(getResources().getStringArray(R.array.week_everyday), checkDays, this);
            LayoutInflater.from(this).inflate(R.layout.layout_headerview_chooseday, null).setMinimumHeight(Utils.dip2px(context, 70));
            dialog = DialogPlus.newDialog(context).setContentHolder(new ListHolder())
                    .setHeader(R.layout.layout_headerview_chooseday)
                    .setFooter(R.layout.layout_footerview_chooseday)
                    .setAdapter(dayAdapter).setCancelable(true)
                    .setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.choose_day_btn_confirm:
                                    // 确定
                                    if (parser != null) {
                                        // Confirm stores the adapter's flags as the day mask.
                                        // initDay then refreshes both the label and checkDays from
                                        // that mask.
                                        parser.day = TwoToTen(dayAdapter.getCheckDays());// 从checkdays到day的转换
                                        dayLimitTv.setText(initDay(parser.day));
                                    }
                                    dialog.dismiss();
                                    break;
                                case R.id.choose_day_btn_cancel:
                                    if (parser != null) {
                                        // Cancel rebuilds checkDays from parser.day, the last
                                        // confirmed mask, so the save check ignores unconfirmed
                                        // choices.
                                        initCheckDays(parser.day);
                                    }

                                    dialog.dismiss();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }).create();
        }

        dialog.show();
    }

    @Override
    public void ErrorHandle(int ErrorCode) {
        // Called on request failure.
        hideSaveDialog();
        if (!ErrorHandle.handleRespCode(this, ErrorCode)) {
            switch (ErrorCode) {
                case 9005:
                case 9019:
                    CustomDialogPlus.showOtherLoginDialog(context);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void toNextActivity(Class clazz) {
        // Called on save success; the class argument is ignored, the saved toast shows and the screen closes.
        hideSaveDialog();
        CustomToast.ShowCustomToast(R.string.save_successfully);
        finish();
    }


}
