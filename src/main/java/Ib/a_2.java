// Bridge: Ib.a_2 is BouncyCastle's org.bouncycastle.asn1.ntt.NTTObjectIdentifiers; it hands on to the real library (the first commit names it so).
package Ib;

import org.bouncycastle.asn1.ntt.NTTObjectIdentifiers;

/**
 * The identifiers of NTTObjectIdentifiers that the first commit reads (Ub.a_2 = CMSAlgorithm, Ub.b_2 =
 * CMSEnvelopedGenerator, Ub.d_2 = CMSUtils), each a yb.o_2 (a real ASN1ObjectIdentifier) with the
 * id of the library's own field; mapped by the order in which those classes' static initialisers
 * read the fields (bcpkix 1.72).
 */
public interface a_2 {
    /**
     * All six are created together on the first read of any field; a to c are the Camellia CBC
     * cipher identifiers for 128, 192 and 256-bit keys.
     */
    yb.o_2 a = yb.o_2.of(NTTObjectIdentifiers.id_camellia128_cbc);
    yb.o_2 b = yb.o_2.of(NTTObjectIdentifiers.id_camellia192_cbc);
    yb.o_2 c = yb.o_2.of(NTTObjectIdentifiers.id_camellia256_cbc);
    /**
     * d to f are the key-wrap identifiers in the same key-size order, so shifting a letter by
     * three maps a cipher to its wrap.
     */
    yb.o_2 d = yb.o_2.of(NTTObjectIdentifiers.id_camellia128_wrap);
    yb.o_2 e = yb.o_2.of(NTTObjectIdentifiers.id_camellia192_wrap);
    yb.o_2 f = yb.o_2.of(NTTObjectIdentifiers.id_camellia256_wrap);
}
