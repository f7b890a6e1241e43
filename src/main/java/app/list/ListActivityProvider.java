/*
 * Returns, by kind, one of the three values a ViewModelProvider is built from for the given
 * ListActivity: 0 gives its default factory, 1 its ViewModelStore, and any other kind its default
 * creation extras.
 */
package app.list;

import androidx.lifecycle.ViewModelProvider;

import com.test.hftq.list.ListActivity;

public final class ListActivityProvider extends Oa.j implements Na.a_2 {

    public final int kind;

    public final ListActivity activity;

    public ListActivityProvider(ListActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                return (ViewModelProvider.Factory) activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
