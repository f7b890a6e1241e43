// Bridge: M4.l_2 is com.google.android.material.bottomsheet.BottomSheetDialogFragment; it hands on to the real library (the first commit names it so).
package M4;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Base for bottom-sheet dialog fragments whose framework callbacks each delegate to an overridable
 * short-named method. By default that method calls the superclass, so subclasses override F, v, R
 * or D rather than onViewCreated, onCreateView, onCreateDialog or onStart. The final short-named
 * members forward straight to the fragment's accessors. Saved state is dropped on the way: v and R
 * always hand the superclass null.
 */
public abstract class l_2 extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    /**
     * The layout id goes to the fragment constructor, which lets the default onCreateView inflate
     * that layout into container without attaching it.
     */
    public l_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Overridable callbacks under their obfuscated names.

    /** onViewCreated */
    public void F(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        F(view, savedInstanceState);
    }

    /** onCreateView (without the saved state, which the app does not read) */
    public View v(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return v(inflater, container);
    }

    /** onCreateDialog (without the saved state, which the app does not read) */
    public Dialog R() {
        return super.onCreateDialog(null);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return R();
    }

    /** onStart */
    public void D() {
        super.onStart();
    }

    @Override
    public void onStart() {
        // An override of D that skips super.D leaves Fragment.onStart uncalled, and the fragment
        // manager then throws SuperNotCalledException.
        D();
    }

    // Members the app calls under their obfuscated names.

    /** requireContext */
    public final Context I() {
        // Throws IllegalStateException when the fragment is not attached to a context, whereas l
        // returns null in that case.
        return requireContext();
    }

    /** requireActivity */
    public final FragmentActivity J() {
        return requireActivity();
    }

    /** requireView */
    public final View K() {
        return requireView();
    }

    /** setArguments */
    public final void N(Bundle arguments) {
        setArguments(arguments);
    }

    /** startActivity */
    public final void O(Intent intent) {
        startActivity(intent);
    }

    /** getTheme */
    public final int Q() {
        return getTheme();
    }

    /** setCancelable */
    public final void S(boolean cancelable) {
        setCancelable(cancelable);
    }

    /** dismiss */
    public final void U() {
        dismiss();
    }

    /** getActivity */
    public final FragmentActivity j() {
        return getActivity();
    }

    /** getContext */
    public final Context l() {
        return getContext();
    }

    /** getParentFragmentManager */
    public final FragmentManager o() {
        // Throws IllegalStateException when the fragment is not associated with a fragment
        // manager.
        return getParentFragmentManager();
    }
}
