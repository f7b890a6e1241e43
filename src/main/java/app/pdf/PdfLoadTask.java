/*
 * Opens a PDF off the main thread and hands the result to a PDFView. The caller fills the public
 * fields before execute; doInBackground opens the document through passwordHolder, reads the size
 * of page pageIndex and the page count, and returns any failure rather than throwing it.
 * onPostExecute runs on the main thread. On error it shows a password sheet or an error sheet. On
 * success, unless cancelled, it installs the document and sizes in the view, starts the two worker
 * threads, builds the handlers on them, and runs the activity follow-ups, including a prompt to
 * become the default viewer. It then starts the page size calculation.
 */
package app.pdf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.P_2;
import androidx.lifecycle.Lifecycle;

import coroutines.CoroutineLauncher;
import dialogs.ErrorFragment;
import app.docs.AppLog;
import app.fileio2.FileSession;
import app.files.rename.RenameBottomSheet;
import androidx.fragment.app.FragmentManager;
import app.helpers.BaseActivity;
import app.helpers.BaseBottomSheetFragment;
import app.prefs.Prefs;
import app.reader.PageAdapterCoroutine;
import app.reader.ViewResetCoroutine;
import app.scroll.ScrollHandle;
import app.scroll.ScrollHandleBase;
import app.source.PasswordHolder;
import app.startup.SetDefaultGuideFragment;
import com.github.barteksc.pdfviewer.RenderQuality;

import com.github.barteksc.pdfviewer.PDFView;
import com.shockwave.pdfium.PdfPasswordException;
import com.shockwave.pdfium.PdfiumCore;
import com.test.hftq.reader.PDFReaderActivity;

import java.io.File;
import java.util.ArrayList;

public final class PdfLoadTask extends AsyncTask<Void, Void, Throwable> {
    public boolean cancelled;
    public PDFView pdfView;
    public Context context;
    public PdfiumCore pdfiumCore;
    public FileSession document;
    public String filePath;
    public PasswordHolder passwordHolder;
    public int pageIndex;
    public int pageWidth;
    public int pageHeight;
    public int pageCount;

    @Override
    public final Throwable doInBackground(Void... voids) {
        int i = this.pageIndex;
        PdfiumCore pdfiumCore = this.pdfiumCore;
        try {
            // The session is kept in a field so that onPostExecute can give it to the view.
            FileSession fileSession = this.passwordHolder.createDocument(this.context, pdfiumCore, this.filePath);
            this.document = fileSession;
            // m is called for the page before its width and height are read with i and h.
            pdfiumCore.m(fileSession, i);
            this.pageWidth = pdfiumCore.i(this.document, i);
            this.pageHeight = pdfiumCore.h(this.document, i);
            int count = pdfiumCore.g(this.document);
            this.pageCount = count;
            // Any non-positive value fails the load; for example width 612 and height 0 gives this
            // exception. A count of 0 gives the same message even though the page has a size.
            if (this.pageWidth <= 0 || this.pageHeight <= 0 || count <= 0) {
                return new IllegalStateException("Page has zero width or height");
            }
            return null;
        } catch (Throwable th) {
            return th;
        }
    }

    @Override
    public final void onCancelled() {
        // Sets the flag that the success branch of onPostExecute checks.
        this.cancelled = true;
    }

