/*
 * View model for the file list screen, holding its state in flows. These are six integer counts,
 * the type filter, the listed files, the selected path set and a loading flag, plus second names
 * for several of them. cutoffTime sets the time after which FilterFiles treats an unread file as
 * new. countFlow lazily turns pageTwoFiles into a StateFlow. The constructor builds every flow,
 * then passes six coroutine blocks, each built from this instance, to Ya.z_2.q together with
 * viewModelScope.
 */
package app.main.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableSharedFlow;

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
    public final kotlinx.coroutines.flow.MutableStateFlow<java.util.Set<String>> selectedPaths;
    public final kotlinx.coroutines.flow.MutableStateFlow loading;

    // The same flows under the names app.ui.UiUtils (the home screen's composables) reads them by.
    /** selectedTab: the listed files (Pair of file and record). */
    public final kotlinx.coroutines.flow.MutableStateFlow fileList;
    /** selectedPaths: the selected paths. */
    public final kotlinx.coroutines.flow.MutableStateFlow selectedFiles;
    /** filterMode: the file type shown (0 all, 1 pdf, 2 word, 3 excel, 4 ppt, 5 txt). */
    public final kotlinx.coroutines.flow.MutableStateFlow selectedType;
    /** The file counts per type 0 to 5: pendingCount (all), readCount (pdf), favoriteCount (word), recentCount (excel), scanCount (ppt), hiddenCount (txt). */
    public final kotlinx.coroutines.flow.MutableStateFlow firstTypeCount;
    public final kotlinx.coroutines.flow.MutableStateFlow secondTypeCount;
    public final kotlinx.coroutines.flow.MutableStateFlow thirdTypeCount;
    public final kotlinx.coroutines.flow.MutableStateFlow fourthTypeCount;
    public final kotlinx.coroutines.flow.MutableStateFlow fifthTypeCount;
    public final kotlinx.coroutines.flow.MutableStateFlow sixthTypeCount;
    /**
     * cutoffTime starts at Long.MAX_VALUE, so the mode 0 filter in FilterFiles matches nothing
     * until something writes a lower time here.
     */
    public long cutoffTime;
    public final MutableSharedFlow<Long> pageOneFiles;
    public final MutableSharedFlow<Integer> pageTwoFiles;
    /** The count of new files (CountNewFiles, via FileScanCallback kind 4 into pageTwoFiles) as a StateFlow, for the badge of filter 0 (app.ui.UiUtils.showFilterChip). */
    public final kotlin.Lazy countFlow;

    public ListViewModel() {
        // All six counts and filterMode start from this one boxed 0. An Integer cannot change, so
        // sharing a single instance is fine.
        Integer RATIONALE = 0;

        this.pendingCount = bb.F_2.b(RATIONALE);
        this.readCount = bb.F_2.b(RATIONALE);

        this.favoriteCount = bb.F_2.b(RATIONALE);
        this.recentCount = bb.F_2.b(RATIONALE);
        this.scanCount = bb.F_2.b(RATIONALE);

        this.hiddenCount = bb.F_2.b(RATIONALE);
        this.filterMode = bb.F_2.b(RATIONALE);

        this.selectedTab = bb.F_2.b(Ca.w_2.b);
        // An ordered set, so selected paths keep the order in which they were added.
        this.selectedPaths = bb.F_2.b(new LinkedHashSet<>());
        this.loading = bb.F_2.b(Boolean.FALSE);
        // The aliases are set after the originals are built, so each alias names the same flow
        // object. Writing through either name changes one flow. Assigning an alias before its
        // original would store null.
        this.fileList = this.selectedTab;
        this.selectedFiles = this.selectedPaths;
        this.selectedType = this.filterMode;
        this.firstTypeCount = this.pendingCount;
        this.secondTypeCount = this.readCount;
        this.thirdTypeCount = this.favoriteCount;
        this.fourthTypeCount = this.recentCount;
        this.fifthTypeCount = this.scanCount;
        this.sixthTypeCount = this.hiddenCount;

        this.cutoffTime = Long.MAX_VALUE;
        this.pageOneFiles = bb.F_2.a(0, 0, 7);
        this.pageTwoFiles = bb.F_2.a(1, 0, 6);
        // Wrapping this in lazy means stateIn only runs when countFlow is first read. Eagerly then
        // starts collecting pageTwoFiles in viewModelScope at once, and the value stays 0 until
        // pageTwoFiles emits.
        this.countFlow = kotlin.LazyKt.lazy(() -> kotlinx.coroutines.flow.FlowKt.stateIn(pageTwoFiles, ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), 0));

        // These blocks are handed over only after every field above is assigned, so each one
        // receives this instance with all its flows already built.
        Ya.z_2.q(ViewModelKt.getViewModelScope(this), null, 0, ScanFilesCoroutine.scanFilesCoroutine(this), 3);
        Ya.z_2.q(ViewModelKt.getViewModelScope(this), null, 0, LastScanTimeCoroutine.lastScanTimeCoroutine(this), 3);

        Ya.z_2.q(ViewModelKt.getViewModelScope(this), null, 0, StatusCollectCoroutine.statusCollectCoroutine(this), 3);
        Ya.z_2.q(ViewModelKt.getViewModelScope(this), null, 0, CombineFlowsCoroutine.combineFlowsCoroutine(this), 3);

        Ya.z_2.q(ViewModelKt.getViewModelScope(this), null, 0, ObserveFlowCoroutine.observeFlowCoroutine(this), 3);
        Ya.z_2.q(ViewModelKt.getViewModelScope(this), null, 0, CombinedFlowCoroutine.combinedFlowCoroutine(this), 3);
    }

}
