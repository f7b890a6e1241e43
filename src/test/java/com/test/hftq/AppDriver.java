package com.test.hftq;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric the way a user does: starts an intent's activity, follows the
 * activities that the app starts and finishes (a back stack), and reads the screen.
 */
public final class AppDriver {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /**
     * Whether a finished activity's result (setResult) goes back to the activity below it when that
     * one started it for a result, as a device hands it back. Off unless a test turns it on.
     */
    public boolean results;

    /** The manifest's MAIN/LAUNCHER intent. */
    public static Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        return resolved(intent);
    }

    /** The intent another app sends to open a file. */
    public static Intent viewIntent(android.net.Uri uri, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return resolved(intent);
    }

    private static Intent resolved(Intent intent) {
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) throw new IllegalStateException("no activity for " + intent);
        android.content.pm.ActivityInfo info = found.get(0).activityInfo;
        // An activity-alias starts its target activity.
        String name = info.targetActivity != null ? info.targetActivity : info.name;
        return intent.setComponent(new ComponentName(info.packageName, name));
    }

    /** Starts the intent's activity and follows the app until it settles. */
    public Activity start(Intent intent) throws ClassNotFoundException {
        installProviders();
        // As on a device, the user's storage is an external dir (Environment.isExternalStorageManager reads it).
        org.robolectric.shadows.ShadowEnvironment.addExternalDir(android.os.Environment.getExternalStorageDirectory().getAbsolutePath());
        push(intent);
        Activity first = settle();
        // The first screen may wait on real time (timers, background threads): until it hands over.
        for (long end = System.currentTimeMillis() + 20000; foreground() == first && System.currentTimeMillis() < end; ) {
            if (closeAd()) System.out.println("driver: closed a full-screen ad");
            settle();
        }
        return foreground();
    }

    /** As the process starts on a device: the manifest's content providers (Robolectric leaves them out). */
    @SuppressWarnings("unchecked")
    public static void installProviders() throws ClassNotFoundException {
        android.content.Context app = RuntimeEnvironment.getApplication();
        android.content.pm.ProviderInfo[] providers;
        try {
            providers = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PROVIDERS).providers;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (providers == null) return;
        for (android.content.pm.ProviderInfo info : providers) {
            android.content.ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(info.authority);
            if (client != null) {
                client.close();
                continue;
            }
            Robolectric.setupContentProvider((Class<? extends android.content.ContentProvider>) Class.forName(info.name), info.authority);
        }
    }

    @SuppressWarnings("unchecked")
    private void push(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        // As on a device, the activity has the orientation its manifest entry asks for (Robolectric leaves it unset).
        Activity activity = controller.get();
        try {
            int orientation = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).screenOrientation;
            if (orientation != android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    && activity.getRequestedOrientation() == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                activity.setRequestedOrientation(orientation);
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        stack.push(controller);
    }

    /** Runs the main looper, starts what the app starts and drops what it finishes, until nothing changes. */
    public Activity settle() throws ClassNotFoundException {
        for (int round = 0, quiet = 0; round < 400 && quiet < 20; round++, quiet++) {
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(25);  // lets the app's background threads run
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            boolean changed = false;
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                // Robolectric hands the started intents back newest first: push them oldest first.
                ArrayDeque<Intent> started = new ArrayDeque<>();
                for (Intent next; (next = shadowOf(c.get()).getNextStartedActivity()) != null; ) started.push(next);
                for (Intent next : started) {
                    if (next.getComponent() != null && next.getComponent().getPackageName().equals(c.get().getPackageName())) {
                        push(next);
                        changed = true;
                    }
                }
                if (changed) break;
            }
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                Activity finished = stack.pop().pause().stop().destroy().get();
                if (!stack.isEmpty()) {
                    stack.peek().restart();
                    if (results) handBack(finished, stack.peek().get());
                    stack.peek().resume();
                }
                changed = true;
            }
            if (changed) quiet = 0;
        }
        return foreground();
    }

    /** The finished activity's result, to the caller when the caller started it for a result. */
    private static void handBack(Activity finished, Activity caller) {
        org.robolectric.shadows.ShadowActivity done = shadowOf(finished);
        try {
            shadowOf(caller).receiveResult(finished.getIntent(), done.getResultCode(), done.getResultIntent());
        } catch (RuntimeException notForResult) {
            // The caller started it with startActivity: nothing comes back.
        }
    }

    /** Taps "Close" on a full-screen ad placeholder that is showing, as a user does. */
    public static boolean closeAd() {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            ArrayList<View> found = new ArrayList<>();
            dialog.getWindow().getDecorView().findViewsWithText(found, "Close ad", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            if (!found.isEmpty()) {
                found.get(0).performClick();
                return true;
            }
        }
        return false;
    }

    public Activity foreground() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /**
     * The user comes back from another app's screen that the foreground activity opened (the
     * system settings ...): the activity was stopped meanwhile, and restarts.
     */
    public Activity backFromOtherApp() throws ClassNotFoundException {
        stack.peek().pause().stop();
        stack.peek().restart().resume();
        return settle();
    }

    /** The user turns the device: the foreground activity is made again in landscape. */
    public Activity rotate() throws ClassNotFoundException {
        RuntimeEnvironment.setQualifiers("+land");
        stack.peek().configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        return settle();
    }

    /** Presses back on the foreground activity. */
    public Activity back() throws ClassNotFoundException {
        foreground().onBackPressed();
        return settle();
    }

    /** Texts and controls on the screen: views, then Compose semantics. */
    public static List<String> screen(Activity activity) {
        return screenOf(activity.getWindow().getDecorView());
    }

    /** Texts and controls under a view (a dialog's window ...). */
    public static List<String> screenOf(View root) {
        List<String> out = new ArrayList<>();
        walk(root, out);
        return out;
    }

    private static void walk(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof ViewRootForTest) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                var config = node.getConfig();
                StringBuilder line = new StringBuilder();
                if (config.contains(SemanticsProperties.INSTANCE.getText())) {
                    line.append(config.get(SemanticsProperties.INSTANCE.getText()));
                }
                if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
                    line.append(" ").append(config.get(SemanticsProperties.INSTANCE.getContentDescription()));
                }
                if (config.contains(SemanticsActions.INSTANCE.getOnClick())) line.insert(0, "[tap] ");
                if (line.length() > 0) out.add(line.toString().trim());
            }
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            String kind = view instanceof CompoundButton ? "[check " + ((CompoundButton) view).isChecked() + "] "
                    : view.isClickable() ? "[tap] " : "";
            if (text != null && text.length() > 0 || !kind.isEmpty()) out.add(kind + text);
        } else if (view.isClickable() && view.getContentDescription() != null) {
            out.add("[tap] " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) walk(group.getChildAt(i), out);
        }
    }

    /** Taps the control whose text or description is the given one: a Compose node with a click action, else a view. */
    public static boolean tap(Activity activity, String label) {
        return tap(activity.getWindow().getDecorView(), label);
    }

    /** Taps the control with the given text or description on a dialog that is showing (a bottom sheet ...). */
    public static boolean tapDialog(String label) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && tap(dialog.getWindow().getDecorView(), label)) return true;
        }
        return false;
    }

    private static boolean tap(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof ViewRootForTest) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                var config = node.getConfig();
                if (!config.contains(SemanticsActions.INSTANCE.getOnClick())) continue;
                var merged = node.getConfig();
                String text = merged.contains(SemanticsProperties.INSTANCE.getText()) ? String.valueOf(merged.get(SemanticsProperties.INSTANCE.getText())) : "";
                String description = merged.contains(SemanticsProperties.INSTANCE.getContentDescription()) ? String.valueOf(merged.get(SemanticsProperties.INSTANCE.getContentDescription())) : "";
                if (text.equals("[" + label + "]") || text.startsWith("[" + label + ",") || description.equals("[" + label + "]")) {
                    config.get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    return true;
                }
            }
        } else if (view instanceof TextView && label.contentEquals(((TextView) view).getText()) && view.isClickable()) {
            return view.performClick();
        } else if (view.isClickable() && view.getContentDescription() != null && label.contentEquals(view.getContentDescription())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (tap(group.getChildAt(i), label)) return true;
        }
        return false;
    }

    /** Draws the window to a PNG. */
    public static void savePng(Activity activity, String path) throws java.io.IOException {
        View root = activity.getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Writes a text file at path under root (its folders made). */
    public static void write(java.io.File root, String path, String text) throws java.io.IOException {
        java.io.File file = new java.io.File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
    }

    /** Whether a line of the screen (see screen()) contains text. */
    public static boolean shows(List<String> screen, String text) {
        for (String line : screen) if (line.contains(text)) return true;
        return false;
    }

    /** The device grants the app all-files access (MANAGE_EXTERNAL_STORAGE). */
    public static void grantAllFilesAccess() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        ((android.app.AppOpsManager) app.getSystemService(android.content.Context.APP_OPS_SERVICE)).setMode(
                android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(),
                android.app.AppOpsManager.MODE_ALLOWED);
    }

    /** Taps the last button of the Compose row whose text starts with the name (a file row's menu). */
    public static boolean tapRowActions(Activity activity, String name) {
        ViewRootForTest root = composeRoot(activity.getWindow().getDecorView());
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
            var config = node.getConfig();
            if (!config.contains(SemanticsProperties.INSTANCE.getText())
                    || !String.valueOf(config.get(SemanticsProperties.INSTANCE.getText())).startsWith("[" + name + ",")) continue;
            List<SemanticsNode> buttons = new ArrayList<>();
            for (SemanticsNode child : node.getChildren()) {
                if (child.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) buttons.add(child);
            }
            if (buttons.isEmpty()) return false;
            buttons.get(buttons.size() - 1).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            return true;
        }
        return false;
    }

    /** The Compose root under the view, or null. */
    public static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
