/*
 * Picker grid for the image-to-PDF flow. onCreate passes the lifecycle scope with three coroutines
 * to z_2.q (ITPSelectCoroutine, imageSelectStarter and SelectLoadCoroutine). It wires ImageAdapter
 * callbacks and stores the launchers returned by t with SelectResultHandler selectors 0 to 5. Then
 * it picks a start path. In scan-to-PDF mode it either requests the camera permission or launches
 * the capture. Otherwise, when storage access is missing, it shows the down-sell view and a
 * message dialog. An ad is shown on every path.
 */
package com.test.hftq.tools.imagetopdf;

import Ba.l_2;
import Ba.o_2;

import P1.C_2;
import androidx.fragment.app.FragmentManager;

import select.LauncherClickListener;

import app.imagetopdf.BaseImageActivity;
import app.imagetopdf.CameraCaptureContract;
import app.imagetopdf.ImageAdapter;
import app.imagetopdf.ImageSelectStarter;
import app.imagetopdf.ITPSelectCoroutine;
import app.imagetopdf.SelectActivityLoader;
import app.imagetopdf.SelectResultHandler;
import app.imagetopdf.SelectLoadCoroutine;
import app.imagetopdf.SelectViewSupplier;
import app.imagetopdf.ImageActionHandler;
import app.imagetopdf.TipFragment;

import app.splash2.AdState;

import app.ui.UiUtils;

import actions.ImportClickListener;

import app.files.rename.ClickDispatcher;

import app.helpers.BaseBottomSheetFragment;

import app.prefs.Prefs;

import dialogs.MessageDialogFragment;

import Ya.z_2;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.ActivityResultLauncher;

import androidx.core.app.ActivityCompat;

import app.util2.b_2;
import app.imagetopdf.ImageSelectStarterKt;
import app.imagetopdf.SelectActivityLoaderKt;

public final class ITPSelectActivity extends BaseImageActivity {

    public static final int STABILITY = 0;
    public final l_2 emptyView = b_2.q(new SelectViewSupplier(this, 0));
    public final l_2 recyclerView = b_2.q(new SelectViewSupplier(this, 2));
    public final l_2 scanButton = b_2.q(new SelectViewSupplier(this, 3));
    public final ImageAdapter imageAdapter = new ImageAdapter();
    /** SelectViewSupplier's name for imageAdapter. */
    public final ImageAdapter adapter = imageAdapter;
    /** The camera capture launcher (CameraCaptureContract), as SelectViewSupplier reads it. */
    public ActivityResultLauncher cameraLauncher;
    /**
     * Set from KEY_SCAN_TO_PDF; true makes onCreate go straight to the camera flow.
     */
    public boolean scanToPdf;
    public final l_2 actionView = b_2.q(new SelectViewSupplier(this, 4));
    /** actionView under SelectResultHandler's name: the down-sell view (R.id.viewDownSell). */
    public final l_2 downSellView = actionView;
    /**
     * Stays null until onCreate assigns it, so a requestCameraPermission call before then launches
     * nothing.
     */
    public ActivityResultLauncher cameraPermissionLauncher;
    public ActivityResultLauncher storagePermissionLauncher;

    public final Button getScanButton() {
        return (Button) this.scanButton.getValue();
    }

