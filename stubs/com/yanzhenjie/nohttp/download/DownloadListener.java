package com.yanzhenjie.nohttp.download;

/**
 * Part of the NoHttp stand-in (see com.yanzhenjie.nohttp.NoHttp): hears a download's progress on
 * the main thread. what is the number the download was queued with.
 */
public interface DownloadListener {

    /**
     * NoHttp's listener also has onCancel; this stub has none.
     */
    void onStart(int what, boolean isResume, long rangeSize, long allCount);

    void onProgress(int what, int progress, long fileCount, long speed);

    void onFinish(int what, String filePath);

    void onDownloadError(int what, Exception exception);
}
