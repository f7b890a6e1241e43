// Bridge: the members of Play Billing's classes that R8 inlined library code (LaunchBillingFlow.kt,
// ProductDetailsLoader.kt) reads under their R8 names; each hands on to the library's member (its
// stand-in in stubs/: Play Billing is not served) (the first commit names them so).
package app.billing

import H2.r_2
import android.content.Context
import android.os.Handler
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import java.util.concurrent.Callable
import java.util.concurrent.Future
import org.json.JSONObject

/** The client's broadcast manager: d is its purchases-updated receiver (an H2.r_2). */
class BillingBroadcastManager(@JvmField val d: Any?)

/** The client's logger of failed calls (c1_2 records): to the log. */
object BillingLogger {
    /**
     * Accepts any record, including null, writes it to the log at warning level and returns
     * nothing, so callers get no result back from it.
     */
    fun q(record: Any?) {
        // The string template uses the record's toString, and a null record appears as the text
        // null.
        Log.w("BillingLogger", "billing call failed: $record")
    }
}

// BillingClient (BillingClientImpl)

/** isReady(). */
fun BillingClient.a(): Boolean = isReady

/** The library's version string. */
val BillingClient.b: String get() = internalLibraryVersion()

/** The main-thread Handler results are posted on. */
fun BillingClient.b(): Handler = internalUiHandler()

/** The main-thread Handler results are posted on. */
val BillingClient.c: Handler get() = internalUiHandler()

/** Posts a purchase flow's failure to the PurchasesUpdatedListener. */
fun BillingClient.c(result: BillingResult) = internalPostPurchasesUpdated(result)

/** The broadcast manager that holds the PurchasesUpdatedListener. */
val BillingClient.d: BillingBroadcastManager get() = BillingBroadcastManager(r_2(internalPurchasesUpdatedListener()))

/** The result of a request the client could not schedule: disconnected, or an internal error while connected. */
fun BillingClient.d(): BillingResult =
    if (connectionState == BillingClient.ConnectionState.DISCONNECTED || connectionState == BillingClient.ConnectionState.CLOSED) H2.p_2.j
    else H2.p_2.a(6, "An internal error occurred.")

/** The application Context. */
val BillingClient.e: Context get() = internalContext()

/** Runs request on the client's background thread; onTimeout runs on handler if it takes longer than timeout ms. */
fun BillingClient.e(request: Callable<*>, timeout: Long, onTimeout: Runnable?, handler: Handler?): Future<*>? =
    internalSubmit(request, timeout, onTimeout, handler)

/** The logger of failed calls. */
val BillingClient.f: BillingLogger get() = BillingLogger

// The billing service's API levels. The stand-in's service is a current Play Store: every level is
// there (subscriptions, extra params, pending purchases, offer tokens, package names, multi-item,
// ProductDetails); alternative billing is off.
val BillingClient.i: Boolean get() = true
/**
 * A getter with no backing state: every read returns true for any client, connected or not.
 */
val BillingClient.k: Boolean get() = true
/**
 * Like k, a constant true on every read.
 */
val BillingClient.l: Boolean get() = true
/**
 * Constant true; nothing sets or caches it.
 */
val BillingClient.m: Boolean get() = true
/**
 * Constant true on every read.
 */
val BillingClient.n: Boolean get() = true
/**
 * Constant true on every read.
 */
val BillingClient.o: Boolean get() = true
/**
 * Constant true on every read, the last of the true group.
 */
val BillingClient.p: Boolean get() = true
/**
 * The one flag of the group that is false, so any check of s on any client always fails.
 */
val BillingClient.s: Boolean get() = false

// ProductDetails

/** The product's JSON as Google Play sends it (productId, type). */
val ProductDetails.b: JSONObject get() = JSONObject().put("productId", productId).put("type", productType)

/** getProductId(). */
val ProductDetails.c: String get() = productId

/** getProductType(). */
val ProductDetails.d: String get() = productType

/** The SKU details token from the product's JSON ("" when Google Play sent none). */
val ProductDetails.f: String get() = b.optString("skuDetailsToken")

/** The serialized doc id from the product's JSON ("" when Google Play sent none). */
val ProductDetails.g: String get() = b.optString("serializeDocid")

/** getSubscriptionOfferDetails(). */
val ProductDetails.h: List<ProductDetails.SubscriptionOfferDetails>? get() = subscriptionOfferDetails

/** getOneTimePurchaseOfferDetails(). */
fun ProductDetails.a(): ProductDetails.OneTimePurchaseOfferDetails? = oneTimePurchaseOfferDetails

/** The one-time offer's token. */
val ProductDetails.OneTimePurchaseOfferDetails?.a: String? get() = this?.offerToken

/** getBasePlanId(). */
val ProductDetails.SubscriptionOfferDetails.a: String get() = basePlanId

/** getOfferToken(). */
val ProductDetails.SubscriptionOfferDetails.b: String get() = offerToken

/** getPricingPhases(). */
val ProductDetails.SubscriptionOfferDetails.c: ProductDetails.PricingPhases get() = pricingPhases

/** getPricingPhaseList(). */
val ProductDetails.PricingPhases.b: List<ProductDetails.PricingPhase> get() = pricingPhaseList

/** getFormattedPrice(). */
val ProductDetails.PricingPhase.a: String get() = formattedPrice

/** getPriceAmountMicros(). */
val ProductDetails.PricingPhase.b: Long get() = priceAmountMicros

// BillingFlowParams.ProductDetailsParams

/** The product. */
val BillingFlowParams.ProductDetailsParams.a: ProductDetails get() = productDetails

/** The offer token. */
val BillingFlowParams.ProductDetailsParams.b: String get() = offerToken

// QueryProductDetailsParams.Product

/** The product type. */
val QueryProductDetailsParams.Product.b: String get() = internalProductType()

// ProductDetailsResult (billing-ktx)

/** getProductDetailsList(); a missing list is empty. */
val ProductDetailsResult.b: List<ProductDetails> get() = productDetailsList ?: emptyList()
