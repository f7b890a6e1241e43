/*
 * Runs as a coroutine block that filters a list of pairs, whose first element is a File, down to
 * the category selected in a ListViewModel's progress flow. i() builds a fresh copy through j()
 * that shares the same list and view model, then runs l() on it. l() returns a new ArrayList in
 * input order and does not modify the input list.
 */
package app.list;

import app.docs.FileExtensions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FilterFilesByCategory extends Ha.j implements Na.e_2 {
    public final List files;

    public final ListViewModel filter;

    public FilterFilesByCategory(List list, ListViewModel listViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.files = list;
        this.filter = listViewModel;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        FilterFilesByCategory filesByCategory = (FilterFilesByCategory) j((kotlin.coroutines.Continuation) obj2, coroutineScope);
        return filesByCategory.l(Ba.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation2, Object obj) {
        return new FilterFilesByCategory(files, filter, continuation2);
    }

    @Override
    public final Object l(Object obj) {
        n8.a_2.w(obj);
        ArrayList arrayList = new ArrayList();
        for (Object item : (Iterable) files) {
            kotlin.Pair fileEntry = (kotlin.Pair) item;
            // progress is read again for every item, so a change during the loop applies only to
            // the remaining items; an empty input list gives an empty result.
            int intValue = ((Number) filter.progress.getValue()).intValue();
            boolean matches = true;
            // 0 keeps every file; 1..5 keep files of one category; anything else keeps none
            if (intValue != 0) {
                if (intValue == 1) {
                    // Each category test passes the value La.a_2.B derives from the pair's File to
                    // the matching FileExtensions set. With progress 1, only pairs whose derived
                    // value is in pdfExtensions are kept; with the view model's starting value of
                    // -1, the result is empty.
                    matches = FileExtensions.pdfExtensions.contains(La.a_2.B((File) fileEntry.getFirst()));
                } else if (intValue == 2) {
                    matches = FileExtensions.wordExtensions.contains(La.a_2.B((File) fileEntry.getFirst()));
                } else if (intValue == 3) {
                    matches = FileExtensions.excelExtensions.contains(La.a_2.B((File) fileEntry.getFirst()));
                } else if (intValue == 4) {
                    matches = FileExtensions.powerPointExtensions.contains(La.a_2.B((File) fileEntry.getFirst()));
                } else if (intValue == 5) {
                    matches = FileExtensions.textExtensions.contains(La.a_2.B((File) fileEntry.getFirst()));
                } else {
                    matches = false;
                }
            }
            if (matches) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }
}
