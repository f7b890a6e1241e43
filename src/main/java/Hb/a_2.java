// Bridge: Hb.a_2 is BouncyCastle's org.bouncycastle.asn1.nist.NISTObjectIdentifiers; it hands on to the real library (the first commit names it so).
package Hb;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;

/**
 * The identifiers of NISTObjectIdentifiers that the first commit reads (Ub.a_2 = CMSAlgorithm, Ub.b_2 =
 * CMSEnvelopedGenerator, Ub.d_2 = CMSUtils), each a yb.o_2 (a real ASN1ObjectIdentifier) with the
 * id of the library's own field; mapped by the order in which those classes' static initialisers
 * read the fields (bcpkix 1.72).
 */
public interface a_2 {
    /**
     * All sixteen fields are created together on the first read of any of them; a to d are the
     * SHA-2 digests, in the order 256, 384, 512 and then 224.
     */
    yb.o_2 a = yb.o_2.of(NISTObjectIdentifiers.id_sha256);
    yb.o_2 b = yb.o_2.of(NISTObjectIdentifiers.id_sha384);
    yb.o_2 c = yb.o_2.of(NISTObjectIdentifiers.id_sha512);
    yb.o_2 d = yb.o_2.of(NISTObjectIdentifiers.id_sha224);
    /**
     * The AES identifiers come in groups per key size, each in the order CBC, wrap, GCM, CCM: j to
     * m for 128 bits, o to r for 192 bits and t to w for 256 bits.
     */
    yb.o_2 j = yb.o_2.of(NISTObjectIdentifiers.id_aes128_CBC);
    yb.o_2 k = yb.o_2.of(NISTObjectIdentifiers.id_aes128_wrap);
    yb.o_2 l = yb.o_2.of(NISTObjectIdentifiers.id_aes128_GCM);
    yb.o_2 m = yb.o_2.of(NISTObjectIdentifiers.id_aes128_CCM);
    yb.o_2 o = yb.o_2.of(NISTObjectIdentifiers.id_aes192_CBC);
    yb.o_2 p = yb.o_2.of(NISTObjectIdentifiers.id_aes192_wrap);
    yb.o_2 q = yb.o_2.of(NISTObjectIdentifiers.id_aes192_GCM);
    yb.o_2 r = yb.o_2.of(NISTObjectIdentifiers.id_aes192_CCM);
    yb.o_2 t = yb.o_2.of(NISTObjectIdentifiers.id_aes256_CBC);
    yb.o_2 u = yb.o_2.of(NISTObjectIdentifiers.id_aes256_wrap);
    yb.o_2 v = yb.o_2.of(NISTObjectIdentifiers.id_aes256_GCM);
    yb.o_2 w = yb.o_2.of(NISTObjectIdentifiers.id_aes256_CCM);
}
