/*
 * Holds the list screen's state in MutableStateFlows and, on construction, launches the observer,
 * starter and data-loader coroutines built from this view model.
 */
package app.list;

import Ya.z_2;
import app.docs.AppLog;
import bb.F_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.X_2;

import java.util.ArrayList;
import java.util.Arrays;

public final class ListViewModel extends X_2 {

    public final MutableStateFlow categories;

    public final MutableStateFlow hasPermission;

    public final MutableStateFlow loading;

    /** loading under the name app.list.ListRefresher sets it by (true once the store's status is 2). */
    public final MutableStateFlow isLoaded;

    public final MutableStateFlow progress;

    public ListViewModel() {
        // progress starts at -1, which FilterFilesByCategory matches to no category, so nothing
        // passes that filter until progress is set.
        this.progress = F_2.b(-1);
        this.categories = F_2.b(Ca.w_2.b);
        Boolean initial = Boolean.FALSE;
        this.hasPermission = F_2.b(initial);
        this.loading = F_2.b(initial);
        // isLoaded is the same flow object as loading, so a write through either name is seen
        // through both.
        this.isLoaded = this.loading;
        // The coroutines are launched only after every field is assigned, so any of them that
        // reads a flow finds it already set.
        z_2.q(androidx.lifecycle.P_2.g(this), null, 0, ListObserverCoroutineKt.listObserverCoroutine(this), 3);
        z_2.q(androidx.lifecycle.P_2.g(this), null, 0, ListStarterCoroutineKt.listStarterCoroutine(this), 3);
        z_2.q(androidx.lifecycle.P_2.g(this), null, 0, ListDataLoaderCoroutineKt.listDataLoaderCoroutine(this), 3);
    }

    @Override
    public final void d() {
        ArrayList logs = AppLog.logs;
        String str = "ListViewModel";
        String stackTraceString = Arrays.toString(Thread.currentThread().getStackTrace());
        Oa.i_2.d(stackTraceString, "toString(...)");
        // On clearing, logs "onCleared " followed by the current thread's stack trace through
        // AppLog.
        AppLog.log(str, "onCleared ".concat(stackTraceString));
    }
}
