/*
 * Carries out the device screen's requests through the inherited mRequestService and turns each
 * reply into a view callback. Every success handler casts the BaseResult to the parser class for
 * that request and hands the list it contains to the matching view method. The view answers
 * getUserGroup's reply by calling getFamilyGroup, so those two requests form a chain. The
 * blacklist, host list and remark requests each stand alone. The presenter keeps only the view
 * reference and a flag that start and pause toggle.
 */
package com.renrorex.router.app.activity.Anew.G0.UserList.OneUser;

import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal2002Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2100Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2202Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2204Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2812Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;

public class OneUserPresenter extends BaseModel implements OneUserContract.oneUserPresent{

    OneUserContract.oneUserView view;
    private boolean isContiune;

    public OneUserPresenter(OneUserContract.oneUserView view){
        this.view=view;
    }


    @Override
    public void addBlackList(Macfilter.mf_lists list) {
        // Success and failure each map to one view call without data; the reply body is not read.
        mRequestService.SetMacfilter(list, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                view.showAddSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                view.showAddError();
            }
        });
    }

    @Override
    public void getBlackList() {
        mRequestService.GetMacfilter(new ICompletionListener() {
            List<Macfilter.mf_rule> rulesList;
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal2100Parser parser = (Protocal2100Parser) baseResult;
                rulesList = parser.getMf_lists().getRulesList();
                // A null rule list is reported as error 2100 rather than passed on as an empty
                // list.
                if(rulesList!=null){
                    view.showBlackList(rulesList);
                }else{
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
    public void getFamilyGroup() {
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal2204Parser parser=(Protocal2204Parser)baseResult;
                // A missing parser or family group is reported as 546, which the activity turns
                // into the default location text.
                if(parser==null||parser.getFamilyGroup()==null){
                    view.showGetError(546);
                    return;
                }
                List<Family.familyRule> ls=parser.getFamilyGroup().getFamilyRuleList();
                view.showFamily(ls);
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    @Override
    public void getHostList() {
        mRequestService.getAllUser(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal2812Parser parser=(Protocal2812Parser) baseResult;
                // An empty reply ends here without a callback, so the screen keeps its current
                // name.
                if(parser==null||parser.getUsr_list_info()==null){
                    return;
                }
                view.showSuccess(parser.getUsr_list_info().getUsrListList());
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    @Override
    public void getRemarkList() {
        mRequestService.GetRemarklist(new ICompletionListener() {
            List<Onhosts.DevicMarks> marksList;
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal2002Parser parser=(Protocal2002Parser)baseResult;
                Onhosts.DeviceMarkList devMarkList=parser.getDeviceMarkList();
                // When the mark list is missing, -1 goes to showGetError, and showRemarks is still
                // called with the field's current value.
                if(devMarkList!=null){
                    marksList=devMarkList.getMarksList();
                }else{
                    view.showGetError(-1);
                }
                view.showRemarks(marksList);
            }

            @Override
            public void onFailure(int errorCode) {
                // A failed request goes to the same error callback with the request's own code.
                view.showGetError(errorCode);
            }
        });
    }

    @Override

    public void getUserGroup() {
        mRequestService.GetUsrGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal2202Parser parser=(Protocal2202Parser)baseResult;

                // An empty user group reply is passed on as an empty device list, so devId and the
                // family group chain are still reached.
                List<Family.DeviceInfo> devList=new ArrayList<>();
                if(parser!=null&&parser.getUserGroup()!=null){
                    devList=parser.getUserGroup().getDevList();
                }
                view.showUser(devList);
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }




    @Override
    public void start() {
        // start and pause only set isContiune.
        isContiune=true;
    }

    @Override
    public void pause() {
        isContiune=false;
    }

}
