package app.docs;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Lazy;

import app.util2.AppUtils;

import app.reader.thumbnail.LazyServiceFactory;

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

    public static final Lazy settingsLazy = (Lazy) AppUtils.createLazy(new LazyServiceFactory(25));

    /**
     * Reads prefsLazy, not settingsLazy.
     */
    public static final MutableStateFlow getSettings() {
        return (MutableStateFlow) prefsLazy.getValue();
    }

    public static final Lazy prefsLazy = (Lazy) AppUtils.createLazy(new LazyServiceFactory(26));
}
