/*
 * Runs the app's start-up under Robolectric for one router type and reports where it ends up. main
 * copies its first argument into the "router" property and runs the single test through JUnitCore.
 * start builds the launcher activity and then polls in rounds. Each round handles every queued
 * service start and takes at most one started activity, builds it, and pushes the settle deadline
 * forward. The walk stops when no new screen has appeared for SETTLE_MILLIS or when LIMIT_MILLIS
 * has passed. report then writes the path taken, the last screen, its shown texts, any showing
 * dialog and the last toast to stdout and to a file.
 */
package com.renrorex.router.app;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (not a test of a job; its name keeps surefire from running it unasked): starts
 * the stand-ins with a router of the type named by the system property "router" (old, g0 or
 * mesh), launches the app's launcher activity under Robolectric, follows the screens the app opens
 * (and the services it starts), and prints the screen it reached and the texts that screen shows.
 * Run as {@code mvn -q test -Dtest=StartApp -Drouter=mesh} (the report also goes to
 * target/start-app.txt) or {@code mvn -q test-compile exec:java -Dexec.args=mesh}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Loaded by name with Class.forName, so a moved or renamed splash class fails only at run
     * time, with ClassNotFoundException.
     */
    private static final String LAUNCHER = "com.renrorex.router.app.activity.Anew.Splash.SplashActivity";
    /** How long the app may stay on a screen before the start counts as settled. */
    private static final long SETTLE_MILLIS = 8000;
    /**
     * Hard cap on the whole walk, counted from after the launcher is set up; the loop stops at
     * whichever of this and the settle deadline comes first.
     */
    private static final long LIMIT_MILLIS = 60000;

    /**
     * The first argument becomes the "router" property before runClasses, so start reads it;
     * failure traces are printed, and the exit code is 0 only when every test passed.
     */
    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("router", args[0]);
        }
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // Falls back to "old" when the property is unset.
        String type = System.getProperty("router", "old");
        StandIns.start(type);
        Application app = RuntimeEnvironment.getApplication();
        List<String> path = new ArrayList<>();
        // Unchecked cast: if LAUNCHER is not an Activity subclass, the failure surfaces inside
        // buildActivity.
        Activity screen = Robolectric.buildActivity((Class<Activity>) Class.forName(LAUNCHER)).setup().get();
        path.add(screen.getClass().getSimpleName());
        long end = System.currentTimeMillis() + LIMIT_MILLIS;
        // settled moves forward whenever a new screen opens, so a chain of screens keeps the walk
        // going; screens at 0 s and 3 s end it near 11 s unless the 60 s limit comes first.
        long settled = System.currentTimeMillis() + SETTLE_MILLIS;
        while (System.currentTimeMillis() < Math.min(end, settled)) {
            // The condition is always false, so the call serves as a 50 ms pause between polls.
            StandIns.await(() -> false, 50);
            Intent service;
            // Every queued service start is handled in each round, before the next screen is
            // looked for.
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                startService(service);
            }
            // Only one started activity is taken per round; any others stay queued for later
            // rounds. An intent without a component is dropped and not retried.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<Activity> cls = (Class<Activity>) Class.forName(next.getComponent().getClassName());
                // Built from the app's own Intent, so its extras reach the new screen. The
                // previous screen is not finished here; it is only replaced as the one reported.
                screen = Robolectric.buildActivity(cls, next).setup().get();
                path.add(cls.getSimpleName());
                settled = System.currentTimeMillis() + SETTLE_MILLIS;
            }
        }
        // Reports the last screen built, even when the overall limit cut the walk short.
        report(type, path, screen);
    }

    /** Creates and starts a service the app asked for; the service that sends requests is started once. */
    @SuppressWarnings("unchecked")
    private static void startService(Intent intent) throws ClassNotFoundException {
        // Intents without a component are ignored.
        if (intent.getComponent() == null) {
            return;
        }
        Class<?> cls = Class.forName(intent.getComponent().getClassName());
        // Matched by full class name, so ConnectionService never reaches the generic Service
        // branch below.
        if (cls.getName().equals("com.renrorex.router.app.service.ConnectionService")) {
            StandIns.startConnectionService();
        } else if (android.app.Service.class.isAssignableFrom(cls)) {
            // The service is created and given one start command with flags 0 and startId 0; it is
            // never bound.
            Robolectric.buildService((Class<android.app.Service>) cls, intent).create().startCommand(0, 0);
        }
    }

    /**
     * The report is built once, so stdout and the file receive identical text.
     */
    private static void report(String type, List<String> path, Activity screen) throws Exception {
        StringBuilder out = new StringBuilder();
        // The port 9001 is fixed text here and is not read from the router.
        out.append("Router stand-in: ").append(type).append(" at ").append(StandIns.router().host()).append(":9001\n");
        out.append("Screens: ").append(String.join(" -> ", path)).append('\n');
        out.append("Reached: ").append(screen.getClass().getName()).append('\n');
        out.append("Visible texts:\n");
        texts(screen.getWindow().getDecorView(), out);
        // Only the most recent dialog is checked, and only while it is still showing and has a
        // window.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            out.append("Dialog:\n");
            texts(dialog.getWindow().getDecorView(), out);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            out.append("Last toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        System.out.print(out);
        File file = new File("target/start-app.txt");
        // Creates target when it is missing. The path is relative to the working directory.
        file.getParentFile().mkdirs();
        // The stream uses UTF-8 and autoflush. Opening it truncates the file, so each run
        // overwrites the previous report.
        try (PrintStream print = new PrintStream(new FileOutputStream(file), true, StandardCharsets.UTF_8.name())) {
            print.print(out);
        }
    }

    /**
     * Walks the tree depth-first, with children in index order. isShown is false when the view or
     * any ancestor is hidden, which skips whole hidden subtrees. Each non-blank text is trimmed,
     * has its newlines turned into spaces, and goes on one line with a two-space indent.
     */
    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.append("  ").append(text.toString().trim().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
