/*
 * Wraps the callback-style router requests of an IRequestService in RxJava 1 Observables, one per
 * router query or setting, so callers can chain and combine several protocol requests. Each method
 * builds its Observable with Observable.create, so nothing is sent until a subscription, and every
 * subscription sends a fresh request through the requestService captured when the manager is
 * built. Most methods first pass a command code to Utils.IsModleCmdAlive and, when it returns
 * false, emit a placeholder (null or an empty parser) without contacting the router. Replies are
 * cast to the matching Protocal parser type and passed to onNext. Failures become onError with a
 * Throwable whose message is the error code or a fixed tag, except in the few methods that turn a
 * failure into a null item.
 */
package com.renrorex.router.network.net.socket.MergeRequest;

import android.content.Context;

import com.renrorex.router.network.net.ActivityStackManager;
import com.renrorex.router.network.net.AuthAssignServerManager;
import com.renrorex.router.network.net.ErrorHandle;
import com.renrorex.router.network.net.LogUtil;
import com.renrorex.router.network.net.NetWorkUtils;
import com.renrorex.router.network.net.Utils;
import com.renrorex.router.network.net.cloud.CmdRouterListAResult;
import com.renrorex.router.network.net.data.CloudICompletionListener;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.LocalICompletionListener;
import com.renrorex.router.network.net.data.PluginAllUnitGson;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.BaseProtoBufParser;
import com.renrorex.router.network.net.data.protocal.body.OlHostDev;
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
import com.renrorex.router.network.net.data.protocal.body.Protocal1000Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1001Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1100Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1101Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1200Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1201Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1300Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1302Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.renrorex.router.network.net.socket.IRequestService;
import com.renrorex.router.network.net.socket.SocketManagerAssignServer;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

/**
 * 多个协议封装整合的请求
 */

public class MergeRequestManger implements IMergeRequestService {

    //请求管理类
    IRequestService requestService;

    /**
     * Shared instance handed out by getInstance; it stays null until the first getInstance call.
     */
    private static MergeRequestManger mergeRequestManger;

    /**
     * Lazily creates the shared manager on the first call and returns that same object on later
     * calls. The constructor is public as well, so an instance built with new is separate from
     * this shared one.
     */
    public static MergeRequestManger getInstance() {
        if (mergeRequestManger == null) {
            mergeRequestManger = new MergeRequestManger();
        }
        return mergeRequestManger;
    }

    /**
     * Reads the request manager from NetWorkUtils once. Every Observable built by this instance
     * sends through this captured reference, so replacing the manager held by NetWorkUtils
     * afterwards does not change this field.
     */
    public MergeRequestManger() {
        requestService = NetWorkUtils.getInstence().getmRequestManager();
    }

