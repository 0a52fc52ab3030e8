/*
 * Builds the list of devices that can still be added to a family group and hands it to the view.
 * Three requests run in parallel (host list, user group and family group). Each is wrapped as an
 * Observable that emits once on success, or errors with the failure code as its message.
 * combineLatest waits for all three. It keeps hosts with access below 3 and drops those whose MAC
 * belongs to a user-group device referenced by a family rule. The main-thread subscriber then
 * gives each remaining host a free user id. start() must run before getMainDevice(), since it
 * creates the id lists that the user-group callback fills.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.AddOrRemoveDev;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2000Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2202Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2204Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func3;

/**
 * 配置设备 - 添加设备列表
 */
public class AORPresenter extends BaseModel implements AORContract.aorPresenter {

    AORContract.aorView view;
    /**
     * Ids in 0..199 that no user-group device uses, in ascending order; filled by fetchUserGroup
     * and read by index in onNext.
     */
    private List<Integer> mCanUseUserId;
    private List<Boolean> mDevOnlineStatus;
    private List<Family.DeviceInfo> devs;
    /**
     * Ids already used by user-group devices; neither id list is cleared between requests, only
     * recreated by start().
     */
    private List<Integer> mAllUserId;
    /**
     * Filtered hosts from the most recent combine step, replaced on each emission.
     */
    List<Onhosts.hostInfo> newHosts;

    public AORPresenter(AORContract.aorView view) {
        this.view = view;
    }


    /**
     * Emits the family-group response once; a failure becomes onError with the errno as message
     * text.
     */
    private Observable<Protocal2204Parser> getFamilyGroup() {
        return Observable.create(subscriber ->
                mRequestService.GetFmlyGrp(new ICompletionListener() {
                    @Override
                    public void onFailure(int errno) {
                        subscriber.onError(new Throwable(errno + ""));
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        // A null result reports -10068 to the view directly and emits nothing, so
                        // combineLatest produces no list for this call.
                        if (result == null){
                            view.showError(-10068);
                            return;
                        }
                        Protocal2204Parser parser = (Protocal2204Parser)result;
                        subscriber.onNext(parser);
                    }
                })
        );
    }



    /**
     * Emits the host-list response as a Protocal2000Parser; failures become onError carrying the
     * errno.
     */
    Observable<Protocal2000Parser> fetchHostList() {
        return Observable.create(subscriber ->
            mRequestService.GetHostList(new ICompletionListener() {
                @Override
                public void onFailure(int errno) {
                    subscriber.onError(new Throwable(errno + ""));
                }

                @Override
                public void onSuccess(BaseResult result) {
                    Protocal2000Parser parser = (Protocal2000Parser) result;
                    subscriber.onNext(parser);
                }
            })
        );
    }

    /**
     * Emits the user-group response after recording which ids it uses and which of 0..199 remain
     * free.
     */
    Observable<Protocal2202Parser> fetchUserGroup() {
        return Observable.create(subscriber ->
            mRequestService.GetUsrGrp(new ICompletionListener() {
                @Override
                public void onFailure(int errno) {
                    subscriber.onError(new Throwable(errno + ""));
                }

                @Override
                public void onSuccess(BaseResult result) {
                    if(result == null){
                        view.showError(-10068);
                        return;
                    }
                    Protocal2202Parser parser = (Protocal2202Parser) result;
                    /**
                     * 得到可用ID列表
                     */
                    List<Family.DeviceInfo> userGrpIdList = parser.getUserGroup().getDevList();
                    for (Family.DeviceInfo userGrpId : userGrpIdList) {
                        int id = userGrpId.getId();
                        mAllUserId.add(id);
                    }
                    // Free ids are the values 0..199 not taken; for example, taken ids 0, 1 and 5
                    // leave 2, 3, 4, 6 … 199, which is 197 ids in all.
                    for (int i = 0; i < 200; i++) {
                        if (!mAllUserId.contains(i)) {
                            mCanUseUserId.add(i);
                        }
                    }
                    subscriber.onNext(parser);
                }
            })
        );
    }


