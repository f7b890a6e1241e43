// Bridge: androidx.lifecycle.P_2 is the merged statics LifecycleOwnerKt.lifecycleScope / ViewModelKt.viewModelScope; it hands on to the real library (the first commit names it so).
package androidx.lifecycle;

public final class P_2 {
    private P_2() {
    }

    /** LifecycleOwner.lifecycleScope */
    public static LifecycleCoroutineScope e(LifecycleOwner owner) {
        // The scope is cancelled when the owner's lifecycle is destroyed, so coroutines launched
        // on it stop with the screen.
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** ViewModel.viewModelScope */
    public static kotlinx.coroutines.CoroutineScope g(ViewModel viewModel) {
        // Cancelled when the ViewModel is cleared.
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
