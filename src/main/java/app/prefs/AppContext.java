/*
 * Holds the application Context statically for code with no screen context.
 */
package app.prefs;

import android.content.Context;

/**
 * The application, for the app's own singletons that read settings or resources (Prefs,
 * config.ConfigLookup) before any screen hands them a context. RBApplication.onCreate sets it;
 * null before.
 */
public final class AppContext {
    /**
     * volatile makes the write from onCreate visible to reads on other threads.
     */
    public static volatile Context application;

    private AppContext() {
    }
}
