/*
 * Reorder screen for the shared images before conversion. The constructor resolves views through
 * SortViewProvider and gives the adapter placeholder callbacks. onCreate swaps those placeholders
 * for the real ones, attaches an ItemTouchHelper driven by ReorderTouchCallback and enables
 * confirm only when BaseImageActivity.sharedImages has entries. Clicks go to
 * SortActivityClickListener: selector 1 for back, 2 for sort and 0 for confirm.
 */
package com.test.hftq.tools.imagetopdf;

import Ba.l_2;

import app.signature.ReusableLambda;

import P1.C_2;

import app.imagetopdf.SortViewProvider;
import app.imagetopdf.SortActivityClickListener;
import app.imagetopdf.AdapterSubmitter;
import app.imagetopdf.ReorderTouchCallback;
import app.imagetopdf.ImageListAdapter;
import app.imagetopdf.BaseImageActivity;
import app.imagetopdf.ImageActionHandler;

import background.SortResultCallback;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.utils.NativeUtils;

import androidx.activity.result.ActivityResultLauncher;

import callbacks.NoOpCallback;

import app.util2.b_2;

public final class ITPSortActivity extends BaseImageActivity {

    public static final int STABILITY = 0;
    /** Read (and unused) before each view lookup and click, as the first commit does. */
    public static final int defaultSort = 0;
    public final l_2 backButton;
    public final l_2 recyclerView;
    public final l_2 confirmButton;
    public final l_2 sortButton;
    public final ImageListAdapter imageAdapter;

    public ITPSortActivity() {
        // View indices for SortViewProvider: 0 is back, 1 is the list, 2 is confirm and 3 is sort;
        // index 4 is used in onCreate for the adapter's items.
        this.backButton = b_2.q(new SortViewProvider(this, 0));
        this.recyclerView = b_2.q(new SortViewProvider(this, 1));
        this.confirmButton = b_2.q(new SortViewProvider(this, 2));
        this.sortButton = b_2.q(new SortViewProvider(this, 3));
        // NoOpCallback and ReusableLambda fill the three adapter slots until onCreate replaces
        // every one of them, so the adapter is never left with unset callbacks.
        ImageListAdapter imageListAdapter = new ImageListAdapter(0);
        imageListAdapter.items = new NoOpCallback(0);
        imageListAdapter.checkedItems = new ReusableLambda(2);
        imageListAdapter.callback = new ReusableLambda(3);
        this.imageAdapter = imageListAdapter;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558434);
        // Accessing the instance makes sure NativeUtils is initialized.
        NativeUtils nativeUtils = NativeUtils.INSTANCE;
        ((ImageButton) this.backButton.getValue()).setOnClickListener(new SortActivityClickListener(this, 1));
        ImageListAdapter imageListAdapter = this.imageAdapter;
        // Replaces the NoOpCallback placeholder with SortViewProvider index 4.
        imageListAdapter.items = new SortViewProvider(this, 4);
        ActivityResultLauncher activityResultLauncherRegisterForActivityResult = t(new SortResultCallback(this, 12), new C_2(7));
        // checkedItems gets ImageActionHandler selector 1, which holds the launcher returned by t
        // with SortResultCallback selector 12 and contract C_2(7).
        imageListAdapter.checkedItems = new ImageActionHandler(activityResultLauncherRegisterForActivityResult, 1, this);
        ((RecyclerView) this.recyclerView.getValue()).setAdapter(imageListAdapter);
        ((ImageView) this.sortButton.getValue()).setOnClickListener(new SortActivityClickListener(this, 2));
        // Dragging rows is handled by ReorderTouchCallback; the helper must be attached to the
        // same RecyclerView that holds imageListAdapter.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ReorderTouchCallback(this, 0));
        itemTouchHelper.attachToRecyclerView((RecyclerView) this.recyclerView.getValue());
        // The adapter's callback holds the ItemTouchHelper so that adapter events can reach it; it
        // is set after the helper is attached.
        imageListAdapter.callback = new AdapterSubmitter(itemTouchHelper, 0);
        ((Button) this.confirmButton.getValue()).setEnabled(!BaseImageActivity.sharedImages.isEmpty());
        ((Button) this.confirmButton.getValue()).setOnClickListener(new SortActivityClickListener(this, 0));
    }
}
