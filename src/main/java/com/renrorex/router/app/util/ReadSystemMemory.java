/*
 * Reports device memory as text: available memory from ActivityManager in readable units, and
 * total memory in bytes parsed from the first line of /proc/meminfo.
 */
package com.renrorex.router.app.util;

import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.content.Context;
import android.text.format.Formatter;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class ReadSystemMemory {

    public static String getAvailMemory(Context context) {// 获取android当前可用内存大小
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        MemoryInfo mi = new MemoryInfo();
        am.getMemoryInfo(mi);
        // formatFileSize turns the byte count into localized display text, not a number to parse.
        return Formatter.formatFileSize(context, mi.availMem);
    }

    /**
     * 获取全部内存
     */
    public static String getTotalMemory() {
        long total = 0;
        try {
            // 系统内存信息文件
            FileReader localFileReader = new FileReader("/proc/meminfo");
            BufferedReader localBufferedReader = new BufferedReader(localFileReader, 8192);
            // 读取meminfo第一行，系统内存大小
            String firstLine = localBufferedReader.readLine();
            // A line such as MemTotal: 2048000 kB splits into three tokens with the kB count at
            // index 1, giving 2097152000 bytes.
            String[] arr = firstLine.split("\\s+");
            for (String num : arr) {
                LogUtil.i(firstLine, num + "\t");
            }
            // 获得系统内存，单位：KB
            total = Integer.valueOf(arr[1]).intValue() * 1024L;// 换算to bytes
            localBufferedReader.close();

        } catch (IOException e) {
        }
        // Returns "0" if reading fails, since total keeps its initial value.
        return total + "";// 单位Byte
    }
}
