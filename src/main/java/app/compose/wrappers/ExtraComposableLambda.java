/*
 * Replays an icon composable for a stored code. Mode 0 draws AppUtils.EmptyStateIcon and any other
 * mode draws Icons.Icon, both with the stored flags after bit 0 is set.
 */
package app.compose.wrappers;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import icons.Icons;

import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

import app.ui2.AppUtils;

public final class ExtraComposableLambda implements Function2 {
    public final int mode;
    public final int code;
    public final int index;

    /**
     * Only mode chooses the branch, while code is passed on unchanged as the icon argument and
     * index supplies the flags.
     */
    public ExtraComposableLambda(int code, int index, int mode) {
        this.mode = mode;
        this.code = code;
        this.index = index;
    }

    @Override
    public final Object invoke(Object nextEntry, Object parser) {
        int helperSelector = this.mode;
        Composer buffer = (Composer) nextEntry;
        ((Integer) parser).intValue();
        switch (helperSelector) {
            case 0: {
                int flags = ComposeFlags.updateChangedFlags(index | 1);
                AppUtils.EmptyStateIcon(code, buffer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = ComposeFlags.updateChangedFlags(index | 1);
                Icons.Icon(code, buffer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
