/*
 * LinearLayoutManager, vertical in its context constructors, whose layout pass swallows any
 * exception instead of letting it reach the RecyclerView.
 */
package com.test.hftq.filesadapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.application.RBApplication;

public final class SafeLinearLayoutManager extends LinearLayoutManager {
    public SafeLinearLayoutManager() {
        this(RBApplication.instance);
    }

    public SafeLinearLayoutManager(Context context) {
        super(context, 1, false);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Layout errors are logged instead of crashing the list.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            // The failed pass ends where it threw, so children may stay only partly laid out until
            // the next layout.
            e.printStackTrace();
        }
    }

    /**
     * Takes orientation i, not reversed, and passes no context.
     */
    public SafeLinearLayoutManager(int i) {
        super(null, i, false);
    }
}
