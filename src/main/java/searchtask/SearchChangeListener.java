/*
 * Routes a tapped search result to the file-opening action, and kind picks which of its two
 * constructors runs.
 */
package searchtask;

import app.compose.wrappers.FileOpenAction;

import com.test.hftq.search.SearchActivity;

import java.io.File;

/**
 * The result list's item callbacks (FileAdapter.onItemOpen / onItemMenu), by kind: 0 opens the
 * document in its reader, 1 shows the file's action sheet. The item is a Pair of File and record.
 */
public final class SearchChangeListener implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final SearchActivity activity;
    public final int kind;

    public SearchChangeListener(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object item) {
        // item must be a Pair whose first part is a File; the record in the second part is not
        // read.
        File file = (File) ((kotlin.Pair) item).getFirst();
        if (kind == 0) {
            new FileOpenAction(file, activity).invoke();
        } else {
            // Any kind other than 0 lands here.
            new FileOpenAction(activity, file).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
