// Bridge: Ub.n_2 is BouncyCastle's org.bouncycastle.cms.RecipientId; it hands on to the real library (the first commit names it so).
package Ub;

import org.bouncycastle.cms.RecipientId;

/**
 * Base of the app's copies of KEKRecipientId (Ub.e_2), KeyAgreeRecipientId (Ub.g_2) and
 * KeyTransRecipientId (Ub.i_2): a real RecipientId (a real org.bouncycastle.util.Selector) of the
 * given type (RecipientId.kek / keyAgree / keyTrans).
 */
public abstract class n_2 extends RecipientId {
    /**
     * Subclasses pass the RecipientId type constant. The library keeps it and returns it from
     * getType, which lets callers tell KEK, key-agreement and key-transport recipients apart.
     */
    protected n_2(int type) {
        super(type);
    }
}
