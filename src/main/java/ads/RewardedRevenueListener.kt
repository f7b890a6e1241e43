/*
 * Being an object, one listener serves every rewarded ad it is set on. Each callback passes the
 * MaxAd on to the tracker unchanged.
 */
package ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

/** The revenue listener of the MAX rewarded ad: each paid impression goes to AdRevenueTracker. */
object RewardedRevenueListener : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        AdRevenueTracker.recordRevenue(ad)
    }
}
