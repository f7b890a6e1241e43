/*
 * Gives the print adapter its file lazily: each invoke wraps the adapter's jobName path in a new
 * File, the same for every kind.
 */
package app.printing;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * The file PdfPrintAdapter prints (its fileLazy, kind 0): the PDF at the adapter's path. A password
 * protected one is unlocked into tempFile by PrintWriteTask.
 */
public final class RenderHandler implements Function0<Object> {
    public final PdfPrintAdapter adapter;
    public final int kind;

    public RenderHandler(PdfPrintAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Creating a File does not touch the disk, so a missing file shows up only when it is
        // read.
        return new File(adapter.jobName);
    }
}
