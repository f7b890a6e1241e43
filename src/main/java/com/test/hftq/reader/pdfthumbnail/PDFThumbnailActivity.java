/*
 * Screen that inflates its layout in onCreate, then launches a thumbnail load task built from this
 * activity in the activity's lifecycle coroutine scope. The Pdfium core and the view are held in
 * Lazy fields and obtained through getValue. pdfDocument is never assigned here; if it is non-null
 * when the activity is destroyed, it is passed to the core's a method.
 */
package com.test.hftq.reader.pdfthumbnail;

import kotlin.Lazy;

import app.printing.LazyViewProvider;

import app.reader.thumbnail.LazyServiceFactory;
import app.reader.thumbnail.ThumbnailLoadTask;

import coroutines.CoroutineLauncher;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.shockwave.pdfium.PdfiumCore;

import app.helpers.BaseActivity;

import app.util2.AppUtils;

import app.fileio2.FileSession;

public final class PDFThumbnailActivity extends BaseActivity {

    public static final int ZERO_PAGE_INDEX = 0;
    /** Read by PageOpenTask before it opens a page (the class's init marker there). */
    public static final int instance = ZERO_PAGE_INDEX;

    public final Lazy thumbnailView = AppUtils.createLazy(new LazyViewProvider(this, 1));
    public final Lazy pdfiumCore = AppUtils.createLazy(new LazyServiceFactory(this, 0));
    public FileSession pdfDocument;


    @Override
    public final void onDestroy() {
        super.onDestroy();

        // With no session set, the core is not fetched here at all.
        if(pdfDocument != null) {
            PdfiumCore pdfiumCore1 = (PdfiumCore)pdfiumCore.getValue();
            pdfiumCore1.a(pdfDocument);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558445);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, ThumbnailLoadTask.thumbnailLoadTask(this), 3);
    }

}