    @Override
    public Observable<Protocal0100Parser> getLocalSystemInfo(Context context) {
        // Each subscription runs call again and sends a new system info request. No path in this
        // method calls onCompleted or onError; the subscriber only ever receives one onNext per
        // path taken.
        return Observable.create(new Observable.OnSubscribe<Protocal0100Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0100Parser> subscriber) {
                // The request is made only on a Wi-Fi link with mobile data not in use. Otherwise
                // the subscriber gets null, so a null item means either the network check failed
                // or the request failed.
                if (!Utils.isWifiConnect(context) || Utils.isUseMobileData(context)) {
                    subscriber.onNext(null);
                    return;
                }

                // The reply handed to onSuccess must be a Protocal0100Parser, or the cast below
                // throws ClassCastException inside the callback.
                requestService.getSysBaisicInfo(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal0100Parser) result);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        // The error code is dropped and reported as null, the same value as the
                        // network check case, so the caller cannot tell the two apart.
                        subscriber.onNext(null);
                    }
                });
            }
        });
    }


    @Override
    public Observable<PluginAllUnitGson> getAllPlugInList(Context context, final String type, final String region,final String isSupportAc) {
        return Observable.create(new Observable.OnSubscribe<PluginAllUnitGson>() {
            @Override
            public void call(Subscriber<? super PluginAllUnitGson> subscriber) {
                // Reads the plugin server base address from the private PluginIP preferences under
                // the key ip, falling back to the built-in default address when that key is
                // absent.
                String url = context.getSharedPreferences("PluginIP", Context.MODE_PRIVATE).getString("ip", "https://plugin.cloud.example");
            }
        });

    }

    /**
     * Emits a BaseProtoBufParser whose concrete type depends on which host command the router
     * supports, so subscribers must check for Protocal1000Parser or Protocal1001Parser before
     * reading it.
     */
    @Override
    public Observable<BaseProtoBufParser> getOnlineHost() {
        return Observable.create(new Observable.OnSubscribe<BaseProtoBufParser>() {
            @Override
            public void call(Subscriber<? super BaseProtoBufParser> subscriber) {

                // Command 1000 is preferred; command 1001 is tried only when 1000 is not alive,
                // and with neither alive an empty Protocal1000Parser is emitted. Example: 1000 not
                // alive and 1001 alive sends getAllHosts and emits a Protocal1001Parser.
                if (Utils.IsModleCmdAlive(1000)) {
                    requestService.getOlHosts(new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            // A reply of any other type is dropped, leaving the subscriber with no
                            // item and no error for this request.
                            if (result instanceof Protocal1000Parser) {
                                subscriber.onNext((Protocal1000Parser) result);
                            }
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            LogUtil.i("----------", "获取设备失败");
                            // The numeric error code travels as the Throwable message, so code 3
                            // becomes the message "3" and a handler can parse it back with
                            // Integer.parseInt.
                            subscriber.onError(new Throwable(String.valueOf(errorCode)));
                        }
                    });
                } else if (Utils.IsModleCmdAlive(1001)) {
                    requestService.getAllHosts(new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            // Same type filter as the 1000 branch: a reply that is not a
                            // Protocal1001Parser produces no item.
                            if (result instanceof Protocal1001Parser) {
                                subscriber.onNext((Protocal1001Parser) result);
                            }
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            subscriber.onError(new Throwable(String.valueOf(errorCode)));
                        }
                    });
                } else {
                    // The fallback path is the only one in this method that calls onCompleted; the
                    // request paths end after onNext or onError.
                    Protocal1000Parser protocal1000Parser = new Protocal1000Parser();
                    subscriber.onNext(protocal1000Parser);
                    subscriber.onCompleted();
                }
            }
        });
    }

    @Override
    public Observable<Protocal1300Parser> getSafeCheckInfo() {
        // Sends the safety check request with no command check, so it goes out on every
        // subscription.
        return Observable.create(new Observable.OnSubscribe<Protocal1300Parser>() {
            @Override
            public void call(Subscriber<? super Protocal1300Parser> subscriber) {
                requestService.getSafeCheckStatus(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // The callbacks here check that the subscriber exists and has not
                        // unsubscribed, so a reply that arrives after unsubscription is dropped
                        // instead of delivered.
                        if (subscriber != null && !subscriber.isUnsubscribed()) {
                            subscriber.onNext((Protocal1300Parser) result);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        if (subscriber != null && !subscriber.isUnsubscribed()) {
                            // Concatenating with "" gives the decimal text of the code, the same
                            // result as String.valueOf used in other methods.
                            subscriber.onError(new Throwable("" + errorCode));
                        }

                    }
                });
            }
        });
    }

    @Override
    public Observable<Protocal1302Parser> getAutoSafeState() {
        return Observable.create(new Observable.OnSubscribe<Protocal1302Parser>() {
            @Override
            public void call(Subscriber<? super Protocal1302Parser> subscriber) {
                // When command 1302 is not alive the subscriber gets null rather than an empty
                // parser, so consumers of this stream must null-check the item.
                if (Utils.IsModleCmdAlive(1302)) {
                    requestService.getAutoSafeStates(new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            if (subscriber != null && !subscriber.isUnsubscribed()) {
                                subscriber.onNext((Protocal1302Parser) result);
                            }
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            if (subscriber != null && !subscriber.isUnsubscribed())
                                subscriber.onError(new Throwable("" + errorCode));
                        }
                    });
                } else {
                    // This fallback emits without the isUnsubscribed check used in the callbacks
                    // above.
                    subscriber.onNext(null);
                }
            }
        });
    }

    @Override
    public Observable<Protocal0501Parser> getMainWifiInfo() {
        return Observable.create(new Observable.OnSubscribe<Protocal0501Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0501Parser> subscriber) {

                // Same guarded pattern as getSafeCheckInfo: one Protocal0501Parser on success or
                // the error code text on failure, with no onCompleted call.
                requestService.getWifiBasic(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        if (subscriber != null && !subscriber.isUnsubscribed()) {
                            subscriber.onNext((Protocal0501Parser) result);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        if (subscriber != null && !subscriber.isUnsubscribed()) {
                            subscriber.onError(new Throwable("" + errorCode));
                        }

                    }
                });
            }
        });
    }

    @Override
    public Observable<Protocal0503Parser> getGuestInfo() {
        return Observable.create(new Observable.OnSubscribe<Protocal0503Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0503Parser> subscriber) {
                // No command check is made before asking for the guest network settings, so the
                // request is sent on every subscription.
                requestService.getWifiGuestNet(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        if (subscriber != null && !subscriber.isUnsubscribed()) {
                            subscriber.onNext((Protocal0503Parser) result);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        if (subscriber != null && !subscriber.isUnsubscribed()) {
                            subscriber.onError(new Throwable("" + errorCode));
                        }

                    }
                });
            }
        });
    }

    @Override
    public Observable<Protocal0905Parser> getBlackList() {
        return Observable.create(new Observable.OnSubscribe<Protocal0905Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0905Parser> subscriber) {
                // A router without command 905 yields an empty Protocal0905Parser instead of null,
                // so callers get a non-null item on both paths.
                if (!Utils.IsModleCmdAlive(905)) {
                    subscriber.onNext(new Protocal0905Parser());
                    return;
                }

                requestService.requestRubBlackList(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal0905Parser) result);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        // The log line marks the failure; the code itself still reaches the
                        // subscriber as the Throwable message.
                        LogUtil.i("----------", "获取黑名单失败");
                        subscriber.onError(new Throwable("" + errorCode));

                    }
                });
            }
        });
    }

    @Override
    public Observable<Protocal0909Parser> getWhiteList() {
        return Observable.create(new Observable.OnSubscribe<Protocal0909Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0909Parser> subscriber) {
                // Unlike getBlackList there is no command 905-style check here, so this request is
                // sent even when the black list used its fallback.
                requestService.requestRubWitheList(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal0909Parser) result);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        subscriber.onError(new Throwable("" + errorCode));

                    }
                });
            }
        });
    }

    @Override
    public Observable<Protocal1200Parser> getParentsRules() {
        return Observable.create(new Observable.OnSubscribe<Protocal1200Parser>() {
            @Override
            public void call(Subscriber<? super Protocal1200Parser> subscriber) {
                // Command 1200 gates the request; without it an empty Protocal1200Parser is
                // emitted, matching the empty-parser fallback of getBlackList.
                if (Utils.IsModleCmdAlive(1200)) {
                    // PARENT_CONTROL_OPT_GET_ALL is the option used here with no MAC, while
                    // getSingleOldParent uses PARENT_CONTROL_OPT_GET_SPEC together with a MAC.
                    requestService.getParentControl(UcMParentControl.parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_ALL,
                            new ICompletionListener() {
                                @Override
                                public void onSuccess(BaseResult result) {
                                    subscriber.onNext((Protocal1200Parser) result);
                                }

                                @Override
                                public void onFailure(int errorCode) {
                                    subscriber.onError(new Throwable(String.valueOf(errorCode)));
                                }
                            });
                } else {
                    subscriber.onNext(new Protocal1200Parser());
                }
            }
        });
    }

    @Override
    public Observable<Protocal1100Parser> getQosRules() {
        return Observable.create(new Observable.OnSubscribe<Protocal1100Parser>() {
            @Override
            public void call(Subscriber<? super Protocal1100Parser> subscriber) {

                if (Utils.IsModleCmdAlive(1100)) {
                    // Passes null in the MAC position where getSingleOldQos passes a MAC.
                    requestService.getHandQos(null, new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            subscriber.onNext((Protocal1100Parser) result);
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            subscriber.onError(new Throwable(String.valueOf(errorCode)));
                        }
                    });
                } else {
                    subscriber.onNext(new Protocal1100Parser());
                }

            }
        });
    }

    @Override
    public Observable<Protocal1201Parser> delectSingleParentRule(final String mac) {
        return Observable.create(new Observable.OnSubscribe<Protocal1201Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal1201Parser> subscriber) {

                // When command 1201 is not alive an empty Protocal1201Parser is emitted, so
                // callers receive a non-null item whether or not a delete was sent.
                if (!Utils.IsModleCmdAlive(1201)) {
                    subscriber.onNext(new Protocal1201Parser());
                    return;
                }

                // setParentControl takes the full set of rule fields even for a delete; this
                // object only gathers those values, and host_alias is set on it but not passed to
                // the call below.
                OlHostDev guestDev = new OlHostDev(7);
                guestDev.days = "1#2#3#4#5#6#7";
                guestDev.restricted = 0;
                guestDev.urls = "";
                guestDev.mac = mac;
                guestDev.pc_flag = 0;
                guestDev.time_desc = "19:00-21:00";
                guestDev.url_limit_type = 0;
                guestDev.host_alias = "unKonw";

                // PARENT_CONTROL_OPT_SET_DELETE selects the delete operation for mac; the
                // remaining arguments come from guestDev in the order pc_flag, mac, days,
                // time_desc, restricted, urls, url_limit_type.
                requestService.setParentControl(UcMParentControl.parent_control_set_param_opt.PARENT_CONTROL_OPT_SET_DELETE, guestDev.pc_flag, mac, guestDev.days, guestDev.time_desc, guestDev.restricted, guestDev.urls, guestDev.url_limit_type, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal1201Parser) result);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        // Failure drops the numeric code and always reports the fixed message
                        // ParentFail, which lets a caller combining several deletes tell which one
                        // failed.
                        subscriber.onError(new Throwable("ParentFail"));
                    }
                });

            }
        });
    }

    @Override
    public Observable<Protocal1101Parser> delectSingleQosRule(final String mac) {
        return Observable.create(new Observable.OnSubscribe<Protocal1101Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal1101Parser> subscriber) {
                // Without command 1101 an empty Protocal1101Parser is emitted and no delete is
                // sent.
                if (!Utils.IsModleCmdAlive(1101)) {
                    subscriber.onNext(new Protocal1101Parser());
                    return;
                }

                // HAND_QOS_OPT_SET_DELETE selects the delete operation for mac; the integer 0 and
                // the two 0.0f values fill the remaining parameters of setHandQos.
                requestService.setHandQos(UcMHandQos.hand_qos_set_param_opt.HAND_QOS_OPT_SET_DELETE, 0, mac, 0.0f, 0.0f,
                        new ICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                subscriber.onNext((Protocal1101Parser) result);
                            }

                            @Override
                            public void onFailure(int errorCode) {
                                LogUtil.v("verbose", "Qos删除失败");
                                // Reports the fixed tag QosFail instead of the error code,
                                // matching the ParentFail and TrustFail tags of the sibling delete
                                // methods.
                                subscriber.onError(new Throwable("QosFail"));
                            }
                        });
            }
        });
    }

    @Override
    public Observable<Protocal0902Parser> delectSingleTrustRule(final String mac) {
        return Observable.create(new Observable.OnSubscribe<Protocal0902Parser>() {

            @Override
            public void call(final Subscriber<? super Protocal0902Parser> subscriber) {
                // Command 902 gates removal of mac from the trust list through
                // RUB_NET_OPT_RM_FROM_TRUSTLIST.
                if (Utils.IsModleCmdAlive(902)) {
                    requestService.SetRubNetAccessUserOperate(mac, UcMRubNet.rub_net_opt.RUB_NET_OPT_RM_FROM_TRUSTLIST, new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            // The router reply is not forwarded; a new empty Protocal0902Parser is
                            // emitted instead, so subscribers learn only that the call reported
                            // success.
                            subscriber.onNext(new Protocal0902Parser());
                        }

                        @Override
                        public void onFailure(int errorCode) {
                            subscriber.onError(new Throwable("TrustFail"));
                        }
                    });
                } else {
                    // Without command 902 the stream emits the same empty parser shape as the
                    // success path and then completes.
                    subscriber.onNext(new Protocal0902Parser());
                    subscriber.onCompleted();
                }

            }
        });
    }

    @Override
    public Observable<Protocal0502Parser> setGestInfo(UcMWifi.proto_guest_info guestInfo) {
        return Observable.create(new Observable.OnSubscribe<Protocal0502Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0502Parser> subscriber) {
                // guestInfo is sent as given with no command check; the reply must be a
                // Protocal0502Parser for the cast in onSuccess.
                requestService.setWifiGuestNet(guestInfo, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal0502Parser) result);

                    }

                    @Override
                    public void onFailure(int errorCode) {
                        subscriber.onError(new Throwable("" + errorCode));
                    }
                });

            }
        });
    }

    @Override
    public Observable<Protocal1200Parser> getSingleOldParent(final String mac) {
        return Observable.create(new Observable.OnSubscribe<Protocal1200Parser>() {
            @Override
            public void call(Subscriber<? super Protocal1200Parser> subscriber) {
                // Without command 1200 an empty Protocal1200Parser is emitted, the same fallback
                // as getParentsRules.
                if (!Utils.IsModleCmdAlive(1200)) {
                    subscriber.onNext(new Protocal1200Parser());
                    return;
                }
                // PARENT_CONTROL_OPT_GET_SPEC is used together with mac, in contrast to the
                // GET_ALL call in getParentsRules.
                requestService.getParentControl(UcMParentControl.parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_SPEC,
                        mac, new ICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                subscriber.onNext((Protocal1200Parser) result);
                            }

                            @Override
                            public void onFailure(int errorCode) {
                                subscriber.onError(new Throwable("" + errorCode));
                            }
                        });
            }
        });
    }

    @Override
    public Observable<Protocal1100Parser> getSingleOldQos(final String mac) {
        return Observable.create(new Observable.OnSubscribe<Protocal1100Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal1100Parser> subscriber) {

                // Without command 1100 an empty Protocal1100Parser is emitted, the same fallback
                // as getQosRules.
                if (!Utils.IsModleCmdAlive(1100)) {
                    subscriber.onNext(new Protocal1100Parser());

                    return;
                }
                // Passes mac where getQosRules passes null; the reply is cast to
                // Protocal1100Parser.
                requestService.getHandQos(mac, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal1100Parser) result);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        subscriber.onError(new Throwable("" + errorCode));
                    }
                });
            }
        });
    }

    @Override
    public Observable<Protocal1700Parser> getInstalledPluginList() {
        return Observable.create(new Observable.OnSubscribe<Protocal1700Parser>() {
            @Override
            public void call(Subscriber<? super Protocal1700Parser> subscriber) {
                // Requests the installed plugin list with no command check, so it is sent on every
                // subscription.
                requestService.getInstallPlugins(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal1700Parser) result);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        subscriber.onError(new Throwable("" + errorCode));
                    }
                });

            }
        });
    }

    @Override
    public Observable<Protocal1001Parser> getAllHosts() {
        return Observable.create(new Observable.OnSubscribe<Protocal1001Parser>() {
            @Override
            public void call(Subscriber<? super Protocal1001Parser> subscriber) {

                    // No command check is made here, unlike the 1001 branch of getOnlineHost. This
                    // is the only request callback in the class that calls onCompleted after
                    // onNext, so this stream works with operators that wait for completion, such
                    // as toList or concat.
                    requestService.getAllHosts(new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            subscriber.onNext((Protocal1001Parser) result);
                            subscriber.onCompleted();
                        }
                        @Override
                        public void onFailure(int errorCode) {
                            subscriber.onError(new Throwable("" + errorCode));
                        }
                    });

                }

        });

    }

    @Override
    public Observable<Protocal0510Parser> getGuestHideInfo() {
        return Observable.create(new Observable.OnSubscribe<Protocal0510Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0510Parser> subscriber) {
                // Both guest hide methods emit null and complete when their command, 510 here and
                // 509 in setGuestHideInfo, is not alive.
                if (!Utils.IsModleCmdAlive(510)) {
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                    return;
                }
                requestService.getHideTotalAndRemainTime(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal0510Parser) result);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        subscriber.onError(new Throwable("" + errorCode));
                    }
                });
            }
        });
    }

    @Override
    public Observable<Protocal0509Parser> setGuestHideInfo(UcMWifi.proto_ssid_hide_info hideInfo) {
        return Observable.create(new Observable.OnSubscribe<Protocal0509Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0509Parser> subscriber) {
                // Command 509 gates the write; without it null is emitted and the stream
                // completes, mirroring getGuestHideInfo.
                if (!Utils.IsModleCmdAlive(509)) {
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                    return;
                }
                // hideInfo is passed unchanged to setHideTotalTime; the reply must be a
                // Protocal0509Parser.
                requestService.setHideTotalTime(hideInfo, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal0509Parser) result);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        subscriber.onError(new Throwable("" + errorCode));
                    }
                });
            }
        });
    }


    @Override
    public Observable<Protocal0907Parser> getGlobleMacControl() {
        return Observable.create(new Observable.OnSubscribe<Protocal0907Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0907Parser> subscriber) {
                // Without command 907 null is emitted and, unlike the guest hide methods, the
                // stream does not complete.
                if (!Utils.IsModleCmdAlive(907)) {
                    subscriber.onNext(null);
                    return;
                }
                requestService.getGlobleMacControl(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal0907Parser) result);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        // Failure is reported as a null item instead of onError, so a zip or merge
                        // that includes this stream is not terminated by it; subscribers must
                        // treat null as no data.
                        subscriber.onNext(null);
                    }
                });
            }
        });
    }


    @Override
    public Observable<Protocal0908Parser> setGlobleMacControl(UcMRubNet.globel_mac_filter globel_mac_filter) {
        return Observable.create(new Observable.OnSubscribe<Protocal0908Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0908Parser> subscriber) {
                // The filter object is sent as given with no command check, and failures go to
                // onError with the code text, unlike the null item used by getGlobleMacControl.
                requestService.setGlobleMacControl(globel_mac_filter, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal0908Parser) result);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        subscriber.onError(new Throwable("" + errorCode));
                    }
                });
            }
        });
    }

    @Override
    public Observable<CmdRouterListAResult> getAssignCloudListInfo() {
        return Observable.create(new Observable.OnSubscribe<CmdRouterListAResult>() {
            @Override
            public void call(final Subscriber<? super CmdRouterListAResult> subscriber) {

                //未登录云账号直接返回空
                if (!Utils.isLoginCloudAccount()) {
                    subscriber.onNext(null);
                    return;
                }
                // The assign-server socket is reset on every subscription, before the cloud
                // request is issued, including when the same Observable is subscribed again.
                SocketManagerAssignServer.getInstance().resetSocket();
                // Authenticates in CLOUD_ACCOUNT_AUTH mode and passes an empty Object array as the
                // extra arguments; the reply is cast to CmdRouterListAResult.
                requestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList().toArray(), new CloudICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // Logs the current push token on each successful reply; the token value is
                        // not used otherwise.
                        LogUtil.e(" NetWorkUtils.getInstence().getPushToken()", NetWorkUtils.getInstence().getPushToken());
                        subscriber.onNext((CmdRouterListAResult) result);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        // The code is first handed with the topmost Activity to
                        // ErrorHandle.handleRespCode and then turned into a null item, so
                        // downstream sees the same null as the not-logged-in case.
                        ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), errorCode);
                        subscriber.onNext(null);
                    }
                });
            }
        });

    }



}
