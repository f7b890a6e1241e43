// Bridge: Gb.a_2 is BouncyCastle's org.bouncycastle.asn1.kisa.KISAObjectIdentifiers; it hands on to the real library (the first commit names it so).
package Gb;

import org.bouncycastle.asn1.kisa.KISAObjectIdentifiers;

/**
 * The identifiers of KISAObjectIdentifiers that the first commit reads (Ub.a_2 = CMSAlgorithm, Ub.b_2 =
 * CMSEnvelopedGenerator, Ub.d_2 = CMSUtils), each a yb.o_2 (a real ASN1ObjectIdentifier) with the
 * id of the library's own field; mapped by the order in which those classes' static initialisers
 * read the fields (bcpkix 1.72).
 */
public interface a_2 {
    /**
     * Both fields are set together on the first read of either one; a is the SEED CBC cipher
     * identifier and b the SEED key-wrap identifier.
     */
    yb.o_2 a = yb.o_2.of(KISAObjectIdentifiers.id_seedCBC);
    yb.o_2 b = yb.o_2.of(KISAObjectIdentifiers.id_npki_app_cmsSeed_wrap);
}
