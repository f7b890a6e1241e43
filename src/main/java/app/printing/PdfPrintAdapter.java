/*
 * Supplies a PDF file to the Android print framework. onLayout reports document info built from
 * the file held in fileLazy. onWrite passes the destination, cancellation signal and callback to
 * PrintWriteTask, and onFinish starts DeleteTempFileJob to remove tempFile.
 */
package app.printing;

import Ya.H_2;
import Ya.S_2;
import Ya.z_2;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import androidx.lifecycle.P_2;

import androidx.fragment.app.FragmentActivity;
import app.util2.AppUtils;

import java.io.File;

public final class PdfPrintAdapter extends PrintDocumentAdapter {
    public final FragmentActivity activity;
    /**
     * Not final: it stays null until assigned, and DeleteTempFileJob deletes it only when it is
     * non-null.
     */
    public File tempFile;
    public final String jobName;
    public final Ba.l_2 fileLazy;
    public final String title;


    public PdfPrintAdapter(FragmentActivity activity, String str, String str2) {
        super();
        Oa.i_2.e(activity, "activity");
        this.activity = activity;
        this.jobName = str;
        this.title = str2;
        this.fileLazy = AppUtils.createLazy(new RenderHandler(this, 0));
    }

    @Override
    public final void onFinish() {
        super.onFinish();
        z_2.q(S_2.b, H_2.b, 0, new DeleteTempFileJob(this, null), 2);
    }


    @Override
    public final void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback layoutResultCallback, Bundle bundle) {
        Oa.i_2.e(oldAttributes, "oldAttributes");
        Oa.i_2.e(newAttributes, "newAttributes");
        Oa.i_2.e(cancellationSignal, "cancellationSignal");
        Oa.i_2.e(layoutResultCallback, "callback");
        Oa.i_2.e(bundle, "metadata");

        Ba.l_2 lazyValue = this.fileLazy;
        // A cancelled layout reports onLayoutCancelled and must not also report finished; the file
        // is not read in that case.
        if (cancellationSignal.isCanceled()) {
            layoutResultCallback.onLayoutCancelled();
        } else {
            PrintDocumentInfo.Builder builder = new PrintDocumentInfo.Builder(La.a_2.C((File) lazyValue.getValue()));
            // Content type 0 is PrintDocumentInfo.CONTENT_TYPE_DOCUMENT and -1 is
            // PAGE_COUNT_UNKNOWN, so the print system takes the page count from the written
            // output.
            builder.setContentType(0).setPageCount(-1).build();
            // The changed flag is true only when the attributes differ, so a re-layout that keeps
            // the same paper and margins can skip a new write.
            layoutResultCallback.onLayoutFinished(builder.build(), !oldAttributes.equals(newAttributes));
        }
    }

    @Override
    public final void onWrite(PageRange[] pageRangeArr, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback callback) {
        Oa.i_2.e(pageRangeArr, "pageRanges");
        Oa.i_2.e(parcelFileDescriptor, "destination");
        Oa.i_2.e(cancellationSignal, "cancellationSignal");
        Oa.i_2.e(callback, "callback");
        // onWrite reports nothing to the callback itself; PrintWriteTask receives the callback
        // with the destination and signal and must finish the write through it.
        z_2.q(P_2.e(this.activity), H_2.b, 0, PrintWriteTask.printWriteTask(this, parcelFileDescriptor, cancellationSignal, callback), 2);
    }
}
