/*
 * Presents the action list for one connected device, identified by its MAC, and fills the paired
 * bottom view from router requests made through the inherited request service. start() sends four
 * independent asynchronous reads: the device's QoS rule, blacklist support, the allowed speed
 * range and its parental-control flag. Their callbacks can arrive in any order, so later actions
 * depend on shared fields. setLimit needs qosParser from the QoS read and checks input against the
 * min/max fields, which keep their defaults until the range read succeeds. The remaining methods
 * each send one write and update the view or show a toast from its callback.
 */
package com.renrorex.router.app.activity.Anew.ConnectedOneDevice;

import android.view.View;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.cons.TenApplication;
import com.renrorex.router.app.util.DetectedDataValidation;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.data.CloudICompletionListener;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.OlHostDev;
import com.renrorex.router.network.net.data.protocal.body.Protocal0907Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1100Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1104Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1200Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMRubNet;

public class ConnectedOneDeviceActionListPresente extends BaseModel implements ConnectedOneDeviceConstract.ConnectedOneDevActionListPresente {

    /**
     * Bottom view that every callback updates; it is supplied once in the constructor and never
     * replaced.
     */
    ConnectedOneDeviceConstract.ConnectedOneDevBottomView view;
    String deviceMac;
    /**
     * Last QoS reply for this device, written only by initQosInfo; setLimit does nothing while it
     * is still null and uses it to restore the display after a failed save.
     */
    Protocal1100Parser qosParser;
    /**
     * Upper bounds in KB for setLimit validation; the defaults stay in force until getMaxLimitRate
     * succeeds.
     */
    int upMaxSpeed=38400;
    int downMaxSpeed=38400;
    /**
     * Lower bounds in KB, rounded to one decimal once the range reply arrives.
     */
    float upMinSpeed=0.0f;
    float downMinSpeed=0.0f;
    /**
     * Stored from the 907 reply; nothing in this class reads it afterwards.
     */
    UcMRubNet.globel_mac_filter macFilter;

    public ConnectedOneDeviceActionListPresente(ConnectedOneDeviceConstract.ConnectedOneDevBottomView view, String deviceMac) {
        this.view = view;
        this.deviceMac = deviceMac;
        // Registers this presenter with the view before start() can be called through it.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        // All four requests go out at once without waiting for each other, so none may rely on
        // another's reply.
        initQosInfo();
        initBlackListAndOnlinTip();
        getMaxLimitRate();
        initParentSwitch();
    }

    @Override
    public void pause() {

    }

