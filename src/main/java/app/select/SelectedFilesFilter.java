package app.select;

import app.filescan.DocsStore;

import com.test.hftq.tools.select.ToolsSelectActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Collects the stored file entries whose converted file is contained in the
 * activity's list.
 */
public final class SelectedFilesFilter extends Ha.SuspendLambda implements Na.Function2 {
    public final ToolsSelectActivity activity;

    public SelectedFilesFilter(ToolsSelectActivity activity, Fa.Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Ya.CoroutineScope coroutineScope = (Ya.CoroutineScope) obj;
        return ((SelectedFilesFilter) create((Fa.Continuation2) obj2, coroutineScope)).invokeSuspend(Ba.Unit.INSTANCE);
    }

    @Override
    public final Fa.Continuation2 create(Fa.Continuation2 continuation, Object obj) {
        // Only the activity is carried over, so each invoke works on a fresh instance bound to the
        // new continuation.
        return new SelectedFilesFilter(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before any filtering runs.
        n8.ResultKt.throwOnFailure(obj);
        Iterable files = (Iterable) ((Ba.FileListState) DocsStore.state.getValue()).files;
        ArrayList list = new ArrayList();
        Iterator iterator = files.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Object entry = next;
            // Each entry's file goes through La.FileUtils.normalizePath before the lookup, so the
            // activity's filterFragment list must hold paths in that same normalized form.
            // Matching entries keep the store's order.
            if (((List) activity.filterFragment.getValue()).contains(La.FileUtils.normalizePath((File) ((Ba.FileEntry) entry).file))) {
                list.add(next);
            }
        }
        return list;
    }
}
