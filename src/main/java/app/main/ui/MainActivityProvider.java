/*
 * Supplies one of three ViewModel-related objects from the activity, chosen by index: 0 returns
 * the default factory, 1 returns the ViewModelStore, and any other value returns the default
 * creation extras. Each b() call reads from the activity again, so nothing is cached.
 */
package app.main.ui;

import androidx.lifecycle.ViewModelProvider;

import com.test.hftq.main.MainActivity;

public final class MainActivityProvider extends Oa.j implements Na.a_2 {
    public final MainActivity activity;
    public final int index;

    public MainActivityProvider(MainActivity mainActivity, int i) {
        super(0);
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object b() {
        switch (this.index) {
            case 0:
                return (ViewModelProvider.Factory) activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
