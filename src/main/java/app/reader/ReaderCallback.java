/*
 * Function1 built from a mode and a context object, whose invoke reads both according to the mode.
 * Mode 0 jumps to a page and mode 1 applies a chosen signature. Modes 2 to 4 and the default are
 * predicates that return a Boolean. The context object changes type with the mode (reader
 * activity, signature dialog, Pair, path string, FileRecord or List of pairs), so each mode must
 * get its matching context and argument or the casts fail.
 */
package app.reader;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.fragment.app.FragmentActivity;
import kotlin.Pair;
import kotlin.Unit;
import app.collections.Intrinsics;
import app.context.ReaderContext;
import coroutines.CoroutineLauncher;
import kotlin.jvm.functions.Function1;
import app.model.ImageItem;
import app.prefs.Prefs;
import app.signature.SignatureDialogFragment2;
import com.github.barteksc.pdfviewer.model.Signature;
import com.test.hftq.bean.FileRecord;
import com.test.hftq.reader.PDFReaderActivity;

import java.io.File;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ReaderCallback implements Function1 {
    public final int mode;
    public final Object data;

    public ReaderCallback(Object obj, int i) {
        this.mode = i;
        this.data = obj;
    }

    /** A thumbnail chosen at position (SignatureItemDeleteListener kind 2): invoke with that page. */
    public final void onItemSelected(int position) {
        invoke(Integer.valueOf(position));
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = true;
        Object obj2 = this.data;
        switch (this.mode) {
            case 0:
                // The argument is the page index, passed to a PageJumpCoroutine block launched in
                // the activity's lifecycle scope.
                final int intValue = ((Integer) obj).intValue();
                PDFReaderActivity pDFReaderActivity = (PDFReaderActivity) obj2;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(pDFReaderActivity), null, 0, PageJumpCoroutine.pageJumpCoroutineBlock(pDFReaderActivity, intValue), 3);
                return unit;
            case 1:
                Signature signature = (Signature) obj;
                Intrinsics.checkNotNullParameter(signature, "it");
                SignatureDialogFragment2 signatureDialogFragment2 = (SignatureDialogFragment2) obj2;
                FragmentActivity activityContext = signatureDialogFragment2.getActivity();
                // The signature is applied and counted only when the dialog's activity is a
                // ReaderContext; the refresh at the end runs either way.
                ReaderContext readerContext = (ReaderContext) (activityContext instanceof ReaderContext ? activityContext : null);
                if (readerContext != null) {
                    PDFReaderActivity pDFReaderActivity2 = (PDFReaderActivity) readerContext;
                    pDFReaderActivity2.getPdfView().setSignatureBitmap(signature);
                    // Count rewarded uses per day; the counter resets at the next midnight
                    if (Prefs.getLong(0L, "KET_REWARDED_EXPIRED_TIME") > System.currentTimeMillis()) {
                        Prefs.putInt(Prefs.getInt(0, "KEY_REWARDED_COUNT") + 1, "KEY_REWARDED_COUNT");
                    } else {
                        // The first use after expiry, or ever while the stored time is 0, sets the
                        // count to 1 and the expiry to the next local midnight. Fields 11 to 14
                        // clear hour, minute, second and millisecond, then field 5 adds a day: a
                        // use at 15:20 on the 3rd expires at 00:00 on the 4th.
                        Prefs.putInt(1, "KEY_REWARDED_COUNT");
                        Calendar instance = Calendar.getInstance();
                        instance.set(11, 0);
                        instance.set(12, 0);
                        instance.set(13, 0);
                        instance.set(14, 0);
                        instance.add(5, 1);
                        Prefs.putLong(instance.getTime().getTime(), "KET_REWARDED_EXPIRED_TIME");
                    }
                }
                signatureDialogFragment2.refresh();
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((ImageItem) obj, "it");
                // True when the item's entry equals the Pair held as context.
                return Boolean.valueOf(Intrinsics.areEqual(((ImageItem) obj).entry, (Pair) obj2));
            case 3:
                // True when the first element of the pair is a File whose absolute path equals the
                // context string.
                return Boolean.valueOf(Intrinsics.areEqual(((File) ((Pair) obj).getFirst()).getAbsolutePath(), (String) obj2));
            case 4:
                // Same test as mode 3, against the FileRecord's path.
                return Boolean.valueOf(Intrinsics.areEqual(((File) ((Pair) obj).getFirst()).getAbsolutePath(), ((FileRecord) obj2).getPath()));
            default:
                // True when no pair in the list has a File whose getPath equals the argument, and
                // an empty list gives true. This mode compares getPath rather than
                // getAbsolutePath, so a relative path does not match its absolute form.
                Intrinsics.checkNotNullParameter((String) obj, "path");
                Iterable iterable = (Iterable) (List) obj2;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    // The loop stops at the first match and then returns false.
                    Iterator it = iterable.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (Intrinsics.areEqual(((File) ((Pair) it.next()).getFirst()).getPath(), (String) obj)) {
                            z = false;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(z);
        }
    }
}