    /**
     * The range reply only updates fields and the view is left unchanged, so bad input before it
     * arrives is checked against the defaults.
     */
    private void getMaxLimitRate() {
        mRequestService.getQosSpeedMax(new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                view.ErrorHandle(errorCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal1104Parser obj=(Protocal1104Parser)result;
                //带宽转换为KB带宽
                downMaxSpeed=obj.down_max_speed*1024/8;
                upMaxSpeed=obj.up_max_speed*1024/8;
                // The minimum is computed in float, so 1 becomes 1*1024/8 = 128.0, then rounded to
                // one decimal.
                downMinSpeed=Utils.getValidFloatOneDecimal(obj.down_min_speed*1024.0f/8.0f);
                upMinSpeed=Utils.getValidFloatOneDecimal(obj.up_min_speed*1024.0f/8.0f);
            }
        });

    }

    private void initBlackListAndOnlinTip() {
        //黑名单状态和仅在线提醒状态
        if (Utils.IsModleCmdAlive(907)){
            mRequestService.getGlobleMacControl(new CloudICompletionListener() {
                @Override
                public void onFailure(int errorCode) {
                    // A failed read disables the blacklist item instead of leaving it in an
                    // unknown state.
                    view.initBlackItem(false);
                    view.ErrorHandle(errorCode);
                }

                @Override
                public void onSuccess(BaseResult result) {
                    Protocal0907Parser obj=(Protocal0907Parser)result;
                    macFilter=obj.globelMacFilter;
                    // The item is enabled only when the reported MAC mode equals 1.
                    view.initBlackItem((obj.getMacMode()==1));
                }
            });

        } else {
            view.initBlackItem(Utils.IsModleCmdAlive(900));
        }
    }


    @Override
    public void addBlackList() {
        mRequestService.SetRubNetAccessUserOperate(deviceMac, UcMRubNet.rub_net_opt.RUB_NET_OPT_ADD_TO_BLACKLIST, new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                // Codes 80, 88, 89 and 90 all mean the rule table is full; any other code gets the
                // generic add-failed toast, and every code still reaches ErrorHandle.
                switch (errorCode){
                    case 80:
                    case 88:
                    case 89:
                    case 90:
                        CustomToast.ShowCustomToast(R.string.common_rule_full);
                        break;
                     default:
                         CustomToast.ShowCustomToast(R.string.connectone_tip_addblacklist_fail);
                         break;
                }
                view.ErrorHandle(errorCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                view.dissmissDialogPlus();
                // After a successful add the screen is closed.
                view.finish();
            }
        });
    }

    @Override
    public void initOnlineTipSwitch(boolean checked) {
        // A checked switch removes the MAC from the trust list and an unchecked one adds it.
        mRequestService.SetRubNetAccessUserOperate(deviceMac, checked?UcMRubNet.rub_net_opt.RUB_NET_OPT_RM_FROM_TRUSTLIST: UcMRubNet.rub_net_opt.RUB_NET_OPT_ADD_TO_TRUSTLIST, new ICompletionListener() {
            @Override
             public void onFailure(int errorCode) {
                view.ErrorHandle(errorCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                // The status write goes out only after the list change succeeds, and only when
                // command 902 is supported; otherwise nothing confirms the save.
                if (Utils.IsModleCmdAlive(902)) {
                    mRequestService.setRubNetStatus(1, new ICompletionListener() {
                        @Override
                        public void onFailure(int errorCode) {
                            CustomToast.ShowCustomToast(R.string.save_failed);
                            view.ErrorHandle(errorCode);
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            CustomToast.ShowCustomToast(R.string.save_successfully);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initParentSwitch() {
        //家长控制
        if (Utils.IsModleCmdAlive(1200)){
            mRequestService.getParentControl(UcMParentControl.parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_SPEC, deviceMac, new ICompletionListener() {
                @Override
                public void onFailure(int errorCode) {
                    view.showPcStateVisible(View.GONE);
                }

                @Override
                public void onSuccess(BaseResult result) {
                    Protocal1200Parser obj=(Protocal1200Parser)result;
                    // An empty rule list hides the indicator, and the size check guards the get(0)
                    // below.
                    if (obj.ruleArray.size()==0){
                        view.showPcStateVisible(View.GONE);
                        return;
                    }
                    OlHostDev o=obj.ruleArray.get(0);
                    // Only the first rule is read; a pc_flag of 1 shows the indicator and any
                    // other value hides it.
                    view.showPcStateVisible(o.pc_flag==1?View.VISIBLE:View.GONE);
                }
            });
        }

    }

    @Override
    public void initQosInfo() {
        //初始化同步限速数据
        mRequestService.getHandQos(deviceMac, new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                view.showSpeedStateVisible(View.GONE);
                view.ErrorHandle(errorCode);
                // The false argument tells the view the load failed, where success paths pass
                // true.
                view.hideLoadingDialog(false);
            }

            @Override
            public void onSuccess(BaseResult result) {
                qosParser=(Protocal1100Parser)result;
                // If there are no rules, the speed state is hidden and the loading dialog is
                // closed without showing any rates.
                if (qosParser.qosInfo.getRuleCount()==0){
                    view.showSpeedStateVisible(View.GONE);
                    view.hideLoadingDialog(true);
                    return;
                }
                // Only rule 0 is used. Negative rates become 0, so a stored -1 (what setLimit
                // sends for no limit) shows as 0 and hides the speed state when both directions
                // are 0.
                float finalDown_limit=Utils.getValidFloatOneDecimal(qosParser.getDownRate(0));
                float finalup_limit=Utils.getValidFloatOneDecimal(qosParser.getUpRate(0));

                if (finalDown_limit<0) finalDown_limit=0;
                if (finalup_limit<0) finalup_limit=0;
                view.showQosInfo(qosParser.getEnable(0),finalup_limit,finalDown_limit);
                view.showLimitRateInfo(finalup_limit,finalDown_limit);
                view.showSpeedStateVisible(finalDown_limit==0&&finalup_limit==0?View.GONE:View.VISIBLE);
                view.hideLoadingDialog(true);
            }
        });
    }

    @Override
    public void modifyAlias(final String alias, boolean check) {
        // An empty alias gets a toast and no request is sent.
        if (alias.equals("")){
            CustomToast.ShowCustomToast(R.string.alias_empty);
            return;
        }
        // When check is false the hostname rule is skipped and any non-empty alias is sent.
        if (check && !DetectedDataValidation.VerifyHostName(alias)){
            return;
        }
        mRequestService.setNickname(deviceMac, alias, new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                view.ErrorHandle(errorCode );
            }

            @Override
            public void onSuccess(BaseResult result) {
                view.dissmissDialogPlus();
                // The title changes only after the router accepts the name, so a failure leaves
                // the old title.
                view.setTitle(alias);

            }
        });

    }

    @Override
    public void setLimit(int eneable, String u, String d) {

        String errorTip = TenApplication.getApplication().getString(R.string.speed_control_by_hand_err_tip_kb);
        // Blank fields are read as "0", which means no limit in that direction.
        if (d.equals("")) d = "0";
        if (u.equals("")) u = "0";
        if (qosParser==null) return;
        // A current rate of exactly -100 skips range validation for that direction, so any numeric
        // value is accepted there.
        if (qosParser.getDownRate(0)!=-100f && !DetectedDataValidation.VerifyHandBandwidthControl(downMinSpeed, downMaxSpeed, d)){
            //下行带宽控制提示
            CustomToast.ShowCustomToast(String.format(errorTip, downMinSpeed, downMaxSpeed));
            return;
        }
        if (qosParser.getUpRate(0)!=-100f && !DetectedDataValidation.VerifyHandBandwidthControl(upMinSpeed, upMaxSpeed, u)){
            //上行带宽控制提示
            CustomToast.ShowCustomToast(String.format(errorTip, upMinSpeed, upMaxSpeed));
            return;
        }
        final float down_limit = Float.valueOf(d);
        final float up_limit = Float.valueOf(u);
        // A zero limit is sent as -1; for u="" and d="512" the request carries up -1 and down 512.
        float finalDown_limit = down_limit == 0 ? -1 : down_limit;
        float finalup_limit = up_limit == 0 ? -1 : up_limit;

        mRequestService.setHandQos( UcMHandQos.hand_qos_set_param_opt.HAND_QOS_OPT_SET_UPDATE,1,deviceMac,Utils.getValidFloat(finalup_limit),Utils.getValidFloat(finalDown_limit),new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                // Restores the view to the rates from the last QoS read, since the edit was not
                // saved.
                view.showQosInfo(qosParser.getEnable(0),qosParser.getUpRate(0),qosParser.getDownRate(0));
                view.ErrorHandle(errorCode);
            }

            @Override
            public void onSuccess(BaseResult result) {

                view.dissmissDialogPlus();
                // Recomputes the same -1 mapping from the captured inputs so the view shows
                // exactly what was sent.
                float finalDown_limit1 = down_limit == 0 ? -1 : down_limit;
                float finalup_limit1 = up_limit == 0 ? -1 : up_limit;
                view.showLimitRateInfo(finalup_limit1,finalDown_limit1);
                LogUtil.e("lihua","finalup_limit="+finalup_limit1+"finaDown_limit="+finalDown_limit1);
                // The speed state is hidden only when both directions are unlimited.
                view.showSpeedStateVisible(finalup_limit1==-1&& finalDown_limit1==-1?View.GONE:View.VISIBLE);
                // 设置限速生效
                if(Utils.IsModleCmdAlive(1103)) {
                    mRequestService.setSpeedControlGlobal(1, new ICompletionListener() {
                        @Override
                        public void onFailure(int errorCode) {
                            view.ErrorHandle(errorCode);
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            CustomToast.ShowCustomToast(R.string.save_successfully);
                        }
                    });
                }
            }
        });

    }

    /**
     * 删除字符串尾部的0：11.0->11
     * @param str 要删除0的字符串
     * @return  已删除0的字符串
     */
    private String removeZero(String str) {
        // Strips at most nine characters and only while a '.' remains, so "11.0" becomes "11." and
        // then "11", "11.50" becomes "11.5", and "100" stays unchanged because it has no dot.
        String sStr = str;
        int count = 0;
        //处理9次
        while (count < 9 && (sStr.endsWith("0") || sStr.endsWith(".")) && sStr.contains(".")) {
            sStr = sStr.substring(0, sStr.length() - 1);
            count++;
        }
        return sStr;
    }

}
