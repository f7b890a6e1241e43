/*
 * Hosts a PDF reading and editing screen: onCreate resolves the document from the KEY_PDF_PATH
 * extra or the intent's data URI into a (File, FileRecord) pair kept in fileInfo, and
 * configurePdfView then builds a setup object and applies it to the PDFView. editModeState holds
 * the shared mode number; in modes 0 and 1 back presses go through a layered exit check and the
 * toolbar's scroll clamping and stop handling are used, while other modes send back presses to
 * ViewRefreshCoroutine. Most follow-up work is handed to task objects (ApplyPageTask,
 * EditModeTask, LoadRecordsTask and others) that receive this activity. The reading position is
 * written into the FileRecord on stop and before each reconfiguration, and the descriptor cached
 * by obtainFileDescriptorFd is closed in onDestroy. Analytics events mark opening, rotation, each
 * start and closing.
 */
package com.test.hftq.reader;

import kotlin.Triple;

import app.files.rename.AlphaHolder;
import app.reader.ApplyPageTask;
import app.reader.CheckThenResetTask;
import app.reader.ClearViewTask;
import app.reader.DelayedTask;
import app.reader.DispatchCoroutine;
import app.reader.EditModeTask;
import app.reader.LoadRecordsTask;
import app.reader.PdfClickListener;
import app.reader.PdfLaunchCallback;
import app.reader.PdfViewLookup;
import app.reader.RaiseStateTask;
import app.reader.RunThreeStepsTask;
import app.reader.SetStateOneTask;
import app.reader.UriLoadSafeCoroutine;
import app.reader.ViewRefreshCoroutine;

import app.printing.DarkModeListener;
import app.printing.PageIndexListener;
import app.printing.ReaderHost;
import app.printing.ReaderListener;

import app.pdf.ui.ThumbnailAdapter;
import app.pdf.ui.ToolbarHost;
import app.pdf.ui.ToolbarListener;

import kotlin.jvm.internal.Ref;

import P1.C_2;
import androidx.fragment.app.FragmentManager;

import Ya.S_2;
import Ya.z_2;

import app.splash2.AdState;

import bb.F_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsLogger;
import app.dialog.ConfirmDialog;
import app.exitprompt.ExitPromptSheet;
import app.exitprompt.ExitPromptState;
import app.filescan.DocsStore;
import app.helpers.AppHelpers;
import app.helpers.BaseActivity;
import app.helpers.BaseBottomSheetFragment;
import app.pages.PageCallback;
import app.prefs.Prefs;
import app.state.LoadStateListener;
import app.ui.UiUtils;
import app.viewer.ViewerCallback;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.common.api.internal.w_2;
import com.test.hftq.bean.FileRecord;
import com.test.hftq.reader.textmode.TextModeActivity;
import com.test.hftq.reader.view.PDFEditView;
import com.test.hftq.reader.view.PDFToolbar;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Iterator;

import app.pdf.y_2;

import n3.a_2;
import n3.d_2;
import n3.f_2;
import n3.h_2;
import n3.i_2;

