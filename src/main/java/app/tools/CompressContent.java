/*
 * A compose lambda object: i receives the composer and change flags, then either skips or draws
 * CompressProgressScreen for path. It casts the activity's view model to CompressHost, so a view
 * model of another type throws. Every call returns Unit.
 */
package app.tools;

import androidx.compose.runtime.Composer;


import com.test.hftq.tools.progress.ToolsProgressActivity;

/**
 * The content of the compress progress screen (kind 0, the only kind ToolsProgressActivity builds):
 * the progress screen of the activity's view model for the file at path.
 */
public final class CompressContent implements Na.e_2 {
    public final ToolsProgressActivity activity;
    public final int kind;
    public final String path;

    public CompressContent(ToolsProgressActivity activity, int kind, String path) {
        this.activity = activity;
        this.kind = kind;
        this.path = path;
    }

    @Override
    public final Object i(Object composer, Object flags) {
        Composer c = (Composer) composer;
        // Low two bits equal to 2 with a skipping composer mean nothing changed, so the group is
        // skipped.
        if ((((Number) flags).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        CompressProgressScreenKt.CompressProgressScreen((CompressHost) activity.viewModel.getValue(), path, c, 0);
        return kotlin.Unit.INSTANCE;
    }
}
