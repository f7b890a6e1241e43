/*
 * Takes a list of (File, FileRecord) pairs and drops any earlier ad placeholder entries. It
 * returns a new mutable list with one placeholder pair added for every started block of ten real
 * entries. Because the filter runs first, passing the output back in gives the same layout rather
 * than stacking more placeholders. invoke builds a fresh instance through create and runs
 * invokeSuspend directly.
 */
package app.docs;

import com.test.hftq.bean.FileRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import kotlin.Unit;

import collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import text.StringUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class AdItemInserter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List files;

    public AdItemInserter(List files, Continuation completion) {
        super(2, completion);
        this.files = files;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Iterable entries = (Iterable) this.files;
        ArrayList filtered = new ArrayList();

        // Drop placeholders left from an earlier pass
        for (Object entry : entries) {
            File entryFile = (File) ((Pair) entry).getFirst();
            if (!StringUtils.contains(entryFile.getPath(), "AD_ITEM_PATH")) {
                filtered.add(entry);
            }
        }

        List list = CollectionsKt.toMutableList(filtered);
        // One ad placeholder per started block of ten files, at positions 1, 12, 23, ...
        int adCount = (list.size() + 9) / 10;

        for (int i = 0; i < adCount; ++i) {
            FileRecord fr = new FileRecord("AD_ITEM_PATH", 0L, 0L, 0, false, false,
                    0, 0L, 0L, null, 1022, null);
            list.add(i * 11 + 1, new Pair(new File("AD_ITEM_PATH"), fr));
        }

        return list;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdItemInserter) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (new AdItemInserter(this.files, completion));
    }
}
