/*
 * Presenter for the port device picker that asks the router for all users and hands the view only
 * those whose access type is nonzero. A failure passes the error code to showHostError instead.
 * start and pause do nothing, so the view has to call getHostList itself.
 */
package com.renrorex.router.app.activity.Anew.G0.Port;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2812Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.util.ArrayList;
import java.util.List;

public class PortDevPresenter extends BaseModel implements  PortDevContract.portDevPresenter {

    PortDevContract.portDevView mView;

    public PortDevPresenter(PortDevContract.portDevView view) {
        mView = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void getHostList() {
        mRequestService.getAllUser(new ICompletionListener() {
            private  List<G0.USR_INFO>hostsList;
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2812Parser getAllUser = (Protocal2812Parser) result;
                hostsList = getAllUser.getUsr_list_info().getUsrListList();
                // Copies matching users into a new list and drops entries with access type 0, so
                // three users with types 0, 1 and 2 yield two hosts.
                List<G0.USR_INFO> list = new ArrayList<>();
                for(G0.USR_INFO info: hostsList){
                    if(info.getAccessType()!=0){
                        list.add(info);
                    }
                }
                mView.showHostList(list);
            }

            @Override
            public void onFailure(int error_code) {
                mView.showHostError(error_code);
            }
        });
    }


}
