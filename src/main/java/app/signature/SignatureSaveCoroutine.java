/*
 * Closes SignatureDialogFragment when i is called. j builds a new instance for the same owner and
 * drops the list it receives. l then calls BaseActivity.dismissSplash on a BaseActivity host and
 * dismisses the dialog.
 */
package app.signature;

import androidx.fragment.app.FragmentActivity;
import app.helpers.BaseActivity;

import java.util.List;

public final class SignatureSaveCoroutine extends Ha.j implements Na.e_2 {
    public final SignatureDialogFragment owner;

    public SignatureSaveCoroutine(SignatureDialogFragment signatureDialogFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = signatureDialogFragment;
    }

    @Override
    public final Object i(Object value, Object continuation) {
        List list = (List) value;
        SignatureSaveCoroutine coroutine = (SignatureSaveCoroutine) j((kotlin.coroutines.Continuation) continuation, list);
        kotlin.Unit unit = Ba.o_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object value) {
        // The incoming list is not kept; only the owner carries over to the new instance.
        return new SignatureSaveCoroutine(this.owner, continuation);
    }

    @Override
    public final Object l(Object result) {
        n8.a_2.w(result);
        SignatureDialogFragment signatureDialogFragment = this.owner;
        FragmentActivity activityContext = signatureDialogFragment.getActivity();
        BaseActivity baseActivity = null;
        if (activityContext instanceof BaseActivity) {
            baseActivity = (BaseActivity) activityContext;
        }
        if (baseActivity != null) {
            // dismissSplash runs before the dialog is dismissed, and only when the host is a
            // BaseActivity.
            BaseActivity.dismissSplash(baseActivity);
        }
        signatureDialogFragment.dismiss();
        return Ba.o_2.a;
    }
}
