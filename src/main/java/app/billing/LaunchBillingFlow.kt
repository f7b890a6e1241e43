/*
 * Picks the cheapest offer of the requested period from PurchaseManager's cached product details
 * and launches the buy screen for it. launchBillingFlow first makes sure product details exist,
 * builds a single c_2 entry carrying the chosen offer token, and validates the entry list. It then
 * checks the readiness and capability flags of b_2 in a fixed order. The first check that fails
 * reports a result through billingClient.f.q and billingClient.c and returns. When every check
 * passes it fills a Bundle, runs a request task through billingClient.e, and waits up to 5000 ms
 * for the reply bundle. It then starts ProxyBillingActivity with the reply's BUY_INTENT.
 * launchBillingFlowBlock wraps the same call as a suspend CoroutineScope block.
 */
@file:JvmName("LaunchBillingFlow")

package app.billing

import C4.V_2
import H2.b_2
import H2.c_2
import H2.g_2
import H2.l_2
import H2.m_2
import H2.p_2
import H2.q_2
import H2.r_2
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import app.docs.AppLog
import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.gms.internal.ads.Bi
import com.google.android.gms.internal.measurement.c1_2
import com.google.android.gms.internal.play_billing.e_2
import com.google.android.gms.internal.play_billing.n_2
import com.test.hftq.billing.BillingActivity
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

/**
 * period selects the offer filter below: 2 means "month", any other non-zero value means "year",
 * and 0 only waits for the connection before ending.
 */
