/*
 * Runs as a coroutine body that replaces the merge select adapter's items with the file list given
 * at construction.
 */
package app.merge;

import com.test.hftq.tools.merge.MergeSelectActivity;

import java.util.ArrayList;

// Coroutine body that sets the given files as the items of the merge select adapter.
public final class MergeSelectSaveCoroutine extends Ha.j implements Na.e_2 {
    public final MergeSelectActivity activity;
    public final ArrayList files;

    public MergeSelectSaveCoroutine(MergeSelectActivity mergeSelectActivity, ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mergeSelectActivity;
        this.files = arrayList;
    }

    /**
     * Builds a fresh instance bound to the given continuation through j and runs its body at once
     * with the unit value, returning unit.
     */
    @Override
    public final Object i(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        MergeSelectSaveCoroutine coroutine = (MergeSelectSaveCoroutine) j((kotlin.coroutines.Continuation) obj2, scope);
        kotlin.Unit unit = Ba.o_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object obj) {
        // The second argument is ignored, and the copy shares the same activity and file list.
        return new MergeSelectSaveCoroutine(this.activity, this.files, continuation);
    }

    @Override
    public final Object l(Object obj) {
        // n8.a_2.w receives the resume value before the items are set.
        n8.a_2.w(obj);
        this.activity.adapter.setItems(this.files);
        return Ba.o_2.a;
    }
}
