package com.yanzhenjie.nohttp.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Part of the NoHttp stand-in (see com.yanzhenjie.nohttp.NoHttp): runs downloads on its threads.
 * The file is written as fileName + ".nohttp" and renamed when complete; a resumed download asks
 * for the rest with a Range header.
 */
public class DownloadQueue {

    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadQueue(int threadPoolSize) {
        executor = Executors.newFixedThreadPool(threadPoolSize);
    }

    public void add(final int what, final DownloadRequest request, final DownloadListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    download(what, request, listener);
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadError(what, e);
                        }
                    });
                }
            }
        });
    }

    private void download(final int what, DownloadRequest request, final DownloadListener listener) throws IOException {
        File folder = new File(request.fileFolder);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        final File target = new File(folder, request.fileName);
        if (target.exists()) {
            if (!request.isDeleteOld) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinish(what, target.getAbsolutePath());
                    }
                });
                return;
            }
            target.delete();
        }
        File temp = new File(folder, request.fileName + ".nohttp");
        final long rangeSize = request.isRange && temp.exists() ? temp.length() : 0;
        if (!request.isRange) {
            temp.delete();
        }
        HttpURLConnection connection = request.connect(rangeSize > 0
                ? Collections.singletonMap("Range", "bytes=" + rangeSize + "-")
                : Collections.<String, String>emptyMap());
        int code = connection.getResponseCode();
        if (code != 200 && code != 206) {
            connection.disconnect();
            throw new IOException("HTTP " + code);
        }
        final boolean resume = code == 206;
        final long skipped = resume ? rangeSize : 0;
        final long allCount = connection.getContentLength() < 0 ? -1 : connection.getContentLength() + skipped;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(what, resume, skipped, allCount);
            }
        });
        InputStream in = connection.getInputStream();
        OutputStream out = new FileOutputStream(temp, resume);
        long count = skipped;
        long start = System.currentTimeMillis();
        int lastProgress = -1;
        byte[] buffer = new byte[8192];
        int len;
        try {
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                count += len;
                final int progress = allCount > 0 ? (int) (count * 100 / allCount) : 0;
                if (progress != lastProgress) {
                    lastProgress = progress;
                    long elapsed = Math.max(1, System.currentTimeMillis() - start);
                    final long fileCount = count;
                    final long speed = (count - skipped) * 1000 / elapsed;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(what, progress, fileCount, speed);
                        }
                    });
                }
            }
        } finally {
            out.close();
            in.close();
            connection.disconnect();
        }
        if (!temp.renameTo(target)) {
            throw new IOException("cannot rename " + temp);
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(what, target.getAbsolutePath());
            }
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
