/*
 * Lets the user pick the days of the week and a start and end time for a parent-control rule, then
 * passes them to the presenter as a day string such as "1#3#7" and a time string such as
 * "18:30-20:05". Days live in two places: daysRule holds the last confirmed rule, and the dialog's
 * adapter holds the checkboxes being edited; getCheckDays prefers the adapter whenever one exists.
 * Pickers get defaults in onActivityCreated, and the presenter's start in onResume then replaces
 * them with the stored rule's values.
 */
package com.renrorex.router.app.activity.Anew.ParentControlTimeLimit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.app.view.dialog.DialogolusAdapter.DialogAdapter;
import com.renrorex.router.app.view.numberpicker.NumberPicker;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnClickListener;

import java.text.DecimalFormat;

/**
 * description：时间限制
 */
public class ParentControlTimeLimitFragment extends BaseFragment implements View.OnClickListener, ParentControlTimeLimitConstract.ParentControlTimeLimitView {
    /**
     * Last confirmed day rule: day numbers 1 to 7 joined by "#". It is empty until the presenter
     * or the dialog sets it.
     */
    String daysRule = "";
    DialogPlus dialog;
    /**
     * Holds the day checkboxes while the dialog is open; it is rebuilt from daysRule whenever an
     * edit is cancelled, so unconfirmed changes are dropped.
     */
    DialogAdapter adapter;
    ParentControlTimeLimitConstract.ParentControlTimeLimitPresente presenter;
    @Bind(R.id.id_time_limit_start_hour)
    NumberPicker startHourPicker;
    @Bind(R.id.id_time_limit_start_minute)
    NumberPicker startMinutePicker;
    @Bind(R.id.id_time_limit_end_hour)
    NumberPicker endHourPicker;
    @Bind(R.id.id_time_limit_end_minute)
    NumberPicker endMinutePicker;
    @Bind(R.id.id_time_limit_days_text)
    TextView daysText;
    @Bind(R.id.id_time_limit_item)
    RelativeLayout daysItem;
    @Bind(R.id.tv_save)
    TextView btn_save;
    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.header_title)
    TextView mHeaderTitle;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_time_limit;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Minute pickers range over indexes 0 to 11 that stand for steps of five minutes, so a
        // value of 6 shows "30". Hours run 0 to 23 directly, with a default of 18:00 to 20:00.
        initPickerView(startHourPicker, 0, 23, 18);
        initPickerView(startMinutePicker, 0, 11, 0);
        initPickerView(endHourPicker, 0, 23, 20);
        initPickerView(endMinutePicker, 0, 11, 0);
        daysItem.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        mHeaderTitle.setText(R.string.parenttime_headertitle_limittime);
        backBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_time_limit_item:
                showChooseDayDialog();
                break;
            case R.id.tv_save:
                // A rule whose start and end are the same instant is refused before anything
                // reaches the presenter.
                if(startHourPicker.getValue() == endHourPicker.getValue() && startMinutePicker.getValue() == endMinutePicker.getValue()){
                    CustomToast.ShowCustomToast(R.string.timepicker_tip_time_can_not_same);
                    return;
                }
                presenter.saveParentRules(getDaysRuleDes(), getTimesRuleDes());
                break;
            case R.id.btn_back:
                getActivity().onBackPressed();
                break;
        }
    }

    /**
     * Turns daysRule into seven 0/1 flags, Monday-first by index: "1#3#7" sets indexes 0, 2 and 6.
     * An empty rule splits to one empty token, which fails to parse and leaves all flags at 0.
     */
    final int[] getCheckDays() {
        String[] split = daysRule.split("#");
        int[] isCheck = new int[7];
        for (String s : split) {
            try {
                isCheck[Integer.valueOf(s) - 1] = 1;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (adapter == null) {
            return isCheck;
        }
        return adapter.getCheckDays();
    }

    /**
     * Joins the short day names of the checked days with spaces, for example "Mon Wed Sun". All
     * seven checked gives the "everyday" text instead, and none checked gives an empty string.
     */
    private String getDayDes(int[] isChecks) {
        StringBuilder builder = new StringBuilder();
        String[] weeks = activity.getResources().getStringArray(R.array.week_short);
        boolean isAll = true;
        for (int i = 0; i < 7; i++) {
            if (isChecks[i] == 1) {
                builder.append(weeks[i] + " ");
            } else {
                isAll = false;
            }
        }
        if (isAll) {
            return getString(R.string.everyday);
        }
        if (builder.toString().length() == 0) {
            return "";
        }
        // This removes the trailing space.
        return builder.toString().substring(0, builder.toString().length() - 1);
    }

    /**
     * Reads the checkboxes back into rule form: flags 1,0,1,0,0,0,1 become "1#3#7", with the
     * trailing "#" cut off. If the dialog was never opened, the adapter is first seeded from
     * daysRule, so the saved rule is kept unchanged.
     */
    private String getDaysRuleDes() {
        if (adapter == null) {
            adapter = new DialogAdapter(getResources().getStringArray(R.array.week_everyday), getCheckDays(), getActivity());
        }
        int[] it = adapter.getCheckDays();
        StringBuilder ruleDes = new StringBuilder();

        for (int i = 0; i < it.length; i++) {
            if (it[i] == 1) {
                ruleDes.append(i + 1 +"#");
            }
        }
        if (ruleDes.length() == 0) {
            return "";
        }
        return ruleDes.substring(0, ruleDes.length() - 1).toString();
    }

    /**
     * Builds the labels a picker shows in place of its raw index. Twelve entries give "00" to "55"
     * in fives; any other length gives "00" up to len-1.
     */
    private String[] getDisplayValues(int len) {
        String[] displayValues = new String[len];
        DecimalFormat df = new DecimalFormat("00");
        for (int i = 0; i < displayValues.length; i++) {
            displayValues[i] = df.format(len == 12 ? i * 5l : i);
        }
        return displayValues;
    }

    /**
     * Converts the minute indexes back to minutes, so indexes 18, 6, 20 and 1 produce
     * "18:30-20:05".
     */
    private String getTimesRuleDes() {
        int startH = startHourPicker.getValue();
        int startM = startMinutePicker.getValue() * 5;
        int endH = endHourPicker.getValue();
        int endM = endMinutePicker.getValue() * 5;
        String startHour = gettime(startH);
        String startMinute = gettime(startM);
        String endHour = gettime(endH);
        String endMinute = gettime(endM);

        return startHour + ":" + startMinute + "-" + endHour + ":" + endMinute;
    }

    /**
     * Pads single-digit values with a leading zero: 5 becomes "05".
     */
    private String gettime(int startH) {
        return startH < 10 ? ("0" + startH) : (startH + "");
    }

    private void initPickerView(NumberPicker picker, int minValue, int maxValue, int defaultValue) {
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(minValue);
        picker.setMaxValue(maxValue);
        int len = maxValue - minValue + 1;
        // Displayed values are set before the value so the label array already matches the
        // picker's range.
        picker.setDisplayedValues(getDisplayValues(len));
        picker.setValue(defaultValue);
    }

    /**
     * The dialog and its adapter are created once and kept after a confirm, so reopening shows the
     * confirmed checks. Cancelling clears both so the next open starts fresh from daysRule.
     */
    public void showChooseDayDialog() {
        if (dialog == null) {
            adapter = new DialogAdapter(getResources().getStringArray(R.array.week_everyday), getCheckDays(), getActivity());
            dialog = DialogPlus.newDialog(activity)
                    .setContentHolder(new ListHolder())
                    .setHeader(R.layout.layout_headerview_chooseday)
                    .setFooter(R.layout.layout_footerview_chooseday)
                    .setAdapter(adapter)
                    .setCancelable(true)
                    .setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel(DialogPlus dialog) {
                            // Dismissing by back or outside touch drops the edits in the same way
                            // as the cancel button.
                            ParentControlTimeLimitFragment.this.dialog = null;
                            adapter = null;
                            adapter = new DialogAdapter(getResources().getStringArray(R.array.week_everyday), getCheckDays(), getActivity());
                        }
                    })
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            // Any footer click, cancel included, is ignored with a warning while
                            // no day is checked: the loop only reaches i == 6 after finding days 0
                            // to 5 unchecked and day 6 unchecked too.
                            int[] checkDays = adapter.getCheckDays();
                            int i = 0;
                            for (; i < 7; i++) {
                                if (checkDays[i] == 1) {
                                    break;
                                }
                                if (i == 6) {
                                    CustomToast.ShowCustomToast(R.string.timepicker_tip_date_invalid);
                                    return;
                                }

                            }
                            switch (view.getId()) {
                                case R.id.choose_day_btn_confirm:
                                    if(adapter.getCheckDays().equals(new int[7])) {
                                        CustomToast.ShowCustomToast(R.string.timepicker_tip_date_invalid);
                                        return;
                                    }
                                    // Confirming commits the checks: the label is redrawn and
                                    // daysRule is rebuilt from the adapter, which stays alive for
                                    // the next open.
                                    daysText.setText(getDayDes(adapter.getCheckDays()));
                                    daysRule = getDaysRuleDes();
                                    dialog.dismiss();
                                    break;
                                // Cancel rebuilds the adapter from the last confirmed daysRule,
                                // which discards the toggles made in this session.
                                case R.id.choose_day_btn_cancel:
                                    dialog.dismiss();
                                    ParentControlTimeLimitFragment.this.dialog = null;
                                    adapter = null;
                                    adapter = new DialogAdapter(getResources().getStringArray(R.array.week_everyday), getCheckDays(), getActivity());
                                    break;
                            }
                        }
                    })
                    .create();
        }
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() fills the pickers and day text from the stored rule, overriding the defaults set
        // earlier.
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public void setPresenter(ParentControlTimeLimitConstract.ParentControlTimeLimitPresente presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toNextActivity(Class classz) {

    }

    @Override
    public void showDays(String result) {
        daysRule = result;
        daysText.setText(getDayDes(getCheckDays()));
    }

    /**
     * Expects four picker indexes in the order start hour, start minute step, end hour, end minute
     * step, as built by the presenter.
     */
    @Override
    public void showNumberPickerTimes(int[] ints) {
        startHourPicker.setValue(ints[0]);
        startMinutePicker.setValue(ints[1]);
        endHourPicker.setValue(ints[2]);
        endMinutePicker.setValue(ints[3]);

    }

    @Override
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Codes that the shared handler does not consume are checked against the two listed values,
     * which lead to the other-login dialog.
     */
    @Override
    public void ErrorHandle(int respCode) {
        if (!ErrorHandle.handleRespCode(getActivity(), respCode)) {
            if (respCode == 9005 || respCode == 9019) {
                CustomDialogPlus.showOtherLoginDialog(activity);
            }
        }
    }
}
