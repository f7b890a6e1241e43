/*
 * Wraps DocsIndex.updateFiles as a OneCallBlock with no arguments, so every start performs the
 * same full rescan.
 */
package app.filescan;

import kotlin.coroutines.Continuation;

/**
 * The block DocsStore.runSuspend runs on the IO dispatcher: the full reload of the index
 * (DocsIndex.updateFiles). Built as new UpdateFilesCoroutine(2, null), like the first commit's other
 * coroutine blocks.
 */
public final class UpdateFilesCoroutine extends OneCallBlock {
    public UpdateFilesCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    protected Object body() {
        return DocsIndex.updateFiles(this);
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        // The copy fixes arity at 2 and ignores value.
        return new UpdateFilesCoroutine(2, continuation);
    }
}
