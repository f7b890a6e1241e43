/*
 * Supplies one of three AndroidX view-model objects from the held activity. The value depends on
 * the kind given at construction: 0 gives the default provider factory, 1 gives the view-model
 * store, and other values give the creation extras.
 */
package app.convert;

import com.test.hftq.tools.remote.ToolsRemoteActivity;

public final class ActivityLambda extends Oa.j implements Na.a_2 {
    public final int kind;
    public final ToolsRemoteActivity activity;

    public ActivityLambda(ToolsRemoteActivity toolsRemoteActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = toolsRemoteActivity;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0 -> {
                return this.activity.getDefaultViewModelProviderFactory();
            }
            case 1 -> {
                return this.activity.getViewModelStore();
            }
            // Every kind other than 0 or 1 lands here, so both 2 and -1 return the creation
            // extras.
            default -> {
                return this.activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
