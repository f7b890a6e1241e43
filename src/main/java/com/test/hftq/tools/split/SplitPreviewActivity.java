/*
 * Previews the pages chosen for a split. The page numbers arrive as an int array extra; an
 * initializer coroutine works on this activity with them, and the confirm listener gets the same
 * array. The document session stored in pdfDocument is handed to the PdfiumCore when the activity
 * is destroyed.
 */
package com.test.hftq.tools.split;

import app.files.rename.ClickDispatcher;

import app.reader.thumbnail.LazyServiceFactory;

import coroutines.CoroutineLauncher;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.lifecycle.P_2;

import app.split.BaseSplitActivity;
import app.split.PreviewViewFinder;
import app.split.SplitPreviewInitializer;
import app.split.PageModeAdapter;

import com.shockwave.pdfium.PdfiumCore;

import kotlin.Lazy;

import app.util2.AppUtils;

import app.fileio2.FileSession;

import app.ui.listeners.ActionClickListener;
import app.split.SplitPreviewInitializerKt;

public final class SplitPreviewActivity extends BaseSplitActivity {
    /**
     * Null until assigned outside onCreate; onDestroy acts only when it is set.
     */
    public FileSession pdfDocument;
    public PageModeAdapter renderer;
    public final Lazy backButton = AppUtils.createLazy(new PreviewViewFinder(this,0));
    public final Lazy titleView = AppUtils.createLazy(new PreviewViewFinder(this,1));
    public final Lazy confirmButton = AppUtils.createLazy(new PreviewViewFinder(this,2));
    public final Lazy pdfiumCore = AppUtils.createLazy(new LazyServiceFactory(this,22));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558452);
        ((ImageButton) this.backButton.getValue()).setOnClickListener(new ClickDispatcher(this, 14));
        // Without the page array the screen finishes at once, before the coroutine starts or the
        // confirm listener is attached. The back listener is already in place by then.
        int[] intArrayExtra = getIntent().getIntArrayExtra("KEY_SPLIT_PAGES");
        if (intArrayExtra == null) {
            finish();
            return;
        }
        CoroutineLauncher.launch(P_2.e(this), null, 0, SplitPreviewInitializerKt.splitPreviewInitializer(this, intArrayExtra), 3);
        ((Button) this.confirmButton.getValue()).setOnClickListener(new ActionClickListener(this, 10, intArrayExtra));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.pdfDocument != null) {
            ((PdfiumCore) this.pdfiumCore.getValue()).a(this.pdfDocument);
        }
    }
}
