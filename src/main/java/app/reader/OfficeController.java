/*
 * Drives an office-document reader screen. It builds and wires the ReaderPresenter state, picks a
 * format from the file name, starts loading on an I/O executor, and places the resulting view in
 * the activity's root layout. The constructor must run first, because every other method reads
 * this.state and its binding, handler or model. openFile either hands the file straight to a
 * DocumentLoader or first checks its leading bytes. attachView then mounts whatever view the
 * presenter exposes and gives a ScalableListLayout the activity's toolbar. onEvent, setDarkMode2
 * and keepScreenOnTimed act later on the same state.
 */
package app.reader;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import kotlin.Lazy;
import app.chart.ChartView;
import app.collections.Intrinsics;
import app.executor.IoExecutors;
import reader.worker.ReaderSettings;
import app.model.DocumentModel;
import app.printing.PrintWordView;
import app.scroll.ScalableListLayout;
import app.task.ListItemView;
import app.util.StringTable;
import app.util2.AppUtils;
import app.widget2.BaseFrameView;
import com.test.hftq.reader.OfficeReaderActivity;
import java.io.FileInputStream;
import java.util.concurrent.TimeUnit;
import reader.worker.DocumentLoader;
import reader.worker.MainHandler;
import reader.worker.ReaderBinding;
import reader.worker.ReaderPresenter;

public final class OfficeController extends OfficePageHolder {
    public final OfficeReaderActivity activity;
    /**
     * Presenter state created in the constructor; its host, controller and office fields all point
     * back at this object.
     */
    public ReaderPresenter state;
    public String title;
    /** Where a picture of the document is exported to (the tempPic folder), once resolved. */
    public String exportDir;

    public OfficeController(OfficeReaderActivity activity) {
        this.activity = activity;
        ReaderPresenter state = new ReaderPresenter();
        // Format stays at -1 until openFile sets 0 for doc-like, 1 for xls-like or 2 for ppt-like
        // extensions.
        int docType = -1;
        state.format = docType;
        // The presenter reaches this controller through three fields that all hold the same
        // instance.
        state.host = state.controller = state.office = this;
        // Binding and presenter refer to each other, and error reports later go through
        // state.binding.logger().
        ReaderBinding binding = new ReaderBinding();
        binding.presenter = state;
        state.binding = binding;
        // The handler is built on the main looper, and openFile passes it to each DocumentLoader
        // it starts.
        state.handler = new MainHandler(state, Looper.getMainLooper(), 0);
        // One empty short toast (length 0) is created here and kept on the state.
        Toast toast = Toast.makeText(state.host.activity.getApplicationContext(), "", 0);
        state.toast = toast;
        // autoTest is true only when the launching intent carries the string extra "true"; a
        // missing extra gives false.
        String stringExtra = state.host.activity.getIntent().getStringExtra("autoTest");
        state.autoTest = stringExtra != null && stringExtra.equals("true");
        this.state = state;
        DocumentModel docModel = new DocumentModel();
        docModel.host = this;
        state.model = docModel;
    }

    /**
     * Adds window flag 128 (FLAG_KEEP_SCREEN_ON) and restarts a 30-minute (1,800,000 ms)
     * countdown. Removing the pending keepScreenRunnable before posting it again means repeated
     * calls push the deadline back instead of queueing several runs.
     */
    public final void keepScreenOnTimed() {
        OfficeReaderActivity officeReaderActivity = this.activity;
        officeReaderActivity.getWindow().addFlags(128);
        officeReaderActivity.handler.removeCallbacks(
                officeReaderActivity.keepScreenRunnable);
        officeReaderActivity.handler.postDelayed(
                officeReaderActivity.keepScreenRunnable, TimeUnit.MINUTES.toMillis(30L));
    }

