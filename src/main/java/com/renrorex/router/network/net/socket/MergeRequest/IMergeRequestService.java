/*
 * Declares router reads and writes as RxJava 1 Observables, each typed to the parser or result
 * object its reply is decoded into. Read methods take no arguments or a Context. Write methods
 * take a ready-built protobuf message from UcMWifi or UcMRubNet. Per-device queries and deletes
 * are keyed by a MAC name string. Callers subscribe to the returned Observable to get the decoded
 * reply.
 */
package com.renrorex.router.network.net.socket.MergeRequest;

import android.content.Context;

import com.renrorex.router.network.net.cloud.CmdRouterListAResult;
import com.renrorex.router.network.net.data.PluginAllUnitGson;
import com.renrorex.router.network.net.data.protocal.body.BaseProtoBufParser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0502Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0503Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0509Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0510Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0902Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0905Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0907Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0908Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0909Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1001Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1100Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1101Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1200Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1201Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1300Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1302Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWifi;

import rx.Observable;

public interface IMergeRequestService {
    /**
     * Only this method emits the general BaseProtoBufParser rather than a protocol-specific
     * subclass, so a subscriber has to cast to reach specific fields.
     */
    Observable<BaseProtoBufParser> getOnlineHost();

    /**
     * One of two methods that take an Android Context; the other is getAllPlugInList.
     */
    Observable<Protocal0100Parser> getLocalSystemInfo(Context context);

    Observable<Protocal0501Parser> getMainWifiInfo();

    Observable<Protocal0503Parser> getGuestInfo();

    Observable<Protocal0510Parser> getGuestHideInfo();

    /**
     * Emits a Gson-mapped PluginAllUnitGson instead of a protobuf parser. The interface sets no
     * rule for null or empty values in the three strings.
     */
    Observable<PluginAllUnitGson> getAllPlugInList(Context context, String plug, String reason, String flag);

    Observable<Protocal0905Parser> getBlackList();

    Observable<Protocal0909Parser> getWhiteList();

    Observable<Protocal0907Parser> getGlobleMacControl();

    Observable<Protocal1100Parser> getQosRules();

    Observable<Protocal1200Parser> getParentsRules();

    Observable<Protocal1700Parser> getInstalledPluginList();

    Observable<Protocal1302Parser> getAutoSafeState();

    Observable<Protocal1300Parser> getSafeCheckInfo();

    Observable<Protocal1001Parser> getAllHosts();

    /**
     * The caller builds the guest message. The Observable emits the decoded reply to the write.
     */
    Observable<Protocal0502Parser> setGestInfo(UcMWifi.proto_guest_info guestInfo);

    Observable<Protocal0509Parser> setGuestHideInfo(UcMWifi.proto_ssid_hide_info ssidHideInfo);

    /**
     * Emits a CmdRouterListAResult rather than one of the numbered protocol parsers.
     */
    Observable<CmdRouterListAResult> getAssignCloudListInfo();

    Observable<Protocal0908Parser> setGlobleMacControl(UcMRubNet.globel_mac_filter globelParams);

    /**
     * Shares the Protocal1100Parser result type with getQosRules but takes a macName.
     */
    Observable<Protocal1100Parser> getSingleOldQos(String macName);

    /**
     * Each of the three delect methods takes a MAC name string and emits a different protocol
     * parser.
     */
    Observable<Protocal1101Parser> delectSingleQosRule(String macName);

    Observable<Protocal1200Parser> getSingleOldParent(String macName);

    Observable<Protocal1201Parser> delectSingleParentRule(String macName);

    Observable<Protocal0902Parser> delectSingleTrustRule(String macName);

}
