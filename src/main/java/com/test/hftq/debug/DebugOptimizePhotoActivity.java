/*
 * Debug photo-optimizing screen that renders Compose content, launches a picker request as soon as
 * it is created and starts two coroutines in the lifecycle scope. The picker result goes to a
 * TaskRunnable, and the two coroutine blocks are built from this activity, which holds the shared
 * state: a scale pair flow, a quality flow, an event flow and a bitmap.
 */
package com.test.hftq.debug;

import kotlin.Pair;

import P1.C_2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.tools.compress.ActivityActionContent;

import coroutines.CoroutineLauncher;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import app.helpers.BaseActivity;

import app.photo.optimize.CollectQualityTask;
import app.photo.optimize.DispatchUpdateTask;

import app.background.TaskRunnable;

import app.compose.ComposeHost;

import app.picker.PickRequestFactory;

import androidx.activity.result.ActivityResultLauncher;

public final class DebugOptimizePhotoActivity extends BaseActivity {
    public static final int $DEFAULT_MODE = 0;
    public final MutableSharedFlow events;
    public Bitmap bitmap;
    public final MutableStateFlow scaleFlow;
    public final MutableStateFlow qualityFlow;

    public DebugOptimizePhotoActivity() {
        // Both flows start at 100: scale holds the pair (100, null) and quality holds the plain
        // value 100.
        Integer num = 100;
        Pair fileEntry = new Pair(num, null);
        MutableStateFlow scaleHolder = StateFlowKt.MutableStateFlow(fileEntry);
        this.scaleFlow = scaleHolder;
        MutableStateFlow qualityHolder = StateFlowKt.MutableStateFlow(num);
        this.qualityFlow = qualityHolder;
        // With no replay and no extra buffer, an emit with no collector is dropped, and an emit
        // with collectors suspends until each one has taken the value.
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityActionContent activityActionContent = new ActivityActionContent(this, 7);
        ComposeHost.setContent(this, new ComposableLambdaImpl(765039895, true, activityActionContent));
        ActivityResultLauncher launcher = registerForActivityResult(new C_2(4), new TaskRunnable(this, 28));
        launcher.launch(PickRequestFactory.create());
        // Coroutines in the lifecycle scope are cancelled when the activity is destroyed, so these
        // collectors need no manual stop.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, CollectQualityTask.collectQualityTaskBlock(this), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, DispatchUpdateTask.dispatchUpdateTaskBlock(this), 3);
    }
}
