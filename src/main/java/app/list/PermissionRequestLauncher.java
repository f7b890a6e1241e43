/*
 * Starts an activity-result request through the held launcher when b() is called. The kind picks
 * the input: null for 1, and an empty String array for 0 and for any other kind.
 */
package app.list;

public final class PermissionRequestLauncher implements Na.a_2 {
    public final int kind;

    public final androidx.activity.result.ActivityResultLauncher launcher;

    public PermissionRequestLauncher(androidx.activity.result.ActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                androidx.activity.result.ActivityResultLauncher launcher = this.launcher;
                // A null launcher makes the call do nothing, and every branch still returns
                // Ba.o_2.a, so a caller cannot tell whether a request was launched.
                if (launcher != null) {
                    launcher.launch(new String[0]);
                }
                return Ba.o_2.a;
            }
            case 1: {
                androidx.activity.result.ActivityResultLauncher launcher = this.launcher;
                if (launcher != null) {
                    launcher.launch(null);
                }
                return Ba.o_2.a;
            }
            default: {
                androidx.activity.result.ActivityResultLauncher launcher = this.launcher;
                if (launcher != null) {
                    launcher.launch(new String[0]);
                }
                return Ba.o_2.a;
            }
        }
    }
}
