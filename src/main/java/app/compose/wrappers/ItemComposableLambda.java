/*
 * Replays one of four file-row composables for a stored Pair, chosen by kind. Kinds 0 to 2 draw
 * FileTypeIcon, kinds 3 and 4 draw FileInfoText, kind 5 draws FileListItem, and any other kind
 * draws FileItemRow. Every branch passes the stored flags with bit 0 set.
 */
package app.compose.wrappers;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

import app.ui2.AppUtils;

public final class ItemComposableLambda implements Function2 {
    public final Pair pair;
    public final int arg3;
    public final int kind;

    /**
     * The second argument is the flags word and the third is the kind; the Pair is handed
     * unchanged to whichever composable is chosen.
     */
    public ItemComposableLambda(Pair fileEntry, int n, int n2) {
        this.kind = n2;
        this.pair = fileEntry;
        this.arg3 = n;
    }

    @Override
    public final Object invoke(Object nextEntry, Object parser) {
        int helperSelector = this.kind;
        Composer buffer = (Composer) nextEntry;
        ((Integer) parser).intValue();
        switch (helperSelector) {
            // Several kinds share one branch, so different kinds can draw the same composable.
            case 0:
            case 1:
            case 2:
                int nArg = this.arg3;
                int rawSelector = ComposeFlags.updateChangedFlags(nArg | 1);
                AppUtils.FileTypeIcon(this.pair, buffer, rawSelector);
                break;
            case 3:
            case 4:
                rawSelector = ComposeFlags.updateChangedFlags(this.arg3 | 1);
                AppUtils.FileInfoText(this.pair, buffer, rawSelector);
                break;
            case 5:
                rawSelector = ComposeFlags.updateChangedFlags(this.arg3 | 1);
                AppUtils.FileListItem(this.pair, buffer, rawSelector);
                break;
            default:
                rawSelector = ComposeFlags.updateChangedFlags(this.arg3 | 1);
                AppUtils.FileItemRow(this.pair, buffer, rawSelector);
        }
        return Unit.INSTANCE;
    }
}
