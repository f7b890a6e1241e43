/*
 * Hosts the home screen. The constructor sets up a lazily resolved ListViewModel. onCreate
 * registers two activity-result launchers, one with a C_2 contract and one with the platform
 * OpenDocument contract, whose results both go to MainPickResultHandler, and passes the launchers
 * into the Compose content. It then starts two coroutines on P_2.e(this), one running
 * StoragePermissionCheck2 and one from ActivityObserverCoroutine. A back press either takes the
 * default path or shows an exit bottom sheet, depending on the two ad caches and AppFlags.
 */
package com.test.hftq.main;

import activity.AppCompatActivityKt;

import app.ads.NativeAdQueue;
import app.ads.SmallNativeAdHelper;

import android.os.Bundle;

import androidx.lifecycle.P_2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import coroutines.CoroutineLauncher;

import dialogs.ExitDialogFragment;

import app.docs.AppFlags;
import androidx.activity.result.contract.ActivityResultContracts;

import P1.C_2;
import androidx.fragment.app.FragmentManager;

import app.helpers.BaseActivity;
import app.helpers.BaseBottomSheetFragment;

import app.collections.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.activity.result.ActivityResultLauncher;

import app.main.ui.ActivityObserverCoroutine;
import app.main.ui.ListViewModel;
import app.main.ui.MainActivityProvider;
import app.main.ui.MainPickResultHandler;
import app.main.ui.MainScreenContent;
import app.main.ui.StoragePermissionCheck2;

import androidx.lifecycle.ViewModelLazy;

public final class MainActivity extends BaseActivity {

    public static final int DEFAULT_ARG = 0;

    /**
     * Resolves the ListViewModel on first access and caches it; the three MainActivityProvider
     * instances built in the constructor are the producers it calls at that point.
     */
    public final ViewModelLazy viewModel;

    /** The home list's select mode (FilesContent); the multi-select screen's result turns it on. */
    public final androidx.compose.runtime.MutableState<Object> selectMode = app.main.ui.SelectedFilesResult.newSelectMode();

    public MainActivity() {
        MainActivityProvider owner = new MainActivityProvider(this, DEFAULT_ARG);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ListViewModel.class), new MainActivityProvider(this, 1), owner, new MainActivityProvider(this, 2));
    }

    @Override
    public final void onBackPressed() {
        // The exit sheet appears only when at least one ad cache holds an entry and
        // AppFlags.isSupported() is true; if both caches are empty, or the flag is false, the
        // press goes to the default handling.
        if ((NativeAdQueue.pendingAds.isEmpty() && SmallNativeAdHelper.cachedAds.isEmpty()) || !AppFlags.isSupported()) {
            super.onBackPressed();
        } else {
            BaseBottomSheetFragment chpBottomSheetFragment = new ExitDialogFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            chpBottomSheetFragment.showSafely(supportFragmentManager, null);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int i = 3;
        super.onCreate(bundle);
        // Launchers are registered in onCreate because the Activity Result API accepts
        // registration only before the activity is started; the index given to
        // MainPickResultHandler (0 or 1) tells the two result paths apart.
        ActivityResultLauncher registerForActivityResultPicturePicker = registerForActivityResult(new C_2(i), new MainPickResultHandler(this, 0));
        ActivityResultLauncher registerForDocumentPicker = registerForActivityResult(new ActivityResultContracts.OpenDocument(), new MainPickResultHandler(this, 1));
        AppCompatActivityKt.setContent(this, new ComposableLambdaImpl(588490821, true, new MainScreenContent(this, registerForActivityResultPicturePicker, registerForDocumentPicker)));
        // Both coroutines are launched after setContent and are tied to P_2.e(this).
        CoroutineLauncher.launch(P_2.e(this), null, 0, new StoragePermissionCheck2(this, null), 3);
        CoroutineLauncher.launch(P_2.e(this), null, 0, ActivityObserverCoroutine.activityObserverCoroutine(this), 3);
    }

    /** The multi-select screen (started from the home's bar, NavigationAction) hands back its checked files. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so every result is passed on to SelectedFilesResult.take
        // with its resultCode and data.
        app.main.ui.SelectedFilesResult.take(this, resultCode, data);
    }
}
