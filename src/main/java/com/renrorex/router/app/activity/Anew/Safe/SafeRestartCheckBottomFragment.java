/*
 * Runs and redraws the lower half of a router security check screen. startRestartChecking, called
 * when the activity is created, steps through 23 timer ticks on the main thread. At each tick it
 * shows a progress label in the upper fragment and adds section titles, error rows and results to
 * the list adapter, based on the auto-state and password-state parsers. refreshResult rebuilds the
 * same rows in one pass from new parser data, but only when no timed scan is still subscribed, and
 * then passes getSafePercent to the activity's changeBg. Both paths share the parser fields, the
 * adapter and the upper fragment found by tag.
 */
package com.renrorex.router.app.activity.Anew.Safe;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.AdminPassword.AdminPasswordActivity;
import com.renrorex.router.app.activity.Anew.WifiSettings.WifiSettingsActivity;
import com.renrorex.router.app.activity.Anew.base.BaseFragment;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.newview.safe.SafeSlideItemAdapter;
import com.renrorex.router.network.net.data.protocal.body.Protocal1300Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1302Parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SafeRestartCheckBottomFragment extends BaseFragment {

    @Bind(R.id.id_safe_check_checking_list)
    RecyclerView mCheckingList;

    @Bind(R.id.id_safe_check_checking_cancle)
    TextView mCheckingCancle;



    public final int SAFE = 1;
    public final int UNSAFE = 2;

    SafeSlideItemAdapter adapter;
    /**
     * Holds the timed scan's subscriber once it starts; refreshResult checks it so the list is not
     * rebuilt while that scan is still subscribed.
     */
    Subscriber subscription;

    /**
     * Supplies auth_pwd_sta and the two Wi-Fi password states. It must be set before the activity
     * is created, because onActivityCreated starts the scan, which reads it at once.
     */
    Protocal1300Parser pwdStatusParser;
    /**
     * getAutoState indices 3, 2, 1 and 0 drive the system, DNS, Wi-Fi and login sections of the
     * list; a value of 0 selects the error rows.
     */
    Protocal1302Parser autoStateParser;


    public SafeRestartCheckBottomFragment() {
    }

    public SafeRestartCheckBottomFragment(Protocal1300Parser pwdStatusParser, Protocal1302Parser autoStateParser) {
        this.pwdStatusParser = pwdStatusParser;
        this.autoStateParser = autoStateParser;
        // A null auto-state parser is replaced with a new one, so later getAutoState calls always
        // have an object to read.
        if (autoStateParser == null){
            this.autoStateParser = new Protocal1302Parser();
        }
    }


    @Override
    public int getLayoutID() {
        return R.layout.fragment_safe_restart_check_bottom_view;
    }

    /**
     * Starts at 100 and subtracts fixed penalties: 9, 11, 8 and 12 for auto states 0 to 3 that are
     * not 1. It also subtracts 28, 13 or 15 for auth_pwd_sta 0, 1 or 272, and a Wi-Fi penalty.
     * Example: all auto states 1, auth_pwd_sta 1, wifi_24_pwd_sta 1 and wifi_50_pwd_sta 2 gives
     * 100 - 13 - 10 = 77.
     */
    private int getSafePercent(Protocal1300Parser pwdStatusParser, Protocal1302Parser autoStateParser) {
        int percent = 100;

        if (autoStateParser != null) {
            percent -= (autoStateParser.getAutoState(0) == 1 ? 0 : 9);
            percent -= (autoStateParser.getAutoState(1) == 1 ? 0 : 11);
            percent -= (autoStateParser.getAutoState(2) == 1 ? 0 : 8);
            percent -= (autoStateParser.getAutoState(3) == 1 ? 0 : 12);
        }


        // Any other auth_pwd_sta value, including 2, costs nothing.
        switch (pwdStatusParser.auth_pwd_sta) {
            case 0:
                percent -= 28;
                break;
            case 1:
                percent -= 13;
                break;
            case 272:
                percent -= 15;
                break;
        }

        // The branches exclude each other: once either band is 0, the per-band penalty of 10 for a
        // state of 1 is not added on top.
        if (pwdStatusParser.wifi_24_pwd_sta == 0 && pwdStatusParser.wifi_50_pwd_sta == 0) {
            percent -= 32;
        } else if (pwdStatusParser.wifi_24_pwd_sta == 0 || pwdStatusParser.wifi_50_pwd_sta == 0) {
            percent -= 22;
        } else {
            if (pwdStatusParser.wifi_24_pwd_sta == 1) {
                percent -= 10;
            }
            if (pwdStatusParser.wifi_50_pwd_sta == 1) {
                percent -= 10;
            }
        }

        // Keeps the result at or above 0; the largest possible total penalty here is 40 + 28 + 32
        // = 100.
        if (percent < 0) {
            percent = 0;
        }

        return percent;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mCheckingList.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts with one empty string; startRestartChecking calls cleardata before
        // adding real rows.
        adapter = new SafeSlideItemAdapter(activity, new ArrayList<>(Arrays.asList("")));
        mCheckingList.setAdapter(adapter);

        // The scan starts right away, so both parsers must already be set, as the two-argument
        // constructor does.
        startRestartChecking();

        mCheckingCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the text equals the cancel string, a click navigates back. Once a builder
                // has set the recheck text, a click asks the activity's presenter3 to run the
                // check again through initReSafe(true).
                if (mCheckingCancle.getText().toString().equals(getString(R.string.safe_btn_cancel))) {
                    getActivity().onBackPressed();
                } else {
                   ((SafeReActivity)getActivity()).presenter3.initReSafe(true);
                }
            }
        });

        adapter.setItemOnclick(new SafeSlideItemAdapter.ItemOnclick() {
            @Override
            public void call(int position) {
                Intent intent = null;
                // Onclicks maps each row position to an action code. 1 opens the admin password
                // screen only when Utils.IsModleCmdAlive(401) returns true, 2 opens Wi-Fi
                // settings, and 0 and 3 do nothing.
                switch (adapter.Onclicks.get(position)) {
                    case 0:
                        break;
                    case 1:
                        if (Utils.IsModleCmdAlive(401)) {
                            intent = new Intent(activity, AdminPasswordActivity.class);
                            activity.startActivity(intent);
                        }
                        break;
                    case 2:
                        intent = new Intent(activity, WifiSettingsActivity.class);
                        activity.startActivity(intent);
                        break;
                    case 3:
                        break;

                }
            }
        });
    }

    /**
     * Builds per-tick label lists from string arrays and trims each to match the parser states.
     * Then it drives a timer whose tick number picks the section: 0-4 system, 5-7 DNS, 8-14 Wi-Fi,
     * 15-21 login.
     */
    private void startRestartChecking() {

        final ArrayList<String> strings = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_success_result)));

        final ArrayList<String> sysCheckStrings = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_sys_check)));
        // The higher index is removed first, so the second removal still hits its original
        // position. Auto state 3 decides which of each two neighbouring entries is dropped,
        // leaving the labels read by ticks 0 to 4.
        sysCheckStrings.remove(autoStateParser.getAutoState(3) == 0 ? 5 : 6);
        sysCheckStrings.remove(autoStateParser.getAutoState(3) == 0 ? 2 : 3);


        final ArrayList<String> sysCheckResults = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_sys_check_result)));

        final ArrayList<String> dnsCheckStrings = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_chcek_dns_check)));
        // Ticks 5 to 7 read indices 0 to 2 of what remains.
        dnsCheckStrings.remove(autoStateParser.getAutoState(2) == 0 ? 2 : 3);

        final ArrayList<String> dnsCheckResults = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_chcek_dns_check_result)));

        final ArrayList<String> wifiCheckStrings = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_wifi_check)));

        // All three removals are computed from the original size and go from high index to low, so
        // no removal shifts a later target. With 10 entries, waringView true and auto state 1
        // equal to 0, indices 8, 5 and 2 go, leaving 7 labels for ticks 8 to 14.
        int wifiCheckStringCount = wifiCheckStrings.size();
        // True when either band's state is below 2; the same flag picks the text and the 2-or-1
        // argument passed to change at tick 14.
        boolean waringView = pwdStatusParser.wifi_24_pwd_sta < 2 || pwdStatusParser.wifi_50_pwd_sta < 2;
        wifiCheckStrings.remove(waringView ? wifiCheckStringCount - 2 : wifiCheckStringCount - 1);

        int removeIndex = wifiCheckStringCount - 3;
        wifiCheckStrings.remove(autoStateParser.getAutoState(1) == 0 ? removeIndex - 2 : removeIndex - 1);

        removeIndex -= 3;
        wifiCheckStrings.remove(autoStateParser.getAutoState(1) == 0 ? removeIndex - 2 : removeIndex - 1);

        final ArrayList<String> wifiCheckResults = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_wifi_check_result)));

        final ArrayList<String> loginCheckStrings = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_login_check)));

        // Uses the same high-to-low removal scheme as the Wi-Fi list, keyed on auth_pwd_sta below
        // 2 and auto state 0, leaving the labels for ticks 15 to 21.
        int loginCheckStringCount = loginCheckStrings.size();
        boolean loginWaringView = pwdStatusParser.auth_pwd_sta < 2;
        loginCheckStrings.remove(loginWaringView ? loginCheckStringCount - 2 : loginCheckStringCount - 1);


        removeIndex = loginCheckStringCount - 3;
        loginCheckStrings.remove(autoStateParser.getAutoState(0) == 0 ? removeIndex - 2 : removeIndex - 1);

        removeIndex -= 3;
        loginCheckStrings.remove(autoStateParser.getAutoState(0) == 0 ? removeIndex - 2 : removeIndex - 1);


        final ArrayList<String> loginCheckResults = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_login_result)));


        // The upper fragment must already be registered under this tag. Its progress starts with
        // the final score from getSafePercent, computed before any tick runs.
        final  SafeUpRestartCheckUpFragment
                upFragment = (SafeUpRestartCheckUpFragment) getFragmentManager().findFragmentByTag("safeUpRestartCheckUpFragment");

        upFragment.StartProgress(8778, getSafePercent(pwdStatusParser, autoStateParser));
        // Turns the adapter's notification flag on for the timed run, while refreshResult turns it
        // off and notifies once. cleardata drops rows from any previous run.
        adapter.setCanNotifycation(true);
        adapter.cleardata();

        // running score, lowered as each check step finishes
        final int[] sp = {100};

        // take(23) emits ticks 0 to 22, 399 ms apart, and observeOn delivers each onNext on the
        // main thread, where the adapter and view calls run.
        Observable.interval(399, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .take(23)
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        // Runs after tick 22, which matches no branch in onNext, so the final tick
                        // only leads to this refresh and the cleared label.
                        adapter.notifyDataSetChanged();
                        upFragment.setmProgressbText("");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("ccccccccccccccc", e.toString());
                    }

                    @Override
                    public void onNext(Long aLong) {
                        int i = aLong.intValue();
                        // Each section adds its title at its first tick, and adds error rows at
                        // fixed ticks only when the related state is 0. Its last tick calls change
                        // with the result text and 2 when a problem applies, or with null and 1
                        // otherwise.
                        if (i < 5) {
                            upFragment.setmProgressbText(sysCheckStrings.get(i));
                            if (i == 0) {
                                adapter.addItem(strings.get(0), 0);
                            }
                            if (i == 2 && autoStateParser.getAutoState(3) == 0) {
                                adapter.addErrItem(sysCheckResults.get(0), 3);
                            }
                            if (i == 4) {
                                adapter.change(autoStateParser.getAutoState(3) == 0 ? sysCheckResults.get(1) : null
                                        , autoStateParser.getAutoState(3) == 0 ? 2 : 1, 3);
                                // An auto state 3 of 0 costs 12 points in sp.
                                sp[0] = sp[0] - (autoStateParser.getAutoState(3) == 0 ? 12 : 0);
                            }
                        } else if (i < 8) {
                            upFragment.setmProgressbText(dnsCheckStrings.get(i - 5));
                            if (i == 5) {
                                adapter.addItem(strings.get(1), 0);
                            }

                            if (i == 7) {
                                adapter.change(autoStateParser.getAutoState(2) == 0 ? dnsCheckResults.get(0) : null
                                        , autoStateParser.getAutoState(2) == 0 ? 2 : 1, 3);
                                sp[0] = sp[0] - (autoStateParser.getAutoState(2) == 0 ? 8 : 0);
                            }
                        } else if (i < 15) {
                            upFragment.setmProgressbText(wifiCheckStrings.get(i - 8));
                            if (i == 8) {
                                adapter.addItem(strings.get(2), 0);
                            }

                            if (i == 10 && autoStateParser.getAutoState(1) == 0) {
                                adapter.addErrItem(wifiCheckResults.get(0), 3);
                            }

                            if (i == 12 && autoStateParser.getAutoState(1) == 0) {
                                adapter.addErrItem(wifiCheckResults.get(1), 3);
                                // Inside this branch the conditional always yields 11, since the
                                // enclosing test already requires auto state 1 to be 0.
                                sp[0] = sp[0] - (autoStateParser.getAutoState(1) == 0 ? 11 : 0);
                            }

                            if (i == 14) {
                                adapter.change(waringView ? wifiCheckResults.get(2) : null
                                        , waringView ? 2 : 1, 2);
                                // Same Wi-Fi penalty rules as getSafePercent: 32 when both bands
                                // are 0, 22 when one is, otherwise 10 for each band equal to 1.
                                if (pwdStatusParser.wifi_24_pwd_sta == 0 && pwdStatusParser.wifi_50_pwd_sta == 0) {
                                    sp[0] = sp[0] - 32;
                                } else if (pwdStatusParser.wifi_24_pwd_sta == 0 || pwdStatusParser.wifi_50_pwd_sta == 0) {
                                    sp[0] = sp[0] - 22;
                                } else {
                                    if (pwdStatusParser.wifi_24_pwd_sta == 1) {
                                        sp[0] = sp[0] - 10;
                                    }
                                    if (pwdStatusParser.wifi_50_pwd_sta == 1) {
                                        sp[0] = sp[0] - 10;
                                    }
                                }

                            }
                        } else if (i < 22) {
                            upFragment.setmProgressbText(loginCheckStrings.get(i - 15));

                            if (i == 15) {
                                adapter.addItem(strings.get(3), 0);
                            }

                            if (i == 17 && autoStateParser.getAutoState(0) == 0) {
                                adapter.addErrItem(loginCheckResults.get(0), 3);
                                sp[0] = sp[0] - (autoStateParser.getAutoState(0) == 0 ? 9 : 0);
                            }

                            // An auth_pwd_sta of 272 adds an extra error row here and costs 15; at
                            // tick 21 the last row is then removed instead of changed.
                            if (i == 19 && pwdStatusParser.auth_pwd_sta == 272) {
                                adapter.addErrItem(loginCheckResults.get(1), 1);
                                sp[0] = sp[0] - 15;
                            }

                            if (i == 21) {
                                if (pwdStatusParser.auth_pwd_sta == 272) {
                                    adapter.removeItem();
                                    // The return skips the recheck label update for tick 21 only;
                                    // ticks 15 to 20 have already set it.
                                    return;
                                } else {
                                    adapter.change(pwdStatusParser.auth_pwd_sta < 2 ? loginCheckResults.get(2) : null
                                            , pwdStatusParser.auth_pwd_sta < 2 ? 2 : 1, 1);
                                    // auth_pwd_sta 0 costs 28 and any other value below 2 costs
                                    // 13; values of 2 or more cost nothing at this step.
                                    if (pwdStatusParser.auth_pwd_sta == 0) {
                                        sp[0] = sp[0] - 28;
                                    } else if (pwdStatusParser.auth_pwd_sta < 2) {
                                        sp[0] = sp[0] - 13;
                                    }
                                }
                            }


                            // Set on every login tick that reaches it, so the button text becomes
                            // recheck from tick 15 onward.
                            mCheckingCancle.setText(R.string.safe_btn_recheck);
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Recording the subscriber lets refreshResult tell whether this scan is
                        // still subscribed; it is also added to the inherited subscribers
                        // collection.
                        subscription = this;
                        subscribers.add(this);
                    }
                });
    }


    /**
     * Redraws the finished result list from new parser data without the timer, progress labels or
     * sp. It replays the same 22 steps as onNext, so the rows match those of a completed scan.
     */
    public void refreshResult(Protocal1300Parser pwdStatusParser, Protocal1302Parser autoStateParser) {

        // && binds tighter than ||, so this returns while the timed scan's subscriber is still
        // subscribed, or whenever the fragment has no activity.
        if (subscription != null && !subscription.isUnsubscribed() || getActivity() == null) {
            return;
        }

        boolean tmp = false;
        this.pwdStatusParser = pwdStatusParser;
        this.autoStateParser = autoStateParser;
        // The parameter can stay null, so the steps below read this.autoStateParser.
        // pwdStatusParser is read from the parameter, the same object now held by the field.
        if (autoStateParser == null){
            this.autoStateParser = new Protocal1302Parser();
        }

        ArrayList<String> strings = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_success_result)));
        ArrayList<String> sysCheckResults = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_sys_check_result)));
        ArrayList<String> dnsCheckResults = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_chcek_dns_check_result)));
        ArrayList<String> wifiCheckResults = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_wifi_check_result)));
        ArrayList<String> loginCheckResults = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_login_result)));

        SafeUpRestartCheckUpFragment
                upFragment = (SafeUpRestartCheckUpFragment) getFragmentManager().findFragmentByTag("safeUpRestartCheckUpFragment");
        boolean waringView = pwdStatusParser.wifi_24_pwd_sta < 2 || pwdStatusParser.wifi_50_pwd_sta < 2;
        adapter.cleardata();
        // tmp is false, so the flag stays off during the rebuild, and the single
        // notifyDataSetChanged below shows all rows at once.
        adapter.setCanNotifycation(tmp);
        for (int i = 0; i < 22; i++) {
            if (i < 5) {
                if (i == 0) {
                    adapter.addItem(strings.get(0), 0);
                }
                if (i == 2 && this.autoStateParser.getAutoState(3) == 0) {
                    adapter.addErrItem(sysCheckResults.get(0), 3);
                }
                if (i == 4) {
                    adapter.change(this.autoStateParser.getAutoState(3) == 0 ? sysCheckResults.get(1) : null
                            , this.autoStateParser.getAutoState(3) == 0 ? 2 : 1, 3);
                }
            } else if (i < 8) {
                if (i == 5) {
                    adapter.addItem(strings.get(1), 0);
                }

                if (i == 7) {
                    adapter.change(this.autoStateParser.getAutoState(2) == 0 ? dnsCheckResults.get(0) : null
                            , this.autoStateParser.getAutoState(2) == 0 ? 2 : 1, 3);
                }
            } else if (i < 15) {
                if (i == 8) {
                    adapter.addItem(strings.get(2), 0);
                }

                if (i == 10 && this.autoStateParser.getAutoState(1) == 0) {
                    adapter.addErrItem(wifiCheckResults.get(0), 3);
                }

                if (i == 12 && this.autoStateParser.getAutoState(1) == 0) {
                    adapter.addErrItem(wifiCheckResults.get(1), 3);
                }

                if (i == 14) {
                    adapter.change(waringView ? wifiCheckResults.get(2) : null
                            , waringView ? 2 : 1, 2);

                }
            } else if (i < 22) {
                if (i == 15) {
                    adapter.addItem(strings.get(3), 0);
                }

                if (i == 17 && this.autoStateParser.getAutoState(0) == 0) {
                    adapter.addErrItem(loginCheckResults.get(0), 3);
                }

                if (i == 19 && pwdStatusParser.auth_pwd_sta == 272) {
                    adapter.addErrItem(loginCheckResults.get(1), 1);
                }

                if (i == 21) {
                    // With auth_pwd_sta 272 the last row is removed and no result row is changed.
                    if (pwdStatusParser.auth_pwd_sta == 272) {
                        adapter.removeItem();
                    } else {
                        adapter.change(pwdStatusParser.auth_pwd_sta < 2 ? loginCheckResults.get(2) : null
                                , pwdStatusParser.auth_pwd_sta < 2 ? 2 : 1, 1);
                        mCheckingCancle.setText(R.string.safe_btn_recheck);
                    }
                }
            }
        }

        adapter.notifyDataSetChanged();
        // The progress label is cleared as onCompleted does after a timed scan.
        upFragment.setmProgressbText("");

        // The activity receives the score that getSafePercent computes with the replaced, non-null
        // auto-state parser.
        if (getActivity() != null){
            ((SafeReActivity)getActivity()).changeBg(getSafePercent(pwdStatusParser, this.autoStateParser));
        }
    }
}
