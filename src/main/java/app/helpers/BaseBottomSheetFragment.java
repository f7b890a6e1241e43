/*
 * Base for bottom sheets that pushes each sheet to a fixed behavior state as soon as its view
 * exists, builds it in a KeyboardHidingDialog, and shows it through a guarded path. showSafely and
 * showDialog both go through V, which ignores a call within 100 ms of the last successful show. V
 * calls W, which shows the sheet; on failure W removes any fragment left under the tag and
 * rethrows. V then catches the error and, when it has a Lifecycle, adds a BannerShowObserver
 * instead.
 */
package app.helpers;

import androidx.lifecycle.Lifecycle;

import androidx.fragment.app.FragmentManager;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import crash.ErrorReporter;
import observers.BannerShowObserver;

public abstract class BaseBottomSheetFragment extends M4.l_2 {
    /**
     * Wall-clock time of the last successful show. It is 0 until then, so the first call is never
     * blocked.
     */
    public long lastShowTime;

    @Override
    public void F(View view, Bundle savedInstanceState) {
        Oa.i_2.e(view, "view");
        ViewParent parent = view.getParent();
        BottomSheetBehavior behavior = null;
        View parentView;
        if (parent instanceof View) {
            parentView = (View) parent;
        } else {
            parentView = null;
        }

        android.view.ViewGroup.LayoutParams parentParams;
        if (parentView != null) {
            parentParams = parentView.getLayoutParams();
        } else {
            parentParams = null;
        }

        androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams layoutParams;
        if (parentParams instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) {
            layoutParams = (androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) parentParams;
        } else {
            layoutParams = null;
        }

        androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior sheetBehavior;
        if (layoutParams != null) {
            sheetBehavior = layoutParams.getBehavior();
        } else {
            sheetBehavior = null;
        }

        if (sheetBehavior instanceof BottomSheetBehavior) {
            behavior = (BottomSheetBehavior) sheetBehavior;
        }

        if (behavior != null) {
            behavior.setState(3);
        }

    }

    @Override
    public final Dialog R() {
        // Cancelling this dialog hides the soft keyboard first.
        return new KeyboardHidingDialog(this.I(), this.Q());
    }

    /** V(fragmentManager, lifecycle) under the name the PDF viewer's load task calls it by. */
    public final void showDialog(FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle) {
        V(fragmentManager, lifecycle);
    }

    public final void V(FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle) {
        Oa.i_2.e(fragmentManager, "fragmentManager");
        // Example: after a show at 5000 ms, a call at 5080 ms is ignored because 5080 < 5100,
        // while a call at 5100 ms goes ahead.
        if (System.currentTimeMillis() < this.lastShowTime + 100L) {
            return;
        }

        try {
            // The tag is the Kotlin simple class name, so W's cleanup finds the fragment under the
            // same tag.
            String tag = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
            this.W(fragmentManager, tag);
            // Only a show that did not throw starts the 100 ms window.
            this.lastShowTime = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
            // Without a lifecycle, a failed show is only printed.
            if (lifecycle != null) {
                lifecycle.addObserver(new BannerShowObserver(this, 2, fragmentManager));
            }
        }

    }

    public final void W(FragmentManager manager, String tag) {
        Oa.i_2.e(manager, "manager");

        try {
            this.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report(e);

            try {
                // Removes a fragment left under the tag so it does not stay in the manager. An
                // error during this cleanup is only printed, and the original exception is still
                // rethrown to V.
                androidx.fragment.app.Fragment existing = manager.findFragmentByTag(tag);
                if (existing != null) {
                    androidx.fragment.app.FragmentTransaction removal = manager.beginTransaction();
                    removal.remove(existing);
                    removal.commitAllowingStateLoss();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            throw e;
        }

    }

    public BaseBottomSheetFragment(int theme) {
        super(theme);
    }

    /**
     * Same as V (added: the callers call it so): shows the sheet unless it was shown less than
     * 100 ms ago; the second argument is the screen's Lifecycle (to show it once the screen is back
     * when showing now fails) or null.
     */
    public final void showSafely(FragmentManager fragmentManager, Object lifecycle) {
        // Any second argument that is not a Lifecycle, including null, turns off the fallback
        // observer.
        V(fragmentManager, lifecycle instanceof Lifecycle ? (Lifecycle) lifecycle : null);
    }
}
