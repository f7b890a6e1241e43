// Bridge: Kb.a_2 is BouncyCastle's org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers; it hands on to the real library (the first commit names it so).
package Kb;

import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

/**
 * The identifiers of PKCSObjectIdentifiers that the first commit reads (Ub.a_2 = CMSAlgorithm, Ub.b_2 =
 * CMSEnvelopedGenerator, Ub.d_2 = CMSUtils), each a yb.o_2 (a real ASN1ObjectIdentifier) with the
 * id of the library's own field; mapped by the order in which those classes' static initialisers
 * read the fields (bcpkix 1.72).
 * a: the first commit reads only a to initialise the holder where CMSAlgorithm reads rsaEncryption, id_RSAES_OAEP and id_rsa_KEM; a is rsaEncryption, the first of them.
 */
public interface a_2 {
    /**
     * Exposes five PKCS identifiers from BouncyCastle's PKCSObjectIdentifiers as interface
     * constants. Each is built once, when the interface is first initialised, by passing the
     * library field to yb.o_2.of. Interface fields are implicitly static and final, so readers
     * take them as fixed values that nothing here reassigns.
     */
    yb.o_2 a = yb.o_2.of(PKCSObjectIdentifiers.rsaEncryption);
    yb.o_2 i = yb.o_2.of(PKCSObjectIdentifiers.des_EDE3_CBC);
    yb.o_2 j = yb.o_2.of(PKCSObjectIdentifiers.RC2_CBC);
    yb.o_2 l = yb.o_2.of(PKCSObjectIdentifiers.md5);
    yb.o_2 u = yb.o_2.of(PKCSObjectIdentifiers.id_alg_CMS3DESwrap);
}
