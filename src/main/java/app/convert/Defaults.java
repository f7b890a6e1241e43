/*
 * Static holder for one MutableSharedFlow and three values made by AppUtils.createLazy. The three
 * are built from LazyServiceFactory 12, 13 and 14 respectively. All four fields are set once,
 * during class initialization.
 */
package app.convert;

import bb.F_2;

import app.reader.thumbnail.LazyServiceFactory;
import app.util2.AppUtils;

public abstract class Defaults {
    public static final kotlinx.coroutines.flow.MutableSharedFlow sharedFlow;
    public static final Ba.l_2 lazyPrimary;
    public static final Ba.l_2 lazySecondary;
    public static final Ba.l_2 lazyTertiary;

    static {
        sharedFlow = F_2.a(0, 0, 7);
        lazyPrimary = AppUtils.createLazy(new LazyServiceFactory(12));
        lazySecondary = AppUtils.createLazy(new LazyServiceFactory(13));
        lazyTertiary = AppUtils.createLazy(new LazyServiceFactory(14));
    }
}
