/*
 * Coroutine job body: i builds a fresh instance through j and runs its l step with Unit, and only
 * l touches the file.
 */
package app.printing;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;

// Deletes the adapter's temporary file once printing has finished
public final class DeleteTempFileJob extends Ha.j implements Na.e_2 {
    public final PdfPrintAdapter adapter;

    public DeleteTempFileJob(PdfPrintAdapter pdfPrintAdapter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.adapter = pdfPrintAdapter;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        DeleteTempFileJob deleteTempFileJob = (DeleteTempFileJob) j((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = Ba.o_2.a;
        deleteTempFileJob.l(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation completion, Object value) {
        // Only the adapter reference is carried over; the completion continuation goes to the
        // superclass.
        return new DeleteTempFileJob(adapter, completion);
    }

    @Override
    public final Object l(Object obj) {
        n8.a_2.w(obj);

        File file = adapter.tempFile;
        // tempFile is read when the job runs, not when it is created, so a null value then just
        // skips the deletion.
        if (file != null) {
            file.delete();
        }
        return Ba.o_2.a;
    }
}
