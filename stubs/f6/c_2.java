// Stand-in for Play Billing code that R8 merged into f6.c_2 (not the real library; Play Billing is not
// served), by kind; only the kinds and members that the app's inlined library code calls
// (app/billing/ProductDetailsLoader.kt):
// kind 10: QueryProductDetailsParams.Builder, c its product list (app.pdf.v_2 builds the params);
// kind 9: billing-ktx's listener of queryProductDetails: the answer completes the CompletableDeferred a
//         with a ProductDetailsResult.
package f6;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.ProductDetailsResult;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

public final class c_2 implements ProductDetailsResponseListener {
    public final int kind;
    public final Object a;
    /** Kind 10: the product list (a play_billing e_2 of QueryProductDetailsParams.Product). */
    public Object c;

    public c_2(int kind, boolean unused) {
        this.kind = kind;
        this.a = null;
    }

    public c_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    /** onProductDetailsResponse under its R8 name. */
    public void o(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        onProductDetailsResponse(billingResult, productDetailsList);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        if (kind != 9) {
            throw new IllegalStateException("c_2 kind " + kind + " is not a listener");
        }
        ((CompletableDeferred<Object>) a).complete(new ProductDetailsResult(billingResult, productDetailsList));
    }
}
