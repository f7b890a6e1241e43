/*
 * A Function2 object that Compose invokes with a composer and a change mask. It either skips or
 * draws ListScreen from its stored activity and launcher, both fixed at construction.
 */
package app.tools;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;

import com.test.hftq.list.ListActivity;

/**
 * ListActivity's compose content (set through ComposeHost.setContent), by kind: 1 the list screen of
 * one file type (ListScreenKt.ListScreen) with the launcher of the document picker.
 */
public final class ListScreenContent implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
    public final ListActivity activity;
    public final int kind;
    public final ActivityResultLauncher launcher;

    public ListScreenContent(ListActivity activity, int kind, ActivityResultLauncher launcher) {
        this.activity = activity;
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer changed) {
        // Low two bits equal to 2 mean the caller passed no change; if the composer is also
        // skipping, the group is left as drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ListScreenKt.ListScreen(activity, launcher, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
