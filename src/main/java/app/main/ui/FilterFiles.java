/*
 * Coroutine block that filters a list of Pair(File, FileRecord) and returns the entries that pass,
 * in their original order, in a new ArrayList. A status test chosen by the shared
 * FilterModeHolder.filterModeFlow runs first: new and unread, read, or favorite. Only entries that
 * pass it get a type test chosen by the view model's filterMode. Both flows are read again for
 * each element, so a change during the loop affects only the elements after it. i gets a fresh
 * instance from j and runs l directly.
 */
package app.main.ui;

import com.test.hftq.bean.FileRecord;

import app.docs.FileExtensions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FilterFiles extends Ha.j implements Na.e_2 {
    public final List files;
    public final ListViewModel viewModel;

    public FilterFiles(List files, ListViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.files = files;
        this.viewModel = viewModel;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        return ((FilterFiles) this.j((kotlin.coroutines.Continuation) p2, scope)).l(Ba.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation completion, Object p1) {
        FilterFiles filterFiles = new FilterFiles(files, viewModel, completion);
        return filterFiles;
    }

    @Override
    public final Object l(Object result) {

        n8.a_2.w(result);
        Iterable files = this.files;
        Collection destination = new ArrayList();
        Iterator iterator = files.iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }

            Object value = iterator.next();
            kotlin.Pair file = (kotlin.Pair) value;

            boolean filterMatch = false;
            // The status mode comes from a process-wide flow, not from the view model. Any value
            // other than 0, 1 or 2 leaves filterMatch false, so every file is dropped.
            int filterInt = ((Number) FilterModeHolder.filterModeFlow.getValue()).intValue();

            switch (filterInt) {
                case 0:
                    // Mode 0 keeps files scanned after viewModel.cutoffTime that have a last read
                    // time of exactly 0. While cutoffTime still holds its initial Long.MAX_VALUE,
                    // no file can pass.
                    filterMatch = (((FileRecord) file.getSecond()).getScannedTime() > this.viewModel.cutoffTime && 0 == ((FileRecord) file.getSecond()).getLastReadTime());
                    break;
                case 1:
                    // Mode 1 keeps any file whose last read time is positive.
                    filterMatch = ((FileRecord) file.getSecond()).getLastReadTime() > 0L;
                    break;
                case 2:
                    filterMatch = ((FileRecord) file.getSecond()).getFavorite();
                    break;
            }

            boolean mainMatch = false;

            if (filterMatch) {
                // Type mode 0 accepts every file. Modes 1 to 5 look up the value La.a_2.B gives
                // for the File in the matching FileExtensions set. Any other value rejects the
                // file.
                int mainInt = ((Number) this.viewModel.filterMode.getValue()).intValue();


                switch (mainInt) {
                    case 0:
                        mainMatch = true;
                        break;
                    case 1:
                        mainMatch = FileExtensions.pdfExtensions
                                .contains(La.a_2.B((File) file.getFirst()));
                        break;
                    case 2:
                        mainMatch = FileExtensions.wordExtensions
                                .contains(La.a_2.B((File) file.getFirst()));
                        break;
                    case 3:
                        mainMatch = FileExtensions.excelExtensions
                                .contains(La.a_2.B((File) file.getFirst()));
                        break;
                    case 4:
                        mainMatch = FileExtensions.powerPointExtensions
                                .contains(La.a_2.B((File) file.getFirst()));
                        break;
                    case 5:
                        mainMatch = FileExtensions.textExtensions
                                .contains(La.a_2.B((File) file.getFirst()));
                        break;
                }
            }

            if (mainMatch) {
                // The input element itself is added, so the result holds the same Pair objects as
                // the input list.
                destination.add(value);
            }
        } while (true);

        // An empty input list gives an empty result list.
        return (List) destination;
    }
}
