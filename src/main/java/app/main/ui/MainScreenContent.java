package app.main.ui;

import app.ui.files.FilesScreenKt;
import com.test.hftq.main.MainActivity;

public final class MainScreenContent implements Na.e_2 {
    public final f.h_2 launcher;
    public final f.h_2 launcher2;
    public final MainActivity activity;

    public MainScreenContent(MainActivity activity, f.h_2 launcher, f.h_2 launcher2) {
        this.activity = activity;
        this.launcher = launcher;
        this.launcher2 = launcher2;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        N.o_2 composer = (N.o_2) p1;
        int i = ((Number) p2).intValue();
        // This uses the same low-two-bit test as the icon content: i = 2 with y() true calls M(),
        // and FilesContent is not called.
        if ((i & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            // The view model is read from the activity's lazy on each call, not kept in a field.
            ListViewModel viewModel = (ListViewModel) activity.viewModelLazy.getValue();
            f.h_2 launcher = this.launcher;
            f.h_2 launcher5 = this.launcher2;
            FilesScreenKt.FilesContent(viewModel, launcher, launcher5, composer, 0);
        }
        return Ba.o_2.a;
    }
}
