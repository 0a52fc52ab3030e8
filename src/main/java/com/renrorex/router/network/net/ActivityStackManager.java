/*
 * Keeps a process-wide list of Activity instances in the order they were added, so callers can
 * reach the newest ones, finish them all, or shut the app down. add and remove take the list's
 * lock. finish stops the connect service using the newest activity as its Context, finishes every
 * entry and then kills the process.
 */
package com.renrorex.router.network.net;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;

import java.util.ArrayList;

public class ActivityStackManager {

    private static ArrayList<Activity> sActivityList = new ArrayList<>();

    /**
     * 添加Activity到堆栈
     */
    public static void add(Activity activity) {
        synchronized (sActivityList) {
            sActivityList.add(activity);
        }
    }

    /**
     * 清除Activity
     */
    public static void clean() {
        synchronized (sActivityList) {
            // Entries are finished but stay in the list; only remove() takes them out.
            for (Activity activity : sActivityList) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭所有Activity
     */
    public static void finish() {
        // The newest activity serves as the Context for stopping the service, so this step runs
        // before any activity is finished.
        Intent service = new Intent(ActivityStackManager.getTheLastActvity(), NetWorkUtils.getInstence().getConnectService());
        ActivityStackManager.getTheLastActvity().stopService(service);

        synchronized (sActivityList) {
            for (Activity activity : sActivityList) {
                activity.finish();
            }
        }
        // finish() only requests that each activity close, while killProcess ends the process at
        // once.
        Process.killProcess(Process.myPid());
    }

    /**
     * 强制关闭应用
     */
    public static void forceFinish() {
        Process.killProcess(Process.myPid());
    }

    /**
     * 判断activity名字
     */
    public static boolean isContain(String name) {
        for (Activity activity : sActivityList) {
            if (activity.getClass().getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 移除Activity
     */
    public static void remove(Activity activity) {
        synchronized (sActivityList) {
            sActivityList.remove(activity);
        }
    }

    /**
     * 获取Activity的个数
     */
    public static int getActivityCount() {
        return sActivityList.size();
    }

    /**
     * 获取最后一个Activity
     */
    public static Activity getTheLastActvity() {
        // With three entries, size is 2 and the last one added is returned; with none, size is -1
        // and null is returned.
        int size = sActivityList.size() - 1;

        if (size > -1) {
            return sActivityList.get(size);
        }

        return null;
    }

    /**
     * 获取栈内倒数第 变量 activity
     */
    public static Activity getTheLastActvity(int idx) {
        // idx counts from the end, starting at 1. With three entries, idx 1 gives index 2 and idx
        // 3 gives index 0, while idx 4 gives -1 and returns null.
        int size = sActivityList.size() - idx;

        if (size > -1) {
            return sActivityList.get(size);
        }

        return null;
    }
}
