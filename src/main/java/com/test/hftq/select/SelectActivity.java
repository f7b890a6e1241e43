/*
 * Shows a selectable list of the documents held in DocsStore, filtered by the extensions passed in
 * the intent. A file path passed in the intent marks one entry as preselected. That entry is added
 * to the adapter's selected items, counted in the header and scrolled into view. The select-all
 * checkbox and the adapter's selection callback share one CheckedChangeListener, and a result
 * launcher is registered for the pick button.
 */
package com.test.hftq.select;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.Triple;

import util.EmptyLists;

import Oa.i_2;

import P1.C_2;

import select.SelectClickListener;
import select.SelectViewSupplier;
import select.LauncherClickListener;
import select.SelectionListener;

import selection.ItemSelectionListener;

import checks.CheckedChangeListener;

import app.background.TaskRunnable;

import files.FileUtils;

import app.filescan.DocsStore;

import app.files.adapter.FileAdapter;

import app.helpers.BaseActivity;

import androidx.activity.result.ActivityResultLauncher;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.filesadapter.SafeLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.util2.b_2;

public final class SelectActivity extends BaseActivity implements ItemSelectionListener {
   public static final int $stable = 0;
   public final Lazy backButton$delegate = b_2.q(new SelectViewSupplier(this, 4));
   public final Lazy countText$delegate = b_2.q(new SelectViewSupplier(this, 5));
   public final Lazy listView$delegate = b_2.q(new SelectViewSupplier(this, 6));
   public final Lazy selectAllCheckBox$delegate = b_2.q(new SelectViewSupplier(this, 0));
   public final Lazy confirmButton$delegate = b_2.q(new SelectViewSupplier(this, 1));
   public final Lazy pickButton$delegate = b_2.q(new SelectViewSupplier(this, 2));
   public final Lazy cancelButton$delegate = b_2.q(new SelectViewSupplier(this, 3));
   public final FileAdapter adapter = new FileAdapter();

   public final CheckBox getSelectAllCheckBox() {
      return (CheckBox)this.selectAllCheckBox$delegate.getValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131558449);
      // Either extra may be missing; a null extension list turns filtering off below.
      String preselectedPath = this.getIntent().getStringExtra("KEY_SELECT_FILE_PATH");
      ArrayList<String> filterExts = this.getIntent().getStringArrayListExtra("KEY_FILTER_EXTENSION");
      ((ImageView)this.backButton$delegate.getValue()).setOnClickListener(new SelectClickListener(this, 0));
      ((RecyclerView)this.listView$delegate.getValue()).setLayoutManager(new SafeLinearLayoutManager(1));
      ((RecyclerView)this.listView$delegate.getValue()).setAdapter(this.adapter);

      // The second component of the stored Triple is walked as Pairs whose first element is the
      // File.
      Iterable files = (Iterable)((Triple)DocsStore.state.getValue()).getSecond();
      ArrayList filtered = new ArrayList();
      for(Object item : files) {
         // without an extension filter every file is kept
         if(!(filterExts == null ? EmptyLists.EMPTY : filterExts).contains(FileUtils.extensionOf((File)((Pair)item).getFirst()))
               && filterExts != null && !filterExts.isEmpty()) {
            // An entry is dropped only when a non-empty filter list exists and lacks its
            // extension; a null or empty list keeps every entry, and with a one-extension list any
            // file whose extensionOf differs is skipped.
            continue;
         }
         filtered.add(item);
      }

      Iterator filteredIterator = filtered.iterator();

      // Ends as the first filtered entry for which i_2.a of its absolute path and the requested
      // path returns true, or null once the iterator runs out.
      Pair preselectedDoc;
      while(true) {
         if(!filteredIterator.hasNext()) {
            preselectedDoc = null;
            break;
         }

         Object candidate = filteredIterator.next();
         if(i_2.a(((File)((Pair)candidate).getFirst()).getAbsolutePath(), preselectedPath)) {
            preselectedDoc = (Pair)candidate;
            break;
         }
      }

      // Selection mode is set before the list is filled, and any preselected entry goes straight
      // into selectedItems, so the count shown next is 0 or 1.
      this.adapter.selectionMode = true;
      ArrayList selectedItems = this.adapter.selectedItems;
      if(preselectedDoc != null) {
         selectedItems.add(preselectedDoc);
      }

      ((TextView)this.countText$delegate.getValue()).setText(this.getString(2131951835, Integer.valueOf(selectedItems.size())));
      this.adapter.setItems(filtered);
      CheckedChangeListener selectAllListener = new CheckedChangeListener(this, 1);
      Iterator itemIterator = this.adapter.items.iterator();

      // Finds the preselected path's position among the adapter's items. For items [a, b, c] with
      // b requested, the loop breaks with itemIndex 1. With no match it ends at -1 and no scroll
      // happens.
      int itemIndex = 0;
      while(true) {
         if(!itemIterator.hasNext()) {
            itemIndex = -1;
            break;
         }

         if(i_2.a(((File)((Pair)itemIterator.next()).getFirst()).getAbsolutePath(), preselectedPath)) {
            break;
         }

         itemIndex++;
      }

      if(itemIndex >= 0) {
         ((RecyclerView)this.listView$delegate.getValue()).scrollToPosition(itemIndex);
      }

      // The same listener instance is handed to the selection callback and to the checkbox, so
      // both act on one shared object.
      this.adapter.onItemSelected = new SelectionListener(this, selectAllListener);
      this.getSelectAllCheckBox().setOnCheckedChangeListener(selectAllListener);
      ((TextView)this.confirmButton$delegate.getValue()).setOnClickListener(new SelectClickListener(this, 1));
      // Registered in onCreate because result contracts must be registered before the activity
      // starts; the pick button only launches it.
      C_2 contract = new C_2(3);
      ActivityResultLauncher launcher = this.registerForActivityResult(contract, new TaskRunnable(this, 8));
      ((TextView)this.pickButton$delegate.getValue()).setOnClickListener(new LauncherClickListener(launcher, 0));
      ((TextView)this.cancelButton$delegate.getValue()).setOnClickListener(new SelectClickListener(this, 2));
   }
}
