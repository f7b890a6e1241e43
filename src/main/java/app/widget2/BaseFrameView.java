/*
 * Abstract FrameLayout base; loading the class runs F_2.a(0, 0, 7) once.
 */
package app.widget2;

import android.widget.FrameLayout;

import bb.F_2;

public abstract class BaseFrameView extends FrameLayout {

    public static int sharedCount;

    protected BaseFrameView() {
        super(null);
    }

    static {
        F_2.a(0, 0, 7);
    }
}
