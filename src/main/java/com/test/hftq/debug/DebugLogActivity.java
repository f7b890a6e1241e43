/*
 * Debug log screen with a back button, a RecyclerView backed by a MixedItemAdapter in mode 3, and
 * a clear button that launches an activity-result request. The result goes to a TaskRunnable built
 * with this activity, so the work that follows the request is done there.
 */
package com.test.hftq.debug;

import kotlin.Lazy;

import app.files.rename.ClickDispatcher;

import app.clicks.LaunchClickListener;

import P1.C_2;

import app.imagetopdf.MixedItemAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.photo.optimize.LogViewProvider;

import app.background.TaskRunnable;

import app.util2.AppUtils;

import androidx.activity.result.ActivityResultLauncher;

public final class DebugLogActivity extends AppCompatActivity {
    public static final int $DEFAULT_MODE = 0;
    public final Lazy backButton$delegate = AppUtils.createLazy(new LogViewProvider(this, 0));
    public final Lazy logRecyclerView$delegate = AppUtils.createLazy(new LogViewProvider(this, 1));
    public final Lazy clearButton$delegate = AppUtils.createLazy(new LogViewProvider(this, 2));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // debug log layout
        setContentView(2131558431);

        View backButton = (View) this.backButton$delegate.getValue();
        backButton.setOnClickListener(new ClickDispatcher(this, 24));

        RecyclerView logRecyclerView = (RecyclerView) this.logRecyclerView$delegate.getValue();
        logRecyclerView.setAdapter(new MixedItemAdapter(3));

        // Registration happens in onCreate because result callbacks must be registered before the
        // activity reaches the STARTED state; the launcher is then handed to the clear button's
        // listener.
        ActivityResultLauncher clearLogLauncher = registerForActivityResult(new C_2(1), new TaskRunnable(this, 27));

        View clearButton = (View) this.clearButton$delegate.getValue();
        clearButton.setOnClickListener(new LaunchClickListener(clearLogLauncher, 5));
    }
}
