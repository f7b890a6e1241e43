package com.test.hftq.application;

import Ba.l_2;

import app.reader.thumbnail.LazyServiceFactory;

import android.app.Application;

import app.helpers.BaseActivity;

import app.util2.b_2;

public final class RBApplication extends Application {
    public static final l_2 lazyComponent;
    /**
     * Null until onCreate runs; lazyComponent is set earlier, at class load.
     */
    public static RBApplication instance;
    public static BaseActivity currentActivity;

    static {
        lazyComponent = b_2.q(new LazyServiceFactory(27));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
    }
}
