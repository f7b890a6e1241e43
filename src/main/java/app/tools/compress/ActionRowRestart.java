/*
 * Stores one renderActionRow call's entry, ad type and changed mask. invoke replays that call with
 * the composer of each rerun; the fields never change, so every rerun repeats the same call.
 */
package app.tools.compress;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition of AppUtils.renderActionRow: runs it again with the same entry and ad type and the stored
 * changed flags with bit 0 forced on (the live kind 1 of the first commit's ErrorRetryContent, which stays out
 * of the build).
 */
public final class ActionRowRestart implements Function2<Composer, Integer, Unit> {
    public final kotlin.Pair entry;
    public final int adType;
    public final int changedFlags;

    public ActionRowRestart(kotlin.Pair entry, int adType, int changedFlags) {
        this.entry = entry;
        this.adType = adType;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // Bit 0 is set on the stored mask, so a stored 0 reaches N.d_2.U as 1.
        app.util2.AppUtils.renderActionRow(entry, adType, composer, N.d_2.U(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
