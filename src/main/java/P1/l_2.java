// Bridge: P1.l_2 is androidx.fragment.app.DialogFragment; it hands on to the real library (the first commit names it so).
package P1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Dialog fragment base whose onViewCreated and onCreateView run through the overridable F and v,
 * which call the superclass by default; v never receives saved state.
 */
public abstract class l_2 extends androidx.fragment.app.DialogFragment {

    public l_2() {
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
        // No layout id reaches the constructor, so the default returns null and the dialog from
        // onCreateDialog supplies the content.
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return v(inflater, container);
    }
}
