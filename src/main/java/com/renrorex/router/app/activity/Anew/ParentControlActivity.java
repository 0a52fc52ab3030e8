/*
 * Shows and edits the parental-control rule of one device, whose MAC comes from the "mac" intent
 * extra. Each onResume reloads the rules through getParentControl. The first rule drives the
 * switch, the visibility of the time and URL rows, and their summary texts; an empty rule list is
 * first filled with a default rule. Tapping the switch writes the new flag into ruleParser and
 * saves rule 0. Tapping a row opens the time or URL editor with rule 0 as the "rule" extra.
 * onClick ignores every tap until a load has set ruleParser.
 */
package com.renrorex.router.app.activity.Anew;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.ParentControlTimeLimit.ParentControlTimeLimitActivity;
import com.renrorex.router.app.activity.Anew.ParentControlUpFragment.ParentControlUpFragment;
import com.renrorex.router.app.activity.Anew.ParentControlUrlLimit.ParentControlUrlLimitActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;
import com.renrorex.router.app.util.ErrorHandle;
import com.renrorex.router.app.view.CustomDialogPlus;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.OlHostDev;
import com.renrorex.router.network.net.data.protocal.body.Protocal1200Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMParentControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ParentControlActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.id_parent_control_switch)
    ToggleButton parentControlSwitch;
    @Bind(R.id.id_parent_control_time_text)
    TextView timeState;
    @Bind(R.id.id_parent_control_url_limit_text)
    TextView urlState;
    @Bind(R.id.id_parent_control_time_item)
    RelativeLayout timeItem;
    @Bind(R.id.id_parent_control_url_limit_item)
    RelativeLayout urlItem;

    /**
     * Read once in onCreate and null if the extra is absent. It is sent with every
     * getParentControl call and put into the default rule.
     */
    String deviceMac;

    ParentControlUpFragment upFragment;

    /**
     * Holds the last successful result: info carries the rules sent back to the router or to the
     * editors, and ruleArray the parsed rules shown here. It stays null until the first load
     * succeeds.
     */
    Protocal1200Parser ruleParser;

    /**
     * Splits on "-" and then ":" into one flat list of numbers and pads each one below 10 with a
     * zero. The pieces are then joined with ":", "-", ":" after the first three. For example
     * "19:0-21:0" becomes 19, 0, 21, 0 and then "19:00-21:00". A non-numeric piece throws
     * NumberFormatException, and pieces beyond the fourth are appended with no separator.
     */
    private String formatParentTime(String time) {
        List<String> stringList = new ArrayList<>(Arrays.asList(time.split("-")));
        List<String> timeList = new ArrayList<>();
        for (int i = 0; i < stringList.size(); i++) {
            List<String> hourList = new ArrayList<>(Arrays.asList(stringList.get(i).split(":")));
            timeList.addAll(hourList);
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < timeList.size(); i++) {
            // The number, not its text, is padded, so "05" stays "05" while "5" becomes "05".
            String timeNum = Integer.valueOf(timeList.get(i)).intValue() < 10 ? "0" + Integer.valueOf(timeList.get(i)) : timeList.get(i);
            sb.append(timeNum);
            switch (i) {
                case 0:
                    sb.append(":");
                    break;
                case 1:
                    sb.append("-");
                    break;
                case 2:
                    sb.append(":");
                    break;
            }
        }

        return sb.toString();
    }

    /**
     * Builds "time | days" from one rule, for example "19:00-21:00 | " plus the labels for days
     * "1#3". In that case day 1 adds its label and a space, day 3 does the same, and the last
     * space is trimmed.
     */
    private String formateLimitTime(OlHostDev rule) {
        StringBuilder sb = new StringBuilder();
        sb.append(formatParentTime(rule.getTime_desc()));
        sb.append(" | ");
        String day = rule.days;
        String[] days = day.split("#");
        // Any seven "#"-separated entries count as every day, whatever their values; otherwise
        // only entries "1" to "7" add a label, and any other entry adds nothing.
        if (days.length == 7) {
            sb.append(getString(R.string.everyday));
            return sb.toString();
        }
        for (String aDay : days) {
            sb.append(aDay.equals("1") ? getString(R.string.parentcontrol_tip_one) + " " : "");
            sb.append(aDay.equals("2") ? getString(R.string.parentcontrol_tip_two) + " " : "");
            sb.append(aDay.equals("3") ? getString(R.string.parentcontrol_tip_three) + " " : "");
            sb.append(aDay.equals("4") ? getString(R.string.parentcontrol_tip_four) + " " : "");
            sb.append(aDay.equals("5") ? getString(R.string.parentcontrol_tip_five) + " " : "");
            sb.append(aDay.equals("6") ? getString(R.string.parentcontrol_tip_six) + " " : "");
            sb.append(aDay.equals("7") ? getString(R.string.parentcontrol_tip_seven) + " " : "");
        }

        if (sb.toString().length() == 0)
            return "";
        // Trims one character: the last day's trailing space, or the final space of " | " when no
        // day matched.
        return sb.toString().substring(0, sb.toString().length() - 1);
    }

    /**
     * Puts the upper fragment into its container under the tag "up". commitAllowingStateLoss lets
     * the commit go through even after the state has been saved.
     */
    private void initFragment() {
        upFragment = new ParentControlUpFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transcation = manager.beginTransaction();
        transcation.add(R.id.id_parent_control_up_contain, upFragment, "up");
        transcation.commitAllowingStateLoss();
    }

    /**
     * The switch gets two listeners. The checked listener only shows or hides the rows, and it
     * also fires when refreshView or a failed save calls setChecked. The click listener saves, and
     * it fires only on taps, so loading a rule never sends a save.
     */
    private void initView() {
        parentControlSwitch.setOnCheckedChangeListener(this);
        parentControlSwitch.setOnClickListener(this);
        timeItem.setOnClickListener(this);
        urlItem.setOnClickListener(this);
    }

    private void refreshView() {
        // Either callback hides this dialog.
        showLoadingDialog();
        requestService.getParentControl(UcMParentControl.parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_SPEC, deviceMac,
                new ICompletionListener() {
                    @Override
                    public void onFailure(int code) {
                        hideLoadingDialog();
                        if (parentControlSwitch != null) {
                            // Only the switch is disabled. The rows still open their editors if an
                            // earlier load set ruleParser.
                            parentControlSwitch.setEnabled(false);
                        }
                        if (!ErrorHandle.handleRespCode(ParentControlActivity.this, code)) {
                            if (code == 9005
                                    || code == 9019) {
                                CustomDialogPlus.showOtherLoginDialog(context);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult data) {
                        hideLoadingDialog();
                        if (parentControlSwitch != null) {
                            parentControlSwitch.setEnabled(true);
                        }
                        ruleParser = (Protocal1200Parser) data;
                        if (ruleParser.ruleArray.size() == 0) {

                            //Protocal 1200返回的RuleArray 没有数据时默认添加一条规则
                            UcMParentControl.parent_control_rule rule = UcMParentControl.parent_control_rule.newBuilder()
                                    .setPcFlag(0)
                                    .setDays("1#2#3#4#5#6#7")
                                    .setMac(deviceMac)
                                    .setDevName("")
                                    .setTimeDesc("19:00-21:00")
                                    .setUrls("")
                                    .setRestricted(0).build();
                            // The default rule is off, applies every day from 19:00 to 21:00, and
                            // is unrestricted. It goes into both info and ruleArray, so rule 0
                            // exists both for display and for saving or passing to the editors.
                            ruleParser.info = ruleParser.info.toBuilder().addRule(rule).build();

                            OlHostDev olHostDev = new OlHostDev(7);
                            olHostDev.setMac(deviceMac);
                            olHostDev.setDays("1#2#3#4#5#6#7");
                            // Written without padding; formatParentTime turns it into
                            // "19:00-21:00", matching the text in the protobuf rule above.
                            olHostDev.setTime_desc("19:0-21:0");
                            olHostDev.setUrls("");
                            olHostDev.setRestricted(0);
                            olHostDev.setPc_flag(0);
                            ruleParser.ruleArray.add(olHostDev);
                        }
                        // Only the first rule is shown; any further rules stay in ruleParser and
                        // nothing here displays them.
                        OlHostDev rule = ruleParser.ruleArray.get(0);
                        if (parentControlSwitch != null) {
                            // setChecked fires onCheckedChanged only when the state actually
                            // changes, so the two visibility calls below cover the case where the
                            // switch already had this state.
                            parentControlSwitch.setChecked(rule.getPc_flag() == 1);
                            timeItem.setVisibility(rule.getPc_flag() == 1 ? View.VISIBLE : View.GONE);
                            urlItem.setVisibility(rule.getPc_flag() == 1 ? View.VISIBLE : View.GONE);
                            timeState.setText(formateLimitTime(rule));
                            // A restricted value of 1 shows the restrict label; any other value
                            // shows the no-restrict label.
                            urlState.setText(rule.getRestricted() == 1 ? getString(R.string.parentcontrol_tip_restrict) : getString(R.string.parentcontrol_tip_norestrict));
                        }
                    }
                });
    }

    /**
     * Called for taps and for programmatic setChecked alike; it changes only row visibility, never
     * the stored rule.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        timeItem.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        urlItem.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Both the save and the editors need rule 0 from ruleParser, so taps before the first
        // successful load do nothing.
        if (ruleParser == null) {
            return;
        }
        Intent intent = null;
        switch (v.getId()) {
            case R.id.id_parent_control_time_item:
                intent = new Intent(ParentControlActivity.this, ParentControlTimeLimitActivity.class);
                break;
            case R.id.id_parent_control_url_limit_item:
                intent = new Intent(ParentControlActivity.this, ParentControlUrlLimitActivity.class);
                break;
            case R.id.id_parent_control_switch:
                // A CompoundButton toggles itself before its click listeners run, so isChecked is
                // already the new value here. That value becomes the flag of rule 0, and rule 0 is
                // then sent from ruleParser.info.
                ruleParser.setPcSwitch(0, parentControlSwitch.isChecked() ? 1 : 0);

                showSaveDialog();
                requestService.setParentControl(ruleParser.info.getRule(0), new ICompletionListener() {

                    @Override
                    public void onSuccess(BaseResult data) {
                        hideSaveDialog();
                        CustomToast.ShowCustomToast(R.string.save_successfully);
                    }

                    @Override
                    public void onFailure(int code) {
                        hideSaveDialog();
                        CustomToast.ShowCustomToast(R.string.save_failed);
                        if (parentControlSwitch != null) {
                            // Flipping the switch back also fires onCheckedChanged, which restores
                            // the row visibility that matches the old state.
                            parentControlSwitch.setChecked(!parentControlSwitch.isChecked());
                        }
                        if (!ErrorHandle.handleRespCode(ParentControlActivity.this, code)) {
                            if (code == 9005
                                    || code == 9019) {
                                CustomDialogPlus.showOtherLoginDialog(context);
                            }
                        }
                    }
                });
                break;
        }
        // Only the two row cases create an intent; the switch case leaves it null.
        if (intent != null) {
            // The editors get rule 0 from info; when they close, onResume reloads the rules here.
            intent.putExtra("rule", ruleParser.info.getRule(0));
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_parent_control);
        ButterKnife.bind(this);

        deviceMac = getIntent().getStringExtra("mac");
        initView();
        initFragment();
    }

    @Override
    protected void initView2() {

    }

    /**
     * Reloading on every resume makes changes made in the time or URL editors show up on return,
     * and it also runs the first load after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshView();
    }
}
