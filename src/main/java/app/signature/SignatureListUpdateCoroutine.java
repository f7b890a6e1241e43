/*
 * Applies each new signature list to the dialog's views. i takes a list and has j build a fresh
 * instance, carrying the same four view references with that list in items, then runs l on it. l
 * calls BaseActivity.dismissSplash on a BaseActivity host, toggles the empty group and the
 * RecyclerView, and hands a non-empty list to the adapter.
 */
package app.signature;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;
import app.helpers.BaseActivity;

import java.util.List;

public final class SignatureListUpdateCoroutine extends Ha.j implements Na.e_2 {
    /**
     * Only j sets this, on the copy it returns; an instance built by the constructor keeps null
     * here.
     */
    public Object items;
    public final SignatureDialogFragment2 owner;
    public final Group emptyGroup;
    public final RecyclerView recyclerView;
    public final SignatureAdapter adapter;

    public SignatureListUpdateCoroutine(SignatureDialogFragment2 signatureDialogFragment2, Group group, RecyclerView recyclerView, SignatureAdapter signatureAdapter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = signatureDialogFragment2;
        this.emptyGroup = group;
        this.recyclerView = recyclerView;
        this.adapter = signatureAdapter;
    }

    @Override
    public final Object i(Object value, Object continuation) {
        List list = (List) value;
        // Each call works on its own copy, never on this instance's items.
        SignatureListUpdateCoroutine coroutine = (SignatureListUpdateCoroutine) j((kotlin.coroutines.Continuation) continuation, list);
        kotlin.Unit unit = Ba.o_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object value) {
        SignatureListUpdateCoroutine signatureListUpdateCoroutine = new SignatureListUpdateCoroutine(this.owner, this.emptyGroup, this.recyclerView, this.adapter, continuation);
        signatureListUpdateCoroutine.items = value;
        return signatureListUpdateCoroutine;
    }

    @Override
    public final Object l(Object result) {
        n8.a_2.w(result);
        List list = (List) this.items;
        FragmentActivity activityContext = this.owner.getActivity();
        BaseActivity baseActivity = null;
        if (activityContext instanceof BaseActivity) {
            baseActivity = (BaseActivity) activityContext;
        }
        if (baseActivity != null) {
            BaseActivity.dismissSplash(baseActivity);
        }
        Group group = this.emptyGroup;
        Oa.i_2.b(group);
        // 0 is View.VISIBLE and 8 View.GONE. When the list is empty the RecyclerView goes
        // INVISIBLE (4), so it keeps its layout space. Example: 3 signatures hide the group and
        // show the list; none show the group and hide the list.
        group.setVisibility(list.isEmpty() ? 0 : 8);
        this.recyclerView.setVisibility(list.isEmpty() ? 4 : 0);
        // An empty list leaves adapter.items unchanged, so the adapter keeps its earlier rows
        // while the RecyclerView is hidden.
        if (!(!list.isEmpty())) {
            return Ba.o_2.a;
        }
        SignatureAdapter signatureAdapter = this.adapter;
        signatureAdapter.items = list;
        signatureAdapter.notifyDataSetChanged();
        return Ba.o_2.a;
    }
}
