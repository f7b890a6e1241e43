// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder (R8-renamed into H2.j), not the
// real library: b is the product id, c the product type; H2.k_2 (H2/PlayBillingNames.kt) builds the
// library's Product from it. Only the members called.
package H2;

public final class j {
    public String b;
    public String c;

    public j() {
    }
}
