package Ub;

public final class f_2 extends o_2 {
    /**
     * Always throws ClassCastException, whatever the input.
     */
    @Override
    public final A7.p_2 b(d6.m_2 metrics) {
        throw new ClassCastException();
    }

    public f_2(Qb.a_2 base, Qb.a_2 agreement, R8.j holder) {
        super(base, agreement, holder);
    }
}
