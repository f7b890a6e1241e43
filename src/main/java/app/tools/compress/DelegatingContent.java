package app.tools.compress;

/** Passes both flows and the kind on to the shared composable. */
public final class DelegatingContent implements Na.e_2 {
    public final int kind;
    public final bb.P_2 primary;
    public final bb.P_2 secondary;

    public DelegatingContent(int kind, bb.P_2 primary, bb.P_2 secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object i(Object composer, Object flags) {
        N.o_2 c = (N.o_2) composer;
        // When the low two flag bits equal 2 and c.y() holds, M() runs and nothing is rendered.
        if ((((Number) flags).intValue() & 3) == 2 && c.y()) {
            c.M();
            return Ba.o_2.a;
        }
        bb.P_2 state = primary;
        bb.P_2 opposite = secondary;
        int container = kind;
        // kind is passed as the first argument, and the flags value 0 is passed unchanged.
        n5.b_2.a(container, state, opposite, c, 0);
        return Ba.o_2.a;
    }
}
