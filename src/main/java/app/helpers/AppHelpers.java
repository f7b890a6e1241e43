/*
 * Gathers static helpers that need no instance. getRealPathFromUri tries each source in order: a
 * file Uri, the app's own FileProvider authority, the external-storage documents provider, then a
 * "_data" query, and gives null when none of them yields a path. shareFiles and
 * sendEmailWithAttachments both start from one send intent built by sendIntent, which turns the
 * files into FileProvider Uris and picks SEND or SEND_MULTIPLE and a MIME type; each caller then
 * wraps that intent in a chooser. buildWidgetViews and scheduleDailyReminder each build
 * PendingIntents. The scheduler keeps one static coroutine Job, so each call replaces the previous
 * collector.
 */
package app.helpers;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import androidx.core.content.FileProvider;

import app.prefs.AppContext;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's file helpers that the screens call statically: the file-system path behind a content
 * Uri (a document opened from another app, a picked file), sharing and mailing files through the
 * app's FileProvider ("<package>.provider"), and the scratch folder for copies.
 * <p>
 * Only the members that the screens of the start chain and the document readers call are here,
 * with the widget's views, the image editor's filter and the reminders' alarms (scheduleDailyReminder).
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    /**
     * The file-system path of a Uri: the path of a file Uri; for a content Uri the path the
     * provider reports in its "_data" column, or the external-storage path of a document of the
     * external storage provider, or the file behind a Uri of the app's own FileProvider. Null when
     * the Uri has no path on the device (the callers then read the Uri as a stream).
     */
    public static String getRealPathFromUri(Uri uri) {
        // This check runs before the application context is read, so a file Uri resolves even
        // while AppContext.application is unset; a null scheme fails this test and the next one.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        Context context = AppContext.application;
        // Without a context nothing can be queried, and only content Uris have a provider to ask,
        // so every other scheme gives null.
        if (context == null || !ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            return null;
        }
        // This is the authority sendIntent uses for the Uris it builds, so a Uri this app handed
        // out maps back to its file.
        if ((context.getPackageName() + ".provider").equals(uri.getAuthority())) {
            // The app's own FileProvider (its notifications and widget open documents with these
            // Uris): the first segment names a root of res/xml/provider_paths.xml, the rest the path
            // under it, so the reader finds the document's own entry in the index.
            List<String> segments = uri.getPathSegments();
            File root = segments.isEmpty() ? null : providerRoot(context, segments.get(0));
            if (root != null) {
                return new File(root, android.text.TextUtils.join(File.separator, segments.subList(1, segments.size()))).getPath();
            }
        }
        // Document Uris of other providers skip this branch and reach the "_data" query.
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.externalstorage.documents".equals(uri.getAuthority())) {
            // Document ids there are "<volume>:<path>", e.g. "primary:Download/a.pdf".
            String[] parts = DocumentsContract.getDocumentId(uri).split(":", 2);
            // The split limit of 2 keeps any later colon inside the path. An id without a colon,
            // or of a volume other than primary, returns null here without querying.
            if (parts.length == 2 && "primary".equalsIgnoreCase(parts[0])) {
                // Example: "primary:Download/a.pdf" gives the external storage directory followed
                // by "/Download/a.pdf".
                return Environment.getExternalStorageDirectory() + File.separator + parts[1];
            }
            return null;
        }
        // Try-with-resources closes the cursor on every exit, including the early return of a
        // found path.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndex returns -1 when the provider has no such column, hence the check
                // below.
                int column = cursor.getColumnIndex("_data");
                if (column >= 0) {
                    String path = cursor.getString(column);
                    // A path is kept only when it names an existing file, so a stale or empty
                    // value gives null like a missing one.
                    if (path != null && path.length() > 0 && new File(path).exists()) {
                        return path;
                    }
                }
            }
        } catch (RuntimeException e) {
            // A provider without a "_data" column may throw instead of returning no column.
            e.printStackTrace();
        }
        return null;
    }

    /** The folder that a root name of res/xml/provider_paths.xml stands for; null for another name. */
    private static File providerRoot(Context context, String name) {
        // The cases must match the root names in the provider paths file; a name not listed here
        // makes the provider branch fall through.
        switch (name) {
            case "external":
                return Environment.getExternalStorageDirectory();
            case "files":
                return context.getFilesDir();
            case "cache":
                return context.getCacheDir();
            case "external_files":
                // This can be null when shared storage is unavailable, and the caller treats that
                // like an unknown name.
                return context.getExternalFilesDir(null);
            default:
                return null;
        }
    }

    /** The same lookup under the name the merge and search screens call. */
    public static String getPathFromUri(Uri uri) {
        return getRealPathFromUri(uri);
    }

    /** The folder for temporary copies (the app's cache, "temp"); made if missing. */
    public static String getTempDirectory() {
        // Requires AppContext.application to be set, since no null check is made here.
        File dir = new File(AppContext.application.getCacheDir(), "temp");
        // The path is returned whether or not mkdirs succeeds; it also reports false when the
        // folder already exists.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Offers the files to other apps (the system share sheet). */
    public static void shareFiles(Context context, List<File> files) {
        // The chooser has no title. NEW_TASK is added only for a non-activity context, which needs
        // it to start an activity; for an activity, addFlags(0) changes nothing.
        context.startActivity(Intent.createChooser(sendIntent(context, files), null)
                .addFlags(context instanceof android.app.Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Opens a mail app with the files attached. */
    public static void sendEmailWithAttachments(Context context, List<File> files) {
        Intent intent = sendIntent(context, files);
        // Only a single file gives its name as the subject; several files get an empty subject.
        intent.putExtra(Intent.EXTRA_SUBJECT, files.size() == 1 ? files.get(0).getName() : "");
        // The selector limits the offered apps to those handling mailto:, while the outer SEND
        // intent still carries the attachments.
        intent.setSelector(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
        context.startActivity(Intent.createChooser(intent, null)
                .addFlags(context instanceof android.app.Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The views of the tab widget (TabAppWidgetProvider): layout widget_tab, whose tabs open the app
     * through the splash with the PARAM_ACTION that its route (SplashRouteCoroutine) reads: search (1),
     * the list of all files (2), the home's Recent (3) and Favorites (4) filters; PARAM_ENTRY
     * "widget_entry" names the entry, as the recent-files widget does.
     */
    public static android.widget.RemoteViews buildWidgetViews(Context context) {
        android.widget.RemoteViews views = new android.widget.RemoteViews(context.getPackageName(), com.test.hftq.R.layout.widget_tab);
        // The array order is the tab order, and PARAM_ACTION is the index plus one, so reordering
        // the array changes which screen each tab opens.
        int[] tabs = {com.test.hftq.R.id.widget_tab_search, com.test.hftq.R.id.widget_tab_all,
                com.test.hftq.R.id.widget_tab_recent, com.test.hftq.R.id.widget_tab_favorites};
        for (int i = 0; i < tabs.length; i++) {
            Intent intent = new Intent(context, com.test.hftq.splash.SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The action travels as an extra, which PendingIntent matching ignores; that is why
            // each tab also needs its own request code.
            intent.putExtra("PARAM_ACTION", i + 1);
            intent.putExtra("PARAM_ENTRY", "widget_entry");
            // One request code per tab (1011...), so the system keeps the four intents apart.
            views.setOnClickPendingIntent(tabs[i], android.app.PendingIntent.getActivity(context, 1011 + i, intent,
                    android.app.PendingIntent.FLAG_IMMUTABLE));
        }
        return views;
    }

    /**
     * Every file must lie under a root of the app's FileProvider, or getUriForFile throws
     * IllegalArgumentException before any intent is built.
     */
    private static Intent sendIntent(Context context, List<File> files) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            uris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
        }
        Intent intent;
        if (uris.size() == 1) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        intent.setType(files.size() == 1 ? mimeType(files.get(0)) : "*/*");
        // The read grant lets the receiving app open the content Uris, which it could not
        // otherwise read.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private static String mimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null
                : android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(java.util.Locale.ROOT));
        return type != null ? type : "*/*";
    }

    /**
     * The filter of an image-to-PDF item as a Glide transformation: its editMode picks
     * FilterTransformation's variant (0 balance, 1 document, 2 original).
     */
    public static com.bumptech.glide.load.Transformation<android.graphics.Bitmap> resolveEditImageMode(app.model.ImageItem item) {
        return new app.imagetopdf.FilterTransformation(item.editMode);
    }

    /** The collector of the reminders' AlarmScheduler (it runs until cancelled); null before the first call. */
    private static kotlinx.coroutines.Job reminderScheduler;

    /**
     * Sets the reminder alarms through AlarmScheduler, which sets them while the user has no VIP
     * (AppFlags.stateFlow false): the daily reminder, a broadcast to NotificationReceiver with its
     * entry, title and text extras, and the unfinished-document reminder, a broadcast to
     * UnfinishedReceiver. Each reminder calls this again once shown (and AlarmReceiver on its
     * broadcast), so the alarms move on to their next day; the previous call's collector is
     * cancelled, so one collector runs at a time.
     */
    public static synchronized void scheduleDailyReminder() {
        // With no context the call returns and leaves any earlier collector running.
        Context context = AppContext.application;
        if (context == null) {
            return;
        }
        android.app.AlarmManager alarmManager = (android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        // FLAG_UPDATE_CURRENT rewrites the extras of a matching existing PendingIntent, so the
        // title and text are read from resources again on every call.
        int flags = android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE;
        Intent daily = new Intent(context, com.test.hftq.notification.alarm.NotificationReceiver.class);
        daily.putExtra("EXTRA_KEN_ENTRY", "notification_entry_daily");
        daily.putExtra("EXTRA_KEY_TITLE", context.getString(com.test.hftq.R.string.reminder_title));
        daily.putExtra("EXTRA_KEY_TEXT", context.getString(com.test.hftq.R.string.reminder_text));
        // The request codes 0 and 1 and the two receivers differ, so the two PendingIntents never
        // replace each other.
        android.app.PendingIntent first = android.app.PendingIntent.getBroadcast(context, 0, daily, flags);
        Intent unfinished = new Intent(context, com.test.hftq.notification.unfinished.UnfinishedReceiver.class);
        android.app.PendingIntent second = android.app.PendingIntent.getBroadcast(context, 1, unfinished, flags);
        final app.alarm.AlarmScheduler scheduler = new app.alarm.AlarmScheduler(alarmManager, first, second);
        // Because the method is synchronized, cancelling and relaunching happen as one step even
        // when a reminder and AlarmReceiver call at the same moment.
        if (reminderScheduler != null) {
            reminderScheduler.cancel(null);
        }
        // GlobalScope lets the collector outlive the calling screen or receiver, so only the next
        // call cancels it. The block ignores its scope and passes the coroutine's continuation to
        // scheduler.schedule.
        reminderScheduler = coroutines.CoroutineLauncher.launch(kotlinx.coroutines.GlobalScope.INSTANCE, null, 0,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                        scheduler.schedule((kotlin.coroutines.Continuation) continuation), 3);
    }
}
