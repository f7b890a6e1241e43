/*
 * Debug screen that inflates its layout, wires a back button to a ClickDispatcher and fills a
 * vertical RecyclerView with a MixedItemAdapter in mode 2. Both views come from lazy delegates,
 * whose values are first read only after setContentView has run.
 */
package com.test.hftq.debug;

import kotlin.Lazy;

import app.files.rename.ClickDispatcher;

import app.imagetopdf.MixedItemAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.photo.optimize.ConfigViewProvider;

import app.util2.AppUtils;

public final class DebugConfigActivity extends AppCompatActivity {
    public static final int $DEFAULT_MODE = 0;
    public final Lazy backButton$delegate = AppUtils.createLazy(new ConfigViewProvider(this, 0));
    public final Lazy recyclerView$delegate = AppUtils.createLazy(new ConfigViewProvider(this, 1));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // debug config layout
        setContentView(2131558428);

        View backButton = (View) this.backButton$delegate.getValue();
        backButton.setOnClickListener(new ClickDispatcher(this, 23));

        RecyclerView recyclerView = (RecyclerView) this.recyclerView$delegate.getValue();
        // Orientation 1 is vertical, and false keeps the items in normal rather than reversed
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));

        // Reading the same Lazy again yields the instance already resolved above.
        RecyclerView recyclerView2 = (RecyclerView) this.recyclerView$delegate.getValue();
        recyclerView2.setAdapter(new MixedItemAdapter(2));
    }
}
