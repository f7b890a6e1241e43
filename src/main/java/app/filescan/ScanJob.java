/*
 * Runs DocsIndex.scanImages as a OneCallBlock, passing itself as the continuation so that the scan
 * resumes this block when it ends.
 */
package app.filescan;

import kotlin.coroutines.Continuation;

/**
 * The block ScanConfig.startScan launches, built as new ScanJob(2, null): the scan of the device's
 * images for image-to-PDF (DocsIndex.scanImages).
 */
public final class ScanJob extends OneCallBlock {
    public ScanJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    protected Object body() {
        return DocsIndex.scanImages(this);
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        // The copy ignores value and always uses arity 2.
        return new ScanJob(2, continuation);
    }
}
