package com.test.hftq.debug;

import app.lang.FileEntry;

import app.fragments.ActivityLauncher;

import app.collections.persistent.ComposeContent;

import app.tools.compress.ActivityActionContent;

import app.coroutines.CoroutineLauncher;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import app.flow.BooleanHolder;
import app.flow.EventFlow;
import app.flow.ExecutorFactory;

import app.helpers.BaseActivity;

import app.photo.optimize.CollectQualityTask;
import app.photo.optimize.DispatchUpdateTask;

import app.background.TaskRunnable;

import app.compose.ComposeHost;

import app.picker.PickRequestFactory;

import app.result.ActivityResultLauncher;

public final class DebugOptimizePhotoActivity extends BaseActivity {
    public static final int $DEFAULT_MODE = 0;
    public final EventFlow events;
    public Bitmap bitmap;
    public final BooleanHolder scaleFlow;
    public final BooleanHolder qualityFlow;

    /**
     * Scale state starts as the pair (100, null) and quality as 100. Both exist before onCreate,
     * so the collectors started there always find a value.
     */
    public DebugOptimizePhotoActivity() {
        Integer num = 100;
        FileEntry fileEntry = new FileEntry(num, null);
        BooleanHolder scaleHolder = ExecutorFactory.createState(fileEntry);
        this.scaleFlow = scaleHolder;
        BooleanHolder qualityHolder = ExecutorFactory.createState(num);
        this.qualityFlow = qualityHolder;
        this.events = ExecutorFactory.createEvents(0, 0, 7);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityActionContent activityActionContent = new ActivityActionContent(this, 7);
        ComposeHost.setContent(this, new ComposeContent(765039895, activityActionContent, true));
        ActivityResultLauncher launcher = registerForResult(new TaskRunnable(this, 28), new ActivityLauncher(4));
        // The picker opens on every onCreate, so an image is requested as soon as the screen
        // appears. The result goes to TaskRunnable.
        launcher.launch(PickRequestFactory.create());
        // Both collectors run in the lifecycle scope and are cancelled when the activity is
        // destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new CollectQualityTask(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new DispatchUpdateTask(this, null), 3);
    }
}
