/*
 * Sends the user-list requests through mRequestService from BaseModel and hands each answer to the
 * view. getHostList puts users with a nonzero access type first. It then repeats itself every 5
 * seconds while isCountinue is set, which start turns on and pause turns off. getApManage answers
 * once with the access point list. Both pass failures to view.showError.
 */
package com.renrorex.router.app.activity.Anew.G0.UserList;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2808Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2812Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class UserListPresenter extends BaseModel implements UserListContract.userListPresenter {

    UserListContract.userListView view;
    /**
     * Starts false, so getHostList does not repeat until start() has been called.
     */
    private boolean isCountinue;
    private Subscriber mSubscriber;

    public UserListPresenter(UserListContract.userListView view) {
        this.view = view;
    }

    private void delayInfo() {
        // The timer is not kept, so pause() only stops later rounds: a timer already running still
        // fires one more getHostList, whose answer then does not schedule another.
        Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                getHostList();

            }
        });
    }

    @Override
    public void getApManage() {
        mRequestService.getApInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // getApInfo must answer with a Protocal2808Parser, or this cast throws.
                Protocal2808Parser parser = (Protocal2808Parser) result;
                view.showAPUser(parser.ap_manage.getApListList());
            }

            // Failures are passed to the view so it can clear its loading state.
            @Override
            public void onFailure(int code) {
                view.showError(code);
            }
        });
    }

    @Override
    public void getHostList() {
        mRequestService.getAllUser(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2812Parser parser = (Protocal2812Parser) result;
                //对数据进行一个排序
                List<G0.USR_INFO> onLine = new ArrayList<>();
                List<G0.USR_INFO> offLine = new ArrayList<>();
                List<G0.USR_INFO> all = new ArrayList<>();
                for (G0.USR_INFO usr : parser.getUsr_list_info().getUsrListList()) {
                    if (usr.getAccessType() == 0) {
                        offLine.add(usr);

                    } else {
                        onLine.add(usr);

                    }
                }
                all.addAll(onLine);
                all.addAll(offLine);
                view.showHostList(all);
                // Only a successful answer schedules the next round; a failure goes to onFailure
                // and ends the loop until getHostList is called again.
                if (isCountinue) {
                    delayInfo();
                }
            }

            @Override
            public void onFailure(int code) {
                view.showError(code);
            }
        });
    }

    @Override
    public void pause() {
        // A round already scheduled still runs once.
        isCountinue = false;
    }

    @Override
    public void start() {
        isCountinue = true;

    }
}
