package Ub;

public final class h_2 extends o_2 {
  /**
   * Always throws ClassCastException, whatever the input.
   */
  @Override public final A7.p_2 b(d6.m_2 node) {
    throw new ClassCastException();
  }

  public h_2(
      Qb.a_2 current, Qb.a_2 previous, R8.j unknownFields) {
    super(current, previous, unknownFields);
  }
}
