/*
 * Keeps crash reports through a process death. init() installs the single instance as the default
 * uncaught exception handler and keeps the handler it replaces. On a crash, saveCrash() writes the
 * thread name and the stack to a time-stamped file in the crash folder, and then the earlier
 * handler runs, so the platform's usual crash handling still happens. getAllLog() later copies
 * each saved file into the log and deletes it.
 */
package com.renrorex.router.app.cons;

import android.content.Context;

import com.renrorex.router.app.util.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes each crash (its thread and stack) to a file in the app's crash folder before the process
 * dies; the next screen that resumes writes the saved crashes to the log and removes them.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private File crashDir;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        crashDir = new File(context.getFilesDir(), "crash");
        // The check stops a second init() from storing this handler as its own fallback, which
        // would make uncaughtException call itself.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        saveCrash(thread, throwable);
        // Without an earlier handler, nothing else runs after the file is written.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }

    private void saveCrash(Thread thread, Throwable throwable) {
        // Returns without writing when init() was never called or the folder cannot be made.
        if (crashDir == null || (!crashDir.exists() && !crashDir.mkdirs())) {
            return;
        }
        StringWriter text = new StringWriter();
        PrintWriter printer = new PrintWriter(text);
        printer.println("thread: " + thread.getName());
        throwable.printStackTrace(printer);
        printer.flush();
        // File names sort by time and include milliseconds, so two crashes in the same second
        // still get separate files; Locale.ENGLISH keeps the digits Western in any phone language.
        String name = "crash-" + new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.ENGLISH).format(new Date()) + ".log";
        try {
            FileWriter writer = new FileWriter(new File(crashDir, name));
            writer.write(text.toString());
            writer.close();
        } catch (IOException e) {
            // nothing more can be done while the process is dying
        }
    }

    /** Writes the saved crashes to the log and removes them; returns how many there were. */
    public int getAllLog() {
        // listFiles gives null when the folder does not exist yet, as before the first crash, so
        // that case returns 0.
        File[] files = crashDir == null ? null : crashDir.listFiles();
        if (files == null) {
            return 0;
        }
        for (File file : files) {
            try {
                FileInputStream in = new FileInputStream(file);
                // The whole file is read into one array; the loop repeats because one read may
                // return fewer bytes than asked, and it stops early if the file is shorter than
                // expected.
                byte[] data = new byte[(int) file.length()];
                int read = 0;
                while (read < data.length) {
                    int n = in.read(data, read, data.length - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
                in.close();
                LogUtil.e(TAG, file.getName() + "\n" + new String(data, 0, read, "UTF-8"));
            } catch (IOException e) {
                LogUtil.e(TAG, "cannot read " + file + ": " + e);
            }
            // Each file is deleted even when it could not be read, so a bad file is not retried on
            // every call; the count includes every file found.
            file.delete();
        }
        return files.length;
    }
}
