/*
 * Loads the wireless timer record and keeps it in protocal0702Parser. It turns the record's
 * minute-based start and end times and its day bitmask into text such as "08:00~22:30 | " followed
 * by the day text, for the view. Saving sends a new on/off state together with the stored times
 * and days, and updates the kept status only after success. getProtocal0702Parser hands the same
 * record to the next screen.
 */
package com.renrorex.router.app.activity.Anew.WifiTimeSwitch;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0702Parser;

public class WifiTimeSwitchPresenter extends BaseModel implements WifiTimeSwitchContract.Presenter {
    private final WifiTimeSwitchContract.View mView;
    /**
     * Null until the first successful getWifiCloseTime; saveWifiCloseTime reads its fields, so
     * that fetch must succeed first.
     */
    private Protocal0702Parser protocal0702Parser;

    public WifiTimeSwitchPresenter(WifiTimeSwitchContract.View view) {
        mView = view;
    }

    public Protocal0702Parser getProtocal0702Parser() {
        return protocal0702Parser;
    }

    @Override
    public void getWifiCloseTime() {
        mRequestService.getWirelessTimer(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult obj) {
                protocal0702Parser = (Protocal0702Parser) obj;
                LogUtil.e("0702", obj.toString());
                String start_time = initTime(protocal0702Parser.start_time);
                String end_time = initTime(protocal0702Parser.end_time);
                String day = initDay(protocal0702Parser.day);
                mView.showWifiCloseTime(start_time + "~" + end_time + " | " + day, protocal0702Parser.status);
            }

            @Override
            public void onFailure(int errno) {
                mView.ErrorHandle(errno);
            }
        });
    }

    @Override
    public void saveWifiCloseTime(boolean state) {
        // Only the status comes from the caller; start, end and day are resent unchanged from the
        // last fetch.
        mRequestService.setWirelessTimer(state, protocal0702Parser.start_time,
                protocal0702Parser.end_time, protocal0702Parser.day, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult obj) {
                mView.hideSaveingDialog();
                CustomToast.ShowCustomToast(R.string.save_successfully);
                protocal0702Parser.status = state;
            }

            @Override
            public void onFailure(int errno) {
                CustomToast.ShowCustomToast(R.string.save_failed);
                // The failure path shows a toast and passes errno to ErrorHandle, which in the
                // activity hides both dialogs.
                mView.ErrorHandle(errno);
            }
        });
    }

    @Override
    public void pause() {

    }

    @Override
    public void start() {

    }

    /**
     * Splits minutes since midnight into hours and minutes: for example 605 gives m=5 and h=10,
     * then "10:5", which formatTime pads to "10:05".
     */
    private String initTime(int time_in_minute) {
        int m = time_in_minute % 60;
        int h = (time_in_minute - m) / 60;
        return formatTime(String.valueOf(h) + ":" + String.valueOf(m));
    }

    private String formatTime(String string) {
        String[] s = string.split(":");
        if (s.length != 2)
            return "";
        try {
            int hour = Integer.parseInt(s[0]);
            int minute = Integer.parseInt(s[1]);
            // Zero-pads each part to two digits; input that does not split into two integers
            // returns an empty string.
            return String.format("%1$02d:%2$02d", hour, minute);
        } catch (NumberFormatException e) {
            LogUtil.e("NumberFormatException", e.toString());
            return "";
        }
    }

    private String initDay(int day_in_group) {
        // The bitmask is read as at most seven bits and left-padded with zeros to seven digits. It
        // is then rotated left by one, so bit 6 lands at index 6 and bits 5 down to 0 land at
        // indexes 0 to 5 of week_short.
        String str = Integer.toBinaryString(day_in_group);
        if (str == null) str = "1111111";
        char[] days = str.toCharArray();
        int[] dayint = new int[days.length];
        int[] temp = new int[7];
        int[] menums = new int[7 - days.length];
        for (int i = 0; i < days.length; i++) {
            dayint[i] = Integer.valueOf("" + days[i]);
        }
        for (int i = 0; i < menums.length; i++) {
            menums[i] = 0;
        }
        System.arraycopy(menums, 0, temp, 0, menums.length);
        System.arraycopy(dayint, 0, temp, menums.length, dayint.length);
        // For example 65 is 1000001, so temp [1,0,0,0,0,0,1] becomes [0,0,0,0,0,1,1], which picks
        // week_short entries 5 and 6.
        int tempFirstNum = temp[0];
        for (int i = 0; i < 6; i++) {
            temp[i] = temp[i + 1];
        }
        temp[6] = tempFirstNum;
        StringBuilder sb = new StringBuilder();
        String[] values = mContext.getResources().getStringArray(R.array.week_short);
        boolean isEveryday = true;
        for (int i = 0; i < 7; i++) {
            if (temp[i] == 1) {
                sb.append(values[i] + " ");
            } else {
                isEveryday = false;
            }
        }
        // All seven bits set, as with 127, returns the everyday string. A value of 0 sets no bits
        // and returns empty; otherwise the trailing space is trimmed.
        if (isEveryday) {
            return mContext.getString(R.string.everyday);
        }
        if (sb.toString().length() == 0) return "";
        return sb.toString().substring(0, sb.toString().length() - 1);
    }
}
