/*
 * The kind, chosen once at construction, picks which of the activity's three view-model inputs b
 * returns. Each call reads that input from the activity again; nothing is cached here.
 */
package app.tools;

import androidx.activity.ComponentActivity;

/**
 * The producers of an activity's view model (ViewModelLazy): kind 0 gives the activity's default
 * factory, 1 its ViewModelStore, any other kind its default creation extras.
 */
public final class OwnerLambda extends Oa.j implements Na.a_2 {
    public final int kind;
    public final ComponentActivity activity;

    public OwnerLambda(ComponentActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            // Every kind but 0 and 1 lands here, for example 2 or -5.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
