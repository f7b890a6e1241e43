/*
 * Fills a lazy list. g receives the LazyListScope and hands B.f_2.a the current element count of
 * items, a key lambda and a per-item composable. The item composable shares the same items and
 * state holders and the view model.
 */
package app.main.ui;

import app.compose.wrappers.FileListLambda;

import java.util.List;

public final class LazyListContent implements Na.c_2 {
    public final ListViewModel viewModel;
    public final androidx.compose.runtime.MutableState items;
    public final androidx.compose.runtime.MutableState state;

    public LazyListContent(androidx.compose.runtime.MutableState items, androidx.compose.runtime.MutableState state, ListViewModel viewModel) {
        this.items = items;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object p1) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) p1;
        androidx.compose.runtime.MutableState items = this.items;
        // The size is read from the state at each call, so an empty list registers zero entries.
        int i = ((List) items.getValue()).size();
        FileListLambda itemKeyLambda = new FileListLambda(items, 4);
        ItemComposable itemComposable = new ItemComposable(items, state, viewModel);
        androidx.compose.runtime.internal.ComposableLambdaImpl lambdaComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(523003133, true, itemComposable);
        B.f_2.a(lazyListScope, i, itemKeyLambda, lambdaComposable);

        return Ba.o_2.a;
    }
}
