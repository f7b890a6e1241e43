package app.docs;

import state.BooleanHolder;

import state.ExecutorFactory;

import state.StateHolder;

import core.LazyValue;

import app.util2.AppUtils;

import app.reader.thumbnail.LazyServiceFactory;

import config.ConfigLookup;

public abstract class AppFlags {

    public static boolean active = false;
    /**
     * Starts as false.
     */
    public static final BooleanHolder stateFlow = ExecutorFactory.createHolder(Boolean.FALSE);

    public static final boolean isSupported() {
        // True only when the config value "prodv" is greater than 4.
        return 4L < ConfigLookup.getLong("prodv");
    }

    public static final LazyValue settingsLazy = (LazyValue) AppUtils.createLazy(new LazyServiceFactory(25));

    /**
     * Reads prefsLazy, not settingsLazy.
     */
    public static final StateHolder getSettings() {
        return (StateHolder) prefsLazy.getValue();
    }

    public static final LazyValue prefsLazy = (LazyValue) AppUtils.createLazy(new LazyServiceFactory(26));
}
