/*
 * Runs one of many unrelated one-argument functions through g. The variant fixed at construction
 * picks which one. Most variants cast the argument to one expected type, pass it to Oa.i_2.e with
 * a label, and return Ba.o_2.a. The rest compute a result: they rotate a Compose graphics layer,
 * report whether an ad is not ready, build a native or banner ad view from a Context, test whether
 * a Bitmap is recycled, or refresh a small native ad container. An instance holds nothing but
 * variant, so it can serve any number of calls.
 */
package app.signature;

import app.imagetopdf.ListItemViewHolder;
import app.merge.ExtendedItemHolder;

import android.content.Context;
import android.graphics.Bitmap;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.github.barteksc.pdfviewer.model.Signature;
import com.test.hftq.ad.view.BannerAdView;
import com.test.hftq.ad.view.MediumNativeAdContainer;
import com.test.hftq.ad.view.SmallNativeAdContainer;

public final class ReusableLambda implements Na.c_2 {
    // Selects which of the shared lambda bodies this instance runs.
    public final int variant;

    /**
     * Any int is accepted: 0 to 22 pick a listed case and every other value falls to the default
     * branch.
     */
    public ReusableLambda(int variant) {
        this.variant = variant;
    }

    /**
     * The caller must pass the type the chosen variant casts to, or the cast throws
     * ClassCastException. The result is Ba.o_2.a, a Boolean, a new ad view or a String, depending
     * on the case.
     */
    @Override
    public final Object g(Object obj) {
        switch (this.variant) {
            case 0: {
                Signature signature = (Signature) obj;
                Oa.i_2.e(signature, "it");
                return Ba.o_2.a;
            }
            case 1: {
                androidx.compose.ui.graphics.GraphicsLayerScope layerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
                Oa.i_2.e(layerScope, "$this$graphicsLayer");
                // Compose reads rotationZ in degrees, so the layer tilts 35 degrees counter to
                // positive rotation.
                layerScope.setRotationZ(-35.0f);
                return Ba.o_2.a;
            }
            case 2:
                ((Integer) obj).intValue();
                return Ba.o_2.a;
            case 3: {
                ListItemViewHolder listItemViewHolder = (ListItemViewHolder) obj;
                Oa.i_2.e(listItemViewHolder, "<unused var>");
                return Ba.o_2.a;
            }
            case 4: {
                ExtendedItemHolder extendedItemHolder = (ExtendedItemHolder) obj;
                Oa.i_2.e(extendedItemHolder, "<unused var>");
                return Ba.o_2.a;
            }
            case 5: {
                MaxAppOpenAd maxAppOpenAd = (MaxAppOpenAd) obj;
                Oa.i_2.e(maxAppOpenAd, "it");
                // The readiness is negated: an ad whose isReady is true gives false, and any other
                // gives true.
                return Boolean.valueOf(!maxAppOpenAd.isReady());
            }
            case 6: {
                MaxInterstitialAd maxInterstitialAd = (MaxInterstitialAd) obj;
                Oa.i_2.e(maxInterstitialAd, "it");
                return Boolean.valueOf(!maxInterstitialAd.isReady());
            }
            // Same body as variant 6; variants 9 and 10 likewise repeat variant 8 for rewarded
            // ads.
            case 7: {
                MaxInterstitialAd maxInterstitialAd = (MaxInterstitialAd) obj;
                Oa.i_2.e(maxInterstitialAd, "it");
                return Boolean.valueOf(!maxInterstitialAd.isReady());
            }
            case 8: {
                MaxRewardedAd maxRewardedAd = (MaxRewardedAd) obj;
                Oa.i_2.e(maxRewardedAd, "it");
                return Boolean.valueOf(!maxRewardedAd.isReady());
            }
            case 9: {
                MaxRewardedAd maxRewardedAd = (MaxRewardedAd) obj;
                Oa.i_2.e(maxRewardedAd, "it");
                return Boolean.valueOf(!maxRewardedAd.isReady());
            }
            case 10: {
                MaxRewardedAd maxRewardedAd = (MaxRewardedAd) obj;
                Oa.i_2.e(maxRewardedAd, "it");
                return Boolean.valueOf(!maxRewardedAd.isReady());
            }
            case 11: {
                Context context = (Context) obj;
                Oa.i_2.e(context, "context");
                // Each call builds a new container on the given Context; nothing is cached between
                // calls.
                return new MediumNativeAdContainer(context, null, 6);
            }
            case 12: {
                androidx.compose.ui.graphics.GraphicsLayerScope layerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
                Oa.i_2.e(layerScope, "$this$graphicsLayer");
                // Turns the layer upside down.
                layerScope.setRotationZ(180.0f);
                return Ba.o_2.a;
            }
            case 13: {
                Context context = (Context) obj;
                Oa.i_2.e(context, "context");
                return new BannerAdView(context, null, 6);
            }
            case 14: {
                SmallNativeAdContainer smallNativeAdContainer = (SmallNativeAdContainer) obj;
                Oa.i_2.e(smallNativeAdContainer, "it");
                return Ba.o_2.a;
            }
            case 15:
                // Variants 15, 16 and 17 give the same answer: true once recycle has been called
                // on the bitmap.
                return Boolean.valueOf(((Bitmap) obj).isRecycled());
            case 16:
                return Boolean.valueOf(((Bitmap) obj).isRecycled());
            case 17:
                return Boolean.valueOf(((Bitmap) obj).isRecycled());
            // Variants 18 to 20 only check the pair argument; neither of its elements is read.
            case 18: {
                kotlin.Pair fileEntry = (kotlin.Pair) obj;
                Oa.i_2.e(fileEntry, "it");
                return Ba.o_2.a;
            }
            case 19: {
                kotlin.Pair fileEntry = (kotlin.Pair) obj;
                Oa.i_2.e(fileEntry, "it");
                return Ba.o_2.a;
            }
            case 20: {
                kotlin.Pair fileEntry = (kotlin.Pair) obj;
                Oa.i_2.e(fileEntry, "it");
                return Ba.o_2.a;
            }
            case 21: {
                SmallNativeAdContainer smallNativeAdContainer = (SmallNativeAdContainer) obj;
                Oa.i_2.e(smallNativeAdContainer, "ad");
                // Variants 21 and 22 both refresh, in place, the container they are given.
                smallNativeAdContainer.refresh();
                return Ba.o_2.a;
            }
            case 22: {
                SmallNativeAdContainer smallNativeAdContainer = (SmallNativeAdContainer) obj;
                Oa.i_2.e(smallNativeAdContainer, "ad");
                smallNativeAdContainer.refresh();
                return Ba.o_2.a;
            }
            default: {
                // Every variant below 0 or above 22 lands here, and whatever the element holds,
                // the result is a newline string.
                StackTraceElement stackTraceElement = (StackTraceElement) obj;
                return "\n";
            }
        }
    }
}
