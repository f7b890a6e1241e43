// Ub.o_2 is the app's shrunk copy of BouncyCastle's org.bouncycastle.cms.RecipientInformation (the first
// commit names it so). Not a bridge: the real class can't be extended outside org.bouncycastle.cms (its
// constructor and its CMSSecureReadable are package-private), so this base keeps what the subclasses
// (Ub.f_2 = KEKRecipientInformation, Ub.h_2 = KeyAgreeRecipientInformation) hand it, with the real types.
package Ub;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cms.Recipient;
import org.bouncycastle.cms.RecipientOperator;

/**
 * Abstract base that holds the key-encryption algorithm, the content algorithm and a readable
 * source for one recipient. Each subclass implements b to produce the RecipientOperator for its
 * own recipient kind.
 */
public abstract class o_2 {
    /** RecipientInformation.keyEncAlg. */
    protected final AlgorithmIdentifier keyEncAlg;
    /** RecipientInformation.messageAlgorithm. */
    protected final AlgorithmIdentifier messageAlgorithm;
    /** RecipientInformation.secureReadable: in the first commit the app's merged class R8.j. */
    protected final R8.j secureReadable;

    /**
     * Values are stored as given, with no null checks, and the final fields let subclasses read
     * them but never replace them.
     */
    protected o_2(AlgorithmIdentifier keyEncAlg, AlgorithmIdentifier messageAlgorithm, R8.j secureReadable) {
        this.keyEncAlg = keyEncAlg;
        this.messageAlgorithm = messageAlgorithm;
        this.secureReadable = secureReadable;
    }

    /** RecipientInformation.getRecipientOperator(recipient). */
    public abstract RecipientOperator b(Recipient recipient);
}
