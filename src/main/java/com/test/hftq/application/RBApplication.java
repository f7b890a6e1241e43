package com.test.hftq.application;

import Ba.l_2;

import app.reader.thumbnail.LazyServiceFactory;

import android.app.Application;
import android.content.Context;

import app.helpers.BaseActivity;

import app.util2.b_2;

public final class RBApplication extends Application {
    public static final l_2 lazyComponent;
    /**
     * Null until onCreate runs; lazyComponent is set earlier, at class load.
     */
    public static RBApplication instance;
    /**
     * The screen started last (BaseActivity.onStart), cleared when it stops or is destroyed while
     * it is still this one; a splash keeps it after stopping.
     */
    public static BaseActivity component;
    /** The application context, set in onCreate (null before). */
    public static Context appContext;
    public static Context context;

    static {
        lazyComponent = b_2.q(new LazyServiceFactory(27));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        context = appContext;
        app.prefs.AppContext.application = this;
    }
}
