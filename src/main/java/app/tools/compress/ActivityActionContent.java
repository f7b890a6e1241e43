/*
 * Renders the Compose content of one of several hosting screens, chosen by kind, with host being
 * the screen object that kind expects. i first honours Compose's skip request, then casts host,
 * reads the screen's intent extras or state flows, and passes them to that screen's composable. It
 * always returns the Unit held in Ba.o_2.a.
 */
package app.tools.compress;

import app.billing.BillingScreenKt;

import app.compress.ui.CompressionLevelComposables;

import app.helpers.ComposeBottomSheetFragment;

import app.imagetopdf.ColorResources;

import com.test.hftq.bean.FileRecord;

import com.test.hftq.billing.BillingActivity;

import com.test.hftq.debug.DebugOptimizePhotoActivity;

import com.test.hftq.tools.ToolsFailedActivity;

import com.test.hftq.tools.compress.CompressFailedActivity;

import com.test.hftq.tools.compress.CompressionLevelSelectActivity;

import com.test.hftq.tools.remote.ToolsRemoteActivity;

/** Screen content for the hosting activities and sheets. */
public final class ActivityActionContent implements Na.e_2 {
    /**
     * Selects the branch in i: 0 to 6 name specific hosts, and any other value falls to the
     * DebugOptimizePhotoActivity branch.
     */
    public final int kind;
    /**
     * Must be an instance of the class that kind's branch casts to, or i throws
     * ClassCastException.
     */
    public final Object host;

    public ActivityActionContent(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object i(Object composer, Object flags) {
        kotlin.Unit tail = Ba.o_2.a;
        Object host = this.host;
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        // When the low two bits of flags equal 2 and the composer reports it may skip, the whole
        // body is skipped and nothing is recomposed.
        if ((((Number) flags).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return tail;
        }
        switch (kind) {
            case 0: {
                ToolsFailedActivity owner = (ToolsFailedActivity) host;
                // A missing KEY_SOURCE extra falls back to 1.
                owner.showFailedContent(owner.getIntent().getIntExtra("KEY_SOURCE", 1), c, 0);
                break;
            }
            case 1: {
                String path = ((CompressFailedActivity) host).getIntent().getStringExtra("KEY_FILE_PATH");
                // A missing KEY_FILE_PATH extra becomes an empty string, so the composable never
                // receives null.
                if (path == null) path = "";
                ColorResources.CompressHostScreen(path, c, 0);
                break;
            }
            case 2: {
                CompressionLevelSelectActivity owner = (CompressionLevelSelectActivity) host;
                // The activity's levelState flow is handed over as is, so the screen observes the
                // activity's own state.
                kotlinx.coroutines.flow.MutableStateFlow loading = owner.levelState;
                String path = owner.getIntent().getStringExtra("KEY_FILE_PATH");
                if (path == null) path = "";
                String pwd = owner.getIntent().getStringExtra("KEY_PASSWORD");
                if (pwd == null) pwd = "";
                CompressionLevelComposables.CompressionScreen(loading, path, pwd, c, 0);
                break;
            }
            case 3:
                com.bumptech.glide.c_2.b(ToolsRemoteActivity.getViewModel((ToolsRemoteActivity) host), c, 0);
                break;
            case 4: {
                // The favorite flow is read through N.d_2.v, and its Boolean chooses between two
                // drawable ids, so the icon follows the flag as it changes.
                int icon = ((Boolean) N.d_2.v(((FileRecord) host).getFavoriteFlow(), c, 0).getValue())
                        .booleanValue() ? 2131231352 : 2131231353;
                n5.a_2.a(a.a_2.H(icon, c, 0), "",
                        androidx.compose.foundation.layout.c_2.d(Z.i_2.a, 20), null, null, 0.0f, null, c, 432, 120);
                break;
            }
            case 5:
                rb.d_2.b((ComposeBottomSheetFragment) host, c, 0);
                break;
            case 6: {
                BillingActivity owner = (BillingActivity) host;
                BillingScreenKt.BillingContent(owner.state, owner.products, c, 0);
                break;
            }
            // This branch also runs for kinds outside 0 to 6, so an unexpected kind shows up as a
            // cast failure on the debug host.
            default: {
                DebugOptimizePhotoActivity owner = (DebugOptimizePhotoActivity) host;
                n8.a_2.c(owner.qualityFlow, owner.scaleFlow, owner.events, c, 0);
            }
        }
        return tail;
    }
}
