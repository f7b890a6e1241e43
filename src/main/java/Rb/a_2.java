// Bridge: Rb.a_2 is BouncyCastle's org.bouncycastle.asn1.x9.X9ObjectIdentifiers; it hands on to the real library (the first commit names it so).
package Rb;

import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

/**
 * The identifiers of X9ObjectIdentifiers that the first commit reads (Ub.a_2 = CMSAlgorithm, Ub.b_2 =
 * CMSEnvelopedGenerator, Ub.d_2 = CMSUtils), each a yb.o_2 (a real ASN1ObjectIdentifier) with the
 * id of the library's own field; mapped by the order in which those classes' static initialisers
 * read the fields (bcpkix 1.72).
 */
public interface a_2 {
    /**
     * Interface fields are implicitly public static final, so these three wrappers are built once,
     * when the interface is first initialised. Each one wraps the X9ObjectIdentifiers field named
     * on its own line.
     */
    yb.o_2 f = yb.o_2.of(X9ObjectIdentifiers.dhSinglePass_stdDH_sha1kdf_scheme);
    yb.o_2 g = yb.o_2.of(X9ObjectIdentifiers.dhSinglePass_cofactorDH_sha1kdf_scheme);
    yb.o_2 h = yb.o_2.of(X9ObjectIdentifiers.mqvSinglePass_sha1kdf_scheme);
}
