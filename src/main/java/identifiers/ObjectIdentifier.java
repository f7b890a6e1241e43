// Bridge: identifiers.ObjectIdentifier is BouncyCastle's org.bouncycastle.asn1.ASN1ObjectIdentifier; it hands on to the real library (the first commit names it so).
package identifiers;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/** A real ASN1ObjectIdentifier built from its dotted id (oid.ObjectIds, the app's OIWObjectIdentifiers copy). */
public class ObjectIdentifier extends ASN1ObjectIdentifier {
    /**
     * The string must be an OID in dotted form, digits separated by dots. BouncyCastle's
     * constructor throws IllegalArgumentException for anything else, so a bad constant fails when
     * it is built.
     */
    public ObjectIdentifier(String identifier) {
        super(identifier);
    }
}
