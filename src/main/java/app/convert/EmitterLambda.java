/*
 * A flow collector tied to one FormViewModel. In kind 0, each (path, number) pair is handed to
 * CompressJob.compressJobBlock and run through Ya.z_2.z on H_2.b. Any other kind ignores the
 * emitted value and emits 3 to the view model's stepIndex.
 */
package app.convert;

import Ya.H_2;

public final class EmitterLambda implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final FormViewModel viewModel;

    public EmitterLambda(FormViewModel formViewModel, int i) {
        this.kind = i;
        this.viewModel = formViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Object _t;
        switch (kind) {
            case 0 -> {
                kotlin.Pair fileEntry = (kotlin.Pair) obj;
                Object withContext = Ya.z_2.z(H_2.b, CompressJob.compressJobBlock((String) fileEntry.getFirst(), ((Number) fileEntry.getSecond()).intValue(), this.viewModel), continuation);
                // If Ya.z_2.z returns COROUTINE_SUSPENDED, that marker is passed up so the caller
                // suspends. Otherwise Ba.o_2.a is returned.
                _t = withContext == Ga.a_2.COROUTINE_SUSPENDED ? withContext : Ba.o_2.a;
            }
            default -> {
                kotlin.Unit unit = (kotlin.Unit) obj;
                // This branch moves the step to 3; FormViewModel starts stepIndex at 1.
                this.viewModel.stepIndex.emit(new Integer(3), continuation);
                _t = Ba.o_2.a;
            }
        }
        return _t;
    }
}
