// Bridge: Ab.a_2 is BouncyCastle's org.bouncycastle.asn1.bsi.BSIObjectIdentifiers; it hands on to the real library (the first commit names it so).
package Ab;

import org.bouncycastle.asn1.bsi.BSIObjectIdentifiers;

/**
 * The identifiers of BSIObjectIdentifiers that the first commit reads (Ub.a_2 = CMSAlgorithm, Ub.b_2 =
 * CMSEnvelopedGenerator, Ub.d_2 = CMSUtils), each a yb.o_2 (a real ASN1ObjectIdentifier) with the
 * id of the library's own field; mapped by the order in which those classes' static initialisers
 * read the fields (bcpkix 1.72).
 * a: the first commit reads only a, to initialise the holder where CMSAlgorithm reads the four ecka_eg_X963kdf ids; a is ecka_eg_X963kdf, the first of them.
 */
public interface a_2 {
    /**
     * Interface fields are implicitly public static final, so this runs once, on the first read of
     * a, and every reader after that gets the same yb.o_2 object.
     */
    yb.o_2 a = yb.o_2.of(BSIObjectIdentifiers.ecka_eg_X963kdf);
}
