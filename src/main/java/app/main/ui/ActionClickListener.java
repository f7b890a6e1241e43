/*
 * Click handler that writes a "KEY_ACTION_CODE" extra into the stored Intent, passes that Intent
 * to the host fragment, then closes the fragment. The extra depends on the constructor's
 * actionCode: 0 gives 9, 1 gives 8, 2 gives 3, and any other value gives 4.
 */
package app.main.ui;

import android.content.Intent;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionCode;
    public final Intent intent;
    public final ToolsFragment host;

    public ActionClickListener(Intent intent, ToolsFragment host, int actionCode) {
        this.actionCode = actionCode;
        this.intent = intent;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {

        Intent intent = this.intent;
        ToolsFragment host;
        // Every branch calls onActionSelected before close, so the host gets the Intent while
        // still open. Each click writes the same key again, so a repeated click replaces the
        // earlier value.
        switch (this.actionCode) {
            case 0:
                intent.putExtra("KEY_ACTION_CODE", 9);
                host = this.host;
                host.onActionSelected(intent);
                host.close();
                break;
            case 1:
                intent.putExtra("KEY_ACTION_CODE", 8);
                host = this.host;
                host.onActionSelected(intent);
                host.close();
                break;
            case 2:
                intent.putExtra("KEY_ACTION_CODE", 3);
                host = this.host;
                host.onActionSelected(intent);
                host.close();
                break;
            default:
                intent.putExtra("KEY_ACTION_CODE", 4);
                host = this.host;
                host.onActionSelected(intent);
                host.close();
                break;
        }
    }
}
