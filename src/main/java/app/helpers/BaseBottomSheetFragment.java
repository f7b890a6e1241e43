package app.helpers;

import app.core.TaskRunner;

import P1.G_2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import callbacks.FragmentCallback;
import crash.ErrorReporter;
import observers.BannerShowObserver;

public abstract class BaseBottomSheetFragment extends M4.l_2 {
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

        f1.d_2 layoutParams;
        if (parentParams instanceof f1.d_2) {
            layoutParams = (f1.d_2) parentParams;
        } else {
            layoutParams = null;
        }

        f1.a_2 sheetBehavior;
        if (layoutParams != null) {
            sheetBehavior = layoutParams.a;
        } else {
            sheetBehavior = null;
        }

        if (sheetBehavior instanceof BottomSheetBehavior) {
            behavior = (BottomSheetBehavior) sheetBehavior;
        }

        if (behavior != null) {
            behavior.B(3);
        }

    }

    @Override
    public final Dialog R() {
        return new KeyboardHidingDialog(this.I(), this.Q());
    }

    /**
     * Show requests within 100 ms of the last successful show are ignored. If showing throws and a
     * lifecycle was given, an observer on that lifecycle takes over.
     */
    public final void V(G_2 fragmentManager, androidx.lifecycle.p_2 lifecycle) {
        Oa.i_2.e(fragmentManager, "fragmentManager");
        if (System.currentTimeMillis() < this.lastShowTime + 100L) {
            return;
        }

        try {
            String tag = Oa.u_2.a(this.getClass()).b();
            this.W(fragmentManager, tag);
            // Stamped only after the call returns, so an attempt that throws does not block the
            // next one.
            this.lastShowTime = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
            if (lifecycle != null) {
                lifecycle.a(new BannerShowObserver(this, 2, fragmentManager));
            }
        }

    }

    public final void W(G_2 manager, String tag) {
        Oa.i_2.e(manager, "manager");

        try {
            this.i0 = false;
            this.j0 = true;
            P1.a_2 transaction = new P1.a_2(manager);
            transaction.f(0, this, tag, 1);
            transaction.d(false);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report(e);

            try {
                P1.r_2 existing = manager.B(tag);
                if (existing != null) {
                    P1.a_2 removal = new P1.a_2(manager);
                    removal.h(existing);
                    removal.d(true);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

    }

    public BaseBottomSheetFragment(int theme) {
        super(0);
        this.R = theme;
        this.W = new TaskRunner(this, 14);
        this.X = new P1.i_2(this, 0);
        this.Y = new P1.j(this);
        this.Z = 0;
        this.a0 = 0;
        this.b0 = true;
        this.c0 = true;
        this.d0 = -1;
        this.f0 = new FragmentCallback(this, 21);
        this.k0 = false;
    }
}
