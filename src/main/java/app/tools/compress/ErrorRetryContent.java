/*
 * Replays one of five composables with a stored int, a stored payload and stored changed flags.
 * Kind picks the target, and payload is cast to the type that target expects. Each branch passes
 * changedFlags, with the low bit set, through N.d_2.U.
 */
package app.tools.compress;

import androidx.compose.ui.Modifier;

import app.billing.BillingScreenKt;

import app.compress.ui.CompressionLevelComposables;

import com.test.hftq.tools.ToolsFailedActivity;

/** Re-invokes a composable with updated changed flags. */
public final class ErrorRetryContent implements Na.e_2 {
    public final int kind;
    public final Object target;
    public final int sourceId;
    public final int changedFlags;

    /**
     * Both constructors fill the same fields and differ only in the order of the int and the
     * Object, so callers may pass either order.
     */
    public ErrorRetryContent(int sourceId, Object target, int changedFlags, int kind) {
        this.kind = kind;
        this.sourceId = sourceId;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    public ErrorRetryContent(Object target, int sourceId, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.sourceId = sourceId;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object i(Object left, Object right) {
        kotlin.Unit out = Ba.o_2.a;
        int resId = sourceId;
        Object payload = target;
        int flags = changedFlags;
        int mode = kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) left;
        // Unboxing or getClass in each branch makes a null flags value throw NullPointerException.
        // The value itself is not used.
        Integer raw = (Integer) right;
        // Kind 0 expects a ToolsFailedActivity, kind 1 a Pair, kind 2 a MutableStateFlow, kind 3
        // an app.convert.E_2, and any other kind a Modifier.
        switch (mode) {
            case 1:
                raw.intValue();
                int bumpA = N.d_2.U(flags | 1);
                // For a Pair payload, sourceId is passed as the second argument rather than the
                // first.
                n5.b_2.b((kotlin.Pair) payload, resId, composer, bumpA);
                break;
            case 2:
                raw.getClass();
                int bumpC = N.d_2.U(flags | 1);
                CompressionLevelComposables.CompressionLevelOption(resId, (kotlinx.coroutines.flow.MutableStateFlow) payload, composer, bumpC);
                break;
            case 3:
                raw.getClass();
                int bumpD = N.d_2.U(flags | 1);
                com.bumptech.glide.c_2.f(resId, (app.convert.E_2) payload, composer, bumpD);
                break;
            default:
                raw.getClass();
                int bumpE = N.d_2.U(flags | 1);
                BillingScreenKt.FeatureRow((Modifier) payload, resId, composer, bumpE);
                break;
            case 0:
                raw.intValue();
                int base = ToolsFailedActivity.defaultFlags;
                int bump = N.d_2.U(flags | 1);
                ((ToolsFailedActivity) payload).showFailedContent(resId, composer, bump);
        }
        return out;
    }
}
