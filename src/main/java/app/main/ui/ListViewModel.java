package app.main.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import callbacks.NoOpCallback;

import java.util.LinkedHashSet;

public final class ListViewModel extends ViewModel {
    public final bb.P_2 pendingCount;
    public final bb.P_2 readCount;
    public final bb.P_2 favoriteCount;
    public final bb.P_2 recentCount;
    public final bb.P_2 scanCount;
    public final bb.P_2 hiddenCount;
    public final bb.P_2 filterMode;
    public final bb.P_2 selectedTab;
    public final bb.P_2 selectedPaths;
    public final bb.P_2 loading;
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
        Ya.z_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ScanFilesCoroutine(this, null), 3);
        Ya.z_2.q(ViewModelKt.getViewModelScope(this), null, 0, new LastScanTimeCoroutine(this, null), 3);

        Ya.z_2.q(ViewModelKt.getViewModelScope(this), null, 0, new StatusCollectCoroutine(this, null), 3);
        Ya.z_2.q(ViewModelKt.getViewModelScope(this), null, 0, new CombineFlowsCoroutine(this, null), 3);

        Ya.z_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ObserveFlowCoroutine(this, null), 3);
        Ya.z_2.q(ViewModelKt.getViewModelScope(this), null, 0, new CombinedFlowCoroutine(this, null), 3);
    }

}
