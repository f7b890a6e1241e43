/*
 * Bottom sheet for one document. It takes FILE_PATH from its arguments, finds the matching file
 * and record in DocsStore.state, and wires each action button to a listener, passing itself so the
 * listener can dismiss it. Whether the file is a PDF decides which buttons appear: PDF-only
 * actions are hidden for other files, and the convert button appears only for those other files.
 * The favorite and dark-mode switches load their current values first and get their listeners
 * afterwards.
 */
package app.printing;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import app.docs.DocFilesKt;
import app.filescan.DocsStore;
import app.helpers.BaseBottomSheetFragment;
import app.prefs.Prefs;

import com.test.hftq.R;
import com.test.hftq.bean.FileRecord;

import java.io.File;
import java.util.Iterator;

public final class FileDetailDialog extends BaseBottomSheetFragment {
    public FileDetailDialog() {
        super(R.layout.layout_file_detail_dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Oa.i_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();

        // A missing argument or path becomes "", which matches no absolute path, so the search
        // below finds nothing and the sheet stays unfilled.
        String path = arguments != null ? arguments.getString("FILE_PATH") : null;
        if (path == null) {
            path = "";
        }
        // The second element of the stored Triple is walked as pairs of File and FileRecord; the
        // first pair whose absolute path equals path exactly is used, and any later duplicates are
        // ignored.
        Iterable it = (Iterable) ((kotlin.Triple) DocsStore.state.getValue()).getSecond();
        Object obj = null;

        Iterator it2 = it.iterator();
        while (true) {
            if (it2.hasNext()) {
                Object next = it2.next();
                if (Oa.i_2.a(((File) ((kotlin.Pair) next).getFirst()).getAbsolutePath(), path)) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        kotlin.Pair entry = (kotlin.Pair) obj;

        // With no match the method returns after the base setup, leaving the layout's default
        // views with no click listeners.
        if (entry == null) {
            return;
        }

        File pdfFile = (File) entry.getFirst();
        FileRecord data = (FileRecord) entry.getSecond();

        // The check ignores case, so both "PDF" and "pdf" count as a PDF.
        boolean isPdf = "pdf".equalsIgnoreCase(La.a_2.B(pdfFile));


        ((TextView) view.findViewById(R.id.tv_file_name)).setText(DocFilesKt.getBaseName(pdfFile));
        ImageView iconView = view.findViewById(R.id.iv_icon);
        Oa.i_2.d(iconView, "findViewById(...)");
        DocFilesKt.setFileIcon(iconView, entry);
        ((TextView) view.findViewById(R.id.tv_file_path)).setText(path);
        CheckBox favCheck = view.findViewById(R.id.btn_favorite);
        favCheck.setChecked(data.getFavorite());
        // The listener is attached after setChecked, so loading the stored value does not fire it
        // and start a save job.
        favCheck.setOnCheckedChangeListener(new FavoriteToggleListener(data, 0));
        TextView splitButton = view.findViewById(R.id.btn_grayscale);
        Oa.i_2.b(splitButton);
        // 0 is View.VISIBLE and 8 is View.GONE; despite its id, this button starts the split flow
        // through mode 1.
        splitButton.setVisibility(isPdf ? 0 : 8);
        splitButton.setOnClickListener(new FileActionListener(this, path, 1));
        TextView mergeButton = view.findViewById(R.id.btn_mrege);
        Oa.i_2.b(mergeButton);
        mergeButton.setVisibility(isPdf ? 0 : 8);
        mergeButton.setOnClickListener(new FileActionListener(this, path, 2));
        TextView compressButton = view.findViewById(R.id.btn_compress_file);
        Oa.i_2.b(compressButton);
        compressButton.setVisibility(isPdf ? 0 : 8);
        compressButton.setOnClickListener(new ActionClickListener(this, entry, path, 0));
        // The rename, password and favorite controls are shown for every file type.
        view.findViewById(R.id.btn_rename).setOnClickListener(new FileActionListener(this, path, 3));
        view.findViewById(R.id.edit_password).setOnClickListener(new DialogOpenListener(this, 1));
        TextView convertButton = view.findViewById(R.id.btn_pdf);
        Oa.i_2.b(convertButton);
        convertButton.setVisibility(!isPdf ? 0 : 8);
        // This call and the print listener pass the path and the file in opposite orders, so they
        // bind to different PrintOrConvertListener constructors.
        convertButton.setOnClickListener(new PrintOrConvertListener(this, path, pdfFile));

        CheckBox darkModeCheckBox = view.findViewById(R.id.btn_dark_mode);

        SharedPreferences preferences = Prefs.preferences;
        boolean isDarkPref = Prefs.getBoolean(isPdf ? "KEY_PDF_DARK_MODE" : "KEY_OFFICE_DARK_MODE", false);


        // The checked state and label are set before the listener is attached; otherwise a stored
        // true would save the preference, notify the host and close the sheet straight away.
        darkModeCheckBox.setChecked(isDarkPref);
        darkModeCheckBox.setText(getString(darkModeCheckBox.isChecked() ? R.string.disable_dark_mode : R.string.enable_dark_mode));

        darkModeCheckBox.setOnCheckedChangeListener(new DarkModeSwitchListener(isPdf, this));

        TextView printButton = view.findViewById(R.id.btn_print);
        Oa.i_2.b(printButton);
        printButton.setVisibility(isPdf ? 0 : 8);
        printButton.setOnClickListener(new PrintOrConvertListener(this, pdfFile, path));

        View separator = view.findViewById(R.id.separator);
        Oa.i_2.d(separator, "findViewById(...)");
        separator.setVisibility(isPdf ? 0 : 8);

        TextView editTextButton = view.findViewById(R.id.btn_edit_text);
        Oa.i_2.b(editTextButton);

        editTextButton.setVisibility(isPdf ? 0 : 8);
        editTextButton.setOnClickListener(new FileActionListener(this, path, 0));
        TextView readerModeView = view.findViewById(R.id.tv_reader);
        Oa.i_2.b(readerModeView);

        // Example: with horizontal swipe on and page-by-page off, the icon is ic_reading_mode_s_1;
        // with both off, it is ic_reading_mode_1.
        readerModeView.setVisibility(isPdf ? 0 : 8);
        // Icon reflects the current reading mode: scroll direction and page-by-page paging
        readerModeView.setCompoundDrawablesRelativeWithIntrinsicBounds(Prefs.getBoolean("KEY_PDF_SWIPE_HORIZONTAL", false) ? Prefs.getBoolean("KEY_PDF_PAGE_BY_PAGE", false) ? R.drawable.ic_reading_mode_s_2 : R.drawable.ic_reading_mode_s_1 : Prefs.getBoolean("KEY_PDF_PAGE_BY_PAGE", false) ? R.drawable.ic_reading_mode_2 : R.drawable.ic_reading_mode_1, 0, 0, 0);
        readerModeView.setOnClickListener(new DialogOpenListener(this, 0));
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Oa.i_2.e(dialog, "dialog");
        FragmentActivity hostActivity = getActivity();
        DialogCancelListener dialogCancelListener = hostActivity instanceof DialogCancelListener ? (DialogCancelListener) hostActivity : null;
    }
}
