package app.printing;

import Ya.x_2;

import java.io.File;

// Deletes the adapter's temporary file once printing has finished
public final class DeleteTempFileJob extends Ha.j implements Na.e_2 {
    public final PdfPrintAdapter adapter;

    public DeleteTempFileJob(PdfPrintAdapter pdfPrintAdapter, Fa.d_2 continuation) {
        super(2, continuation);
        this.adapter = pdfPrintAdapter;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        x_2 coroutineScope = (x_2) obj;
        // Each run builds a fresh job through j and runs its body on that copy.
        DeleteTempFileJob deleteTempFileJob = (DeleteTempFileJob) j((Fa.d_2) obj2, coroutineScope);
        Ba.o_2 unit = Ba.o_2.a;
        deleteTempFileJob.l(unit);
        return unit;
    }

    @Override
    public final Fa.d_2 j(Fa.d_2 completion, Object value) {
        return new DeleteTempFileJob(adapter, completion);
    }

    @Override
    public final Object l(Object obj) {
        n8.a_2.w(obj);

        File file = adapter.tempFile;
        // A null tempFile is skipped, and the result of delete is not checked.
        if (file != null) {
            file.delete();
        }
        return Ba.o_2.a;
    }
}
