/*
 * Drives firmware checks and downloads for the G0 update screen through mRequestService and
 * reports each step to the view. The multi-node path runs requestUpdateInfo and then
 * getUpgradeInfo, which polls MultiUpgrade every 0.5 s while op is DOWNLOAD or CONNECTING and
 * stops at UPGRADE; failures go through errorRetry. The older path runs requestOldUpdateInfo and
 * then download, polling getUpdateStatus on a java.util.Timer. isContinue, set by pause and start,
 * gates the Rx retries, while op and the retry counters are shared state that is reset at the end
 * of each round.
 */
package com.renrorex.router.app.activity.Anew.G0.Update;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.base.BaseModel;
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

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Presenter of the G0 firmware update screen. Routers with command 0x184 check and upgrade every
 * node in one multi-upgrade request and report the download through its op state; older ones
 * check one version and report the download through the update status (0001), polled each
 * second.
 */
public class UpdateControlPresenter extends BaseModel implements UpdateContract.updatePresenter {
    /**
     * Used only by the older check: 8 retries 4 s apart give up after about 32 s.
     */
    private static final long RETRY_DELAY = 4000;
    private static final int RETRY_TIME = 8;
    /**
     * op values of the multi-upgrade reply.
     */
    private static final int DOWNLOAD = 0;
    private static final int CONNECTING = 1;
    private static final int OOM = 2;
    private static final int UPGRADE = 3;

    UpdateContract.updataView view;
    /**
     * True from construction, so requests run before any start call.
     */
    private boolean isContinue = true;
    /**
     * -1 until the first MultiUpgrade reply; once it is UPGRADE no further poll is sent until
     * resetOp.
     */
    private int op = -1;
    /**
     * Counts failed multi-upgrade rounds; a download reply with a size resets it, a CONNECTING
     * reply does not.
     */
    private int mRetry = 0;
    private int mReCheck = 0;
    private int checkRetry = 0;
    private int statusRetry = 0;
    /**
     * Created lazily by schedule and reused for all later tasks of the older path.
     */
    private Timer mTimer;
    /**
     * At most one of these is pending at a time, because closeObservable cancels both before a new
     * poll or retry is set up.
     */
    private Subscription mErrorSub;
    private Subscription mDownloadSub;
    UcMOlUpgrade.fw_upgrade_info_t upgradeInfo;
    UcMOlUpgrade.fw_multi_upgrade_info_t multiUpgradeInfo;

    public UpdateControlPresenter(UpdateContract.updataView view) {
        this.view = view;
    }

    /**
     * Polling goes on while the screen is only paused and stops once it is finishing.
     */
    @Override
    public void pause() {
        // Assumes the view is an UpdateActivity; a paused but unfinished screen keeps isContinue
        // true.
        isContinue = !((UpdateActivity) view).isFinishing();
    }

    @Override
    public void start() {
        isContinue = true;
    }

    @Override
    public void resetOp() {
        op = -1;
    }

    @Override
    public void getAllNode() {
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.showAllNode((Protocal1700Parser) result);
            }

