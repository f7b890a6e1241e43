// Bridge: Jb.a_2 is BouncyCastle's org.bouncycastle.asn1.oiw.OIWObjectIdentifiers; it hands on to the real library (the first commit names it so).
package Jb;

import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;

/**
 * The identifiers of OIWObjectIdentifiers that the first commit reads (Ub.a_2 = CMSAlgorithm, Ub.b_2 =
 * CMSEnvelopedGenerator, Ub.d_2 = CMSUtils), each a yb.o_2 (a real ASN1ObjectIdentifier) with the
 * id of the library's own field; mapped by the order in which those classes' static initialisers
 * read the fields (bcpkix 1.72).
 */
public interface a_2 {
    /**
     * Both are set on the first read of either one; a is the single-DES CBC identifier and b the
     * SHA-1 digest identifier.
     */
    yb.o_2 a = yb.o_2.of(OIWObjectIdentifiers.desCBC);
    yb.o_2 b = yb.o_2.of(OIWObjectIdentifiers.idSHA1);
}
