// Bridge: i.f_2 is androidx.appcompat.app.AppCompatActivity; it hands on to the real library (the first commit names it so).
package i;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentManager;

/**
 * Abstract, so only subclasses are used; it adds two short names over AppCompatActivity's own
 * methods.
 */
public abstract class f_2 extends androidx.appcompat.app.AppCompatActivity {

    /** registerForActivityResult, called with the callback first. */
    public final <I, O> ActivityResultLauncher<I> t(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        // The arguments are put back in registerForActivityResult's order; as with that call, it
        // must run before the activity is started.
        return registerForActivityResult(contract, callback);
    }

    /** getSupportFragmentManager. */
    public final FragmentManager v() {
        return getSupportFragmentManager();
    }
}
