/*
 * Produces one piece of a small native ad view for each index. Index 0 inflates the whole ad
 * layout. Every other index looks up a child in holder.nativeAdView and registers it with that
 * view as the headline, body, call-to-action or icon. Because those indices read
 * holder.nativeAdView, it must already hold a layout with those ids.
 */
package app.ads

import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAdView
import com.test.hftq.R

class AdViewFactory(private val holder: SmallNativeAdHolder, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        when (index) {
            0 -> {
                val style = holder.container.style
                // The style picks the layout: 1 card, 2 minimal, 4 gradient; any other value, 0
                // and 3 among them, gets the list layout.
                val layoutRes = when (style) {
                    1L -> R.layout.native_ad_small_card
                    2L -> R.layout.native_ad_small_minimal
                    4L -> R.layout.native_ad_small_gradient
                    else -> R.layout.native_ad_small_list
                }
                val view = LayoutInflater.from(holder.container.context)
                    .inflate(layoutRes, null) as NativeAdView
                return view
            }
            1 -> {
                val view = holder.nativeAdView.findViewById<TextView>(R.id.ad_headline)
                holder.nativeAdView.headlineView = view
                return view
            }
            2 -> {
                val view = holder.nativeAdView.findViewById<TextView>(R.id.ad_body)
                holder.nativeAdView.bodyView = view
                return view
            }
            3 -> {
                val view = holder.nativeAdView.findViewById<Button>(R.id.ad_cta)
                holder.nativeAdView.callToActionView = view
                return view
            }
            else -> {
                // Any index outside 0 to 3, negative ones too, registers the icon.
                val view = holder.nativeAdView.findViewById<ImageView>(R.id.ad_icon)
                holder.nativeAdView.iconView = view
                return view
            }
        }
    }
}
