/*
 * Carries one FileRecord and its info string into DocsIndex.updateFileRecord as a OneCallBlock.
 * The database write and the broadcast of the change then run as one suspending call, with this
 * block as the continuation.
 */
package app.filescan;

import com.test.hftq.bean.FileRecord;

import kotlin.coroutines.Continuation;

/**
 * The block DocsStore.saveRecord runs on the IO dispatcher, built as
 * new UpdateFileRecordCoroutine(null, record, ""): the record replaces its row in the database
 * (DocsIndex.updateFileRecord); info goes out with its path on DocsStore.ioScope.
 */
public final class UpdateFileRecordCoroutine extends OneCallBlock {
    public final FileRecord record;
    public final String info;

    public UpdateFileRecordCoroutine(Continuation continuation, FileRecord record, String info) {
        super(2, continuation);
        this.record = record;
        this.info = info;
    }

    @Override
    protected Object body() {
        return DocsIndex.updateFileRecord(record, info, this);
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        // The copy keeps the same record object rather than a clone, so updateFileRecord changes
        // the caller's record, including its path on a move.
        return new UpdateFileRecordCoroutine(continuation, record, info);
    }
}