    public final void requestCameraPermission() {
        // The flag is true only until the first request, so the first time always asks. After
        // that, the system dialog is asked for again only while the platform still wants a
        // rationale shown.
        if (Prefs.getFlag("android.permission.CAMERA", true) || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
            // Clearing the flag before launching means later denials fall through to the
            // TipFragment unless a rationale is due.
            Prefs.setFlag("android.permission.CAMERA", false);
            ActivityResultLauncher activityResultLauncher = this.cameraPermissionLauncher;
            if (activityResultLauncher != null) {
                activityResultLauncher.launch("android.permission.CAMERA");
                return;
            }
            return;
        }
        // When the request will not be shown, this bottom sheet is shown instead.
        BaseBottomSheetFragment baseBottomSheetFragment = new TipFragment();
        FragmentManager supportFragmentManager = v();
        baseBottomSheetFragment.V(supportFragmentManager, null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558438);
        this.scanToPdf = getIntent().getBooleanExtra("KEY_SCAN_TO_PDF", false);
        ((View) this.emptyView.getValue()).setOnClickListener(new ClickDispatcher(this, 12));
        z_2.q(LifecycleOwnerKt.getLifecycleScope(this), null, 0, ITPSelectCoroutine.itpSelectCoroutine(this), 3);
        z_2.q(LifecycleOwnerKt.getLifecycleScope(this), null, 0, ImageSelectStarterKt.imageSelectStarter(this), 3);
        ((RecyclerView) this.recyclerView.getValue()).setAdapter(this.imageAdapter);
        // The image scan (with storage access granted) whose list the two collectors above put in the grid.
        z_2.q(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new SelectLoadCoroutine(this, null), 3);
        // Same rule as the full-screen pager: the plain string for no images, otherwise the
        // formatted string with the count.
        getScanButton().setText(BaseImageActivity.sharedImages.isEmpty() ? getString(2131951621) : getString(2131951817, Integer.valueOf(BaseImageActivity.sharedImages.size())));
        this.imageAdapter.onSelectionChanged = new SelectViewSupplier(this, 5);
        // Three of the stored launchers use the C_2(7) contract, each with its own
        // SelectResultHandler selector (5, 0 and 4); selector 5 feeds the adapter's onItemMoved.
        ActivityResultLauncher activityResultLauncherRegisterForActivityResult = t(new SelectResultHandler(this, 5), new C_2(7));
        this.imageAdapter.onItemMoved = new ImageActionHandler(activityResultLauncherRegisterForActivityResult, 0, this);
        ActivityResultLauncher activityResultLauncherRegisterForActivityResult2 = t(new SelectResultHandler(this, 0), new C_2(7));
        getScanButton().setOnClickListener(new ImportClickListener(activityResultLauncherRegisterForActivityResult2, 6, this));
        // The launcher built with CameraCaptureContract and selector 1 is stored in both
        // storagePermissionLauncher and cameraLauncher, so launching either one starts that
        // capture.
        ActivityResultLauncher activityResultLauncherRegisterForActivityResult3 = t(new SelectResultHandler(this, 1), new CameraCaptureContract());
        this.storagePermissionLauncher = activityResultLauncherRegisterForActivityResult3;
        this.cameraLauncher = activityResultLauncherRegisterForActivityResult3;
        // This is the launcher requestCameraPermission uses, so it must be assigned before the
        // scan-to-PDF branch below calls that method.
        this.cameraPermissionLauncher = t(new SelectResultHandler(this, 2), new C_2(6));
        this.imageAdapter.onDeleteRequested = new SelectViewSupplier(this, 1);
        ActivityResultLauncher activityResultLauncherRegisterForActivityResult4 = t(new SelectResultHandler(this, 3), new C_2(4));
        ((View) this.actionView.getValue()).setOnClickListener(new LauncherClickListener(activityResultLauncherRegisterForActivityResult4, 2));
        t(new SelectResultHandler(this, 4), new C_2(7));
        // The camera check reads i1.e_2.a; any nonzero result leads to requestCameraPermission,
        // and only a zero result launches capture with o_2.a.
        if (this.scanToPdf) {
            if (i1.e_2.a(this, "android.permission.CAMERA") != 0) {
                requestCameraPermission();
            } else if (i1.e_2.a(this, "android.permission.CAMERA") != 0) {
                requestCameraPermission();
            } else {
                // This is the CameraCaptureContract launcher assigned above, so this branch starts
                // capture.
                ActivityResultLauncher activityResultLauncher = this.storagePermissionLauncher;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(o_2.a);
                }
            }
        } else if ((Build.VERSION.SDK_INT >= 30 ? !Environment.isExternalStorageManager() : i1.e_2.a(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) && !(Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : i1.e_2.a(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0)) {
            ((View) this.actionView.getValue()).setVisibility(0);
            // string2 is derived from string, and string3 embeds it through the 2131952244 format.
            // The two spans then cover string2's span inside string3, from index to index plus its
            // length. A result of -1 leaves the text unstyled.
            String string = getString(2131951733);
            String string2 = Wa.d_2.w0(string).toString();
            String string3 = getString(2131952244, string2);
            SpannableString spannableString = new SpannableString(string3);
            int index = Wa.d_2.e0(string3, string2, 0, false, 6);
            if (index != -1) {
                spannableString.setSpan(new ForegroundColorSpan(i1.b_2.a(this, 2131100456)), index, string2.length() + index, 33);
                spannableString.setSpan(new TypefaceSpan("sans-serif-medium"), index, string2.length() + index, 33);
            }
            // Runs only in this branch, when storage access is missing: below API 30 the
            // WRITE_EXTERNAL_STORAGE check applies, from API 30 isExternalStorageManager.
            z_2.q(LifecycleOwnerKt.getLifecycleScope(this), null, 0, SelectActivityLoaderKt.selectActivityLoader(this), 3);
            // The styled text travels in the fragment's arguments under KEY_CONTENT.
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putCharSequence("KEY_CONTENT", spannableString);
            messageDialogFragment.N(bundle2);
            FragmentManager supportFragmentManager = v();
            messageDialogFragment.V(supportFragmentManager, null);
        }
        // Reached by every path through onCreate, so the ad shows whether or not a dialog or
        // camera flow started.
        AdState adState = AdState.INSTANCE;
        UiUtils.showAd(this, false, null, 6);
    }
}