public final class PDFReaderActivity extends BaseActivity implements d_2, DarkModeListener,
    f_2, LoadStateListener, ReaderHost, n3.e_2, ViewerCallback, PageIndexListener, ReaderListener, h_2, a_2,
    i_2, n3.b_2, PageCallback, ToolbarHost, ToolbarListener, y_2, AlphaHolder {

    public static boolean sInstanceActive;
    /**
     * Data URI from the launching intent; configurePdfView loads from it only when getFile()
     * returns null.
     */
    public Uri fileUri;
    /**
     * Pair of (File, FileRecord) set in onCreate; getFile and getFileRecord read its two halves
     * and both return null while it is unset.
     */
    public kotlin.Pair fileInfo;
    public ParcelFileDescriptor fileDescriptor;
    public boolean finishOnResume;
    /**
     * Set by onPasswordResult; configurePdfView passes it to the viewer only when non-null, and
     * handleMenuItem forwards it to TextModeActivity.
     */
    public String password;
    /**
     * Each view holder is built from a PdfViewLookup with its own index (0 to 6 and 10 here);
     * indices 7, 8 and 9 are used elsewhere in this class as dialog and UI callbacks.
     */
    public final Ba.l_2 pdfViewLazy = n5.b_2.q(new PdfViewLookup(this, 10));
    public final Ba.l_2 editGroup = n5.b_2.q(new PdfViewLookup(this, 0));
    public final Ba.l_2 prevPageButton = n5.b_2.q(new PdfViewLookup(this, 1));
    public final Ba.l_2 nextPageButton = n5.b_2.q(new PdfViewLookup(this, 2));
    public final Ba.l_2 editView = n5.b_2.q(new PdfViewLookup(this, 3));
    public final Ba.l_2 toolbarLazy = n5.b_2.q(new PdfViewLookup(this, 4));
    public final Ba.l_2 thumbnailList = n5.b_2.q(new PdfViewLookup(this, 5));
    public final Ba.l_2 pageIndicator = n5.b_2.q(new PdfViewLookup(this, 6));
    /**
     * Current edit mode as a number; clampScroll, stopScroll, exitReader and setTouching read it,
     * and values 0 and 1 are the cases they single out.
     */
    public final MutableStateFlow editModeState = F_2.b(1);
    public int selectedTab = -1;
    /**
     * Bound to the main looper, so posted tasks run on the UI thread; onDestroy removes
     * hideRunnable and then every remaining callback and message.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final DelayedTask hideRunnable = new DelayedTask(this, 0);
    public androidx.activity.result.ActivityResultLauncher pickerLauncher;
    public ThumbnailAdapter pageController;
    /**
     * Set in onCreate; onDestroy subtracts it from the current time to report the viewing time in
     * seconds.
     */
    public long openTimeMillis;
    /**
     * Appended to the "pdfview" event in onStart and cleared right after, so a suffix set before
     * leaving (such as "_1" when TextModeActivity opens) tags only the next start.
     */
    public String analyticsSuffix = "";

    /**
     * Each getter below reads its holder's getValue() and casts to the expected view type, so a
     * value of another type fails with ClassCastException on first use.
     */
    public final Group getEditGroup() {
        Object value = editGroup.getValue();
        Oa.i_2.d(value, "getValue(...)");
        return (Group) value;
    }

    public final PDFEditView getEditView() {
        Object value = editView.getValue();
        Oa.i_2.d(value, "getValue(...)");
        return (PDFEditView) value;
    }

    public final PDFToolbar getToolbar() {
        Object value = toolbarLazy.getValue();
        Oa.i_2.d(value, "getValue(...)");
        return (PDFToolbar) value;
    }

    public final PDFView getPdfView() {
        Object value = pdfViewLazy.getValue();
        Oa.i_2.d(value, "getValue(...)");
        return (PDFView) value;
    }

    public final RecyclerView getThumbnailList() {
        Object value = thumbnailList.getValue();
        Oa.i_2.d(value, "getValue(...)");
        return (RecyclerView) value;
    }

    public final TextView getPageIndicator() {
        Object value = pageIndicator.getValue();
        Oa.i_2.d(value, "getValue(...)");
        return (TextView) value;
    }

    /**
     * Returns the raw descriptor number of the open file, opening it at most once and caching the
     * ParcelFileDescriptor in the activity so later calls reuse it until onDestroy closes it.
     */
    public static final int obtainFileDescriptorFd(PDFReaderActivity activity) {
        int fd = 0;
        try {
            // The file is opened in "rwt" mode through this package's FileProvider authority
            // (package name plus ".provider"); with no File, for example when the document came
            // only as a URI, the field stays null.
            if (activity.fileDescriptor == null) {
                File file = activity.getFile();
                activity.fileDescriptor = file != null
                    ? activity.getContentResolver().openFileDescriptor(
                        FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file),
                        "rwt") : null;
            }
            ParcelFileDescriptor pfd = activity.fileDescriptor;
            if (pfd != null) {
                fd = pfd.getFd();
            }
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
        }
        // 0 is returned both when there is no file and when opening throws FileNotFoundException,
        // so callers cannot tell those cases apart from the value alone.
        return fd;
    }

    /**
     * Handles leaving the reader in order: only in modes 0 and 1 are the viewer's I() state,
     * unsaved changes and the exit prompt checked, the first matching case wins and returns; any
     * other mode goes to ViewRefreshCoroutine instead.
     */
    public final void exitReader() {
        MutableStateFlow modeState = editModeState;
        if (((Number) modeState.getValue()).intValue() == 0 || ((Number) modeState.getValue()).intValue() == 1) {
            // When I() holds, x() is called and the activity stays open.
            if (getPdfView().I()) {
                getPdfView().x();
                return;
            } else if (getPdfView().getNeedSave()) {
                ConfirmDialog dialog = new ConfirmDialog();
                String string = getString(2131952191);
                Oa.i_2.e(string, "<set-?>");
                dialog.title = string;
                String string2 = getString(2131952431);
                Oa.i_2.e(string2, "<set-?>");
                dialog.message = string2;
                dialog.cancelable = true;
                String string3 = getString(2131951843);
                Oa.i_2.e(string3, "<set-?>");
                dialog.confirmText = string3;
                String string4 = getString(2131952189);
                Oa.i_2.e(string4, "<set-?>");
                dialog.cancelText = string4;
                dialog.onConfirm = new PdfViewLookup(this, 7);
                dialog.onCancel = new PdfViewLookup(this, 8);
                FragmentManager fragmentManager = v();
                Oa.i_2.d(fragmentManager, "getSupportFragmentManager(...)");
                dialog.V(fragmentManager, null);
                return;
            } else if (getRequestedOrientation() != 1) {
                finish();
                return;
            } else {
                int exitCount = Prefs.getInt(0, "KEY_EXIT_READER_COUNT");
                // The sheet appears when the stored count leaves remainder 4 on division by 5, on
                // API 26 or higher and when ExitPromptState is not disabled: counts 4, 9, 14 show
                // it, so stored 4 shows the sheet and becomes 5, while stored 5 finishes and
                // becomes 6. Showing the sheet does not call finish().
                if (exitCount % 5 != 4 || Build.VERSION.SDK_INT < 26 || ExitPromptState.isDisabled()) {
                    finish();
                } else {
                    BaseBottomSheetFragment exitSheet = new ExitPromptSheet();
                    FragmentManager fragmentManager2 = v();
                    Oa.i_2.d(fragmentManager2, "getSupportFragmentManager(...)");
                    exitSheet.V(fragmentManager2, null);
                }
                // The counter advances on both branches, so the sheet comes back every fifth
                // portrait exit.
                Prefs.putInt(exitCount + 1, "KEY_EXIT_READER_COUNT");
                return;
            }
        }
        // The returned mode is not used; the work is done by the ViewRefreshCoroutine block handed
        // to z_2.q.
        getPdfView().getEditMode();
        z_2.q(androidx.lifecycle.P_2.e(this), null, 0, ViewRefreshCoroutine.viewRefreshCoroutineBlock(this), 3);
    }

    public final File getFile() {
        kotlin.Pair fileEntry = fileInfo;
        if (fileEntry != null) {
            return (File) fileEntry.getFirst();
        }
        return null;
    }

    /** The open file (getFile()), as the PDF viewer's load task asks for it. */
    public final File getCurrentFile() {
        return getFile();
    }

    public final FileRecord getFileRecord() {
        kotlin.Pair fileEntry = fileInfo;
        if (fileEntry != null) {
            return (FileRecord) fileEntry.getSecond();
        }
        return null;
    }

    /**
     * Builds an m3.i_2 setup for the PDFView and applies it field by field; it is called again
     * from savePageSettings and onPasswordResult, so any setting changed there takes effect
     * through this full reload.
     */
    public final void configurePdfView() {
        m3.i_2 viewerState;
        // A resolved File takes priority; only without one is fileUri wrapped as the source, and
        // fileUri may itself be null.
        if (getFile() != null) {
            PDFView pdfView2 = getPdfView();
            File file = getFile();
            R8.j input = new R8.j(25, false);
            input.c = file;
            viewerState = new m3.i_2(pdfView2, input);
        } else {
            PDFView pdfView3 = getPdfView();
            Uri uri = fileUri;
            R2.b_2 input2 = new R2.b_2(28, false);
            input2.c_4 = uri;
            viewerState = new m3.i_2(pdfView3, input2);
        }
        FileRecord fileRecord = getFileRecord();
        // The reload starts on the record's last read page, or page 0 with no record, which is why
        // savePageSettings stores the current page before calling here.
        viewerState.i = fileRecord != null ? fileRecord.getLastReadPage() : 0;
        PDFReaderActivity activity = this;
        viewerState.d = activity;
        viewerState.e = activity;
        viewerState.h = activity;
        viewerState.f = activity;
        // The stored flag means horizontal swiping; it is inverted when applied with
        // setSwipeVertical below.
        viewerState.j = Prefs.getBoolean("KEY_PDF_SWIPE_HORIZONTAL", false);
        viewerState.c = activity;
        viewerState.b = activity;
        // The scroll handle starts invisible (4 is View.INVISIBLE) with white 12 sp text.
        p3.a_2 scrollHandle = new p3.a_2(this);
        scrollHandle.b = 0.0f;
        scrollHandle.h = new Handler();
        scrollHandle.i = new w_2(scrollHandle, 9);
        scrollHandle.d = this;
        scrollHandle.c = new TextView(this);
        scrollHandle.setVisibility(4);
        scrollHandle.setTextColor(-1);
        scrollHandle.setTextSize(12);
        viewerState.l = scrollHandle;
        viewerState.m = 10;
        viewerState.g = activity;
        if (password != null) {
            viewerState.k = password;
        }
        // Applies the collected settings to the viewer in this fixed sequence; the handlers set on
        // viewerState above are the values passed to these PDFView calls.
        PDFView pdfView = viewerState.n;
        pdfView.P();
        PDFView.i(pdfView);
        PDFView.h(pdfView);
        PDFView.j(pdfView, viewerState.d);
        PDFView.g(pdfView, viewerState.e);
        PDFView.l(pdfView, viewerState.f);
        PDFView.m(pdfView);
        PDFView.n(pdfView);
        PDFView.k(pdfView, viewerState.g);
        app.pdf.DragPinchManager dragPinchManager = pdfView.i;
        dragPinchManager.scrollAllowed = true;
        dragPinchManager.gestureDetector.setOnDoubleTapListener(dragPinchManager);
        PDFView.e(pdfView, viewerState.i);
        pdfView.setSwipeVertical(!viewerState.j);
        PDFView.o(pdfView, viewerState.l);
        pdfView.g0 = true;
        PDFView.p(pdfView, viewerState.m);
        PDFView.f(pdfView);
        pdfView.setOnSearchListener(viewerState.h);
        // Posting runs the final step after the current UI message, once the calls above have been
        // applied.
        pdfView.post(new w_2(viewerState, 8));
        FileRecord fileRecord2 = getFileRecord();
        if (fileRecord2 == null) {
            return;
        }
        fileRecord2.getStatus();
    }

    /**
     * The save button is shown exactly when the viewer reports getNeedSave(); call this after any
     * change that may alter that flag.
     */
    public final void updateSaveState() {
        getToolbar().setSaveShown(getPdfView().getNeedSave());
    }

    /**
     * Hands the EditModeTask block for this page to z_2.q; nothing is updated directly here.
     */
    public final void updatePageNumber(int page) {
        z_2.q(androidx.lifecycle.P_2.e(this), null, 0,
            EditModeTask.editModeTaskBlock(this, page), 3);
    }

    /** The text typed in the text dialog (edit mode 2): it goes onto the page as a text picture. */
    @Override
    public final void onTextEntered(String text) {
        setTextWatermark(text);
    }

    /** After the viewer removed a note (ActionClickListener kind 14): the save button follows needSave. */
    public final void onAnnotationRemoved() {
        updateSaveState();
    }

    /** This screen's name as the ad state keeps it (AdState.observers): BaseActivity's screen name. */
    public final String G() {
        return getScreenName();
    }

    /**
     * Turns non-empty text into a transparent bitmap of black 18 sp anti-aliased text and gives it
     * to the viewer; empty text runs RaiseStateTask instead and draws nothing.
     */
    public final void setTextWatermark(String watermarkText) {
        Oa.i_2.e(watermarkText, "text");
        Bitmap bitmap;
        if (watermarkText.length() == 0) {
            z_2.q(androidx.lifecycle.P_2.e(this), null, 0, RaiseStateTask.raiseStateTaskBlock(this), 3);
        } else {
            PDFView pdfView = getPdfView();
            TextPaint textPaint = new TextPaint(1);
            textPaint.setColor(-16777216);
            textPaint.setTextSize(TypedValue.applyDimension(2, 18.0f,
                Resources.getSystem().getDisplayMetrics()));
            // Sizes come from Resources.getSystem() display metrics: padding 4 dp and a maximum
            // width of 200 dp, so at density 2 the padding is 8 px, the bitmap 400 px wide and
            // lines wrap at 384 px.
            float mPadding = 4.0f * Resources.getSystem().getDisplayMetrics().density;
            int width = (int) (200.0f * Resources.getSystem().getDisplayMetrics().density);
            int length = watermarkText.length();
            float doublePadding = 2 * mPadding;
            // The layout is used to decide whether the text needs more than one line at the padded
            // width.
            StaticLayout staticLayout = StaticLayout.Builder.obtain(watermarkText, 0, length,
                textPaint, (int) (width - doublePadding))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0.0f, 1.0f)
                .setIncludePad(true).build();
            Oa.i_2.d(staticLayout, "build(...)");
            // Wrapped text gets the full 200 dp width and the layout height plus top and bottom
            // padding, rounded by adding 0.5 before truncating.
            if (staticLayout.getLineCount() > 1) {
                bitmap = Bitmap.createBitmap(width,
                    (int) (staticLayout.getHeight() + doublePadding + 0.5f), Bitmap.Config.ARGB_8888);
                Oa.i_2.d(bitmap, "createBitmap(...)");
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(0);
                canvas.translate(mPadding, mPadding);
                staticLayout.draw(canvas);
                canvas.translate(-mPadding, -mPadding);
            } else {
                // Single-line text gets a tight bitmap: the baseline sits ascent plus padding from
                // the top, and width is measured text plus both paddings, so 100 px of text at 8
                // px padding gives (int)(100 + 16 + 0.5) = 116 px.
                float baselineY = -textPaint.ascent() + mPadding;
                bitmap = Bitmap.createBitmap((int) (textPaint.measureText(watermarkText) + doublePadding + 0.5f),
                    (int) (textPaint.descent() + baselineY + mPadding + 0.5f), Bitmap.Config.ARGB_8888);
                Oa.i_2.d(bitmap, "createBitmap(...)");
                Canvas canvas2 = new Canvas(bitmap);
                canvas2.drawColor(0);
                canvas2.drawText(watermarkText, mPadding, baselineY, textPaint);
            }
            pdfView.setBitmap(bitmap);
        }
    }

    /**
     * When the viewer's M or O field is null, the edit mode is set to 0 and SetStateOneTask runs;
     * otherwise nothing happens.
     */
    public final void ensureEditMode() {
        PDFView pdfView = getPdfView();
        if (pdfView.M == null || pdfView.O == null) {
            getPdfView().setEditMode(0);
            z_2.q(androidx.lifecycle.P_2.e(this), null, 0,
                SetStateOneTask.setStateOneTaskBlock(this), 3);
        }
    }

    /**
     * Dispatches on fixed resource ids; each matching branch acts and returns, and an unmatched id
     * does nothing.
     */
    public final void handleMenuItem(int id) {
        if (id == 2131362419) {
            getPdfView().C();
            return;
        }
        if (id == 2131362418) {
            getPdfView().B();
            return;
        }
        if (id == 2131362422) {
            Ba.l_2 lazyValue = AnalyticsLogger.analytics;
            int editMode = getPdfView().getEditMode();
            // The done event follows the viewer's edit mode: 1 insert_pic_done, 2 insert_txt_done,
            // 3 doodle_done, 4 signature_done, and any other mode logs an empty name.
            AnalyticsLogger.logEvent(null, editMode != 1 ? editMode != 2 ? editMode != 3 ? editMode != 4 ? "" :
            "signature_done" : "doodle_done" : "insert_txt_done" : "insert_pic_done");
            // Mode 4 finishes through CheckThenResetTask; every other mode goes through
            // ClearViewTask.
            if (4 != getPdfView().getEditMode()) {
                z_2.q(androidx.lifecycle.P_2.e(this), null, 0,
                    ClearViewTask.clearViewTaskBlock(this), 3);
                return;
            } else {
                z_2.q(androidx.lifecycle.P_2.e(this), null, 0,
                    CheckThenResetTask.checkThenResetTaskBlock(this), 3);
                return;
            }
        }
        // Opens TextModeActivity on the same file path, password and current page, and sets the
        // suffix so the next onStart logs "pdfview_1".
        if (id == 2131362609) {
            Intent intent = new Intent(this, TextModeActivity.class);
            File file = getFile();
            intent.putExtra("KEY_FILE_PATH", file != null ? file.getAbsolutePath() : null);
            intent.putExtra("KEY_PASSWORD", password);
            intent.putExtra("KEY_PAGE_INDEX", getPdfView().getCurrentPage());
            startActivity(intent);
            analyticsSuffix = "_1";
            return;
        }
        if (id == 2131362023) {
            getPdfView().w();
        } else if (id == 2131361960) {
            exitReader();
        } else if (id == 2131362424) {
            z_2.q(androidx.lifecycle.P_2.e(this), null, 0,
                RunThreeStepsTask.runThreeStepsTaskBlock(this), 3);
        }
    }

    /**
     * Reports whether the toolbar is currently marked as being touched.
     */
    @Override
    public final boolean b() {
        return getToolbar().touching;
    }

    /**
     * Stores the swipe direction (horizontal is the inverse of z) and page-by-page mode, then
     * reloads the viewer with them.
     */
    public final void savePageSettings(boolean z, boolean z2) {
        Prefs.putBoolean("KEY_PDF_SWIPE_HORIZONTAL", !z);
        Prefs.putBoolean("KEY_PDF_PAGE_BY_PAGE", z2);
        getPdfView().setPageByPage(z2);
        // Saving the current page first keeps the reader on the same page, because
        // configurePdfView starts from getLastReadPage().
        FileRecord fileRecord = getFileRecord();
        if (fileRecord != null) {
            fileRecord.setLastReadPage(getPdfView().getCurrentPage());
        }
        configurePdfView();
    }

    /**
     * Sets up the screen: resolves the document, registers listeners, configures the viewer and
     * decides how the edit view is expanded; with neither a path nor a URI it finishes
     * immediately.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.openTimeMillis = System.currentTimeMillis();
        setContentView(2131558446);
        BaseActivity.scheduleResumeAction(this);
        Ba.l_2 lazyValue = AnalyticsLogger.analytics;
        // The reader_ event records storage access: on API 30 and up from
        // isExternalStorageManager(), below that from whether i1.e_2.a for WRITE_EXTERNAL_STORAGE
        // returns 0.
        AnalyticsLogger.logEvent(null, "reader_".concat((Build.VERSION.SDK_INT >= 30 ?
            Environment.isExternalStorageManager() :
            i1.e_2.a(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) ?
            "granted" : "denied"));
        kotlin.Pair fileEntry = null;
        // The path is held in a Ref.ObjectRef so the coroutine started below for URIs can receive
        // and update the same holder.
        Ref.ObjectRef pathRef = new Ref.ObjectRef();
        pathRef.element = getIntent().getStringExtra("KEY_PDF_PATH");
        fileUri = getIntent().getData();
        CharSequence nameCharSequence = (CharSequence) pathRef.element;
        if ((nameCharSequence == null || nameCharSequence.length() == 0) && fileUri == null) {
            finish();
            return;
        }
        Uri uri = fileUri;
        Object currentPath = pathRef.element;
        CharSequence charSequence = (CharSequence) currentPath;
        // A URI without a path extra is first turned into a file path; failures are printed and
        // the method continues with the path still empty.
        if ((charSequence == null || charSequence.length() == 0) && uri != null) {
            try {
                pathRef.element = AppHelpers.getRealPathFromUri(uri);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        Object resolvedPath = pathRef.element;
        CharSequence charSequence2 = (CharSequence) resolvedPath;
        // When no path could be found, UriLoadSafeCoroutine receives the holder, URI and activity,
        // and fileInfo is not set in this branch.
        if ((charSequence2 == null || charSequence2.length() == 0) && uri != null) {
            z_2.q(S_2.b, null, 0, UriLoadSafeCoroutine.uriLoadSafeCoroutineBlock(pathRef, uri, this), 3);
        } else {
            // Looks for a known document whose absolute path equals the resolved path in the
            // second element of DocsStore's state; the first match is used.
            Iterator it = ((Iterable) ((Triple) DocsStore.state.getValue()).getSecond()).iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (Oa.i_2.a(((File) ((kotlin.Pair) next).getFirst()).getAbsolutePath(), (String) pathRef.element)) {
                        fileEntry = (kotlin.Pair) next;
                        break;
                    }
                } else {
                    break;
                }
            }
            // An unknown file gets a fresh FileRecord with the current time and zeroed counters,
            // so reading still works and positions can still be saved on stop.
            if (fileEntry == null) {
                File file = new File((String) pathRef.element);
                String str = (String) pathRef.element;
                if (str == null) {
                    str = "";
                }
                fileEntry = new kotlin.Pair(file,
                    new FileRecord(str, System.currentTimeMillis(), 0L, 0, false, false, 0, 0L, 0L, ""));
            }
            fileInfo = fileEntry;
        }
        C_2 activityLauncher = new C_2(4);
        PdfLaunchCallback pdfLaunchCallback = new PdfLaunchCallback(this, 0);
        // Only the launcher from the first t call is kept, in pickerLauncher; the result of the
        // second call is not stored.
        pickerLauncher = t(pdfLaunchCallback, activityLauncher);
        getPdfView().setOnClickListener(new PdfClickListener(this, 0));
        getPageIndicator().setOnClickListener(new PdfClickListener(this, 1));
        C_2 activityLauncher2 = new C_2(7);
        PdfLaunchCallback pdfLaunchCallback2 = new PdfLaunchCallback(this, 1);
        t(pdfLaunchCallback2, activityLauncher2);
        Object value = prevPageButton.getValue();
        Oa.i_2.d(value, "getValue(...)");
        ((ImageView) value).setOnClickListener(new PdfClickListener(this, 2));
        Object value2 = nextPageButton.getValue();
        Oa.i_2.d(value2, "getValue(...)");
        ((ImageView) value2).setOnClickListener(new PdfClickListener(this, 3));
        // Orientation 0 makes the thumbnail list scroll horizontally.
        getThumbnailList().setLayoutManager(new LinearLayoutManager(this, 0, false));
        // Night mode is applied before configurePdfView so the first render already uses the
        // stored choice.
        getPdfView().setNightMode(Prefs.getBoolean("KEY_PDF_DARK_MODE", false));
        configurePdfView();
        m3.v_2.o().c = new F5.a_2(7);
        z_2.q(androidx.lifecycle.P_2.e(this), null, 0, DispatchCoroutine.dispatchCoroutineBlock(this),
            3);
        Ba.l_2 lazyValue2 = AnalyticsLogger.analytics;
        AnalyticsLogger.logEvent(null, "openfile_pdf");
        // The stored suffix is reported and cleared by the next onStart.
        this.analyticsSuffix = N2.j.i(this.analyticsSuffix, "_0");
        // The edit view's expansion is set up to three times; the last call wins: after the rate
        // guide it follows AdState.isEnabled() and this screen is added to AdState.observers,
        // otherwise it is expanded.
        getEditView().expand(!AdState.INSTANCE.isEnabled());
        if (Prefs.getBoolean("KEY_RATE_GUIDE_HAS_SHOWN", false)) {
            UiUtils.runWithCallback(this, false, new PdfViewLookup(this, 9), 2);
            getEditView().expand(AdState.INSTANCE.isEnabled());
            AdState.observers.add(G());
            return;
        }
        getEditView().expand(true);
    }

    @Override
    public final void onToggled(boolean isDarkMode) {
        getPdfView().setNightMode(isDarkMode);
    }

    @Override
    public final float clampScroll(float currentOffset) {
        MutableStateFlow modeState = editModeState;
        return 1 == ((Number) modeState.getValue()).intValue() || ((Number) modeState.getValue()).intValue() == 0 ?
            getToolbar().clampScroll(currentOffset) : currentOffset;
    }

    @Override
    public final void updateToolbarState(Boolean isLoading, Boolean isError) {
        getToolbar().updateToolbarState(isLoading, isError);
    }

    /**
     * Logs the rotate_ storage-access event, then swaps orientation: 0 (landscape) becomes 1
     * (portrait) and any other value, including unspecified, becomes 0.
     */
    @Override
    public final void onRefresh() {
        Ba.l_2 lazyValue = AnalyticsLogger.analytics;
        AnalyticsLogger.logEvent(null, "rotate_".concat((Build.VERSION.SDK_INT >= 30 ?
            Environment.isExternalStorageManager() :
            i1.e_2.a(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) ?
            "granted" : "denied"));
        setRequestedOrientation(getRequestedOrientation() == 0 ? 1 : 0);
    }

    @Override
    public final void onPageSelected(int pageIndex) {
        z_2.q(androidx.lifecycle.P_2.e(this), null, 0,
            ApplyPageTask.applyPageTaskBlock(this, pageIndex), 3);
    }

    /**
     * Like clampScroll, the toolbar is told to stop only in modes 0 and 1.
     */
    @Override
    public final void stopScroll() {
        MutableStateFlow modeState = editModeState;
        if (1 == ((Number) modeState.getValue()).intValue() || ((Number) modeState.getValue()).intValue() == 0) {
            getToolbar().stopScroll();
        }
    }

    @Override
    public final void onPasswordResult(String password) {
        Oa.i_2.e(password, "password");
        // An empty password closes the reader; a non-empty one is stored, the viewer is reloaded
        // with it and the splash is dismissed.
        if (password.length() == 0) {
            finish();
        } else {
            this.password = password;
            configurePdfView();
            BaseActivity.dismissSplash(this);
        }
    }

    /**
     * super is not called, so back presses always go through exitReader's checks rather than
     * closing directly.
     */
    @Override
    public final void onBackPressed() {
        exitReader();
    }

    @Override // android.app.Activity, android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration newConfig) {
        Oa.i_2.e(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // DelayedTask kind 1 runs on the viewer 100 ms after the configuration change.
        getPdfView().postDelayed(new DelayedTask(this, 1), 100L);
        getEditView().updateOrientationControls();
    }

    /**
     * Releases screen-level state and logs closing; everything runs in one try block, so if
     * closing the descriptor throws, the later analytics calls are skipped and the exception is
     * rethrown unchanged.
     */
    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onDestroy() {
        try {
            super.onDestroy();
            uiHandler.removeCallbacks(hideRunnable);
            // Flag 128 is FLAG_KEEP_SCREEN_ON.
            getWindow().clearFlags(128);
            ParcelFileDescriptor parcelFileDescriptor = fileDescriptor;
            if (parcelFileDescriptor != null) {
                parcelFileDescriptor.close();
            }
            uiHandler.removeCallbacksAndMessages(null);
            Ba.l_2 lazyValue = AnalyticsLogger.analytics;
            AnalyticsLogger.logEvent(null, "closefile_pdf");
            Bundle bundle = new Bundle();
            bundle.putString("extension", "pdf");
            File file = getFile();
            // Size is reported in KiB and time in whole seconds: 5,000,000 bytes >> 10 gives 4882,
            // and 95,500 ms / 1000 gives 95.
            bundle.putLong("filesize", (file != null ? file.length() : 0L) >> 10);
            bundle.putLong("time", (System.currentTimeMillis() - openTimeMillis) / 1000);
            AnalyticsLogger.logEvent(bundle, "view_file");
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onResume() {
        super.onResume();
        if (finishOnResume) {
            finish();
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onStart() {
        super.onStart();
        Ba.l_2 lazyValue = AnalyticsLogger.analytics;
        AnalyticsLogger.logEvent(null, "pdfview" + analyticsSuffix);
        analyticsSuffix = "";
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onStop() {
        super.onStop();
        FileRecord fileRecord = getFileRecord();
        if (fileRecord != null) {
            fileRecord.setLastReadTime(System.currentTimeMillis());
            fileRecord.setLastReadPage(getPdfView().getCurrentPage());
            // Pages are 0-based, so a document counts as finished on its last page: with 10 pages,
            // page 9 sets it and page 8 does not.
            fileRecord.setFinished(getPdfView().getCurrentPage() >= getPdfView().getPageCount() - 1);
            z_2.q(S_2.b, null, 0, LoadRecordsTask.loadRecordsTaskBlock(fileRecord), 3);
        }
    }

    /**
     * The edit view is visible (0) in mode 1, or in mode 3 while not touching, and gone (8)
     * otherwise: mode 3 with z true hides it.
     */
    @Override
    public final void setTouching(boolean z) {
        MutableStateFlow modeState = editModeState;
        getEditView().setVisibility(((Number) modeState.getValue()).intValue() != 1
            && (((Number) modeState.getValue()).intValue() != 3 || z) ? 8 : 0);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so any Throwable, checked or not, is thrown as
        // is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
