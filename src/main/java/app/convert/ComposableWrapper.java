/*
 * Invoked with a Composer, it re-calls one of three c_2 composables with the stored FormViewModel.
 * Kind 0 calls b, 1 calls a, and any other kind calls g. Each gets changed | 1 passed through
 * N.d_2.U.
 */
package app.convert;

public final class ComposableWrapper implements Na.e_2 {
    public final int kind;
    public final FormViewModel viewModel;
    public final int changed;

    public ComposableWrapper(FormViewModel formViewModel, int i, int i2) {
        this.kind = i2;
        this.viewModel = formViewModel;
        this.changed = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0 -> {
                com.bumptech.glide.c_2.b(this.viewModel, composer, N.d_2.U(this.changed | 1));
                return Ba.o_2.a;
            }
            case 1 -> {
                com.bumptech.glide.c_2.a(this.viewModel, composer, N.d_2.U(this.changed | 1));
                return Ba.o_2.a;
            }
            default -> {
                com.bumptech.glide.c_2.g(this.viewModel, composer, N.d_2.U(this.changed | 1));
                return Ba.o_2.a;
            }
        }
    }
}
