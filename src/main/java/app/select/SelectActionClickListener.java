/*
 * Handles the back and action buttons of ToolsSelectActivity. Code 0 closes the screen. Any other
 * code switches on the activity's mode and acts on the adapter's selected entry. Modes 1 and 2
 * open a rename dialog, 3 and 4 open the PDF reader, 5 prints, 6 shares, 7 emails and 8 processes
 * the file. Modes 9 to 12 start tasks that do not read the selection, and other modes do nothing.
 */
package app.select;

import androidx.fragment.app.FragmentManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.P_2;

import app.collections.Intrinsics;
import app.files.rename.RenameDialogFragment;
import app.filescan.DocsStore;
import app.helpers.AppHelpers;
import app.util2.FileExtensionsKt;

import com.test.hftq.bean.FileRecord;
import com.test.hftq.reader.PDFReaderActivity;
import com.test.hftq.tools.select.ToolsSelectActivity;

import java.io.File;
import java.util.Iterator;

/**
 * Click handler for the back and action buttons of ToolsSelectActivity.
 */
public final class SelectActionClickListener implements View.OnClickListener {
    public final int actionCode;
    public final ToolsSelectActivity activity;

    public SelectActionClickListener(ToolsSelectActivity toolsSelectActivity, int mode) {
        this.actionCode = mode;
        this.activity = toolsSelectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ToolsSelectActivity toolsSelectActivity = this.activity;
        switch (this.actionCode) {
            case 0: {
                int i = ToolsSelectActivity.CLASS_INIT;
                toolsSelectActivity.finish();
                return;
            }
            default: {
                int i = ToolsSelectActivity.CLASS_INIT;
                int mode = toolsSelectActivity.getMode();
                switch (mode) {
                    // Modes 1 and 2 run the same code. The selected file's absolute path, or ""
                    // with no selection, goes to RenameDialogFragment under FILE_PATH. The dialog
                    // is then shown through showSafely on the support fragment manager.
                    case 1: {
                        FileListAdapter fileListAdapter = toolsSelectActivity.adapter;
                        kotlin.Pair fileEntry = fileListAdapter.selectedItem;
                        String absolutePath = "";
                        if (fileEntry != null) {
                            Object obj = fileEntry.getFirst();
                            String str = obj != null ? ((File) obj).getAbsolutePath() : null;
                            if (str != null) {
                                absolutePath = str;
                            }
                        }
                        // Arguments are set before the dialog is shown, which is when a Fragment's
                        // arguments must be supplied.
                        RenameDialogFragment renameDialog = new RenameDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("FILE_PATH", absolutePath);
                        renameDialog.setArguments(bundle);
                        FragmentManager fragmentManager = toolsSelectActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                        renameDialog.showSafely(fragmentManager, null);
                        return;
                    }
                    case 2: {
                        FileListAdapter fileListAdapter = toolsSelectActivity.adapter;
                        kotlin.Pair fileEntry = fileListAdapter.selectedItem;
                        String absolutePath = "";
                        if (fileEntry != null) {
                            Object obj = fileEntry.getFirst();
                            String str = obj != null ? ((File) obj).getAbsolutePath() : null;
                            if (str != null) {
                                absolutePath = str;
                            }
                        }
                        RenameDialogFragment renameDialog = new RenameDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("FILE_PATH", absolutePath);
                        renameDialog.setArguments(bundle);
                        FragmentManager fragmentManager = toolsSelectActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                        renameDialog.showSafely(fragmentManager, null);
                        return;
                    }
                    // Modes 3 and 4 start PDFReaderActivity with KEY_PDF_PATH set to the selected
                    // path or "". The select screen stays open.
                    case 3:
                    case 4: {
                        Intent intent = new Intent(toolsSelectActivity, (Class<?>) PDFReaderActivity.class);
                        kotlin.Pair fileEntry = toolsSelectActivity.adapter.selectedItem;
                        File file = fileEntry != null ? (File) fileEntry.getFirst() : null;
                        String absolutePath = file != null ? file.getAbsolutePath() : null;
                        toolsSelectActivity.startActivity(intent.putExtra("KEY_PDF_PATH", absolutePath != null ? absolutePath : ""));
                        return;
                    }
                    // Printing is skipped entirely when nothing is selected. Otherwise the task
                    // gets the entry and its File.
                    case 5: {
                        kotlin.Pair fileEntry = toolsSelectActivity.adapter.selectedItem;
                        if (fileEntry == null) {
                            return;
                        }
                        Ya.CoroutineLauncher.launch(P_2.e(toolsSelectActivity), null, 0, PrintFileTask.printFileTask(fileEntry, toolsSelectActivity, (File) fileEntry.getFirst()), 3);
                        return;
                    }
                    case 6: {
                        kotlin.Pair fileEntry = toolsSelectActivity.adapter.selectedItem;
                        File file = fileEntry != null ? (File) fileEntry.getFirst() : null;
                        String absolutePath = file != null ? file.getAbsolutePath() : null;
                        if (absolutePath == null) {
                            absolutePath = "";
                        }
                        // collectFiles turns the single path into the list that shareFiles takes.
                        // Mode 7 does the same before sending the email.
                        AppHelpers.shareFiles(toolsSelectActivity, FileExtensionsKt.collectFiles(new File(absolutePath)));
                        return;
                    }
                    case 7: {
                        kotlin.Pair fileEntry = toolsSelectActivity.adapter.selectedItem;
                        File file = fileEntry != null ? (File) fileEntry.getFirst() : null;
                        String absolutePath = file != null ? file.getAbsolutePath() : null;
                        if (absolutePath == null) {
                            absolutePath = "";
                        }
                        AppHelpers.sendEmailWithAttachments(toolsSelectActivity, FileExtensionsKt.collectFiles(new File(absolutePath)));
                        return;
                    }
                    case 8: {
                        kotlin.Pair fileEntry = toolsSelectActivity.adapter.selectedItem;
                        File file = fileEntry != null ? (File) fileEntry.getFirst() : null;
                        String absolutePath = file != null ? file.getAbsolutePath() : null;
                        if (absolutePath == null) {
                            absolutePath = "";
                        }
                        // Reuse the stored entry for this path, or build a minimal one.
                        Iterator iterator = ((Iterable) ((kotlin.Triple) DocsStore.state.getValue()).getSecond()).iterator();
                        Object obj;
                        while (true) {
                            if (!iterator.hasNext()) {
                                obj = null;
                                break;
                            } else {
                                obj = iterator.next();
                                if (Intrinsics.areEqual(((File) ((kotlin.Pair) obj).getFirst()).getAbsolutePath(), absolutePath)) {
                                    break;
                                }
                            }
                        }
                        // The fallback pair combines a new File with a FileRecord that holds only
                        // the path and zero or false values.
                        kotlin.Pair storedEntry = (kotlin.Pair) obj;
                        if (storedEntry == null) {
                            storedEntry = new kotlin.Pair(new File(absolutePath), new FileRecord(absolutePath, 0L, 0L, 0, false, false, 0, 0L, 0L, null, 1022, null));
                        }
                        // The task is launched with the entry, the path and the activity before
                        // the status check, so it starts in both cases. pdfStatus is compared
                        // through Integer.equals, so a null or any value other than 2 finishes the
                        // screen.
                        Ya.CoroutineLauncher.launch(P_2.e(toolsSelectActivity), null, 0, ProcessSelectedFileTask.processSelectedFileTask(storedEntry, absolutePath, toolsSelectActivity), 3);
                        // finish is called right after the launch, without waiting for
                        // ProcessSelectedFileTask, except for a protected PDF, whose password sheet
                        // shows on this screen.
                        if (!Integer.valueOf(2).equals(app.docs.DocNamesKt.pdfStatus(storedEntry))) toolsSelectActivity.finish();
                        return;
                    }
                    // Modes 9 to 12 each launch their own task with only the activity, and the
                    // selection is not read here.
                    case 9:
                        Ya.CoroutineLauncher.launch(P_2.e(toolsSelectActivity), null, 0, OpenRemoteTask.openRemoteTask(toolsSelectActivity), 3);
                        return;
                    case 10:
                        Ya.CoroutineLauncher.launch(P_2.e(toolsSelectActivity), null, 0, StartRemoteSource6Job.startRemoteSource6Job(toolsSelectActivity), 3);
                        return;
                    case 11:
                        Ya.CoroutineLauncher.launch(P_2.e(toolsSelectActivity), null, 0, StartRemoteSource7Job.startRemoteSource7Job(toolsSelectActivity), 3);
                        return;
                    case 12:
                        Ya.CoroutineLauncher.launch(P_2.e(toolsSelectActivity), null, 0, StartRemoteSource8Job.startRemoteSource8Job(toolsSelectActivity), 3);
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
