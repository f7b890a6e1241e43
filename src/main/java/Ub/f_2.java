/*
 * Subclass of o_2 built from two AlgorithmIdentifier values and an R8.j; its b method throws
 * ClassCastException for every recipient instead of returning an operator.
 */
package Ub;

public final class f_2 extends o_2 {
    @Override
    public final org.bouncycastle.cms.RecipientOperator b(org.bouncycastle.cms.Recipient metrics) {
        throw new ClassCastException();
    }

    public f_2(org.bouncycastle.asn1.x509.AlgorithmIdentifier base, org.bouncycastle.asn1.x509.AlgorithmIdentifier agreement, R8.j holder) {
        super(base, agreement, holder);
    }
}
