/*
 * Wraps a target object and an integer kind as a function that, when invoked, builds or performs
 * one thing from that target. It can open a File, look up a view, build page item arrays, finish
 * an activity, inflate or bind native ad views, pick an ad helper by network, show a fragment, or
 * reset a state. Each branch casts target to the type it expects.
 */
package app.printing

import android.view.LayoutInflater
import androidx.compose.runtime.MutableState
import androidx.recyclerview.widget.RecyclerView
import app.ads.NativeAdHolder
import app.ads.SmallNativeAdHolder
import app.pages.PageItem
import app.pdf.ui.ThumbnailAdapter
import app.split.PageAdapter
import app.splash2.AdConfig
import app.splash2.AdNetwork
import app.main.ui.ToolsFragment
import ads.MaxMediumNativeHelper
import ads.MaxSmallNativeHelper
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.android.gms.ads.nativead.NativeAdView
import com.test.hftq.ad.view.MediumNativeAdContainer
import com.test.hftq.ad.view.SmallNativeAdContainer
import com.test.hftq.reader.pdfthumbnail.PDFThumbnailActivity
import com.test.hftq.tools.ToolsFailedActivity
import com.test.hftq.tools.compress.CompressFailedActivity
import com.test.hftq.tools.imagetopdf.ITPProgressActivity
import com.test.hftq.view.ProgressCircle
import androidx.fragment.app.FragmentManager
import java.io.File

// Builds a value on demand; kind selects what is built from target.
class LazyViewProvider(private val target: Any?, private val kind: Int) : () -> Any? {

    /**
     * Casts with plain as throw when target has the wrong type. Only kinds 3, 4 and 13 accept a
     * null target.
     */
    override fun invoke(): Any? {
        // Read once per call and compared only in kinds 9 and 10.
        val max = AdNetwork.MAX
        return when (kind) {
            0 -> File((target as PdfPrintAdapter).filePath)

            1 -> (target as PDFThumbnailActivity).findViewById<RecyclerView>(2131362477)

            // Example: pageCount 3 gives items for indices 0, 1 and 2, all with the flag false.
            2 -> {
                val adapter = target as ThumbnailAdapter
                val count = adapter.pageCount
                Array(count) { index -> PageItem(adapter.source, index, false) }
            }

            // A null target skips finish, and the call still returns Unit.
            3 -> {
                (target as ToolsFailedActivity?)?.finish()
                Unit
            }

            4 -> {
                (target as CompressFailedActivity?)?.finish()
                Unit
            }

            5 -> (target as ITPProgressActivity).findViewById<ProgressCircle>(2131362446)

            6 -> LayoutInflater.from((target as NativeAdHolder).container.context)
                .inflate(2131558540, null) as NativeAdView

            // The medium binder also wires star rating and media content views, which kind 8
            // leaves out.
            7 -> MaxNativeAdView(
                MaxNativeAdViewBinder.Builder(2131558547)
                    .setTitleTextViewId(2131361870)
                    .setBodyTextViewId(2131361866)
                    .setStarRatingContentViewGroupId(2131361873)
                    .setIconImageViewId(2131361864)
                    .setMediaContentViewGroupId(2131361871)
                    .setCallToActionButtonId(2131361867)
                    .build(),
                (target as MaxMediumNativeHelper).container.context
            )

            8 -> MaxNativeAdView(
                MaxNativeAdViewBinder.Builder(2131558548)
                    .setTitleTextViewId(2131361870)
                    .setBodyTextViewId(2131361866)
                    .setIconImageViewId(2131361864)
                    .setCallToActionButtonId(2131361867)
                    .build(),
                (target as MaxSmallNativeHelper).container.context
            )

            // When the current network equals MAX, the Max helper wraps the container. Any other
            // network gets a NativeAdHolder.
            9 -> {
                val network = AdConfig.currentNetwork()
                val container = target as MediumNativeAdContainer
                if (network == max) MaxMediumNativeHelper(container) else NativeAdHolder(container)
            }

            10 -> {
                val network = AdConfig.currentNetwork()
                val container = target as SmallNativeAdContainer
                if (network == max) MaxSmallNativeHelper(container) else SmallNativeAdHolder(container)
            }

            // Same as kind 2, but every item gets the flag true.
            11 -> {
                val adapter = target as PageAdapter
                val count = adapter.pageCount
                Array(count) { index -> PageItem(adapter.source, index, true) }
            }

            // A null manager shows nothing, and Unit is returned.
            13 -> {
                val manager = target as FragmentManager?
                if (manager != null) {
                    ToolsFragment().showSafely(manager, null)
                }
                Unit
            }

            else -> {
                // Every unlisted kind, 12 and negatives included, lands here and needs a
                // MutableState<Int> target.
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Int>).value = 0
                Unit
            }
        }
    }
}
