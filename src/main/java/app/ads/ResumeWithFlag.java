/*
 * Ends a wait by passing true, with the stored continuation, to h1_2.D and returning o_2.a. Both
 * variants do exactly the same, so the variant value does not change the outcome.
 */
package app.ads;

import Na.a_2;
import kotlin.coroutines.Continuation;
import com.google.android.gms.internal.measurement.h1_2;
import Ba.o_2;

public final class ResumeWithFlag implements a_2 {
    public final int variant;
    public final Continuation continuation;

    public ResumeWithFlag(Continuation callback, int i) {
        this.variant = i;
        this.continuation = callback;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                h1_2.D(this.continuation, true);
                return o_2.a;
            default:
                h1_2.D(this.continuation, true);
                return o_2.a;
        }
    }
}
