/*
 * Top-level composable content for the main activity. It fetches the ListViewModel from the
 * activity's viewModel holder and passes it, with both result launchers, to
 * FilesScreenKt.FilesContent.
 */
package app.main.ui;

import app.ui.files.FilesScreenKt;
import com.test.hftq.main.MainActivity;

public final class MainScreenContent implements Na.e_2 {
    public final androidx.activity.result.ActivityResultLauncher launcher;
    public final androidx.activity.result.ActivityResultLauncher launcher2;
    public final MainActivity activity;

    public MainScreenContent(MainActivity activity, androidx.activity.result.ActivityResultLauncher launcher, androidx.activity.result.ActivityResultLauncher launcher2) {
        this.activity = activity;
        this.launcher = launcher;
        this.launcher2 = launcher2;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int i = ((Number) p2).intValue();
        // When the low two bits of the changed mask are 2 and the composer reports it may skip,
        // the previous output is kept. For example, 6 & 3 is 2 and can skip, while 3 & 3 is 3 and
        // always recomposes.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The view model is read from the activity's holder on every non-skipped composition.
            ListViewModel viewModel = (ListViewModel) activity.viewModel.getValue();
            androidx.activity.result.ActivityResultLauncher launcher = this.launcher;
            androidx.activity.result.ActivityResultLauncher launcher5 = this.launcher2;
            FilesScreenKt.FilesContent(viewModel, launcher, launcher5, composer, 0);
        }
        return Ba.o_2.a;
    }
}
