// Bridge: yb.o_2 is BouncyCastle's org.bouncycastle.asn1.ASN1ObjectIdentifier; it hands on to the real library (the first commit names it so).
package yb;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * A real ASN1ObjectIdentifier (equal to, and hashing like, the library's own object for the same
 * dotted id), under the first commit's names: field {@code b} = getId(), {@code B()} = intern().
 */
public class o_2 extends ASN1ObjectIdentifier {
    /**
     * A fallback pool keyed by dotted id, used by B() when the library's pool returns a plain
     * identifier. putIfAbsent lets the first caller for an id win, even across threads.
     */
    private static final ConcurrentMap<String, o_2> SHARED = new ConcurrentHashMap<>();

    /** The dotted id (getId()). */
    public final String b;

    public o_2(String identifier) {
        super(identifier);
        // The superclass has already rejected a malformed id, so b always equals getId().
        this.b = getId();
    }

    /** The same identifier as the library's object {@code real}, as a yb.o_2. */
    public static o_2 of(ASN1ObjectIdentifier real) {
        // A new object is made only when needed: a library object for "1.2.3" becomes a new o_2
        // with b "1.2.3", equal to it.
        return real instanceof o_2 ? (o_2) real : new o_2(real.getId());
    }

    /**
     * intern(): enters this identifier in the library's pool and returns the one shared object for
     * its id (the pooled object when that is a yb.o_2, else the first yb.o_2 interned for the id).
     */
    public o_2 B() {
        ASN1ObjectIdentifier pooled = intern();
        if (pooled instanceof o_2) {
            return (o_2) pooled;
        }
        // For example, take two o_2 for "1.2" interned while the library's pool holds a plain
        // object. The first stores itself and the second gets the first back.
        o_2 earlier = SHARED.putIfAbsent(b, this);
        return earlier != null ? earlier : this;
    }
}
