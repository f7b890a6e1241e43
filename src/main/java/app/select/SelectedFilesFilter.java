/*
 * Coroutine body that filters the stored document entries by file extension. It reads the second
 * part of the DocsStore state triple and keeps each (File, FileRecord) pair whose extension
 * appears in the activity's filterFragment list. The kept pairs are returned in a new ArrayList,
 * in store order. invoke builds a new instance through create and runs it with Unit.
 */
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
public final class SelectedFilesFilter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ToolsSelectActivity activity;

    public SelectedFilesFilter(ToolsSelectActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((SelectedFilesFilter) create(coroutineScope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets a new instance bound to the same activity and the new continuation.
        return new SelectedFilesFilter(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        Iterable files = (Iterable) ((kotlin.Triple) DocsStore.state.getValue()).getSecond();
        ArrayList list = new ArrayList();
        Iterator iterator = files.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Object entry = next;
            // getExtension takes the text after the last dot, without the dot, and List.contains
            // uses equals. So "a.PDF" gives "PDF", which matches only if that exact string is in
            // the list.
            if (((List) activity.filterFragment.getValue()).contains(kotlin.io.FilesKt.getExtension((File) ((kotlin.Pair) entry).getFirst()))) {
                list.add(next);
            }
        }
        return list;
    }
}
