package app.billing;

/**
 * All three modes do the same thing: they call BillingContent again with the stored arguments.
 */
public final class ComposeRenderer implements Na.e_2 {
    public final bb.A_2 first;
    public final bb.A_2 second;
    public final int changedFlags;
    public final int mode;

    public ComposeRenderer(bb.A_2 first, bb.A_2 second, int changedFlags, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object i(Object composerValue, Object changedValue) {
        switch (this.mode) {
            case 2: {
                N.o_2 composer = (N.o_2) composerValue;
                ((Integer) changedValue).intValue();
                // Bit 0 is forced on in the stored flags before they are converted and handed back
                // to BillingContent.
                int flags = N.d_2.U(this.changedFlags | 1);
                BillingScreenKt.BillingContent(first, this.second, composer, flags);
                return Ba.o_2.a;
            } case 0: {
                N.o_2 composer2 = (N.o_2) composerValue;
                ((Integer) changedValue).intValue();
                int flags2 = N.d_2.U(this.changedFlags | 1);
                BillingScreenKt.BillingContent(first, this.second, composer2, flags2);
                return Ba.o_2.a;
            } default: {
                N.o_2 composer3 = (N.o_2) composerValue;
                ((Integer) changedValue).intValue();
                int flags3 = N.d_2.U(changedFlags | 1);
                BillingScreenKt.BillingContent(this.first, this.second, composer3, flags3);
                return Ba.o_2.a;
            }
        }
    }
}
