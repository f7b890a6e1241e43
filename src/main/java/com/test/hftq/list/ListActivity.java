/*
 * Compose-based file list screen whose ListViewModel is created lazily through ViewModelLazy.
 * onCreate registers a result launcher that is handed to the Compose content, starts three
 * coroutines in the lifecycle scope, adds a lifecycle observer, configures the window and records
 * the previous activity's name in AdState.activityNames. Every start that reaches
 * startActivityForResult is checked, and opening a PDF or Office reader may show a rate guide.
 * requestReview starts the Play in-app review request.
 */
package com.test.hftq.list;

import app.ui.listeners.RateGuideFragment;
import app.ui.listeners.ReviewRequester;

import app.collections.Intrinsics;
import app.collections.ReflectionBridge;

import androidx.lifecycle.ViewModelLazy;

import app.splash2.AdState;

import app.tools.ListScreenContent;

import app.ui.UiUtils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.tasks.Task;
import com.test.hftq.reader.OfficeReaderActivity;
import com.test.hftq.reader.PDFReaderActivity;

import app.docs.AppFlags;
import app.docs.ResultContract;

import androidx.activity.result.ActivityResultLauncher;

import app.helpers.BaseActivity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.list.ListActivityProvider;
import app.list.ListViewModel;
import app.list.ListResultCallback;
import app.list.FileTypeLoader;
import app.list.StoragePermissionCheck;
import app.list.ListLoadCoroutine;
import app.list.ListLifecycleObserver;

import app.tasks.PathProvider;

import app.prefs.Prefs;

import androidx.fragment.app.FragmentManager;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.compose.ComposeHost;

import coroutines.CoroutineLauncher;
import app.list.FileTypeLoaderKt;
import app.list.ListLoadCoroutineKt;

public final class ListActivity extends BaseActivity implements ReviewRequester {
    public static final int $DEFAULT_MODE = 0;
    public final ViewModelLazy viewModel$delegate;

    public ListActivity() {
        ListActivityProvider factoryProducer = new ListActivityProvider(this, 0);
        ListActivityProvider storeProducer = new ListActivityProvider(this, 1);
        // The ViewModel is built on the first access of the delegate, not here, from the store,
        // factory and extras producers, which are ListActivityProvider indices 1, 0 and 2.
        this.viewModel$delegate = new ViewModelLazy(ReflectionBridge.getKotlinClass(ListViewModel.class), storeProducer, factoryProducer, new ListActivityProvider(this, 2));
    }

    @Override
    public void requestReview() {
        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself when no application context is available.
        Context context = applicationContext == null ? this : applicationContext;
        ReviewManager client = ReviewManagerFactory.create(context);
        // The review-flow request is asynchronous; the PathProvider listener gets the manager and
        // this activity and runs when the task completes, whether it succeeded or not.
        Task http = client.requestReviewFlow();
        http.addOnCompleteListener(new PathProvider(client, 18, this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered in onCreate because result callbacks must be registered before the activity
        // is STARTED.
        ActivityResultLauncher intent = registerForActivityResult(new ResultContract(), new ListResultCallback(this));
        ComposeHost.setContent(this, new ComposableLambdaImpl(1581032672, true, new ListScreenContent(this, 1, intent)));
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, FileTypeLoaderKt.fileTypeLoader(this), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new StoragePermissionCheck(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, ListLoadCoroutineKt.listLoadCoroutine(this), 3);
        getLifecycle().addObserver(new ListLifecycleObserver(this));
        AdState adState = AdState.INSTANCE;
        UiUtils.configureWindow(this, false, null, 6);
        AdState.activityNames.add(getPreviousActivityName());
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle bundle) {
        // The start always happens first, and the checks below only decide whether to show the
        // guide; plain startActivity calls also land in this overload, with request code -1.
        super.startActivityForResult(intent, requestCode, bundle);
        // Only opening a document reader may lead to the rate guide.
        ComponentName component = intent.getComponent();
        // An implicit intent has no component, so its null class name matches neither reader and
        // the method returns early.
        if (!Intrinsics.areEqual(component != null ? component.getClassName() : null, PDFReaderActivity.class.getName())) {
            ComponentName component2 = intent.getComponent();
            if (!Intrinsics.areEqual(component2 != null ? component2.getClassName() : null, OfficeReaderActivity.class.getName())) {
                return;
            }
        }
        // This method never sets KEY_RATE_GUIDE_HAS_SHOWN, so the guide shows again on each reader
        // start until the key is set elsewhere.
        if (AppFlags.isEnabled() && !Prefs.getBoolean("KEY_RATE_GUIDE_HAS_SHOWN", false)) {
            RateGuideFragment rateGuideFragment = new RateGuideFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            rateGuideFragment.showSafely(supportFragmentManager, null);
        }
    }
}
