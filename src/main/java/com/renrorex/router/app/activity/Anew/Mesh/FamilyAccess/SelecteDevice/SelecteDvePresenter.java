/*
 * Loads the host list, the user group and the family group by wrapping each callback request in an
 * RxJava Observable, then combines the three into one list of hosts that may still be added to a
 * family. Each wrapped request runs when subscribed, emits one result on success and errors with
 * the failure code as its message on failure; none completes. getMainDev passes the filtered list
 * and an online count to the view, while the user group also goes to the view directly on arrival.
 * setFamilyGroup and setUserGroup send the save requests and report their results.
 */
package com.renrorex.router.app.activity.Anew.Mesh.FamilyAccess.SelecteDevice;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.LogUtil;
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

public class SelecteDvePresenter extends BaseModel implements SelecteDevContract.selecetDevPresenter{

    SelecteDevContract.selectDevView view;
    /**
     * Rebuilt on each combination; it is the same list that is handed to the view.
     */
    List<Onhosts.hostInfo> newHosts;
    public SelecteDvePresenter(SelecteDevContract.selectDevView view) {
        this.view=view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * Unlike the other two loaders, a failure here is passed only to the subscriber and not to the
     * view.
     */
    private Observable<Protocal2204Parser> getFamilyGroup(){
        return Observable.create(new Observable.OnSubscribe<Protocal2204Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal2204Parser> subscriber) {
                mRequestService.GetFmlyGrp(new ICompletionListener() {
                    @Override
                    public void onFailure(int i) {
                        subscriber.onError(new Throwable(i + ""));
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        Protocal2204Parser parser = (Protocal2204Parser)baseResult;
                        subscriber.onNext(parser);
                    }
                });
            }
        });
    }
    Observable<Protocal2000Parser> getHostList(){
        return Observable.create(new Observable.OnSubscribe<Protocal2000Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal2000Parser> subscriber) {
                // The request is sent each time this Observable is subscribed, so every getMainDev
                // call sends a new one.
                mRequestService.GetHostList(new ICompletionListener() {
                    @Override
                    public void onFailure(int i) {
                        subscriber.onError(new Throwable(i + ""));
                        view.showHostError(i);
                    }
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        Protocal2000Parser parser = (Protocal2000Parser)baseResult;
                        subscriber.onNext(parser);
                    }
                });
            }
        });
    }

    Observable<Protocal2202Parser> getUserGroup(){
        return Observable.create(new Observable.OnSubscribe<Protocal2202Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal2202Parser> subscriber) {
                mRequestService.GetUsrGrp(new ICompletionListener() {
                    @Override
                    public void onFailure(int i) {
                        subscriber.onError(new Throwable(i + ""));
                        view.showHostError(i);
                    }
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        Protocal2202Parser parser = (Protocal2202Parser)baseResult;
                        subscriber.onNext(parser);
                        // Sent to the view as soon as the user group arrives, ahead of the
                        // combined result, so the activity has the current entries and free user
                        // ids before the host list is shown.
                        List<Family.DeviceInfo> devList = parser.getUserGroup().getDevList();
                        view.showUserGroup(devList);
                    }
                });
            }
        });
    }


    @Override
    public void getMainDev() {
        // combineLatest calls the function only after each of the three sources has emitted once,
        // and an error from any of them ends the combination and reaches the empty onError. The
        // function runs on the thread of the last emitting callback; only onNext is moved to the
        // main thread.
        Observable.combineLatest(getHostList(), getUserGroup(), getFamilyGroup(), new Func3<Protocal2000Parser, Protocal2202Parser, Protocal2204Parser, List<Onhosts.hostInfo>>() {
            @Override
            public List<Onhosts.hostInfo> call(Protocal2000Parser hoslistParser, Protocal2202Parser userGroupParser, Protocal2204Parser familyGroupParser) {
                List<Onhosts.hostInfo> hosts = hoslistParser.getHostLists().getHostsList();
                List<Family.DeviceInfo> devList=userGroupParser.getUserGroup().getDevList();
                List<Family.familyRule> familyRuleList= familyGroupParser.getFamilyGroup().getFamilyRuleList();
                //只保留access小于3的主机
                newHosts = new ArrayList<>();
                for(Onhosts.hostInfo mem:hosts){
                    // Hosts with access 0, 1 or 2 are kept; 3 and above are dropped.
                    if(mem.getAccess()<3){
                        newHosts.add(mem);
                    }
                }
                //移除已被家庭规则引用的设备
                Iterator<Onhosts.hostInfo> it=newHosts.iterator();
                while (it.hasNext()){
                    Onhosts.hostInfo name=it.next();
                    // The referenced ids are gathered from every rule and come out the same for
                    // each host.
                    List<Integer> refIds=new ArrayList();
                    for(int i=0;i<familyRuleList.size();i++){
                        refIds.addAll(familyRuleList.get(i).getRefUsrIdList());
                    }
                    for(Family.DeviceInfo mem:devList){
                        if(refIds.contains(mem.getId())&&name.getEthaddr().equals(mem.getEthaddr())){
                            // The host is removed once, even if several matching user entries
                            // share this MAC.
                            it.remove();
                            break;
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

            }

            @Override
            public void onNext(List<Onhosts.hostInfo> hostInfos) {
                view.showHostList(hostInfos);
                // For five hosts of which three are online, the formatted string receives 3 and 5;
                // it is sent after the list itself.
                int onlineNum=0;
                for (Onhosts.hostInfo hostInfo : hostInfos) {
                    if(hostInfo.getOnline()) {
                        onlineNum++;
                    }
                }
                view.showOnlineNum(mContext.getString(R.string.connect_dev_equipment,onlineNum,hostInfos.size()));
            }
        });
    }

    @Override
    public void setFamilyGroup(Family.familyGroup familyGroup) {
        // The view's success or failure callback follows this reply, and a failure code is also
        // logged.
        mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
            @Override
            public void onFailure(int i) {
                LogUtil.i("----------","###: "+i);
                view.showSetFailed(i);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
               view.showSetSuccess();
            }
        });
    }

    @Override
    public void setUserGroup(Family.UserGroup userGroup) {
        // A success here reports nothing to the view.
        mRequestService.SetUsrGrp(userGroup, new ICompletionListener() {
            @Override
            public void onFailure(int i) {
                // Shown like a family-group failure; the family reply comes first, so a success
                // there has already opened the next screen.
                LogUtil.i("----------","***: "+i);
                view.showSetFailed(i);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {

            }
        });
    }

}