    /**
     * Returns true when the event type is handled here. Types 20 and 1073741828 are accepted with
     * no action, 788529152 runs a search, and any other type returns false.
     */
    public final boolean onEvent(int type, Object event) {
        switch (type) {
            case 20:
            case 1073741828:
                return true;
            case 788529152:
                try {
                    // The search payload must be a String. Blank or whitespace-only text starts no
                    // search. Any exception, including a failed cast, is reported with false as
                    // the second argument and the event still counts as handled.
                    String word = ((String) event).trim();
                    if (word.length() > 0) {
                        this.state.search.session().find(word);
                    }
                } catch (Exception e) {
                    this.state.binding.logger().report(e, false);
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Looks up the key in the shared StringTable map and casts the entry to String.
     */
    public final String lookupString(String key) {
        return (String) StringTable.table.map.get(key);
    }

    /**
     * Returns the scrollable layout behind the presenter's current view: the PPT view of a
     * ListItemView, the document view of a PrintWordView, and null for any other view, including a
     * null one.
     */
    public final ScalableListLayout getActiveView() {
        View view = this.state.getView();
        if (view instanceof ListItemView) {
            return ((ListItemView) view).getView().getPPTView();
        }
        if (view instanceof PrintWordView) {
            PrintWordView word = (PrintWordView) view;
            return word.getDocView();
        }
        return null;
    }

    /**
     * Classifies the path and starts loading it in the background. The format test is a plain
     * suffix check on the lower-cased path, so "mydoc" matches "doc" with no dot, and unknown
     * suffixes fall back to format 0. For example, "report.pdf" gets format 0, fails the pass
     * check and has its header examined.
     */
    public final void openFile(String path3) {
        ReaderPresenter state = this.state;
        boolean pass = true;
        state.filePath = path3;
        String filePath = path3.toLowerCase();
        if (filePath.endsWith("doc") || filePath.endsWith("docx") || filePath.endsWith(
                "txt") || filePath.endsWith("dot") || filePath.endsWith(
                "dotx") || filePath.endsWith("dotm")) {
            state.format = 0;
        } else if (filePath.endsWith("xls") || filePath.endsWith("xlsx") || filePath.endsWith(
                "xlt") || filePath.endsWith("xltx") || filePath.endsWith("xltm") || filePath.endsWith(
                "xlsm")) {
            state.format = 1;
        } else if (filePath.endsWith("ppt") || filePath.endsWith("pptx") || filePath.endsWith(
                "pot") || filePath.endsWith("pptm") || filePath.endsWith(
                "potx") || filePath.endsWith("potm")) {
            state.format = 2;
        } else {
            state.format = 0;
        }
        String lowerCase = filePath.toLowerCase();
        // indexOf(".") <= 0 rejects names that have no dot or have one only at the start. For
        // example, ".docx" gives 0, so pass becomes false despite the known suffix.
        if (lowerCase.indexOf(".") <= 0 || !(
                lowerCase.endsWith("doc") || lowerCase.endsWith("docx") || lowerCase.endsWith(
                        "xls") || lowerCase.endsWith("xlsx") || lowerCase.endsWith(
                        "ppt") || lowerCase.endsWith("pptx") || lowerCase.endsWith(
                        "txt") || lowerCase.endsWith("dot") || lowerCase.endsWith(
                        "dotx") || lowerCase.endsWith("dotm") || lowerCase.endsWith(
                        "xlt") || lowerCase.endsWith("xltx") || lowerCase.endsWith(
                        "xltm") || lowerCase.endsWith("xlsm") || lowerCase.endsWith(
                        "pot") || lowerCase.endsWith("pptm") || lowerCase.endsWith(
                        "potx") || lowerCase.endsWith("potm"))) {
            pass = false;
        }
        // Text files and unrecognised names are examined before loading: 16 bytes are read and
        // turned into a long by AppUtils.readLongLittleEndian. A signature match is reported as a
        // format error with true as the second argument; anything else is loaded with the charset
        // name "GBK".
        if (filePath.endsWith("txt") || !pass) {
            MainHandler h = state.handler;
            String path7 = path3;
            try {
                FileInputStream fi = new FileInputStream(path7);
                byte[] head2 = new byte[16];
                fi.read(head2);
                long data = AppUtils.readLongLittleEndian(head2);
                // OLE2 compound file or ZIP container signature
                if (data == -2226271756974174256L || data == 1688935826934608L) {
                    fi.close();
                    state.binding.logger().report(new Exception("Format error"), true);
                // "%PDF-1." header in the low seven bytes
                } else if ((data & 72057594037927935L) == 13001919450861605L) {
                    fi.close();
                    state.binding.logger().report(new Exception("Format error"), true);
                } else {
                    fi.close();
                    IoExecutors.get().execute(
                            new DocumentLoader(state, h, path7, "GBK"));
                }
            } catch (Exception e) {
                // An I/O failure here is only printed: no loader starts and nothing goes through
                // the logger.
                e.printStackTrace();
            }
        } else {
            // Recognised non-text files skip the header check and load with a null charset
            // argument.
            IoExecutors.get().execute(
                    new DocumentLoader(state, state.handler, path3, null));
        }
    }

    /**
     * Mounts the document view at full size (-1 is MATCH_PARENT) in the activity's root layout. It
     * prefers getActiveView and falls back to the presenter's own view.
     */
    public final void attachView() {
        View view = getActiveView();
        if (view == null) {
            view = this.state.getView();
        }
        OfficeReaderActivity officeReaderActivity = this.activity;
        if (view != null) {
            view.setBackgroundColor(officeReaderActivity.getColor(2131099738));
        }
        officeReaderActivity.getRootLayout().addView(view, new RelativeLayout.LayoutParams(-1, -1));
        ScalableListLayout pptView = null;
        if (view instanceof ScalableListLayout) {
            pptView = (ScalableListLayout) view;
        }
        // Only a ScalableListLayout receives the toolbar; any other view stops here.
        if (pptView == null) {
            return;
        }
        // The toolbar is removed from the lazily created group layout before being handed on,
        // because an Android view cannot be added to a second parent while still attached to the
        // first.
        Object value = officeReaderActivity.groupLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        LinearLayout linearLayout = (LinearLayout) value;
        Lazy lazyValue = officeReaderActivity.toolbarLazy;
        Object value2 = lazyValue.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
        linearLayout.removeView((View) value2);
        Object value3 = lazyValue.getValue();
        Intrinsics.checkNotNullExpressionValue(value3, "getValue(...)");
        pptView.setToolbar((View) value3);
        pptView.setMaxToolbarHeight(
                officeReaderActivity.getResources().getDimensionPixelSize(2131166000));
        pptView.setDefaultPage(BaseFrameView.sharedCount);
    }

    /**
     * Stores the flag in the global ReaderSettings.darkMode and redraws. The presenter's own view
     * is used only when getActiveView finds nothing, and only a ChartView gets setDarkMode; other
     * views are just invalidated.
     */
    public final void setDarkMode2(boolean z) {
        ReaderSettings.darkMode = z;
        View view = getActiveView();
        if (view == null) {
            View view2 = this.state.getView();
            view = view2;
            if (view2 instanceof ChartView) {
                ChartView chartView = (ChartView) view2;
                chartView.setDarkMode(z);
            }
        }
        if (view != null) view.invalidate();
    }

    /** The reader's error reporter (its binding's logger). */
    public final reader.worker.ReaderWorker getErrorReporter() {
        return this.state.binding.logger();
    }
}

