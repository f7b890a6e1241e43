/*
 * Click handler that opens the sheet's file in a reader: PDFReaderActivity for PDFs and
 * OfficeReaderActivity for everything else, both with the path under the KEY_PDF_PATH extra.
 */
package app.printing2;

import kotlin.Pair;

import android.content.Intent;
import android.view.View;

import com.test.hftq.reader.OfficeReaderActivity;
import com.test.hftq.reader.PDFReaderActivity;

import java.io.File;

public final class OpenFileClickListener implements View.OnClickListener {

    public final FileListFragment fragment;
    public final String path;
    public final Pair entry;
    public final boolean isPdf;

    public OpenFileClickListener(FileListFragment fragment, boolean isPdf, String path, Pair entry) {
        this.fragment = fragment;
        this.isPdf = isPdf;
        this.path = path;
        this.entry = entry;
    }

    @Override
    public final void onClick(View it) {
        FileListFragment fragment = this.fragment;
        fragment.U();
        if (this.isPdf) {
            Intent intent = new Intent(fragment.J(), PDFReaderActivity.class);
            intent.putExtra("KEY_PDF_PATH", this.path);
            fragment.O(intent);
            return;
        }
        // The non-PDF branch takes the path from the entry's File rather than the stored string;
        // since the entry was found by matching that absolute path, both hold the same text.
        Intent intent2 = new Intent(fragment.J(), OfficeReaderActivity.class);
        intent2.putExtra("KEY_PDF_PATH", ((File) this.entry.getFirst()).getAbsolutePath());
        fragment.O(intent2);
    }

}
