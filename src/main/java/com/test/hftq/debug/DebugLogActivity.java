package com.test.hftq.debug;

import app.lang.LazyValue;

import app.files.rename.ClickDispatcher;

import app.clicks.LaunchClickListener;

import app.fragments.ActivityLauncher;

import app.imagetopdf.MixedItemAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.compat.ActivityContext;

import app.photo.optimize.LogViewProvider;

import app.background.TaskRunnable;

import app.util2.AppUtils;

import app.result.ActivityResultLauncher;

public final class DebugLogActivity extends ActivityContext {
    public static final int $DEFAULT_MODE = 0;
    public final LazyValue backButton$delegate = AppUtils.createLazy(new LogViewProvider(this, 0));
    public final LazyValue logRecyclerView$delegate = AppUtils.createLazy(new LogViewProvider(this, 1));
    public final LazyValue clearButton$delegate = AppUtils.createLazy(new LogViewProvider(this, 2));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // debug log layout
        setContentView(2131558431);

        // Views are read only after setContentView, so the lazy lookups find this layout.
        View backButton = (View) this.backButton$delegate.getValue();
        backButton.setOnClickListener(new ClickDispatcher(this, 24));

        RecyclerView logRecyclerView = (RecyclerView) this.logRecyclerView$delegate.getValue();
        logRecyclerView.setAdapter(new MixedItemAdapter(3));

        // The launcher is created in onCreate, before any click can use it. The clear button only
        // launches it, and the result is handled by TaskRunnable.
        ActivityResultLauncher clearLogLauncher = registerForResult(new TaskRunnable(this, 27), new ActivityLauncher(1));

        View clearButton = (View) this.clearButton$delegate.getValue();
        clearButton.setOnClickListener(new LaunchClickListener(clearLogLauncher, 5));
    }
}
