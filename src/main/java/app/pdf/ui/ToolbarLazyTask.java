package app.pdf.ui;

import app.billing.PurchaseManager;
import app.compose.wrappers.SaveRecord;
import app.convert.FormViewModel;
import app.convert.RemoteStateObserver;
import app.file.check.SplitDialog;
import app.helpers.AppHelpers;
import app.helpers.BaseActivity;
import app.main.ui.ListViewModel;

import com.test.hftq.bean.FileRecord;
import com.test.hftq.reader.view.PDFToolbar;

import android.content.Context;
import android.os.Bundle;

import rename.RenameDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Runs one of seven unrelated actions from b(), chosen by ID, and each case gives first and second
 * a different meaning. The casts fix their types, so a mismatched pair throws ClassCastException.
 * Case 0 returns the menu built by PDFToolbar.createFileMenu. Every other case returns Ba.o_2.a.
 */
public final class ToolbarLazyTask implements Na.a_2 {

    public final int ID;
    public final Object first;
    public final Object second;

    public ToolbarLazyTask(Object first, int id, Object second) {
        this.ID = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object b() {
        switch (ID) {
            case 0:
                return PDFToolbar.createFileMenu((Context) first, (PDFToolbar) second);
            case 1: {
                // Here first is a nullable FragmentManager, and second is a Pair whose first
                // element is the File to split; with no manager nothing is shown.
                androidx.fragment.app.FragmentManager host = (androidx.fragment.app.FragmentManager) this.first;
                if (host != null) {
                    String absolutePath = ((File) ((kotlin.Pair) this.second).getFirst()).getAbsolutePath();
                    Bundle bundle = new Bundle();
                    SplitDialog createDialog = new SplitDialog();
                    createDialog.N(bundle);
                    // The path goes under the key FILE_PATH, the same key the rename case uses for
                    // its string array.
                    bundle.putString("FILE_PATH", absolutePath);
                    createDialog.V(host, null);
                }
                return Ba.o_2.a;
            }
            case 2:
                // first is the scope and second the FormViewModel handed to a new
                // RemoteStateObserver.
                Ya.z_2.q((kotlinx.coroutines.CoroutineScope) first, null, 0, new RemoteStateObserver((FormViewModel) second, null), 3);
                return Ba.o_2.a;
            case 3: {
                FileRecord fileRecord = (FileRecord) first;
                // The favorite flag is flipped before the save block is built from the same
                // record, and both steps use the scope in second.
                fileRecord.setFavorite(!fileRecord.getFavorite(), (kotlinx.coroutines.CoroutineScope) second);
                Ya.z_2.q((kotlinx.coroutines.CoroutineScope) second, null, 0, SaveRecord.saveRecordBlock(fileRecord), 3);
                return Ba.o_2.a;
            }
            case 4: {
                BaseActivity baseActivity = (BaseActivity) this.first;
                // A null activity skips both the resume scheduling and the billing flow; the flow
                // in second must hold a Number, and it is read only when the activity is present.
                if (baseActivity != null) {
                    BaseActivity.scheduleResumeAction(baseActivity);
                }
                PurchaseManager purchaseManager = PurchaseManager.instance;
                if (baseActivity != null) {
                    purchaseManager.launchBillingFlow(baseActivity, ((Number) ((kotlinx.coroutines.flow.MutableStateFlow) (kotlinx.coroutines.flow.MutableStateFlow) second).getValue()).intValue());
                }
                return Ba.o_2.a;
            }
            case 5: {
                // Roles swap here: first is the ListViewModel and second the FragmentManager; the
                // selected paths must form a Collection of Strings to become the array.
                String[] paths = (String[]) ((Collection) ((ListViewModel) this.first).selectedPaths.getValue()).toArray(new String[0]);
                Bundle bundle = new Bundle();
                RenameDialog createDialog = new RenameDialog();
                createDialog.N(bundle);
                bundle.putStringArray("FILE_PATH", paths);
                createDialog.V((androidx.fragment.app.FragmentManager) this.second, null);
                return Ba.o_2.a;
            }
            default: {
                // first is the Context and second the ListViewModel; each selected path string
                // becomes a File, in iteration order, before sharing, and an empty selection
                // passes an empty list.
                Iterable<String> paths1 = (Iterable) ((ListViewModel) second).selectedPaths.getValue();
                ArrayList files = new ArrayList(Ca.p_2.a0(paths1));
                for (String path : paths1) {
                    files.add(new File(path));
                }
                AppHelpers.shareFiles((Context) first, files);
                return Ba.o_2.a;
            }
        }
    }
}
