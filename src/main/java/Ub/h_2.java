/*
 * Subclass of o_2 built from two AlgorithmIdentifier values and an R8.j; its b method throws
 * ClassCastException for every recipient instead of returning an operator.
 */
package Ub;

public final class h_2 extends o_2 {
  @Override public final org.bouncycastle.cms.RecipientOperator b(org.bouncycastle.cms.Recipient node) {
    throw new ClassCastException();
  }

  public h_2(
      org.bouncycastle.asn1.x509.AlgorithmIdentifier current, org.bouncycastle.asn1.x509.AlgorithmIdentifier previous, R8.j unknownFields) {
    super(current, previous, unknownFields);
  }
}
