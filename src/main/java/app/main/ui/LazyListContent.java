package app.main.ui;

import app.compose.wrappers.FileListLambda;

import java.util.List;

public final class LazyListContent implements Na.c_2 {
    public final ListViewModel viewModel;
    public final N.Y_2 items;
    public final N.Y_2 state;

    public LazyListContent(N.Y_2 items, N.Y_2 state, ListViewModel viewModel) {
        this.items = items;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object p1) {
        B.f_2 lazyListScope = (B.f_2) p1;
        N.Y_2 items = this.items;
        // The item count is read once here. The key lambda and ItemComposable read the same items
        // holder later, not this count.
        int i = ((List) items.getValue()).size();
        FileListLambda itemKeyLambda = new FileListLambda(items, 4);
        ItemComposable itemComposable = new ItemComposable(items, state, viewModel);
        // Passes true, unlike the icon wrappers, which pass false.
        V.a_2 lambdaComposable = new V.a_2(523003133, itemComposable, true);
        B.f_2.a(lazyListScope, i, itemKeyLambda, lambdaComposable);

        return Ba.o_2.a;
    }
}
