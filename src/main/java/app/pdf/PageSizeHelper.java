/*
 * Holds one triple per page and maps between scroll offsets and page indexes. The methods read a
 * triple's first component as a page's start and its second or third component as its extent,
 * chosen by the viewer's R flag, and scale results by the viewer's v. findPageAtOffset gathers
 * every start and binary-searches them with findPageIndex. startCalculation launches
 * PageSizeLoader for this helper in the hosting lifecycle scope.
 */
package app.pdf;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.collections.Intrinsics;
import coroutines.CoroutineLauncher;
import app.fileio2.FileSession;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;

import com.github.barteksc.pdfviewer.PDFView;
import com.shockwave.pdfium.PdfiumCore;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class PageSizeHelper {
    public final PDFView pdfView;
    public final PdfiumCore pdfiumCore;
    public final FileSession pdfDocument;
    public final float pageSpacingX;
    public final float pageSpacingY;
    /**
     * The constructor fills each triple with pdfView.s(i), pageSpacingX and pageSpacingY; a
     * document with no pages gives an empty array.
     */
    public volatile Triple[] pageSizes;
    public volatile Pair<Integer, Integer>[] pageSizeCache;
    public float offsetX;
    public float offsetY;

    public PageSizeHelper(PDFView pdfView, PdfiumCore pdfiumCore, FileSession pdfDocument, float pageSpacingX, float pageSpacingY) {
        Intrinsics.checkNotNullParameter(pdfView, "pdfView");
        Intrinsics.checkNotNullParameter(pdfiumCore, "pdfiumCore");
        Intrinsics.checkNotNullParameter(pdfDocument, "pdfDocument");
        this.pdfView = pdfView;
        this.pdfiumCore = pdfiumCore;
        this.pdfDocument = pdfDocument;
        this.pageSpacingX = pageSpacingX;
        this.pageSpacingY = pageSpacingY;
        int documentPageCount = pdfView.getDocumentPageCount();
        Triple[] states = new Triple[documentPageCount];
        for (int i = 0; i < documentPageCount; ++i) {
            states[i] = new Triple(pdfView.s(i), this.pageSpacingX, this.pageSpacingY);
        }
        this.pageSizes = states;
    }

    /**
     * Binary search over offsets, which must be sorted ascending. It returns the index of an exact
     * match, else the last index whose value is below target, else 0. Example: offsets {0, 100,
     * 250} and target 180 probe 100, which is below (result 1), then 250, which is above, and
     * return 1. A target below 0, or an empty array, returns 0.
     */
    public static int findPageIndex(float[] offsets, float target) {
        int lo = 0;
        int hi = offsets.length - 1;
        int resultPage = 0;
        while (lo <= hi) {
            int mid = lo + (hi - lo) / 2;
            float value = offsets[mid];
            if (value == target) {
                return mid;
            }
            if (value < target) {
                resultPage = mid;
                lo = mid + 1;
            } else {
                hi = mid - 1;
            }
        }
        return resultPage;
    }

    public final float getContentHeight() {
        PDFView pdfView = this.pdfView;
        Triple[] pageSizes = this.pageSizes;
        Intrinsics.checkNotNullParameter(pageSizes, "<this>");
        // Content ends at the last page's start plus its extent. Example: start 900, extent 100
        // and v 2 give 2000. With no pages the result is 0.
        Triple last = pageSizes.length == 0 ? null : pageSizes[pageSizes.length - 1];
        float end = 0.0F;
        if (last != null) {
            float offset;
            float size;
            if (this.pdfView.R) {
                offset = ((Number) last.getFirst()).floatValue();
                size = ((Number) last.getSecond()).floatValue();
            } else {
                offset = ((Number) last.getFirst()).floatValue();
                size = ((Number) last.getThird()).floatValue();
            }
            end = offset + size;
        }
        return end * pdfView.v;
    }

    public final float getPageOffset(int page) {
        if (page < 0) {
            return 0.0F;
        }
        // Indexes past the end are extrapolated by adding the last page's extent plus
        // getSpacingPx() once per extra page. Example: 3 pages, last start 200, extent 100,
        // spacing 10, page 4 gives 200 + 110 * 2 = 420, then multiplied by v.
        if (page >= this.pageSizes.length) {
            PDFView pdfView = this.pdfView;
            Triple[] sizes = this.pageSizes;
            Intrinsics.checkNotNullParameter(sizes, "<this>");
            if (sizes.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            Triple last = sizes[sizes.length - 1];
            float lastOffset = ((Number) last.getFirst()).floatValue();
            float extra = lastOffset + ((this.pdfView.R ? ((Number) last.getSecond()).floatValue() : ((Number) last.getThird()).floatValue()) + this.pdfView.getSpacingPx()) * (page - this.pageSizes.length + 1);
            return pdfView.v * extra;
        }
        PDFView pdfView = this.pdfView;
        return ((Number) this.pageSizes[page].getFirst()).floatValue() * pdfView.v;
    }

    public final int findPageAtOffset(float scrollOffset, boolean edgeAdjust) {
        boolean vertical = this.pdfView.R;
        int i = 0;
        if (vertical) {
            // When the content fits in the view no search is done: a negative scroll offset maps
            // to the last page and any other offset to page 0.
            if (getContentHeight() <= this.pdfView.getHeight()) {
                return scrollOffset < 0.0F ? this.pdfView.getDocumentPageCount() - 1 : i;
            }
            PDFView pdfView = this.pdfView;
            float contentOffset = -scrollOffset;
            float positionX = contentOffset / pdfView.v;
            // With edgeAdjust, the position gains a share of the view height in proportion to the
            // scroll distance. Example: view 1000, content 5000, offset -2000, v 1 gives 2000 +
            // 1000 * 2000 / 4000 = 2500. At offset -4000 the full 1000 is added.
            if (edgeAdjust) {
                positionX += pdfView.getHeight() * contentOffset / (getContentHeight() - this.pdfView.getHeight());
            }
            Triple[] sizes = this.pageSizes;
            ArrayList list = new ArrayList(sizes.length);
            int length = sizes.length;
            while (i < length) {
                list.add(Float.valueOf(((Number) sizes[i].getFirst()).floatValue()));
                ++i;
            }
            float[] offsets = CollectionsKt.toFloatArray(list);
            return findPageIndex(offsets, positionX);
        } else {
            // Same steps as the R branch, with the view width in place of its height.
            if (getContentHeight() <= this.pdfView.getWidth()) {
                return scrollOffset < 0.0F ? this.pdfView.getDocumentPageCount() - 1 : i;
            }
            PDFView pdfView = this.pdfView;
            float contentOffset = -scrollOffset;
            float positionX = contentOffset / pdfView.v;
            if (edgeAdjust) {
                positionX += pdfView.getWidth() * contentOffset / (getContentHeight() - this.pdfView.getWidth());
            }
            Triple[] sizes = this.pageSizes;
            ArrayList list = new ArrayList(sizes.length);
            int length = sizes.length;
            while (i < length) {
                list.add(Float.valueOf(((Number) sizes[i].getFirst()).floatValue()));
                ++i;
            }
            float[] offsets = CollectionsKt.toFloatArray(list);
            return findPageIndex(offsets, positionX);
        }
    }

    public final float getPageWidth(int page) {
        // Second component of the page's triple, which the constructor sets to pageSpacingX.
        return ((Number) this.pageSizes[page].getSecond()).floatValue();
    }

    public final float getPageHeight(int page) {
        // Third component, which the constructor sets to pageSpacingY.
        return ((Number) this.pageSizes[page].getThird()).floatValue();
    }

    public final void startCalculation() {
        Context context = this.pdfView.getContext();
        // Without a LifecycleOwner context there is no scope to run in, so nothing is launched.
        LifecycleOwner lifecycleOwner = context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
        if (lifecycleOwner == null) {
            return;
        }
        // Running in the lifecycle scope means the job is cancelled when that lifecycle is
        // destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, 0, PageSizeLoader.pageSizeLoader(this), 3);
    }
}
