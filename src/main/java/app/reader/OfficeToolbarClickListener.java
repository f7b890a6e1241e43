/*
 * Handles clicks on the office reader's toolbar, with action picking the behaviour. Action 0
 * closes the search bar, 1 opens it, 2 clears the query, 3 toggles between landscape and portrait,
 * 4 shares the open file, and any other value shows the file detail dialog. Each branch reads or
 * changes state held on OfficeReaderActivity, such as its page holder, search input and file.
 * Rotation hands the current page back through a DispatchRunnable of kind 0, so the reader can
 * scroll to the same page.
 */
package app.reader;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.Group;

import app.helpers.AppHelpers;
import app.printing.FileDetailDialog;
import app.scroll.ScalableListLayout;
import app.util2.FileExtensionsKt;
import com.test.hftq.reader.OfficeReaderActivity;

import java.io.File;

public final class OfficeToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final OfficeReaderActivity activity;

    public OfficeToolbarClickListener(OfficeReaderActivity activity, int which) {
        this.action = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    int instanceCount = OfficeReaderActivity.instanceCount;
                    activity.closeSearchBar();
                    return;
                }
            case 1:
                {
                    int instanceCount = OfficeReaderActivity.instanceCount;
                    ((Group) activity.toolbarGroup.getValue()).setVisibility(8);
                    activity.getTitleView().setVisibility(8);
                    activity.getSearchInput().setVisibility(0);
                    // Focus is requested before showSoftInput, since the input method only
                    // attaches to a focused view.
                    activity.getSearchInput().requestFocus();
                    ((InputMethodManager) activity.inputMethodManager.getValue()).showSoftInput(activity.getSearchInput(), 0);
                    return;
                }
            case 2:
                {
                    int instanceCount = OfficeReaderActivity.instanceCount;
                    activity.getSearchInput().setText("");
                    OfficePageHolder pageHolder = activity.pageHolder;
                    ScalableListLayout pageView = pageHolder != null ? pageHolder.getPageView() : null;
                    if (pageView != null) {
                        // label is static on ScalableListLayout, so clearing it affects every page
                        // view; invalidate makes this one redraw with the empty label. When no
                        // page view exists, the label is left as it was.
                        ScalableListLayout.label = "";
                        pageView.invalidate();
                    }
                    return;
                }
            case 3:
                {
                    OfficePageHolder pageHolder = activity.pageHolder;
                    ScalableListLayout pageView;
                    int currentPageIndex;
                    if (pageHolder != null && (pageView = pageHolder.getPageView()) != null) {
                        // The page index is read before the orientation request, so it is captured
                        // before the layout reacts to the rotation; with no page view it falls
                        // back to page 0.
                        currentPageIndex = pageView.getCurrentPageIndex();
                    } else {
                        currentPageIndex = 0;
                    }
                    // Switch to landscape with the system bars hidden, or back to portrait.
                    int orientation;
                    // Requested orientation 0 is landscape and 1 is portrait. From any
                    // non-landscape value, including unspecified, it goes to landscape with flags
                    // 1028 (fullscreen 4 plus layout-fullscreen 1024). From landscape it clears
                    // the flags and returns to portrait.
                    if (activity.getRequestedOrientation() != 0) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(1028);
                        orientation = 0;
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(0);
                        orientation = 1;
                    }
                    activity.setRequestedOrientation(orientation);
                    OfficePageHolder currentHolder = activity.pageHolder;
                    if (currentHolder != null) {
                        View currentView = currentHolder.getPageView();
                        if (currentView != null) {
                            // Posting queues the scroll behind work already waiting on the page
                            // view, and DispatchRunnable kind 0 then scrolls to the saved index.
                            currentView.post(new DispatchRunnable(activity, currentPageIndex, 0));
                        }
                    }
                    return;
                }
            case 4:
                {
                    File file = activity.file;
                    if (file != null) {
                        // Nothing is shared while no file has been resolved.
                        AppHelpers.shareFiles(activity, FileExtensionsKt.listOf(file));
                    }
                    return;
                }
            default:
                {
                    File file = activity.file;
                    String absolutePath = file != null ? file.getAbsolutePath() : null;
                    // With no file, the dialog receives an empty FILE_PATH string instead of a
                    // null.
                    String path = absolutePath != null ? absolutePath : "";
                    Bundle bundle = new Bundle();
                    FileDetailDialog dialog = new FileDetailDialog();
                    dialog.setArguments(bundle);
                    bundle.putString("FILE_PATH", path);
                    dialog.show(activity.getSupportFragmentManager(), null);
                    return;
                }
        }
    }
}
