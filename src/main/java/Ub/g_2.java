/*
 * Recipient identifier of the keyAgree kind that wraps a Tb.b_2, built either directly or from an
 * X500Name, a BigInteger and a byte array. Matching defers to that object's H method, while equals
 * and hashCode defer to its own.
 */
package Ub;

import java.math.BigInteger;

public final class g_2 extends n_2 {
    public final Tb.b_2 b;

    public g_2(org.bouncycastle.asn1.x500.X500Name curve, BigInteger bigInteger, byte[] bArr) {
        this(new Tb.b_2(curve, bigInteger, bArr));
    }

    @Override
    public final boolean match(Object selector) {
        return b.H(selector);
    }

    @Override
    public final Object clone() {
        // The clone shares the wrapped Tb.b_2 instead of building a new one.
        return new g_2(this.b);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof g_2)) {
            return false;
        }
        return this.b.equals(((g_2) obj).b);
    }

    @Override
    public final int hashCode() {
        return this.b.hashCode();
    }

    public g_2(Tb.b_2 key) {
        super(org.bouncycastle.cms.RecipientId.keyAgree);
        this.b = key;
    }
}
