/*
 * Renders BillingScreenKt.BillingContent from the two held state flows whenever i is called with a
 * Composer and an Integer. The mode value chosen at construction makes no difference: cases 0 and
 * 2 and the default case all run the same steps.
 */
package app.billing;

public final class ComposeRenderer implements Na.e_2 {
    public final kotlinx.coroutines.flow.MutableStateFlow first;
    public final kotlinx.coroutines.flow.MutableStateFlow second;
    /**
     * Flags recorded at creation. Each call ORs in bit 1 and runs the result through N.d_2.U
     * before handing it on. For example, 4 becomes 5 before the N.d_2.U step.
     */
    public final int changedFlags;
    public final int mode;

    public ComposeRenderer(kotlinx.coroutines.flow.MutableStateFlow first, kotlinx.coroutines.flow.MutableStateFlow second, int changedFlags, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object i(Object composerValue, Object changedValue) {
        switch (this.mode) {
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                int flags = N.d_2.U(this.changedFlags | 1);
                BillingScreenKt.BillingContent(first, this.second, composer, flags);
                return Ba.o_2.a;
            } case 0: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                int flags2 = N.d_2.U(this.changedFlags | 1);
                BillingScreenKt.BillingContent(first, this.second, composer2, flags2);
                return Ba.o_2.a;
            } default: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                int flags3 = N.d_2.U(changedFlags | 1);
                BillingScreenKt.BillingContent(this.first, this.second, composer3, flags3);
                return Ba.o_2.a;
            }
        }
    }
}
