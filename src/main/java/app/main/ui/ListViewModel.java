package app.main.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import callbacks.NoOpCallback;

import java.util.LinkedHashSet;

public final class ListViewModel extends ViewModel {
    public final kotlinx.coroutines.flow.MutableStateFlow pendingCount;
    public final kotlinx.coroutines.flow.MutableStateFlow readCount;
    public final kotlinx.coroutines.flow.MutableStateFlow favoriteCount;
    public final kotlinx.coroutines.flow.MutableStateFlow recentCount;
    public final kotlinx.coroutines.flow.MutableStateFlow scanCount;
    public final kotlinx.coroutines.flow.MutableStateFlow hiddenCount;
    public final kotlinx.coroutines.flow.MutableStateFlow filterMode;
    public final kotlinx.coroutines.flow.MutableStateFlow selectedTab;
    public final kotlinx.coroutines.flow.MutableStateFlow selectedPaths;
    public final kotlinx.coroutines.flow.MutableStateFlow loading;
    public long cutoffTime;
    public final Ba.l_2 pageOneFiles;
    public final Ba.l_2 pageTwoFiles;

    /**
     * Every counter and filterMode start at 0, the selection is empty and loading is false.
     */
    public ListViewModel() {
        Integer RATIONALE = 0;

        this.pendingCount = bb.F_2.b(RATIONALE);
        this.readCount = bb.F_2.b(RATIONALE);

        this.favoriteCount = bb.F_2.b(RATIONALE);
        this.recentCount = bb.F_2.b(RATIONALE);
        this.scanCount = bb.F_2.b(RATIONALE);

        this.hiddenCount = bb.F_2.b(RATIONALE);
        this.filterMode = bb.F_2.b(RATIONALE);

        this.selectedTab = bb.F_2.b(Ca.w_2.b);
        // LinkedHashSet keeps selected paths in the order they were added.
        this.selectedPaths = bb.F_2.b(new LinkedHashSet<>());
        this.loading = bb.F_2.b(Boolean.FALSE);

        // With Long.MAX_VALUE no scanned time can exceed the cutoff, so filter mode 0 matches
        // nothing until this is lowered.
        this.cutoffTime = Long.MAX_VALUE;
        this.pageOneFiles = n5.b_2.q(new NoOpCallback(1));
        this.pageTwoFiles = n5.b_2.q(new NoOpCallback(2));

        // Six coroutines start in viewModelScope on construction, in this order, and are cancelled
        // when the view model is cleared.
        Ya.z_2.q(ViewModelKt.getViewModelScope(this), null, 0, ScanFilesCoroutine.scanFilesCoroutine(this), 3);
        Ya.z_2.q(ViewModelKt.getViewModelScope(this), null, 0, LastScanTimeCoroutine.lastScanTimeCoroutine(this), 3);

        Ya.z_2.q(ViewModelKt.getViewModelScope(this), null, 0, StatusCollectCoroutine.statusCollectCoroutine(this), 3);
        Ya.z_2.q(ViewModelKt.getViewModelScope(this), null, 0, CombineFlowsCoroutine.combineFlowsCoroutine(this), 3);

        Ya.z_2.q(ViewModelKt.getViewModelScope(this), null, 0, ObserveFlowCoroutine.observeFlowCoroutine(this), 3);
        Ya.z_2.q(ViewModelKt.getViewModelScope(this), null, 0, CombinedFlowCoroutine.combinedFlowCoroutine(this), 3);
    }

}