            @Override
            public void onFailure(int errorCode) {
                view.showAllNode(null);
            }
        });
    }

    @Override
    public void requestUpdateInfo(List<UcMOlUpgrade.fw_mesh_device_info_t> mDevInfos) {
        view.showCheckingPop();
        // Kept in a field so the retry in checkUpdateInfo sends the same device list.
        upgradeInfo = UcMOlUpgrade.fw_upgrade_info_t.newBuilder().addAllDevice(mDevInfos).build();
        if (isContinue) {
            checkUpdateInfo();
        }
    }

    /**
     * One failed check is asked again after a second; a second failure counts as up to date.
     */
    private void checkUpdateInfo() {
        mRequestService.getMultiVersionInfo(upgradeInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                UcMOlUpgrade.multi_version_info_t versionInfo = ((Protocal0388Parser) result).getMulti_version_info_t();
                // A null version info is treated the same as an empty list of new versions.
                if (versionInfo == null) {
                    mReCheck = 0;
                    view.hideCheckingPop();
                    delayShowTip(R.string.firmware_up_to_date);
                    return;
                }
                mReCheck = 0;
                view.hideCheckingPop();
                List<UcMOlUpgrade.version_info_t> newVerList = versionInfo.getNewVerList();
                if (newVerList != null && !newVerList.isEmpty()) {
                    view.showUpdateInfo(newVerList);
                } else {
                    delayShowTip(R.string.firmware_up_to_date);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // Allows one retry: the first failure sets mReCheck to 1 and asks again after a
                // second, and the next failure resets it to 0 and reports up to date.
                if (mReCheck < 1) {
                    mReCheck++;
                    Observable.timer(1000, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<Long>() {
                                @Override
                                public void call(Long aLong) {
                                    if (isContinue) {
                                        checkUpdateInfo();
                                    }
                                }
                            });
                } else {
                    mReCheck = 0;
                    view.hideCheckingPop();
                    delayShowTip(R.string.firmware_up_to_date);
                }
            }
        });
    }

    /**
     * Codes 8, 4097 and 4098 mean no newer firmware, 6 a busy server; 19 and 20 (still checking)
     * are asked again up to 8 times, 4 s apart.
     */
    @Override
    public void requestOldUpdateInfo() {
        checkRetry = 0;
        view.showCheckingPop();
        mRequestService.getUpdateInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0324Parser updateInfo = (Protocal0324Parser) result;
                view.hideCheckingPop();
                // The view gets the reply even when it is null, before the up-to-date tip is
                // queued.
                view.showOldUpdateInfo(updateInfo);
                if (updateInfo == null) {
                    delayShowTip(R.string.firmware_up_to_date);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                switch (errorCode) {
                    case 6:
                    case 8:
                    case 4097:
                    case 4098:
                        view.hideCheckingPop();
                        delayShowTip(errorCode == 6 ? R.string.server_busy : R.string.firmware_up_to_date);
                        break;
                    case 19:
                    case 20:
                        if (checkRetry < RETRY_TIME) {
                            checkRetry++;
                            // The same listener is reused, so a retry's failure goes through this
                            // switch again and checkRetry keeps counting until the next
                            // requestOldUpdateInfo resets it.
                            final ICompletionListener self = this;
                            schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    mRequestService.getUpdateInfo(self);
                                }
                            }, RETRY_DELAY);
                        } else {
                            checkRetry = 0;
                            view.hideCheckingPop();
                            delayShowTip(R.string.firmware_up_to_date);
                        }
                        break;
                    default:
                        view.hideCheckingPop();
                        delayShowTip(R.string.error_try_again);
                        break;
                }
            }
        });
    }

    /**
     * op 0 asks the router to download the firmware of the listed nodes.
     */
    @Override
    public void getUpgradeInfo(List<UcMOlUpgrade.fw_mesh_device_info_t> mUpgradeInfos) {
        multiUpgradeInfo = UcMOlUpgrade.fw_multi_upgrade_info_t.newBuilder().addAllOom(mUpgradeInfos).setOp(0).build();
        view.preparDownload(mContext.getString(R.string.g0_update_prepare_download));
        requestDownloadInfo();
    }

    private void requestDownloadInfo() {
        // Cancels any pending poll or retry, so only one chain of requests runs.
        closeObservable();
        if (op == UPGRADE) {
            return;
        }
        mRequestService.MultiUpgrade(multiUpgradeInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                UcMOlUpgrade.fw_multi_upgrade_info_t info = ((Protocal1706Parser) result).getFw_multi_upgrade_info_t();
                if (info == null) {
                    // A reply without info is retried as 4097, which parseUpdateError turns into
                    // the download-failed message.
                    errorRetry(4097);
                    return;
                }
                op = info.getOp();
                switch (op) {
                    case DOWNLOAD:
                        if (info.hasDownload() && info.getDownload().getFwSize() > 0) {
                            mRetry = 0;
                            UcMOlUpgrade.fw_download_info_t download = info.getDownload();
                            // Multiplying before dividing keeps the percent exact in integers:
                            // 3145728 received of 12582912 gives 25.
                            view.showDownloadInfo(100 * download.getRecved() / download.getFwSize(), download.getSecLeft());
                            delayRequestDownload();
                        } else {
                            errorRetry(4097);
                        }
                        break;
                    case CONNECTING:
                        // CONNECTING keeps polling every 0.5 s and leaves mRetry as it is.
                        delayRequestDownload();
                        break;
                    case OOM:
                        // An OOM reply is retried like a failure, and if it persists the no-memory
                        // message is shown.
                        errorRetry(9);
                        break;
                    case UPGRADE:
                        closeObservable();
                        view.showUpgrade();
                        break;
                    default:
                        errorRetry(4097);
                        break;
                }
            }

            @Override
            public void onFailure(int errorCode) {
                errorRetry(errorCode);
            }
        });
    }

    private void delayRequestDownload() {
        closeObservable();
        mDownloadSub = Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (isContinue && op != UPGRADE) {
                            requestDownloadInfo();
                        }
                    }
                });
    }

    /**
     * Five failed rounds in a row, a second apart, end the upgrade with a message.
     */
    private void errorRetry(final int err) {
        closeObservable();
        mErrorSub = Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // mRetry counts retried requests; once five have been sent, the next
                        // failure resets op and the counter and shows the message for its own
                        // code.
                        if (mRetry < 5) {
                            // While paused the retry is neither sent nor counted.
                            if (isContinue && op != UPGRADE) {
                                mRetry++;
                                requestDownloadInfo();
                            }
                        } else {
                            mRetry = 0;
                            resetOp();
                            parseUpdateError(err);
                        }
                    }
                });
    }

    private void closeObservable() {
        if (mDownloadSub != null && !mDownloadSub.isUnsubscribed()) {
            mDownloadSub.unsubscribe();
        }
        if (mErrorSub != null && !mErrorSub.isUnsubscribed()) {
            mErrorSub.unsubscribe();
        }
    }

    /**
     * Older routers: starts the download and follows the update status until the upgrade starts.
     */
    @Override
    public void download() {
        statusRetry = 0;
        queryUpdateStatus();
    }

    private void queryUpdateStatus() {
        mRequestService.getUpdateStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0001Parser parser = (Protocal0001Parser) result;
                // The status int is used as an index into FirmwareUpdateStatus.values(), so it
                // must match the enum's declared order.
                Constants.FirmwareUpdateStatus status = Constants.FirmwareUpdateStatus.values()[parser.status];
                switch (status) {
                    case PREPARING:
                        view.preparDownload(mContext.getString(R.string.g0_update_prepare_download));
                        // The same listener keeps polling, 1 s apart while preparing and
                        // downloading and 2 s while waiting; UPGRADE_STARTED and any other status
                        // end the polling.
                        continueRequest(this, 1000);
                        break;
                    case WAITING:
                        view.preparDownload(mContext.getString(R.string.g0_update_wait_for_download,
                                parser.update_status.pos, parser.update_status.time));
                        continueRequest(this, 2000);
                        break;
                    case DOWNLOADING:
                        // A zero firmware size would divide by zero, so it is reported as a
                        // download failure instead.
                        if (parser.update_status.fw_size != 0) {
                            view.showDownloadInfo(100 * parser.update_status.recved / parser.update_status.fw_size, parser.update_status.sec_left);
                            continueRequest(this, 1000);
                        } else {
                            parseUpdateError(4097);
                        }
                        break;
                    case UPGRADE_STARTED:
                        view.showUpgrade();
                        break;
                    default:
                        break;
                }
            }

            /**
             * 19 (busy) is asked again up to ten times, a second apart.
             */
            @Override
            public void onFailure(int errorCode) {
                view.ErrorHandle(errorCode);
                // Every failure goes to the view first; only code 19 is asked again.
                if (errorCode != 19) {
                    return;
                }
                statusRetry++;
                // Successes do not reset statusRetry, so it counts every 19 since download was
                // called, not only those in a row.
                if (statusRetry >= 10) {
                    statusRetry = 0;
                    view.dismissDialog();
                    CustomToast.ShowCustomToast(R.string.g0_update_failed);
                    return;
                }
                continueRequest(this, 1000);
            }
        });
    }

    private void continueRequest(final ICompletionListener listener, long delay) {
        schedule(new TimerTask() {
            @Override
            public void run() {
                mRequestService.getUpdateStatus(listener);
            }
        }, delay);
    }

    /**
     * TimerTask runs on the Timer's own background thread, so requests started here begin off the
     * main thread.
     */
    private void schedule(TimerTask task, long delay) {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        mTimer.schedule(task, delay);
    }

    private void parseUpdateError(int err) {
        int messageId;
        switch (err) {
            case 4097:
            case 4098:
                messageId = R.string.g0_update_download_failed;
                break;
            case 9:
                messageId = R.string.g0_update_no_memory;
                break;
            default:
                messageId = R.string.g0_update_failed;
                break;
        }
        CustomToast.ShowCustomToast(messageId);
        view.dismissDialog();
    }

    private void delayShowTip(final int tip) {
        // The tip is dropped if isContinue has turned false by the time the 1.2 s delay ends.
        Observable.timer(1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (isContinue) {
                            CustomToast.ShowCustomToast(tip);
                        }
                    }
                });
    }
}