    @Override
    public void getMainDevice() {
                // combineLatest calls this function only after each of the three sources has
                // emitted, and each source emits once per response, so one list results per
                // successful set of responses.
                Observable.combineLatest(fetchHostList(), fetchUserGroup(), getFamilyGroup(), new Func3<Object, Object, Object, List<Onhosts.hostInfo>>() {
                    @Override
                    public List<Onhosts.hostInfo> call(Object hosts, Object userGroup, Object familyGroup) {
                        Protocal2000Parser hostParser = (Protocal2000Parser)hosts;
                        Protocal2202Parser userGroupParser = (Protocal2202Parser)userGroup;
                        Protocal2204Parser familyGroupParser = (Protocal2204Parser)familyGroup;

                        List<Onhosts.hostInfo> hostInfoList = hostParser.getHostLists().getHostsList();
                        List<Family.DeviceInfo> userGroups = userGroupParser.getUserGroup().getDevList();


                        /*
                                familyGroup is a protocol object of 2204 family group
                         */
                        List<Family.familyRule> familyRuleList = familyGroupParser.getFamilyGroup().getFamilyRuleList();


                        /*
                                new list to save hosts whose access is below 3
                         */
                        newHosts = new ArrayList<>();
                        for (Onhosts.hostInfo hostInfo : hostInfoList) {
                            // Only hosts with access below 3 are candidates: access 2 is kept,
                            // access 3 is dropped.
                            if (hostInfo.getAccess() < 3) {
                                newHosts.add(hostInfo);
                            }
                        }
                        // 去除已加入家庭组的设备
                        for (Iterator iterator = newHosts.iterator(); iterator.hasNext(); ) {
                            Onhosts.hostInfo hostInfo = (Onhosts.hostInfo) iterator.next();
                            // Gathers every user id referenced by any family rule; those ids mark
                            // user-group devices that are already in a family group.
                            List<Integer> canNotAddDevices = new ArrayList<>();
                            for (int i = 0; i < familyRuleList.size(); i++) {
                                canNotAddDevices.addAll(familyRuleList.get(i).getRefUsrIdList());
                            }
                            for (Family.DeviceInfo userGroupDevice : userGroups) {
                                // A host is removed when its MAC equals that of a user-group
                                // device whose id appears in a family rule.
                                if (canNotAddDevices.contains(userGroupDevice.getId())) {
                                    if (hostInfo.getEthaddr().equals(userGroupDevice.getEthaddr())) {
                                        // Removal goes through the iterator to avoid
                                        // ConcurrentModificationException while looping, and
                                        // happens once even if several devices share this MAC.
                                        iterator.remove();
                                        break;
                                    }
                                }
                            }
                        }

                        return newHosts;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<Onhosts.hostInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Source failures carry the errno as message text, so onFailure(5) is
                        // shown as 5; a message that does not parse, including a null one, maps to
                        // -10068.
                        int code;
                        try {
                            code = Integer.parseInt(e.getMessage());
                        } catch (NumberFormatException ex) {
                            code = -10068;
                        }
                        view.showError(code);
                    }

                    @Override
                    public void onNext(List<Onhosts.hostInfo> hostInfos) {
                        // Builds a fresh DeviceInfo per host, giving the host at index i the i-th
                        // free id: with free ids 2, 3, 4 and hosts A, B, A gets 2 and B gets 3.
                        // Each host's online flag is stored at the same index.
                        devs = new ArrayList<>();
                        mDevOnlineStatus = new ArrayList<>();
                        for (int i = 0; i < hostInfos.size(); i++) {
                            Onhosts.hostInfo hostInfo = hostInfos.get(i);
                            Family.DeviceInfo build = Family.DeviceInfo.newBuilder().setId(mCanUseUserId.get(i)).setName(hostInfo.getName()).setEthaddr(hostInfo.getEthaddr()).build();
                            devs.add(build);
                            mDevOnlineStatus.add(hostInfo.getOnline());
                        }
                        view.showDevices(devs, mDevOnlineStatus);
                    }
                });

    }

    @Override
    public void pause() {

    }

    /**
     * Must run before getMainDevice, because fetchUserGroup appends to both lists created here.
     */
    @Override
    public void start() {
        mCanUseUserId = new ArrayList<>();
        mAllUserId = new ArrayList<>();
    }

}
