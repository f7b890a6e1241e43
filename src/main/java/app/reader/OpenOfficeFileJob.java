/*
 * Resolves the office file to open from the path held in a shared Ref, then fills the reader
 * activity's file, record and title. It logs an open event and posts OfficeLayoutUpdateRunnable
 * kind 1 to the root view, which opens the file and sets up the title. The path is looked up in
 * the DocsStore list of file and record pairs; when it is absent, a File and a FileRecord are
 * built from the path alone. The body never suspends, so it completes in one call to
 * invokeSuspend.
 */
package app.reader;

import android.widget.TextView;

import app.analytics.AnalyticsLogger;
import kotlin.jvm.internal.Ref;
import app.collections.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.docs.DocFilesKt;
import app.filescan.DocsStore;
import kotlin.jvm.functions.Function2;
import app.io.FileUtils;
import kotlinx.coroutines.CoroutineScope;
import app.text.StringUtils;
import app.widget2.BaseFrameView;
import com.test.hftq.bean.FileRecord;
import com.test.hftq.reader.OfficeReaderActivity;

import java.io.File;
import java.util.Iterator;
import java.util.Locale;

public final class OpenOfficeFileJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OfficeReaderActivity activity;
    public final Ref.ObjectRef data;

    public OpenOfficeFileJob(OfficeReaderActivity activity, Ref.ObjectRef fileHolder, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.data = fileHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((OpenOfficeFileJob) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenOfficeFileJob(activity, data, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        Object match;
        // The second element of the store's Triple is iterated as pairs of File and FileRecord.
        // The first pair whose absolute path equals the held path wins, and an exhausted iterator
        // leaves match null.
        Iterator it = ((Iterable) ((Triple) DocsStore.state.getValue()).getSecond()).iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (Intrinsics.areEqual(((File) ((Pair) match).getFirst()).getAbsolutePath(), data.element)) {
                break;
            }
        }
        Pair fileEntry = (Pair) match;
        File resolvedFile = fileEntry !=null ? (File) fileEntry.getFirst() : null;
        if (resolvedFile == null) {
            // A null path becomes new File(""), so activity.file is non-null after this step.
            resolvedFile = new File(data.element != null ? (String) data.element : "");
        }
        activity.file = resolvedFile;
        FileRecord record = fileEntry !=null ? (FileRecord) fileEntry.getSecond() : null;
        if (record == null) {
            // An unknown path gets a record built from the path and fixed default values.
            record = new FileRecord(data.element != null ? (String) data.element : "", 0L, 0L, 0, false, false, 0, 0L, 0L, null, 1022, null);
        }
        activity.fileRecord = record;
        int previousCount = BaseFrameView.sharedCount;
        // sharedCount is static, so setting it to this record's last read page affects every
        // BaseFrameView.
        BaseFrameView.sharedCount = record.getLastReadPage();
        TextView view = (TextView) ((TextView) activity.titleText.getValue());
        File file = activity.file;
        view.setText(file != null ? DocFilesKt.getBaseName(file) : null);
        File file2 = activity.file;
        // Locale.ROOT keeps the lowercasing independent of the device language. A missing file
        // yields an empty extension and the event name "openfile_".
        String extension = file2 != null ? FileUtils.getExtension(file2).toLowerCase(Locale.ROOT) : null;
        if(extension ==null) {
            extension = "";
        }

        Lazy tracker = AnalyticsLogger.tracker;
        // "docx" and the like are logged under their base extension.
        if (StringUtils.endsWith(extension, "x", false)) {
            // For example, "xlsx" becomes "xls" and "pptx" becomes "ppt", giving the event name
            // "openfile_xls" or "openfile_ppt".
            extension = extension.substring(0, extension.length() - 1);
            Intrinsics.checkNotNullExpressionValue(extension, "substring(...)");
        }
        AnalyticsLogger.logEvent(null, "openfile_" + extension);
        // Posting runs the open on the UI thread after the root view's queued work, and the
        // runnable reads the root view's width and height at that point.
        activity.getRootView().post(new OfficeLayoutUpdateRunnable(activity, data, 1));
        return Unit.INSTANCE;
    }
}
