/*
 * Fetches one subscription product's details, either from the cache in PurchaseManager or through
 * a query on billingClient. It then turns each base plan's chosen offer into a Product and hands
 * the list to the callback continuation. On a successful query, the first result is stored in
 * PurchaseManager.productDetails, so later calls skip the query.
 */
package app.billing

import H2.b_2
import H2.h_2
import H2.j
import H2.m_2
import H2.p_2
import kotlin.coroutines.Continuation
import app.docs.AppLog
import f6.c_2
import app.pdf.v_2
import com.google.android.gms.internal.ads.Uu
import com.google.android.gms.internal.measurement.c1_2
import com.google.android.gms.internal.measurement.h1_2
import com.google.android.gms.internal.play_billing.e_2
import com.google.android.gms.internal.play_billing.n_2

class ProductDetailsLoader(
    private val billingClient: b_2,
    private val callback: Continuation<List<Product>>
) {
    suspend fun load() {
        // When billingClient.a() is false, PurchaseManager.retryCount is reset to 0 and
        // runOnIoDispatcher is invoked before the loader continues.
        if (!billingClient.a()) {
            PurchaseManager.retryCount = 0
            PurchaseManager.runOnIoDispatcher()
        }
        var productDetails = PurchaseManager.productDetails
        if (productDetails == null) {
            // Build the query for the single subscription product
            val paramsBuilder = c_2(10, false)
            val productBuilder = j()
            // The product id depends on PurchaseManager.isReady: "test" when it is true, otherwise
            // "vip".
            productBuilder.b = if (PurchaseManager.isReady) "test" else "vip"
            productBuilder.c = "subs"
            val productList = listOf(H2.k_2(productBuilder))
            if (productList.isEmpty()) {
                throw IllegalArgumentException("Product list cannot be empty.")
            }
            val productTypes = HashSet<String>()
            for (product in productList) {
                // Products of type "play_pass_subs" are not counted, and every other type goes
                // into the set. More than one distinct type makes the next check throw.
                if ("play_pass_subs" != product.b) {
                    productTypes.add(product.b)
                }
            }
            if (productTypes.size > 1) {
                throw IllegalArgumentException("All products should be of the same product type.")
            }
            paramsBuilder.c = e_2.n(productList)
            val results = v_2(paramsBuilder)

            // Run the query and wait until the listener completes the deferred result
            val res = kotlinx.coroutines.CompletableDeferred<Any?>()
            c_2(res, 9).apply {
                if (!billingClient.a()) {
                    val failure = p_2.j
                    // Each failure branch reports a code through billingClient.f.q and then calls
                    // o with the failure and an empty list. This branch uses code 2 and p_2.j.
                    billingClient.f.q(c1_2.x(2, 7, failure))
                    o(failure, ArrayList())
                } else if (!billingClient.p) {
                    n_2.e("BillingClient", "Querying product details is not supported.")
                    val failure = p_2.o
                    billingClient.f.q(
                        c1_2.x(
                            20,
                            7,
                            failure
                        )
                    )
                    o(failure, ArrayList())
                } else if (billingClient.e(
                        m_2(
                            billingClient,
                            results,
                            this,
                            3
                        ),
                        30000,
                        Uu(
                            billingClient,
                            20,
                            this
                        ),
                        billingClient.b()
                    ) == null
                ) {
                    // This branch runs only when billingClient.e returns null, and it reports the
                    // failure from billingClient.d() with code 25.
                    val failure = billingClient.d()
                    billingClient.f.q(c1_2.x(25, 7, failure))
                    o(failure, ArrayList())
                }
            }
            // If the result list is empty, productDetails stays null and the cache is not written,
            // so the next load queries again.
            productDetails = (res.await() as h_2).b.firstOrNull()?.also { PurchaseManager.productDetails = it }
        }
        AppLog.log("BillingManager", "productDetails: $productDetails")

        // Per base plan, keep the offer with the most pricing phases
        val lowestPlanByBase = productDetails?.h?.groupBy { it.a }?.mapValues { (_, planList) ->
            planList.maxByOrNull { (it.c.b.size) }
        }?.values
        val productsList = lowestPlanByBase?.map { offer ->
            val lowestPricingPhase = offer?.c?.b?.maxByOrNull { it.b }
            // An offer counts as having a free trial if any of its phases has b equal to 0L.
            val hasFreeTrial = offer?.c?.b?.any { it.b == 0L } == true
            // For example, an offer whose a is "month" gets type 2, and one whose a is "year" gets
            // 3.
            val productType = if (offer?.a == "month") 2 else 3
            Product(
                productType,
                lowestPricingPhase?.b ?: 0,
                lowestPricingPhase?.a ?: "",
                hasFreeTrial
            )
        }
        // When productDetails is null, the callback receives an empty list.
        h1_2.D(callback, productsList ?: emptyList<Product>())
    }
}