suspend fun launchBillingFlow(period: Int, listener: BillingListener, billingClient: b_2, activity: Activity) {
    val productDetails: g_2?
    if (period == 0) {
        // awaitConnection runs on the IO dispatcher, so its suspension does not hold the caller's
        // thread.
        withContext(Dispatchers.IO) { awaitConnection() }
        productDetails = null
    } else {
        productDetails = PurchaseManager.productDetails
        if (productDetails == null) {
            withContext(Dispatchers.IO) { PurchaseManager.queryProductDetails() }
        }
    }
    // With period 0 productDetails is always null here. The listener is cast to BillingActivity to
    // clear its loading state, so any other BillingListener throws ClassCastException.
    if (productDetails == null) {
        (listener as BillingActivity).setLoading(false)
        return
    }
    // When b_2.a() returns false, the retry counter is reset to 0 before
    // PurchaseManager.runOnIoDispatcher is started. The flow still continues below either way.
    if (!billingClient.a()) {
        PurchaseManager.retryCount = 0
        PurchaseManager.runOnIoDispatcher()
    }
    // Cheapest offer of the chosen period, rated by its lowest pricing phase
    val selectedOffer = productDetails.h?.filter {
        it.a == if (period == 2) "month" else "year"
    }?.minByOrNull { offer -> offer.c.b.minByOrNull { phase -> phase.b }?.b ?: 0L }
    // An empty token is used when no offer matched.
    val offerToken = selectedOffer?.b ?: ""
    AppLog.log("BillingManager", "offerToken: $offerToken")
    val paramsBuilder = Bi()
    paramsBuilder.b = productDetails
    if (productDetails.a() != null) {
        paramsBuilder.c = productDetails.a().a
    }
    // Whatever was assigned just above, the builder's c ends up as the offer token chosen here.
    paramsBuilder.c = offerToken
    // The list always holds exactly one entry, so the loops below only check that the first entry
    // is non-null.
    val productDetailsParamsList = ArrayList(listOf(c_2(paramsBuilder)))
    require(productDetailsParamsList.isNotEmpty()) { "Details of the products must be provided." }
    val productDetailsParams = productDetailsParamsList[0]
    for (j in productDetailsParamsList.indices) {
        val currentProductDetailsParams: c_2? = productDetailsParamsList[j]
        requireNotNull(currentProductDetailsParams) { "ProductDetailsParams cannot be null." }
        if (j == 0) continue
        // Entries after the first must share the first entry's product type in a.d, unless they
        // are "play_pass_subs".
        require(
            currentProductDetailsParams.a.d == productDetailsParams.a.d
                    || currentProductDetailsParams.a.d == "play_pass_subs"
        ) { "All products should have same ProductType." }
    }
    val packageName = productDetailsParams.a.b.optString("packageName")
    for (params in productDetailsParamsList) {
        // The package name check is skipped whenever the first entry or the compared entry is
        // "play_pass_subs".
        if (productDetailsParams.a.d != "play_pass_subs"
                && params.a.d != "play_pass_subs"
                && packageName != params.a.b.optString("packageName")) {
            throw IllegalArgumentException("All products must have the same package name.")
        }
    }
    val flowParams = V_2(2, '\u0000')
    // c is true only when the first entry's JSON has a non-empty packageName. It later gates the
    // extra-params capability check.
    flowParams.c = productDetailsParamsList.isNotEmpty() && productDetailsParamsList[0].a.b.optString("packageName").isNotEmpty()
    val hasOldPurchase = if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) 0 else 1
    val noExternalTransactionId = TextUtils.isEmpty(null)
    if (hasOldPurchase != 0 && !noExternalTransactionId) {
        throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
    }
    flowParams.d = q_2()
    // g starts as an empty list, and f holds the product entries that the bundle is built from.
    flowParams.g = ArrayList<Any?>()
    flowParams.f = e_2.n(productDetailsParamsList)
    // The launch only proceeds when billingClient.d and its r_2's a are set. Otherwise the else
    // branch at the end records code 12 without calling billingClient.c.
    if (billingClient.d != null && (billingClient.d.d as r_2).a != null) {
        if (!billingClient.a()) {
            val a2 = p_2.j
            // Every failure path follows the same pattern: it passes a result from p_2 to c1_2.x
            // with a step code, hands that to billingClient.f.q, calls billingClient.c with the
            // same result, and returns.
            billingClient.f.q(c1_2.x(2, 2, a2))
            billingClient.c(a2)
            return
        }
        val extraParams = ArrayList<Any?>()
        extraParams.addAll(flowParams.g as ArrayList<Any?>)
        val offerParamsList = flowParams.f as e_2<*>
        val extraIterator = extraParams.iterator()
        if ((if (extraIterator.hasNext()) extraIterator.next() else null) != null) {
            throw ClassCastException()
        }
        val offerIterator = offerParamsList.iterator()
        // The first product entry supplies the product id and type used by the checks and request
        // tasks below.
        val productDetailsParams2 = (if (offerIterator.hasNext()) offerIterator.next() else null) as c_2
        val productId = productDetailsParams2.a.c
        val productType = productDetailsParams2.a.d
        // Capability checks run in this order: subscriptions (i), extra params (k), multi-item
        // purchases (o), then ProductDetails purchases (p). Only the first failure is reported.
        if (productType == "subs" && !billingClient.i) {
            n_2.e("BillingClient", "Current client doesn't support subscriptions.");
            val a3 = p_2.l
            billingClient.f.q(c1_2.x(9, 2, a3))
            billingClient.c(a3)
            return
        }
        if (flowParams.c && !billingClient.k) {
            n_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
            val a11 = p_2.f
            billingClient.f.q(c1_2.x(18, 2, a11))
            billingClient.c(a11)
            return
        }
        if (extraParams.size > 1 && !billingClient.o) {
            n_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
            val a4 = p_2.m
            billingClient.f.q(c1_2.x(19, 2, a4))
            billingClient.c(a4)
            return
        }
        if (!offerParamsList.isEmpty() && !billingClient.p) {
            n_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
            val a5 = p_2.o
            billingClient.f.q(c1_2.x(20, 2, a5))
            billingClient.c(a5)
            return
        }
        val future: Future<*>?
        val fallbackCode: Int
        // When k is set, the request carries a full Bundle via l_2, and a missing reply bundle is
        // logged with code 78. Otherwise the m_2 task sends only the product id and type, and the
        // fallback code is 80.
        if (billingClient.k) {
            val bundle = Bundle()
            bundle.putString(
                    "playBillingLibraryVersion",
            billingClient.b)
            if (!TextUtils.isEmpty(null)) bundle.putString("accountId", null)
            if (!TextUtils.isEmpty(null)) bundle.putString("obfuscatedProfileId", null)
            if (!TextUtils.isEmpty(null)) bundle.putStringArrayList("skusToReplace", arrayListOf<String?>(null))
            if (!TextUtils.isEmpty(null)) bundle.putString("oldSkuPurchaseToken", null)
            if (!TextUtils.isEmpty(null)) bundle.putString("oldSkuPurchaseId", null)
            if (!TextUtils.isEmpty(null)) bundle.putString("originalExternalTransactionId", null)
            if (!TextUtils.isEmpty(null)) bundle.putString("paymentsPurchaseParams", null)
            // Pending-purchase and alternative-billing flags are copied from billingClient.l and
            // billingClient.s.
            if (billingClient.l) bundle.putBoolean("enablePendingPurchases", true)
            if (billingClient.s) bundle.putBoolean("enableAlternativeBilling", true)
            // extraParams copies the list from flowParams.g, which was set empty above, so the
            // else branch builds the product lists.
            if (extraParams.isNotEmpty()) {
                val skuDetailsTokens = ArrayList<String>()
                val extraParamsIterator = extraParams.iterator()
                if (extraParamsIterator.hasNext()) {
                    throw ClassCastException()
                }
                if (skuDetailsTokens.isNotEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                }
                if (extraParams.size > 1) {
                    val additionalSkus = ArrayList<String>(extraParams.size - 1)
                    val additionalSkuTypes = ArrayList<String>(extraParams.size - 1)
                    if (1 < extraParams.size) {
                        throw ClassCastException()
                    }
                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                }
            } else {
                // For each entry, a.f is added when non-empty and a.g when non-empty, and the
                // entry's b is always added to the offer token list. Entries from index 1 onward
                // also add their id and type to the additional lists. With the single entry built
                // here, the offer token list is [b] and no additional SKUs are put.
                val additionalSkus = ArrayList<String>(offerParamsList.size - 1)
                val additionalSkuTypes = ArrayList<String>(offerParamsList.size - 1)
                val skuDetailsTokens = ArrayList<String>()
                val offerIdTokens = ArrayList<String>()
                val serializedDocIds = ArrayList<String>()
                for (i2 in 0 until offerParamsList.size) {
                    val params = offerParamsList[i2] as c_2
                    val details = params.a
                    if (details.f.isNotEmpty()) {
                        skuDetailsTokens.add(details.f)
                    }
                    offerIdTokens.add(params.b)
                    if (!TextUtils.isEmpty(details.g)) {
                        serializedDocIds.add(details.g)
                    }
                    if (i2 > 0) {
                        additionalSkus.add((offerParamsList[i2] as c_2).a.c)
                        additionalSkuTypes.add((offerParamsList[i2] as c_2).a.d)
                    }
                }
                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                if (skuDetailsTokens.isNotEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                }
                if (serializedDocIds.isNotEmpty()) {
                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                }
                if (additionalSkus.isNotEmpty()) {
                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                }
            }
            // The else branch above always adds SKU_OFFER_ID_TOKEN_LIST, so that path fails here
            // unless billingClient.m is set.
            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                val a12 = p_2.n
                billingClient.f.q(c1_2.x(21, 2, a12))
                billingClient.c(a12)
                return
            }
            val hasSkuPackageName: Boolean
            // hasSkuPackageName feeds the apiVersion choice below.
            if (!TextUtils.isEmpty(productDetailsParams2.a.b.optString("packageName"))) {
                bundle.putString("skuPackageName", productDetailsParams2.a.b.optString("packageName"))
                hasSkuPackageName = true
            } else {
                hasSkuPackageName = false
            }
            if (!TextUtils.isEmpty(null)) bundle.putString("accountName", null)
            // A PROXY_PACKAGE extra on the launching activity's intent is forwarded along with
            // that package's versionName. The version becomes "package not found" when the package
            // is not installed.
            val activityIntent = activity.intent
            if (activityIntent == null) {
                n_2.e("BillingClient", "Activity's intent is null.")
            } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                bundle.putString("proxyPackage", proxyPackage)
                try {
                    bundle.putString(
                        "proxyPackageVersion",
                        billingClient.e.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    bundle.putString("proxyPackageVersion", "package not found")
                }
            }
            // The first matching rule wins. Example: with p set and one product entry the result
            // is 17. If p is false, n is set and a skuPackageName was put, the result is 15.
            // Otherwise it is 9 when l is set and 6 when it is not.
            val apiVersion = if (billingClient.p && !offerParamsList.isEmpty()) 17
                else if (billingClient.n && hasSkuPackageName) 15
                else if (billingClient.l) 9
                else 6
            // The request task runs through billingClient.e with a 5000L value and
            // billingClient.c. A null Future is handled at the top of the try block.
            future = billingClient.e(
                l_2(
                    billingClient,
                    apiVersion,
                    productId,
                    productType,
                    flowParams,
                    bundle
                ), 5000L, null, billingClient.c
            )
            fallbackCode = 78
        } else {
            future = billingClient.e(m_2(billingClient, productId, productType, 0), 5000L, null, billingClient.c)
            fallbackCode = 80
        }
        try {
            if (future == null) {
                val a6 = p_2.j
                billingClient.f.q(c1_2.x(25, 2, a6))
                billingClient.c(a6)
                return
            }
            // Waits at most 5000 ms. A timeout or cancellation is caught below and reported with
            // code 4.
            val buyIntentBundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
            val responseCode = n_2.a(buyIntentBundle, "BillingClient")
            val debugMessage = n_2.c(buyIntentBundle, "BillingClient")
            if (responseCode != 0) {
                n_2.e("BillingClient", "Unable to buy item, Error response code: $responseCode");
                val a7 = p_2.a(responseCode, debugMessage)
                // A non-zero response is logged with code 23 when a reply bundle exists. Without
                // one, the fallback code chosen above is used.
                billingClient.f.q(c1_2.x(if (buyIntentBundle != null) 23 else fallbackCode, 2, a7))
                billingClient.c(a7)
                return
            }
            // On response code 0, the BUY_INTENT PendingIntent from the reply is wrapped in an
            // intent for ProxyBillingActivity and started from the caller's activity.
            val intent2 = Intent(activity, ProxyBillingActivity::class.java)
            intent2.putExtra("BUY_INTENT", buyIntentBundle!!.getParcelable<PendingIntent?>("BUY_INTENT"))
            activity.startActivity(intent2)
        } catch (e2: TimeoutException) {
            n_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e2);
            val a8 = p_2.k
            billingClient.f.q(c1_2.x(4, 2, a8))
            billingClient.c(a8)
        } catch (e2: CancellationException) {
            n_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e2);
            val a9 = p_2.k
            billingClient.f.q(c1_2.x(4, 2, a9))
            billingClient.c(a9)
        } catch (e2: Exception) {
            // Any other exception, including one from startActivity above, reports p_2.j with code
            // 5.
            n_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e2);
            val a10 = p_2.j
            billingClient.f.q(c1_2.x(5, 2, a10))
            billingClient.c(a10)
        }
    } else {
        billingClient.f.q(c1_2.x(12, 2, p_2.q))
    }
}

// The block Java launches as LaunchBillingFlow: it runs launchBillingFlow above.
fun launchBillingFlowBlock(
    period: Int,
    listener: BillingListener,
    billingClient: b_2,
    activity: Activity,
): suspend CoroutineScope.() -> Unit = { launchBillingFlow(period, listener, billingClient, activity) }
