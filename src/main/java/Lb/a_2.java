// Bridge: Lb.a_2 is BouncyCastle's org.bouncycastle.asn1.rosstandart.RosstandartObjectIdentifiers; it hands on to the real library (the first commit names it so).
package Lb;

import org.bouncycastle.asn1.rosstandart.RosstandartObjectIdentifiers;

/**
 * The identifiers of RosstandartObjectIdentifiers that the first commit reads (Ub.a_2 = CMSAlgorithm, Ub.b_2 =
 * CMSEnvelopedGenerator, Ub.d_2 = CMSUtils), each a yb.o_2 (a real ASN1ObjectIdentifier) with the
 * id of the library's own field; mapped by the order in which those classes' static initialisers
 * read the fields (bcpkix 1.72).
 */
public interface a_2 {
    /**
     * Exposes four GOST identifiers from BouncyCastle's RosstandartObjectIdentifiers as interface
     * constants, each converted once through yb.o_2.of when the interface initialises. a and b
     * hold the 256-bit and 512-bit GOST 34.11-2012 digest identifiers. g and h hold the matching
     * key-agreement identifiers.
     */
    yb.o_2 a = yb.o_2.of(RosstandartObjectIdentifiers.id_tc26_gost_3411_12_256);
    yb.o_2 b = yb.o_2.of(RosstandartObjectIdentifiers.id_tc26_gost_3411_12_512);
    yb.o_2 g = yb.o_2.of(RosstandartObjectIdentifiers.id_tc26_agreement_gost_3410_12_256);
    yb.o_2 h = yb.o_2.of(RosstandartObjectIdentifiers.id_tc26_agreement_gost_3410_12_512);
}
