// Bridge: Mb.a_2 is BouncyCastle's org.bouncycastle.asn1.sec.SECObjectIdentifiers; it hands on to the real library (the first commit names it so).
package Mb;

import org.bouncycastle.asn1.sec.SECObjectIdentifiers;

/**
 * The identifiers of SECObjectIdentifiers that the first commit reads (Ub.a_2 = CMSAlgorithm, Ub.b_2 =
 * CMSEnvelopedGenerator, Ub.d_2 = CMSUtils), each a yb.o_2 (a real ASN1ObjectIdentifier) with the
 * id of the library's own field; mapped by the order in which those classes' static initialisers
 * read the fields (bcpkix 1.72).
 */
public interface a_2 {
    /**
     * Exposes twelve single-pass SEC key-agreement scheme identifiers from BouncyCastle as
     * interface constants, each converted once through yb.o_2.of when the interface initialises.
     * They form three groups of four: a to d are standard Diffie-Hellman, e to h are cofactor
     * Diffie-Hellman, and i to l are MQV. Within each group the fields run through the SHA-224,
     * SHA-256, SHA-384 and SHA-512 key-derivation variants in that order.
     */
    yb.o_2 a = yb.o_2.of(SECObjectIdentifiers.dhSinglePass_stdDH_sha224kdf_scheme);
    yb.o_2 b = yb.o_2.of(SECObjectIdentifiers.dhSinglePass_stdDH_sha256kdf_scheme);
    yb.o_2 c = yb.o_2.of(SECObjectIdentifiers.dhSinglePass_stdDH_sha384kdf_scheme);
    yb.o_2 d = yb.o_2.of(SECObjectIdentifiers.dhSinglePass_stdDH_sha512kdf_scheme);
    yb.o_2 e = yb.o_2.of(SECObjectIdentifiers.dhSinglePass_cofactorDH_sha224kdf_scheme);
    yb.o_2 f = yb.o_2.of(SECObjectIdentifiers.dhSinglePass_cofactorDH_sha256kdf_scheme);
    yb.o_2 g = yb.o_2.of(SECObjectIdentifiers.dhSinglePass_cofactorDH_sha384kdf_scheme);
    yb.o_2 h = yb.o_2.of(SECObjectIdentifiers.dhSinglePass_cofactorDH_sha512kdf_scheme);
    yb.o_2 i = yb.o_2.of(SECObjectIdentifiers.mqvSinglePass_sha224kdf_scheme);
    yb.o_2 j = yb.o_2.of(SECObjectIdentifiers.mqvSinglePass_sha256kdf_scheme);
    yb.o_2 k = yb.o_2.of(SECObjectIdentifiers.mqvSinglePass_sha384kdf_scheme);
    yb.o_2 l = yb.o_2.of(SECObjectIdentifiers.mqvSinglePass_sha512kdf_scheme);
}
