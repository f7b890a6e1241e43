/*
 * Runs the app once from the command line instead of testing it: system properties choose the
 * files to seed, the start intent and the controls to tap, and each step's result is printed
 * rather than asserted. The Runner's static block runs once, when the class loads and before
 * Robolectric reads any configuration, so it can switch to the plain Application when the app's
 * own class is absent. Missing app classes end the run with a message instead of a failure.
 */
package com.test.hftq;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.junit.runners.model.InitializationError;

import java.io.File;

/**
 * The README's start command (not part of the test suite):
 *   mvn -B test -Dtest=StartApp [-Dstart.file=/path/to/document.pdf] [-Dstart.storage=/path/to/folder]
 *       [-Dstart.taps=Close,Close]
 * Copies the folder's files into the device's storage (and grants the app all-files access), starts
 * the app from its launcher (or as another app opens the file), lets the main looper run, taps the
 * given controls one after the other, prints the foreground activity and the texts and controls on
 * its screen, and saves target/start.png.
 */
@RunWith(StartApp.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /** Uses the manifest's Application, or says that it is not in the build yet. */
    public static class Runner extends RobolectricTestRunner {
        static {
            try {
                // Probing by name avoids a compile-time link to a class the build may not yet
                // contain.
                Class.forName("com.test.hftq.application.RBApplication");
            } catch (ClassNotFoundException e) {
                System.out.println("start: the Application com.test.hftq.application.RBApplication is not in the build yet");
                try {
                    // Overwrites Robolectric's private default config through reflection so the
                    // run uses android.app.Application; any reflection failure aborts class
                    // loading.
                    java.lang.reflect.Field global = Class.forName(RobolectricTestRunner.class.getName()
                            + "$DeprecatedTestRunnerDefaultConfigProvider").getDeclaredField("globalConfig");
                    global.setAccessible(true);
                    global.set(null, new Config.Builder().setApplication(android.app.Application.class).build());
                } catch (ReflectiveOperationException x) {
                    throw new IllegalStateException(x);
                }
            }
        }

        public Runner(Class<?> type) throws InitializationError {
            super(type);
        }
    }

    @Test
    public void start() throws Exception {
        String storage = System.getProperty("start.storage", "");
        if (!storage.isEmpty()) {
            // All-files access is granted through app ops only when files are seeded, since they
            // land on shared external storage.
            android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
            ((android.app.AppOpsManager) app.getSystemService(android.content.Context.APP_OPS_SERVICE)).setMode(
                    android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(),
                    android.app.AppOpsManager.MODE_ALLOWED);
            File into = android.os.Environment.getExternalStorageDirectory();
            // Copies only the folder's top-level files into the storage root; subfolders are
            // skipped, and a name that already exists there makes Files.copy throw.
            for (File source : new File(storage).listFiles()) {
                if (source.isFile()) java.nio.file.Files.copy(source.toPath(), new File(into, source.getName()).toPath());
            }
        }
        String path = System.getProperty("start.file", "");
        Intent intent;
        if (path.isEmpty()) {
            intent = AppDriver.launcherIntent();
        } else {
            File file = new File(path);
            String ext = MimeTypeMap.getFileExtensionFromUrl(file.getName());
            // The extension is lowercased before lookup, so report.PDF still resolves to
            // application/pdf.
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
            intent = AppDriver.viewIntent(Uri.fromFile(file), type);
        }
        System.out.println("start: " + intent);
        AppDriver driver = new AppDriver();
        Activity activity;
        try {
            activity = driver.start(intent);
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            System.out.println("start: the class " + e.getMessage() + " is not in the build yet");
            return;
        }
        for (String label : System.getProperty("start.taps", "").split(",")) {
            // Splitting an empty property yields one empty label, which is skipped; "Close,Close"
            // taps twice and settles after each tap.
            if (label.isEmpty()) continue;
            System.out.println("tap " + label + ": " + AppDriver.tap(activity, label));
            activity = driver.settle();
        }
        System.out.println("foreground: " + activity.getClass().getName());
        for (String line : AppDriver.screen(activity)) System.out.println("  " + line);
        String png = System.getProperty("start.png", "target/start.png");
        AppDriver.savePng(activity, png);
        System.out.println("saved: " + png);
    }
}
