/*
 * Value object for one billing product: a type code, a display price string, a long price amount
 * and a free-trial flag. equals, hashCode and toString all cover exactly these four fields.
 */
package app.billing;

public final class Product {
    public final String formattedPrice;
    public final boolean freeTrial;
    public final long priceAmountMicros;
    public final int type;

    public Product(final int type, final long priceAmountMicros, final String formattedPrice, final boolean freeTrial) {
        this.type = type;
        this.formattedPrice = formattedPrice;
        this.priceAmountMicros = priceAmountMicros;
        this.freeTrial = freeTrial;
    }

    @Override
    public final boolean equals(final Object o) {
        // Identical references skip every field check and fall straight through to true.
        if (this != o) {
            if (!(o instanceof Product)) {
                return false;
            }
            final Product product = (Product) o;
            if (this.type != product.type) {
                return false;
            }
            // formattedPrice is compared through Oa.i_2.a rather than by calling equals on it
            // directly.
            if (!Oa.i_2.a(this.formattedPrice, product.formattedPrice)) {
                return false;
            }
            if (this.priceAmountMicros != product.priceAmountMicros) {
                return false;
            }
            if (this.freeTrial != product.freeTrial) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order type, formattedPrice, priceAmountMicros, passing 31 to each
        // X1.a_2 step. freeTrial's hash is then added without another multiply. Every field that
        // equals compares feeds in, so equal products hash alike.
        final int hash = X1.a_2.d(X1.a_2.e(Integer.hashCode(this.type) * 31, 31, this.formattedPrice), 31, this.priceAmountMicros);
        return Boolean.hashCode(this.freeTrial) + hash;
    }

    @Override
    public final String toString() {
        return "Product(type=" + this.type + ", formattedPrice=" + this.formattedPrice + ", priceAmountMicros=" + this.priceAmountMicros + ", freeTrial=" + this.freeTrial + ")";
    }
}
