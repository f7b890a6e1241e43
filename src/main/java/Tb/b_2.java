// Bridge: Tb.b_2 is BouncyCastle's org.bouncycastle.cert.selector.X509CertificateHolderSelector; it hands on to the real library (the first commit names it so).
package Tb;

import java.math.BigInteger;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.selector.X509CertificateHolderSelector;

/** A real X509CertificateHolderSelector (the base selector of KeyAgreeRecipientId / KeyTransRecipientId). */
public class b_2 extends X509CertificateHolderSelector {
    /**
     * The three keys go unchanged to the library selector, which keeps them for matching.
     */
    public b_2(X500Name issuer, BigInteger serialNumber, byte[] subjectKeyId) {
        super(issuer, serialNumber, subjectKeyId);
    }

    /** match(obj). */
    public boolean H(Object obj) {
        // H only adds another name for match, so the comparison against the stored keys is
        // entirely the library's.
        return match(obj);
    }
}
