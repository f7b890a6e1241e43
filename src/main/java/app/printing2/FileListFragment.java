/*
 * Bottom sheet that shows one document's details and actions. Its view setup reads the FILE_PATH
 * argument and looks the file up in the shared DocsStore state. Once the file is found, it fills
 * in the name, icon and path. It then wires each button to a listener object that carries this
 * fragment, the path, the file or the matched entry, and an action code. Buttons that only apply
 * to PDFs are hidden for other files and one print option the other way round, and the favourite
 * checkbox is bound to the entry's FileRecord.
 */
package app.printing2;

import kotlin.Pair;
import kotlin.Triple;

import P1.C_2;
import androidx.activity.result.ActivityResultLauncher;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.tasks.PathProvider;

import com.test.hftq.bean.FileRecord;

import app.helpers.BaseBottomSheetFragment;

import app.files.rename.ActionClickListener;
import app.files.rename.ClickDispatcher;

import app.filescan.DocsStore;

import app.docs.DocFilesKt;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import app.printing.FavoriteToggleListener;
import printing.PrintClickListener;

public final class FileListFragment extends BaseBottomSheetFragment {

    public FileListFragment() {
        super(2131558501);
    }

    @Override
    public final void F(View view, Bundle savedInstanceState) {
        Oa.i_2.e(view, "view");

        super.F(view, savedInstanceState);
        String path = null;
        // A missing arguments bundle or key leaves path as the empty string, which is then
        // compared like any other path.
        BaseBundle bundle = this.getArguments();
        String argument;
        if (bundle != null) {
            argument = bundle.getString("FILE_PATH");
        } else {
            argument = null;
        }

        if (argument != null) {
            path = argument;
        }

        if (path == null) {
            path = "";

        }

        // Scans the second element of the DocsStore state triple, a list of (File, FileRecord)
        // pairs, for the first whose absolute path equals the argument, so the argument must be an
        // absolute path to match.
        Pair entry = null;
        Iterator fileEntry = ((Iterable) ((Triple) DocsStore.state.getValue()).getSecond()).iterator();
        while (fileEntry.hasNext()) {
            Object item = fileEntry.next();
            String itemPath = ((File) ((Pair) item).getFirst()).getAbsolutePath();
            if (Oa.i_2.a(itemPath, path)) {
                entry = (Pair) item;
                break;
            }
        }

        // With no matching entry the method returns early, and every view keeps its layout
        // defaults with no listeners attached.
        if (entry == null) {
            return;
        }

        File file = (File) entry.getFirst();
        FileRecord record = (FileRecord) entry.getSecond();
        String extension = La.a_2.B(file);
        // The extension check ignores case, so both pdf and PDF count, and isPdf then decides
        // which buttons are shown.
        boolean isPdf = "pdf".equalsIgnoreCase(extension);
        TextView textView = (TextView) view.findViewById(2131362134);
        textView.setText(DocFilesKt.getBaseName(file));

        ImageView iconView = (ImageView) view.findViewById(2131362192);
        Oa.i_2.d(iconView, "findViewById(...)");
        DocFilesKt.setFileIcon(iconView, entry);
        textView = (TextView) view.findViewById(2131362415);
        textView.setText(path);

        ((TextView) view.findViewById(2131362098)).setOnClickListener(new OpenFileClickListener(this, isPdf, path, entry));

        textView = (TextView) view.findViewById(2131362552);
        Oa.i_2.b(textView);
        // 0 is View.VISIBLE and 8 is View.GONE, so this button and the next two are shown only for
        // PDFs.
        int viewShow = isPdf ? 0 : 8;
        textView.setVisibility(viewShow);
        textView.setOnClickListener(new FileMenuClickListener(this, path, 0));

        textView = (TextView) view.findViewById(2131362323);
        Oa.i_2.b(textView);
        viewShow = isPdf ? 0 : 8;
        textView.setVisibility(viewShow);
        textView.setOnClickListener(new FileMenuClickListener(this, path, 1));

        textView = (TextView) view.findViewById(2131362412);
        Oa.i_2.b(textView);
        viewShow = isPdf ? 0 : 8;
        textView.setVisibility(viewShow);
        textView.setText(textView.getContext().getString(2131951778));

        // The task from FileDetailsTask.fileDetailsTask receives the file, the label just set and
        // this fragment, and is passed with the fragment's lifecycle scope to Ya.z_2.q.
        Ya.z_2.q(LifecycleOwnerKt.getLifecycleScope(this), null, 0, FileDetailsTask.fileDetailsTask(file, textView, this, path), 3);
        TextView actionView = (TextView) view.findViewById(2131362456);
        actionView.setOnClickListener(new FileMenuClickListener(this, path, 2));

        actionView = (TextView) view.findViewById(2131362070);
        actionView.setOnClickListener(new FileMenuClickListener(this, path, 3));

        actionView = (TextView) view.findViewById(2131362062);
        actionView.setOnClickListener(new FileActionClickListener(this, file, 2));

        actionView = (TextView) view.findViewById(2131362102);
        actionView.setOnClickListener(new FileActionClickListener(this, file, 0));

        // The launcher is registered with a FileSaveCallback tied to this file, and the button
        // below hands it to ClickDispatcher with code 28.
        C_2 contract = new C_2(3);
        FileSaveCallback callback = new FileSaveCallback(this, file);

            ActivityResultLauncher launcher = registerForActivityResult(contract, callback);

            actionView = (TextView) view.findViewById(2131362044);
            actionView.setOnClickListener(new ClickDispatcher(launcher, 28));

            CheckBox favoriteBox = (CheckBox) view.findViewById(2131361976);
            // The checked state is set before the listener is attached, so the initial value does
            // not trigger FavoriteToggleListener.
            favoriteBox.setChecked(record.getFavorite());
            favoriteBox.setOnCheckedChangeListener(new FavoriteToggleListener(record, 1));

            TextView optionView = (TextView) view.findViewById(2131362525);
            optionView.setOnClickListener(new FileActionClickListener(this, file, 1));

            optionView = (TextView) view.findViewById(2131362033);
            Oa.i_2.b(optionView);
            viewShow = isPdf ? 0 : 8;
            optionView.setVisibility(viewShow);
            optionView.setOnClickListener(new PrintClickListener(this, entry, path, 2));

            optionView = (TextView) view.findViewById(2131362047);
            Oa.i_2.b(optionView);
            // The flags are reversed here: this print option is shown only for non-PDF files and
            // receives the raw file instead of the entry.
            viewShow = isPdf ? 8 : 0;
            optionView.setVisibility(viewShow);
            optionView.setOnClickListener(new PrintClickListener(this, path, file));

            optionView = (TextView) view.findViewById(2131362444);
            Oa.i_2.b(optionView);
            viewShow = isPdf ? 0 : 8;
            optionView.setVisibility(viewShow);
            optionView.setOnClickListener(new ActionClickListener(this, entry, path, file, 2));


    }


}
