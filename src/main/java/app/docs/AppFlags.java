package app.docs;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Lazy;

import app.util2.b_2;

import app.prefs.Prefs;

import config.ConfigLookup;

public abstract class AppFlags {

    public static boolean active = false;
    /**
     * Starts as false.
     */
    public static final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public static final boolean isSupported() {
        // True only when the config value "prodv" is greater than 4.
        return 4L < ConfigLookup.getLong("prodv");
    }

    public static final Lazy<Boolean> settingsLazy = (Lazy) b_2.q(() -> Boolean.TRUE);

    /**
     * Reads prefsLazy, not settingsLazy.
     */
    public static final MutableStateFlow getSettings() {
        return (MutableStateFlow) prefsLazy.getValue();
    }

    public static final Lazy prefsLazy = (Lazy) b_2.q(() -> bb.F_2.b(new kotlin.Pair(Prefs.getInt(1, "KEY_FILES_SORT_MODE"), Prefs.getInt(1, "KEY_FILES_SORT_ORDER"))));

    // Members read under other names (added; the first commit reads them but does not declare them).

    /** Debug mode: a debuggable build started with the extra debug=true (set by the splash). */
    public static boolean enabled;

    /** The purchase state (stateFlow) under the names other callers read it by: true is VIP. */
    public static final MutableStateFlow<Boolean> isRemoveAdsGranted = stateFlow;
    public static final MutableStateFlow<Boolean> adsDisabled = stateFlow;

    /** The sort (mode, order) state, as getSettings() (Kotlin callers read it as a field). */
    public static final MutableStateFlow settings = getSettings();

    /** Same as isSupported(). */
    public static final boolean isEnabled() {
        return isSupported();
    }
}
