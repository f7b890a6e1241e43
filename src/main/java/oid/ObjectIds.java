/*
 * Interface constants holding object identifiers, created when the interface is first initialized.
 * Each factory method constructs every identifier of its group in order but returns only the last
 * one for its field.
 */
package oid;

import identifiers.ObjectIdentifier;

public interface ObjectIds {
    ObjectIdentifier oiwCiphers = createCiphers();

    // the earlier identifiers of the group are constructed but not kept
    static ObjectIdentifier createCiphers() {
        new ObjectIdentifier("1.3.14.3.2.2");
        new ObjectIdentifier("1.3.14.3.2.3");
        new ObjectIdentifier("1.3.14.3.2.4");
        new ObjectIdentifier("1.3.14.3.2.6");
        return new ObjectIdentifier("1.3.14.3.2.7");
    }

    ObjectIdentifier oiwDigests = createDigests();

    static ObjectIdentifier createDigests() {
        new ObjectIdentifier("1.3.14.3.2.8");
        new ObjectIdentifier("1.3.14.3.2.9");
        new ObjectIdentifier("1.3.14.3.2.17");
        return new ObjectIdentifier("1.3.14.3.2.26");
    }

    ObjectIdentifier oiwDsaSha1 = new ObjectIdentifier("1.3.14.3.2.27");
    ObjectIdentifier oiwRsaSha1 = new ObjectIdentifier("1.3.14.3.2.29");

    /**
     * createRemaining builds one more identifier and returns true, so ready is true once the
     * interface is initialized.
     */
    boolean ready = createRemaining();

    static boolean createRemaining() {
        new ObjectIdentifier("1.3.14.7.2.1.1");
        return true;
    }
}
