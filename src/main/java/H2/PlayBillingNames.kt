// Bridge: H2.b_2, H2.c_2 and H2.g_2 are Play Billing's BillingClient, BillingFlowParams.ProductDetailsParams
// and ProductDetails (R8 moved them into H2); they hand on to the library (its stand-in in stubs/: Play
// Billing is not served) (the first commit names them so). The members that the app's inlined library
// code reads under their R8 names are in app/billing/BillingClientInternals.kt.
package H2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.android.gms.internal.ads.Bi

/**
 * These aliases only rename, so b_2 and BillingClient are one type and values pass between code
 * that uses either name with no conversion.
 */
typealias b_2 = BillingClient

/**
 * The function c_2 below shares this alias's name; Kotlin keeps type names and function names
 * apart, so both resolve without conflict.
 */
typealias c_2 = BillingFlowParams.ProductDetailsParams

typealias g_2 = ProductDetails

/** ProductDetailsParams.Builder.build(): the builder's product details (b) and offer token (c). */
fun c_2(builder: Bi): BillingFlowParams.ProductDetailsParams {
    // Product details from b are required: a null or a value that is not a ProductDetails throws
    // at this cast.
    val params = BillingFlowParams.ProductDetailsParams.newBuilder()
        .setProductDetails(builder.b as ProductDetails)
    // The offer token is optional and is set only when c holds a non-null string, so a product
    // without a token still builds its params.
    val offerToken = builder.c as String?
    if (offerToken != null) params.setOfferToken(offerToken)
    return params.build()
}

/** billing-ktx's ProductDetailsResult (its product list read as b: app/billing/BillingClientInternals.kt). */
typealias h_2 = ProductDetailsResult

/** QueryProductDetailsParams.Product.Builder.build(): the product of id b and type c. */
fun k_2(builder: j): QueryProductDetailsParams.Product =
    QueryProductDetailsParams.Product.newBuilder()
        .setProductId(builder.b)
        .setProductType(builder.c)
        .build()
