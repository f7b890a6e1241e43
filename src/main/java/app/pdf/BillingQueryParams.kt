// Bridge: app.pdf.v_2 is Play Billing's QueryProductDetailsParams (R8 merged it into the class the first
// commit names app.pdf.SessionTask, kind 14, built from an f6.c_2 builder); it hands on to the library
// (its stand-in in stubs/: Play Billing is not served) (the first commit names it so).
package app.pdf

import com.android.billingclient.api.QueryProductDetailsParams

/** QueryProductDetailsParams.Builder.build(): the params of the builder's product list (c). */
@Suppress("UNCHECKED_CAST")
fun v_2(builder: f6.c_2): QueryProductDetailsParams =
    QueryProductDetailsParams.newBuilder()
        .setProductList(builder.c as List<QueryProductDetailsParams.Product>)
        .build()
