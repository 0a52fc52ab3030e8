/*
 * Presents a mesh node's connected hosts, device remarks, user group, family rules and MAC filter
 * list by calling the request service inherited from BaseModel and passing each reply to the view.
 * start() begins a host-list polling loop, and pause() stops it. Both share the isContiune flag
 * and the pending timer subscription. The other get methods each send one request when the view
 * asks. A missing payload is mapped to a fixed error code such as -1, 546 or 2100 before it
 * reaches the view. addBlackList() writes a filter list back and reports only success or failure.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MSOneDeviceInfo;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2000Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2002Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2100Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2202Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2204Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class OneDevicePresenter extends BaseModel implements OneDeviceContract.oneDevicePresent {
    /**
     * Set by start() and cleared by pause(). It is checked after each host-list reply, so a reply
     * that arrives after pause() does not schedule another tick.
     */
    private boolean isContiune;
    /**
     * Holds only the most recent timer, because each delayInfo() call replaces it. pause() cancels
     * it if one is pending.
     */
    private Subscription delaySubscription;

    OneDeviceContract.oneDeviceView view;

    public OneDevicePresenter(OneDeviceContract.oneDeviceView view) {
        this.view = view;
    }

    @Override
    public void start() {
        isContiune = true;
        getHostList();
    }

    @Override
    public void pause() {
        isContiune = false;
        if (delaySubscription != null) {
            delaySubscription.unsubscribe();
        }
    }

    /**
     * Polling loop: each successful reply shows the hosts and, while isContiune is true, schedules
     * the next fetch five seconds later through delayInfo(). onFailure schedules nothing, so a
     * failed request ends the loop until start() is called again.
     */
    private void getHostList() {
        mRequestService.GetHostList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2000Parser parser = (Protocal2000Parser) result;
                // A null parser or a missing host list skips the view update but still lets
                // polling continue.
                if (parser != null && parser.getHostLists() != null) {
                    List<Onhosts.hostInfo> deviceLists = parser.getHostLists().getHostsList();
                    view.showSuccess(deviceLists);
                }
                if (isContiune)
                    delayInfo();
            }

            @Override
            public void onFailure(int errorCode) {
            }
        });
    }

    /**
     * 5秒后重新获取设备列表.
     */
    private void delayInfo() {
        // The timer subscription is kept so pause() can cancel a pending tick.
        delaySubscription = Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        getHostList();
                    }
                });
    }

    @Override
    public void getRemarkList() {
        mRequestService.GetRemarklist(new ICompletionListener() {
            // This field lives on a new listener instance for each request, so it starts as null
            // every time.
            private List<Onhosts.DevicMarks> marksList;

            @Override
            public void onSuccess(BaseResult result) {

                Onhosts.DeviceMarkList deviceMarkList = ((Protocal2002Parser) result).getDeviceMarkList();
                // When the reply has no mark list, the view gets error -1 and then showRemarks
                // with a null list, because marksList is never assigned in that branch.
                if (deviceMarkList != null) {
                    marksList = deviceMarkList.getMarksList();
                } else {
                    view.showGetError(-1);
                }
                view.showRemarks(marksList);
            }

            @Override
            public void onFailure(int errorCode) {
                view.showGetError(errorCode);
            }
        });
    }

    @Override
    public void getUserGroup() {
        mRequestService.GetUsrGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // A missing user group is reported with error -1; failures are ignored without
                // telling the view.
                Protocal2202Parser parser = (Protocal2202Parser) result;
                if (parser.getUserGroup() == null) {
                    view.showGetError(-1);
                    return;
                }
                List<Family.DeviceInfo> devList = parser.getUserGroup().getDevList();
                view.showUser(devList);
            }

            @Override
            public void onFailure(int errorCode) {
                return;
            }
        });
    }

    @Override
    public void getFamilyGroup() {
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // A null parser or a missing family group is reported with error code 546. Request
                // failures are not passed to the view.
                Protocal2204Parser parser = (Protocal2204Parser) result;
                if (parser != null && parser.getFamilyGroup() != null) {
                    List<Family.familyRule> familyRuleList = parser.getFamilyGroup().getFamilyRuleList();
                    view.showFamily(familyRuleList);
                } else {
                    view.showGetError(546);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                return;
            }
        });
    }

    @Override
    public void getBlackList() {
        mRequestService.GetMacfilter(new ICompletionListener() {
            private List<Macfilter.mf_rule> rulesList;

            @Override
            public void onSuccess(BaseResult result) {
                Protocal2100Parser parser = (Protocal2100Parser) result;
                // A missing mf_lists message and a null rules list both end in
                // showBlackError(2100). Request failures pass their own code instead.
                rulesList = parser.getMf_lists() != null ? parser.getMf_lists().getRulesList() : null;
                if (rulesList != null) {
                    view.showBlackList(rulesList);
                } else {
                    view.showBlackError(2100);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                view.showBlackError(errorCode);
            }
        });
    }

    @Override
    public void addBlackList(Macfilter.mf_lists lists) {
        // Sends the caller's filter list as given. The view learns only success or failure, and
        // the error code is dropped.
        mRequestService.SetMacfilter(lists, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.showAddSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                view.showAddError();
            }
        });
    }
}