    @Override
    public final void onPostExecute(Throwable error) {
        String absolutePath = null;
        String empty = "";
        if (error != null) {
            PDFView view = this.pdfView;
            // The error path stores 4 in o0 where the success path stores 2, then calls P() and
            // redraws.
            view.o0 = 4;
            view.P();
            view.invalidate();
            // The error path reads the activity from view.E, while the success path uses view.D.
            // With no activity the error is only logged.
            PDFReaderActivity activity = view.E;
            if (activity != null) {
                BaseActivity.dismissSplash(activity);
                error.printStackTrace();
                ArrayList records = AppLog.records;
                AppLog.write("PDFReaderActivity", String.valueOf(error));
                // A password exception opens RenameBottomSheet; any other error opens
                // ErrorFragment. Both are shown against the activity's lifecycle.
                boolean passwordRequired = error instanceof PdfPasswordException;
                Lifecycle callback = activity.getLifecycle();
                if (passwordRequired) {
                    File file = activity.getCurrentFile();
                    if (file != null) {
                        absolutePath = file.getAbsolutePath();
                    }
                    // Falls back to "" when there is no current file, so the bundle always holds a
                    // string under FILE_PATH.
                    String path = absolutePath != null ? absolutePath : empty;
                    RenameBottomSheet passwordSheet = new RenameBottomSheet();
                    Bundle bundle = new Bundle();
                    bundle.putString("FILE_PATH", path);
                    passwordSheet.setArguments(bundle);
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    passwordSheet.showDialog(fragmentManager, callback);
                } else {
                    BaseBottomSheetFragment errorSheet = new ErrorFragment();
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    errorSheet.showDialog(fragmentManager, callback);
                }
            } else {
                Log.e("PDFView", "load pdf error", error);
            }
        } else if (!this.cancelled) {
            PDFView view = this.pdfView;
            FileSession doc = this.document;
            int width = this.pageWidth;
            int height = this.pageHeight;
            int count = this.pageCount;
            // The page count, document and first-page size are stored in the view before r() is
            // called.
            view.o0 = 2;
            view.l = count;
            view.T = doc;
            view.o = width;
            view.p = height;
            view.r();
            RenderQuality holder = new RenderQuality();
            holder.value = view;
            view.C = holder;
            // Each thread is started only if it is not yet alive, since starting a Thread twice
            // throws. It must be running before getLooper is called on it.
            if (!view.z.isAlive()) {
                view.z.start();
            }
            if (!view.y.isAlive()) {
                view.y.start();
            }
            // y's looper carries the render handler and z's looper the search handler, and both
            // share the same document.
            view.A = new RenderHandler(view.y.getLooper(), view, view.S, doc, view.g);
            view.B = new SearchHandler(view.z.getLooper(), doc, view);
            // e0 is set only when a scroll handle exists and has been laid out against this view.
            ScrollHandle scrollHandle = view.U;
            if (scrollHandle != null) {
                ((ScrollHandleBase) scrollHandle).setupLayout(view);
                view.e0 = true;
            }
            PDFReaderActivity activity = view.D;
            if (activity != null) {
                BaseActivity.dismissSplash(activity);
                // Both coroutines are launched through P_2.e(activity) before the default-viewer
                // check.
                CoroutineLauncher.launch(P_2.e(activity), null, 0, new PageAdapterCoroutine(activity, null), 3);
                CoroutineLauncher.launch(P_2.e(activity), null, 0, ViewResetCoroutine.viewResetCoroutineBlock(activity), 3);
                // Only loads opened with KEY_ACTION_VIEW set to true reach the default-viewer
                // check.
                if (activity.getIntent().getBooleanExtra("KEY_ACTION_VIEW", false)) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setType("application/pdf");
                    PackageManager packageManager = activity.getPackageManager();
                    // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so this finds the activity that
                    // would take a PDF VIEW intent without asking the user.
                    ResolveInfo info = packageManager.resolveActivity(intent, 65536);
                    ActivityInfo activityInfo;
                    String packageName;
                    if (info != null && (activityInfo = info.activityInfo) != null) {
                        packageName = activityInfo.packageName;
                    } else {
                        packageName = null;
                    }
                    // No default PDF viewer is set: every fifth such open suggests making this app the default
                    if (packageName == null || packageName.length() == 0 || packageName.equals("android")) {
                        // The counter goes up on every open that reaches here, and the guide
                        // appears when it reads 4, 9, 14 and so on. Opens that read 0 to 3 show
                        // nothing.
                        int shownCount = Prefs.getInt(0, "KEY_SET_AS_DEFAULT_COUNT");
                        if (shownCount % 5 == 4) {
                            File file = activity.getCurrentFile();
                            String path;
                            if (file != null) {
                                path = file.getPath();
                            } else {
                                path = null;
                            }
                            // The guide receives "" when there is no current file.
                            String guidePath = path != null ? path : empty;
                            SetDefaultGuideFragment guide = new SetDefaultGuideFragment();
                            guide.pdfPath = guidePath;
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            guide.showDialog(fragmentManager, null);
                        }
                        Prefs.putInt(shownCount + 1, "KEY_SET_AS_DEFAULT_COUNT");
                    }
                }
            }
            // After the view is set up, K is called with view.Q and false. A new PageSizeHelper is
            // stored in view.q and then starts its calculation.
            view.K(view.Q, false);
            (view.q = new PageSizeHelper(view, view.S, doc, view.r, view.s)).startCalculation();
        }
    }
}
