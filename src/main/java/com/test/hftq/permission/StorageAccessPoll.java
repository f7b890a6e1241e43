/*
 * Each run checks once, then either relaunches the activity, stops, or re-posts itself 100 ms
 * later on the activity's handler, so the poll lasts only as long as it keeps re-posting. The
 * activity must set its handler and its deadline, an elapsedRealtime value, before the first post.
 */
package com.test.hftq.permission;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

/**
 * The check a PermissionTransparentActivity posts while the user is on a settings screen (the first
 * commit builds it as kind 5 of an R8-merged runnable, app.core.TaskRunner): every 100 ms until the
 * activity's deadline, or until it is finishing or destroyed, it looks whether storage access is
 * granted (all-files access from Android 11 on, or the write permission) and, once it is, brings the
 * activity back to the front (SINGLE_TOP, CLEAR_TOP, NEW_TASK), which then reports the result, and
 * stops.
 */
public final class StorageAccessPoll implements Runnable {
    public final PermissionTransparentActivity activity;
    public final int kind;

    public StorageAccessPoll(PermissionTransparentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Checked first, so a closed screen neither relaunches nor keeps polling.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        boolean granted;
        // From Android 11 on, either grant is enough, so the write permission alone also ends the
        // poll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            granted = Environment.isExternalStorageManager()
                    || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        } else {
            granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            Intent intent = new Intent(activity, PermissionTransparentActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // With SINGLE_TOP and CLEAR_TOP, an existing instance on top of the task receives this
            // intent rather than a new one being created.
            activity.startActivity(intent);
            return;
        }
        // The deadline is on the elapsedRealtime clock, so wall-clock changes do not move it; a
        // deadline 30000 ms after the start allows roughly 300 checks.
        if (activity.deadline < SystemClock.elapsedRealtime()) {
            return;
        }
        activity.handler.postDelayed(this, 100);
    }
}
