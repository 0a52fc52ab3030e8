/*
 * Connects the time-limit screen to the router: start() pushes the stored rule's days and times
 * into the view, and saveParentRules writes edited values back. The rule is an immutable protobuf
 * message, so each save replaces the field with a rebuilt copy and sends it through the request
 * service. Success closes the screen, and failure goes to the view's error handling.
 */
package com.renrorex.router.app.activity.Anew.ParentControlTimeLimit;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMParentControl;

public class ParentControlTimeLimitPresente extends BaseModel implements ParentControlTimeLimitConstract.ParentControlTimeLimitPresente {
    ParentControlTimeLimitConstract.ParentControlTimeLimitView view;
    UcMParentControl.parent_control_rule rule;
    String mac;

    public ParentControlTimeLimitPresente(ParentControlTimeLimitConstract.ParentControlTimeLimitView view, String mac, UcMParentControl.parent_control_rule rule) {
        this.view = view;
        this.mac = mac;
        this.rule = rule;
        // Registering here means the view holds this presenter as soon as construction ends; the
        // activity relies on this before the fragment resumes.
        view.setPresenter(this);
    }

    @Override
    public void pause() {

    }

    @Override
    public void saveParentRules(String em, String timeDesc) {
        // The updated rule is stored back into the field, so start() running again later shows
        // what was just sent.
        rule = rule.toBuilder()
                .setDays(em)
                .setTimeDesc(timeDesc)
                .build();
        mRequestService.setParentControl(rule, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CustomToast.ShowCustomToast(R.string.save_successfully);
                view.finish();
            }

            @Override
            public void onFailure(int respCode) {
                view.ErrorHandle(respCode);
                CustomToast.ShowCustomToast(R.string.save_failed);
            }
        });
    }

    /**
     * Parses "HH:MM-HH:MM" into picker indexes: "18:37-20:05" gives 18, 7, 20, 1. The text must
     * contain a "-" and two ":" parts, or the split lookups and parsing throw.
     */
    private int[] formateTimes(UcMParentControl.parent_control_rule parent_control_rule) {
        int[] ints = new int[4];
        String timeDesc = parent_control_rule.getTimeDesc();
        String[] split = timeDesc.split("-");
        String[] start = split[0].split(":");
        String[] end = split[1].split(":");
        ints[0] = Integer.valueOf(start[0]);
        ints[1] = oneToFive(Integer.valueOf(start[1]));
        ints[2] = Integer.valueOf(end[0]);
        ints[3] = oneToFive(Integer.valueOf(end[1]));
        return ints;
    }

    /**
     * Rounds a minute down to its five-minute step index: 37 becomes (37 - 2) / 5 = 7.
     */
    private int oneToFive(int minute) {
        return (minute - minute % 5) / 5;
    }

    @Override
    public void start() {
        view.showDays(rule.getDays());
        view.showNumberPickerTimes(formateTimes(rule));
    }
}
