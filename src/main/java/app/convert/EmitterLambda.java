package app.convert;

import Ya.H_2;

public final class EmitterLambda implements bb.e_2 {
    public final int kind;
    public final FormViewModel viewModel;

    public EmitterLambda(FormViewModel formViewModel, int i) {
        this.kind = i;
        this.viewModel = formViewModel;
    }

    @Override
    public final Object a(Object obj, Fa.d_2 continuation) {
        Object _t;
        switch (kind) {
            case 0 -> {
                Ba.h_2 fileEntry = (Ba.h_2) obj;
                // Runs CompressJob on H_2.b with the pair's string and number. The suspended
                // marker is returned unchanged so the caller can resume later.
                Object withContext = Ya.z_2.z(H_2.b, new CompressJob((String) fileEntry.b, ((Number) fileEntry.c).intValue(), this.viewModel, null), continuation);
                _t = withContext == Ga.a_2.COROUTINE_SUSPENDED ? withContext : Ba.o_2.a;
            }
            default -> {
                Ba.o_2 unit = (Ba.o_2) obj;
                // Any emitted value sets stepIndex to 3. The result of a() is not checked.
                this.viewModel.stepIndex.a(new Integer(3), continuation);
                _t = Ba.o_2.a;
            }
        }
        return _t;
    }
}
