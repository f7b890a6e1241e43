/*
 * Builds the file search screen, where a FileAdapter feeds the results list and every view is
 * resolved lazily on first use. onCreate launches a coroutine with a shared holder of the current
 * document list. The same holder is given to the options button and the text watcher, so all three
 * work on one reference. updateEmptyState picks what is shown from the adapter's items and the
 * storage permission state.
 */
package com.test.hftq.search;

import kotlin.Lazy;

import app.background.TaskRunnable;

import util.EmptyLists;

import kotlin.jvm.internal.Ref;

import searchtask.SearchClickListener;
import searchtask.SearchChangeListener;
import searchtask.SearchTextWatcher;
import app.search.task.SearchStartCoroutine;
import searchtask.ViewSupplier;

import coroutines.CoroutineLauncher;

import app.splash2.AdState;

import config.ConfigLookup;

import androidx.core.content.ContextCompat;

import rename.RenameEditorListener;

import app.ui.UiUtils;

import app.ui.listeners.ActionClickListener;

import docs.ResultContract;

import app.helpers.BaseActivity;

import app.files.adapter.FileAdapter;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.lifecycle.P_2;
import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.filesadapter.SafeLinearLayoutManager;

import java.util.List;

import app.util2.b_2;

public final class SearchActivity extends BaseActivity {
   public static final int $stable = 0;
   /**
    * Each Lazy resolves its view through ViewSupplier with its own index only on its first
    * getValue, and every read in this class comes after setContentView.
    */
   public final Lazy backButton$delegate = b_2.q(new ViewSupplier(this, 4));
   public final Lazy clearButton$delegate = b_2.q(new ViewSupplier(this, 5));
   public final Lazy searchInput$delegate = b_2.q(new ViewSupplier(this, 0));
   public final Lazy resultsList$delegate = b_2.q(new ViewSupplier(this, 1));
   public final Lazy emptyView$delegate = b_2.q(new ViewSupplier(this, 2));
   public final Lazy optionsButton$delegate = b_2.q(new ViewSupplier(this, 3));
   /**
    * Owned by this activity; whether its items list is empty decides which of the results list and
    * the empty view is shown.
    */
   public final FileAdapter adapter = new FileAdapter();

   public final EditText getSearchInput() {
      return (EditText)this.searchInput$delegate.getValue();
   }

   /**
    * The results list is shown (0) and the empty view gone (8) when the adapter has items, and the
    * reverse when it has none; from API 30 storage access is read from isExternalStorageManager,
    * below that from the WRITE_EXTERNAL_STORAGE grant.
    */
   public final void updateEmptyState() {
      ((RecyclerView)this.resultsList$delegate.getValue()).setVisibility(this.adapter.items.isEmpty() ^ true ? 0 : 8);
      ((View)this.emptyView$delegate.getValue()).setVisibility(this.adapter.items.isEmpty() ? 0 : 8);
      // the storage access prompt stays visible only while access is missing
      this.findViewById(2131361981).setVisibility(!(Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager()
            : ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) ? 0 : 8);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131558448);
      View decorView = this.getWindow().getDecorView();
      // hide the navigation bar in sticky immersive mode
      decorView.setSystemUiVisibility(4610);
      // A mutable box rather than a plain list, so the coroutine, the options listener and the
      // text watcher share one slot that any of them can replace; it starts as the empty list.
      Ref.ObjectRef docs = new Ref.ObjectRef();
      docs.element = EmptyLists.EMPTY;
      CoroutineLauncher.launch(P_2.e(this), null, 0, SearchStartCoroutine.searchStartCoroutine(this, docs), 3);
      ((ImageButton)this.backButton$delegate.getValue()).setOnClickListener(new SearchClickListener(this, 0));
      ((ImageButton)this.clearButton$delegate.getValue()).setOnClickListener(new SearchClickListener(this, 1));
      ((RecyclerView)this.resultsList$delegate.getValue()).setLayoutManager(new SafeLinearLayoutManager(1));
      ((RecyclerView)this.resultsList$delegate.getValue()).setAdapter(this.adapter);
      // This runs right after the launch call, so the adapter gets whatever docs.element holds at
      // that moment, which is the empty list unless it has already been replaced.
      this.adapter.setItems((List)docs.element);
      ((ImageView)this.optionsButton$delegate.getValue()).setOnClickListener(new ActionClickListener(this, 4, docs));
      this.getSearchInput().addTextChangedListener(new SearchTextWatcher(this, docs));
      // Opening an item and opening its menu both go through SearchChangeListener, told apart by
      // index 0 and 1.
      this.adapter.onItemOpen = new SearchChangeListener(this, 0);
      this.adapter.onItemMenu = new SearchChangeListener(this, 1);
      this.getSearchInput().setOnEditorActionListener(new RenameEditorListener(this, 6));
      this.findViewById(2131361981).setOnClickListener(new SearchClickListener(this, 2));
      ResultContract contract = new ResultContract();
      // Result contracts have to be registered before the activity is started, which is why this
      // sits in onCreate; the returned launcher is not kept.
      this.registerForActivityResult(contract, new TaskRunnable(this, 7));
      // The static screen name is cleared before the interstitial is requested, and both happen
      // only when the filesearch_int config key is on.
      if(ConfigLookup.isEnabled("filesearch_int")) {
         BaseActivity.currentScreenName = "";
         AdState adState = AdState.INSTANCE;
         UiUtils.showInterstitial(this, false, null, 6);
      }

      // Done last so the search field has focus once all listeners are in place.
      this.getSearchInput().requestFocus();
   }
}
