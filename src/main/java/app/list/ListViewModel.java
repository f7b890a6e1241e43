package app.list;

import Ya.z_2;
import app.docs.AppLog;
import bb.F_2;
import bb.P_2;

import androidx.lifecycle.X_2;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Owns the list state flows and launches three coroutines on the P_2.g scope as soon as it is
 * constructed.
 */
public final class ListViewModel extends X_2 {

    public final P_2 categories;

    public final P_2 hasPermission;

    public final P_2 loading;

    public final P_2 progress;

    public ListViewModel() {
        // Progress starts at -1, which the category filter treats as keeping nothing. Categories
        // starts at Ca.w_2.b, and both flags start false.
        this.progress = F_2.b(-1);
        this.categories = F_2.b(Ca.w_2.b);
        Boolean initial = Boolean.FALSE;
        this.hasPermission = F_2.b(initial);
        this.loading = F_2.b(initial);
        // All four flows are assigned before these launches, so every coroutine sees initialized
        // fields.
        z_2.q(androidx.lifecycle.P_2.g(this), null, 0, new ListObserverCoroutine(this, null), 3);
        z_2.q(androidx.lifecycle.P_2.g(this), null, 0, new ListStarterCoroutine(this, null), 3);
        z_2.q(androidx.lifecycle.P_2.g(this), null, 0, new ListDataLoaderCoroutine(this, null), 3);
    }

    @Override
    public final void d() {
        ArrayList logs = AppLog.logs;
        String str = "ListViewModel";
        String stackTraceString = Arrays.toString(Thread.currentThread().getStackTrace());
        Oa.i_2.d(stackTraceString, "toString(...)");
        AppLog.log(str, "onCleared ".concat(stackTraceString));
    }
}
