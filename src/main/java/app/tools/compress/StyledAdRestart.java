/*
 * Keeps one renderStyledAd call: the ad type, the two ad flows and the changed mask. Each rerun
 * calls invoke, which hands back the same flow objects, so the ad reads whatever they hold at that
 * moment.
 */
package app.tools.compress;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Recomposition of AppUtils.renderStyledAd: runs it again with the same arguments and the stored changed
 * flags with bit 0 forced on (the live kind 0 of the first commit's ChainedContent, which stays out of the build).
 */
public final class StyledAdRestart implements Function2<Composer, Integer, Unit> {
    public final int adType;
    public final MutableStateFlow nativeAd;
    public final StateFlow autoAdsData;
    public final int changedFlags;

    public StyledAdRestart(int adType, MutableStateFlow nativeAd, StateFlow autoAdsData, int changedFlags) {
        this.adType = adType;
        this.nativeAd = nativeAd;
        this.autoAdsData = autoAdsData;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // Bit 0 is forced on in the stored mask: 8 becomes 9, and 9 stays 9.
        app.util2.AppUtils.renderStyledAd(adType, nativeAd, autoAdsData, composer, N.d_2.U(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
