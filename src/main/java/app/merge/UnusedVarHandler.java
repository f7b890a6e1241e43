/*
 * Accepts a pair and a Boolean and returns the unit value, and both kinds behave alike.
 */
package app.merge;

// Two-argument callback that only checks its first argument and otherwise does nothing.
public final class UnusedVarHandler implements Na.e_2 {
    public final int kind;

    public UnusedVarHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int kind = this.kind;
        // The second argument is unboxed as a Boolean on the next line without being used, so null
        // there throws NullPointerException.
        kotlin.Pair entry = (kotlin.Pair) obj;
        ((Boolean) obj2).booleanValue();
        switch (kind) {
            case 0:
                Oa.i_2.e(entry, "<unused var>");
                return Ba.o_2.a;
            default:
                Oa.i_2.e(entry, "<unused var>");
                return Ba.o_2.a;
        }
    }
}
