// Bridge: P1.r_2 is androidx.fragment.app.Fragment; it hands on to the real library (the first commit names it so).
package P1;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment base that routes onViewCreated and onCreateView through the overridable F and v, which
 * call the superclass by default, and exposes the final accessors K, N and l.
 */
public abstract class r_2 extends androidx.fragment.app.Fragment {

    public r_2() {
        super();
    }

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
        // The no-argument constructor sets no layout, so unless v is overridden the fragment has
        // no view and K throws.
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return v(inflater, container);
    }

    /** requireView */
    public final View K() {
        return requireView();
    }

    /** setArguments */
    public final void N(Bundle arguments) {
        // setArguments throws once the fragment is added and its state is saved, so call N before
        // adding the fragment.
        setArguments(arguments);
    }

    /** getContext */
    public final Context l() {
        // Null while the fragment is not attached.
        return getContext();
    }
}
