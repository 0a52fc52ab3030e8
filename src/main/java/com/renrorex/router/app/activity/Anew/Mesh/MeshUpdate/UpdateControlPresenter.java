/*
 * Drives the firmware update screen for mesh nodes, sending requests through the inherited
 * mRequestService and reporting results to the view. Checking for versions goes through
 * requestUpdateInfo and checkUpdataInfo, with one retry. The multi-node download starts in
 * getUpgradeInfo and polls MultiUpgrade every 500 ms through requestDownloadInfo, with ErrorRetry
 * giving up after five retries. The older single-device path calls download() to register the
 * Status handlers, then polls getUpdateStatus on Timer threads until a handler stops scheduling
 * polls. The loops share op, the retry counters, isContinue (set by pause/start) and two Rx
 * subscriptions, and closeObservable cancels both before each new one is scheduled.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshUpdate;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;
import com.renrorex.router.app.view.CustomToast;
import com.renrorex.router.network.net.Constants;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.Protocal0001Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0324Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0388Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1706Parser;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class UpdateControlPresenter extends BaseModel implements UpdateContract.updatePresenter {

    /**
     * TIME is the delay in milliseconds before requestOldUpdateInfo retries on codes 19 or 20, and
     * RETRY_TIME caps those retries. The time field counts them and is incremented inside each
     * retry task.
     */
    private static final long TIME =4000;
    private static final int RETRY_TIME =8;
    /**
     * Created lazily and reused. The task is cancelled before being replaced, so at most one
     * old-info retry is pending.
     */
    private Timer updateTimer;
    private TimerTask updateTask;
    private int time;


    /**
     * Strategy for one firmware status. refreshStatus looks the handler up in mOperatingByStatus
     * and passes the polling listener, so each handler decides whether polling continues.
     */
    private abstract class Status {

        public abstract void refreshView(Protocal0001Parser getUpdateStatusParser, ICompletionListener listener);
    }

    UpdateContract.updataView view;

    public UpdateControlPresenter(UpdateContract.updataView view) {
        this.view = view;
    }

    /**
     * Shows the prepare text and polls again after the default 1000 ms.
     */
    private class PreparingStatus extends Status {

        @Override
        public void refreshView(Protocal0001Parser parser, ICompletionListener listener) {
            LogUtil.e("--------preparing", "preparing");
            view.preparDownload(mContext.getResources().getString(R.string.firmware_update_prepare_download));
            continueRequest(listener);
        }
    }

    /**
     * Formats the queue position and wait time from the parser into the text, then polls again
     * after 2000 ms.
     */
    private class WaitingStatus extends Status {
        @Override
        public void refreshView(Protocal0001Parser parser, ICompletionListener listener) {
            LogUtil.e("--------waiting", "waiting");
            view.preparDownload(mContext.getResources().getString
                    (R.string.firmware_update_wait_for_download, parser.update_status.pos,parser.update_status.time));
            continueRequest(listener, 2000);
        }
    }

    /**
     * Percent is 100 * recved / fw_size, for example 300 of 1200 gives 25. A zero size avoids the
     * division and reports error 4097, which shows the failure toast and schedules no further
     * poll.
     */
    private class DownloadingStatus extends Status {
        @Override
        public void refreshView(Protocal0001Parser parser, ICompletionListener listener) {
            LogUtil.e("-------download", "download");

            int Trecover = parser.update_status.fw_size;
            if (Trecover != 0) {
                int recover = parser.update_status.recved;
                int result = 100 * recover / Trecover;
                int time = parser.update_status.sec_left;
                view.showDownloadInfo(result, time);
                continueRequest(listener);
            }
            else
            {
                parseUpdateError(4097,listener);
            }
        }
    }

    /**
     * Schedules no poll, so the getUpdateStatus loop ends once the upgrade has started.
     */
    private class UpgradeStartedStatus extends Status {
        @Override
        public void refreshView(Protocal0001Parser parser, ICompletionListener listener) {
            LogUtil.e("--------upgrade", "upgrade");
            view.showUpgrade();
        }
    }

    /**
     * Filled only in download(). Before that call it is empty, so refreshStatus reports 4097 for
     * every status.
     */
    private HashMap<Constants.FirmwareUpdateStatus, Status> mOperatingByStatus = new HashMap<>();

    /**
     * Raw status from the last successful getUpdateStatus, used by refreshStatus as an enum
     * ordinal.
     */
    private int mStatus;

    /**
     * isContinue turns false only when the activity is finishing, so the loops keep running while
     * merely paused. The cast requires the view to be an UpdateControlActivity.
     */
    @Override
    public void pause() {
        isContinue = !((UpdateControlActivity) view).isFinishing();
    }

    @Override
    public void start() {
        isContinue = true;
    }

    /**
     * isContinue is checked when each Rx timer fires. mStopRequest makes the getUpdateStatus
     * callbacks ignore results. Count tracks code-19 failures of getUpdateStatus.
     * mContinueSendTimer is created lazily and runs every continueRequest poll on one timer
     * thread.
     */
    private boolean isContinue = true;
    private boolean mStopRequest = false;
    private int Count = 0;
    private Timer mContinueSendTimer;

    /**
     * mErrorSub holds the pending 1000 ms retry and mDownloadSub the pending 500 ms poll. Both are
     * cancelled before either is replaced.
     */
    private Subscription mErrorSub;
    private Subscription mDownloadSub;


    /**
     * Values of the op field the device returns in fw_multi_upgrade_info_t.
     */
    private final int DOWNLOAD = 0;
    private final int CONNECTING = 1;
    private final int OOM = 2;
    private final int UPGRADE = 3;
    private final int DOWNLOAD_FAILED = 4;

    /**
     * op is -1 until a MultiUpgrade response arrives. mRetry counts failed rounds and is reset on
     * download progress. mReCheck counts failures of the version check.
     */
    private int op = -1;
    private int mRetry = 0;
    private int mReCheck = 0;

    /**
     * Clears op, so a remembered UPGRADE no longer blocks requestDownloadInfo.
     */
    @Override
    public void resetOp() {
        op = -1;
    }

    @Override
    public void getAllNode() {
        // The view receives null on failure and must handle it.
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                view.showAllNode(null);
            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal1700Parser parser = (Protocal1700Parser) result;
                view.showAllNode(parser);
            }
        });
    }

    /**
     * Builds the request with op 0 (DOWNLOAD) and the chosen devices. requestDownloadInfo resends
     * this stored object on every poll.
     */
    @Override
    public void getUpgradeInfo(List<UcMOlUpgrade.fw_mesh_device_info_t> list) {
        multiUpgradeInfo = UcMOlUpgrade.fw_multi_upgrade_info_t.newBuilder().addAllOom(list).setOp(0).build();
        view.preparDownload(mContext.getResources().getString(R.string.firmware_update_prepare_download));
        requestDownloadInfo();
    }

    /**
     * upgradeInfo is stored so checkUpdataInfo can resend it on retry. If isContinue is false, no
     * request is sent and the checking pop stays shown.
     */
    @Override
    public void requestUpdateInfo(List<UcMOlUpgrade.fw_mesh_device_info_t> list) {
        view.showCheckingPop();
        upgradeInfo = UcMOlUpgrade.fw_upgrade_info_t.newBuilder().addAllDevice(list).build();
        if (isContinue) {
            checkUpdataInfo();
        }
    }

    /**
     * Handlers must be registered before queryUpdateStatus delivers its first status. Calling
     * again replaces them with new instances.
     */
    @Override
    public void download() {
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.PREPARING, new UpdateControlPresenter.PreparingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.WAITING, new UpdateControlPresenter.WaitingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.DOWNLOADING, new UpdateControlPresenter.DownloadingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.UPGRADE_STARTED, new UpgradeStartedStatus());
        queryUpdateStatus();
    }

    /**
     * Last result of requestOldUpdateInfo, and null after a failure.
     */
    private Protocal0324Parser updateInfo;

    @Override
    public void requestOldUpdateInfo() {
        view.showCheckingPop();
        mRequestService.getUpdateInfo(new ICompletionListener() {
            @Override
            public void onFailure(int responseCode) {

                LogUtil.e("---------updateINfo", responseCode + "");

                switch (responseCode) {
                    case 6:
                    case 8:
                    case 4097:
                    case 4098:
                    default:
                        updateInfo = null;
                        view.hideCheckingPop();
                        // Code 6 means the server is busy; 8, 4097, 4098 and any other code are
                        // all shown as already up to date.
                        if (responseCode == 6) {
                            delayShowTip(R.string.server_busy);
                        } else {
                            delayShowTip(R.string.firmware_up_to_date);
                        }
                        break;
                    // Retries reuse this listener after TIME ms. With RETRY_TIME 8, up to eight
                    // retries run 4 s apart, and the next failure shows the up-to-date tip.
                    case 19:
                    case 20:
                        if (time<RETRY_TIME){
                            if (updateTimer == null) {
                                updateTimer = new Timer();
                            }
                            if (updateTask != null) {
                                updateTask.cancel();
                                updateTask = null;
                            }
                            // Captures this anonymous listener, so the retried response comes back
                            // into the same switch.
                            final ICompletionListener self = this;
                            updateTask =new TimerTask() {
                                @Override
                                public void run() {
                                    mRequestService.getUpdateInfo(self);
                                    time++;
                                }
                            };
                            updateTimer.schedule(updateTask,TIME);
                        } else {
                            updateInfo = null;
                            view.hideCheckingPop();
                            delayShowTip(R.string.firmware_up_to_date);
                        }
                        break;
                }
            }

            @Override
            public void onSuccess(BaseResult result) {
                updateInfo = (Protocal0324Parser) result;
                view.hideCheckingPop();
                // A null result still clears the pop and is shown as up to date.
                if (updateInfo != null) {
                    view.showOldUpdateInfo(updateInfo);
                } else {
                    view.showOldUpdateInfo(null);
                    delayShowTip(R.string.firmware_up_to_date);
                }
            }
        });
    }

    // 重试x次后取消更新
    private void ErrorRetry(final int err) {
        // Waits 1000 ms on the main thread, then resends while mRetry is below 5, which allows
        // five retries. The next failure resets op and mRetry and reports err with a null
        // listener, which ends polling. If isContinue is false or op is UPGRADE when the timer
        // fires, nothing is sent and the loop stops without a message.
        closeObservable();
        mErrorSub = Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (mRetry < 5) {
                            if (isContinue && op != UPGRADE) {
                                requestDownloadInfo();
                                mRetry++;
                            }
                        } else {
                            mRetry = 0;
                            resetOp();
                            parseUpdateError(err, null);
                        }
                    }
                });
    }

    /**
     * Single step of the multi-node poll: it cancels any pending timer, sends the stored request,
     * and each success branch either schedules the next step or ends the loop. It sends nothing
     * once op is UPGRADE.
     */
    private void requestDownloadInfo() {
        LogUtil.i("kamisama", "当前的状态 op = " + op);
        closeObservable();
        if (op == UPGRADE) {
            return;
        }
        mRequestService.MultiUpgrade(multiUpgradeInfo, new ICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                LogUtil.i("-------requestDownloadInfo", "onFailure =" + responseCode);
                ErrorRetry(responseCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                // This local shadows the field, so the stored request is left unchanged.
                UcMOlUpgrade.fw_multi_upgrade_info_t multiUpgradeInfo = ((Protocal1706Parser) result).getFw_multi_upgrade_info_t();
                String msg;
                if (multiUpgradeInfo != null) {
                    // The stored op is overwritten by each response, and the timer callbacks read
                    // it when they fire.
                    op = multiUpgradeInfo.getOp();
                    switch (op) {
                        // Progress example: recved 512 of fwSize 2048 gives 25 percent. Progress
                        // resets mRetry and schedules the next poll 500 ms later. A missing
                        // download block or a size of 0 or below is retried as 4097.
                        case DOWNLOAD:
                            if (multiUpgradeInfo.hasDownload()) {
                                UcMOlUpgrade.fw_download_info_t download = multiUpgradeInfo.getDownload();
                                int Trecover = download.getFwSize();
                                if (Trecover > 0) {
                                    mRetry = 0;
                                    int recover = download.getRecved();
                                    int time = download.getSecLeft();
                                    int result1 = 100 * recover / Trecover;
                                    view.showDownloadInfo(result1, time);
                                    LogUtil.i("---------requestDownloadInfo", "total=" + Trecover + " recover=" + recover + " left=" + time);
                                    delayRequestDownload();
                                    return;
                                } else {
                                    ErrorRetry(4097);
                                    msg = "固件大小异常 size=" + Trecover;
                                    LogUtil.e("kami", msg);
                                    return;
                                }
                            } else {
                                ErrorRetry(4097);
                            }
                            return;
                        // Keeps polling without touching mRetry.
                        case CONNECTING:
                            LogUtil.i("--------", "CONNECTING=" + op);
                            delayRequestDownload();
                            return;
                        // Goes through the retry path as error 9, so the memory tip appears only
                        // after the retries are used up.
                        case OOM:
                            ErrorRetry(9);
                            return;
                        // Same cancellation as closeObservable. No poll is scheduled, and op stays
                        // UPGRADE until resetOp, which blocks later calls to requestDownloadInfo.
                        case UPGRADE:
                            LogUtil.i("--------", "UPGRADE=" + op);
                            if (mDownloadSub != null && !mDownloadSub.isUnsubscribed()) {
                                mDownloadSub.unsubscribe();
                            }
                            if (mErrorSub != null && !mErrorSub.isUnsubscribed()) {
                                mErrorSub.unsubscribe();
                            }
                            view.showUpgrade();
                            return;
                        case DOWNLOAD_FAILED:
                            ErrorRetry(4097);
                            msg = "download_failed=" + op;
                            break;
                        default:
                            ErrorRetry(4097);
                            msg = "未知的状态=" + op;
                    }
                } else {
                    ErrorRetry(4097);
                    msg = "数据返回异常";
                }
                // Reached only by the DOWNLOAD_FAILED, unknown-op and null-body branches, which
                // have already started a 4097 retry.
                LogUtil.i("--------", msg);
            }
        });
    }

    /**
     * Cancels both pending timers. It runs before every new schedule, so only one poll or retry is
     * ever waiting.
     */
    private void closeObservable() {
        if (mDownloadSub != null && !mDownloadSub.isUnsubscribed()) {
            mDownloadSub.unsubscribe();
        }
        if (mErrorSub != null && !mErrorSub.isUnsubscribed()) {
            mErrorSub.unsubscribe();
        }
    }

    /**
     * Waits 500 ms on the main thread. Timer errors are ignored because onError is empty, and the
     * poll is skipped if isContinue is false or op became UPGRADE in the meantime.
     */
    private void delayRequestDownload() {
        closeObservable();
        mDownloadSub = Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (isContinue && op != UPGRADE) {
                            requestDownloadInfo();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                });
    }

    /**
     * A first failure retries once after 1 s. A second failure resets mReCheck and shows the
     * up-to-date tip. A success with a null version body changes nothing, so the checking pop
     * stays shown.
     */
    private void checkUpdataInfo() {
        mRequestService.getMultiVersionInfo(upgradeInfo, new ICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                LogUtil.i("-------requestUpdateInfo", "responseCode=" + responseCode);
                if (mReCheck < 1) {
                    mReCheck++;
                    delayRequestUpdataInfo();
                } else {
                    mReCheck = 0;
                    view.hideCheckingPop();
                    delayShowTip(R.string.firmware_up_to_date);
                }
            }

            @Override
            public void onSuccess(BaseResult result) {
                UcMOlUpgrade.multi_version_info_t multiVersionnInfo = ((Protocal0388Parser) result).getMulti_version_info_t();
                if (multiVersionnInfo != null) {
                    mReCheck = 0;
                    view.hideCheckingPop();
                    List<UcMOlUpgrade.version_info_t> newVerList = multiVersionnInfo.getNewVerList();
                    if (newVerList != null && !newVerList.isEmpty()) {
                        view.showUpdateInfo(newVerList);
                    } else {
                        delayShowTip(R.string.firmware_up_to_date);
                    }
                }
            }
        });
    }

    /**
     * The subscription is not stored, so closeObservable cannot cancel it. isContinue is checked
     * only when the timer fires.
     */
    private void delayRequestUpdataInfo() {
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (isContinue) {
                            checkUpdataInfo();
                        }
                    }
                });
    }

    /**
     * 根据错误码给出提示；云升级开启时其余错误码继续查询升级状态
     */
    private void parseUpdateError(int err, final ICompletionListener listener) {
        // Codes with a message show a toast and dismiss the dialog. Code 15 turns the cloud on and
        // returns without a toast.
        int messageId;
        switch (err) {
            case 4097:
            case 4098:
                messageId = R.string.system_down_load_failure;
                break;
            case 9:// oom
                messageId = R.string.firmware_update_no_enough_mem_tips;
                break;
            case 7:
            case 6:
            case 22:
                messageId = R.string.system_update_failure;
                break;
            case 2001://云升级功能未开启
                messageId = R.string.firmware_update_ucloud_disable;
                break;
            case 15:// 云端服务暂不可用
                enableUcloud();
                return;
            default:
                // Each pass takes 5 from ucloud_count. After a successful enableUcloud leaves 20,
                // passes at 20, 15, 10 and 5 may poll again, each after 5000 ms and only when
                // Utils.IsModleCmdAlive(388) is false. At 0 the code is dropped silently.
                if (ucloud_count > 0 && ucloud_enable) {
                    ucloud_count -= 5;
                    if (!Utils.IsModleCmdAlive(388)) {
                        continueRequest(listener, 5000);
                        return;
                    }
                }
                return;
        }

        CustomToast.ShowCustomToast(messageId);

        view.dismissDialog();
    }

    /**
     * Counts down in seconds, and each 5-second poll uses up 5.
     */
    private int ucloud_count = 25;//25s
    private boolean ucloud_enable = false;

    /**
     * Sends setCloudEnable(1). On failure it hands this listener to parseUpdateError, so any poll
     * scheduled there reports back into this listener. On success it enables the cloud and
     * restarts status polling.
     */
    private void enableUcloud() {
        mRequestService.setCloudEnable(1, new ICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                parseUpdateError(responseCode, this);
            }

            @Override
            public void onSuccess(BaseResult result) {
                ucloud_enable = true;
                ucloud_count -= 5;
                queryUpdateStatus();
            }
        });
    }

    /**
     * Every failure goes to view.ErrorHandle, but only code 19 is retried: after 1 s on a fresh
     * Timer, with this same listener. The tenth counted failure shows the failure toast and resets
     * Count. Other codes end polling.
     */
    private void queryUpdateStatus() {
        mRequestService.getUpdateStatus(new ICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                view.ErrorHandle(responseCode);
                if (!mStopRequest) {
                    if (responseCode == 19) {
                        Count++;
                        if (Count >= 10) {
                            Count = 0;
                            view.dismissDialog();
                            CustomToast.ShowCustomToast(R.string.system_update_failure);
                            return;
                        }
                        final ICompletionListener self = this;
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                mRequestService.getUpdateStatus(self);
                            }
                        }, 1000);
                    }
                }
            }

            @Override
            public void onSuccess(BaseResult result) {
                if (!mStopRequest) {
                    Protocal0001Parser parser = ((Protocal0001Parser) result);
                    mStatus = parser.status;
                    // Passing this listener lets the Status handlers reschedule getUpdateStatus
                    // with it, which closes the polling loop.
                    refreshStatus(parser, this);
                }
            }
        });
    }

    /**
     * Reads mStatus rather than parser.status. The two match because queryUpdateStatus stores the
     * value just before calling here.
     */
    protected void refreshStatus(Protocal0001Parser parser, ICompletionListener listener) {
        // The status code is used as an ordinal into FirmwareUpdateStatus; only the four states
        // registered in download() have handlers, so any other status is reported as error 4097.
        Constants.FirmwareUpdateStatus[] statuses = Constants.FirmwareUpdateStatus.values();
        Status handler = (mStatus >= 0 && mStatus < statuses.length) ? mOperatingByStatus.get(statuses[mStatus]) : null;
        if (handler == null) {
            parseUpdateError(4097, null);
            return;
        }
        handler.refreshView(parser, listener);
    }

    private void continueRequest(final ICompletionListener listener) {
        // Default delay of 1000 ms between status polls.
        continueRequest(listener, 1000);
    }

    private void continueRequest(final ICompletionListener listener, int time) {
        // A null listener means polling stops. parseUpdateError passes null from ErrorRetry and
        // refreshStatus, so those errors end the loop.
        if (listener == null) {
            return;
        }
        if (mContinueSendTimer == null) {
            mContinueSendTimer = new Timer();
        }
        mContinueSendTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mRequestService.getUpdateStatus(listener);
            }
        }, time);
    }

    /**
     * Shows the toast 1200 ms later on the main thread, and drops it if isContinue is false by
     * then.
     */
    private void delayShowTip(final int result) {
        Observable.timer(1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (isContinue) {
                            CustomToast.ShowCustomToast(result);
                        }
                    }
                });
    }

    /**
     * upgradeInfo is set by requestUpdateInfo for the version check. multiUpgradeInfo is set by
     * getUpgradeInfo and must exist before requestDownloadInfo sends it.
     */
    UcMOlUpgrade.fw_upgrade_info_t upgradeInfo;
    UcMOlUpgrade.fw_multi_upgrade_info_t multiUpgradeInfo;
}
