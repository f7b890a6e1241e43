// Bridge: Cb.a_2 is BouncyCastle's org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers; it hands on to the real library (the first commit names it so).
package Cb;

import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers;

/**
 * The identifiers of CryptoProObjectIdentifiers that the first commit reads (Ub.a_2 = CMSAlgorithm, Ub.b_2 =
 * CMSEnvelopedGenerator, Ub.d_2 = CMSUtils), each a yb.o_2 (a real ASN1ObjectIdentifier) with the
 * id of the library's own field; mapped by the order in which those classes' static initialisers
 * read the fields (bcpkix 1.72).
 */
public interface a_2 {
    /**
     * All six fields are set together, in declaration order, when any one of them is first read,
     * because interface fields are static and final.
     */
    yb.o_2 a = yb.o_2.of(CryptoProObjectIdentifiers.gostR3411);
    yb.o_2 b = yb.o_2.of(CryptoProObjectIdentifiers.id_Gost28147_89_None_KeyWrap);
    yb.o_2 c = yb.o_2.of(CryptoProObjectIdentifiers.id_Gost28147_89_CryptoPro_KeyWrap);
    yb.o_2 d = yb.o_2.of(CryptoProObjectIdentifiers.gostR28147_gcfb);
    yb.o_2 i = yb.o_2.of(CryptoProObjectIdentifiers.gostR3410_2001);
    /**
     * The ESDH key-agreement identifier is a separate object from the plain GOST R 34.10-2001
     * identifier i, so code telling the two apart must check each one.
     */
    yb.o_2 l = yb.o_2.of(CryptoProObjectIdentifiers.gostR3410_2001_CryptoPro_ESDH);
}
