/*
 * Runnable performing presenter work on whatever thread runs it, chosen by mode. Mode 0 finds the
 * list view inside the presenter's current view, moves it to a software layer when it is hardware
 * accelerated, sends messages 26 and 19, and requests a redraw. The other modes do their work only
 * while the presenter is not disposed.
 */
package reader.worker;

import android.graphics.Paint;
import android.view.View;

import app.task.ListItemView;
import app.printing.PrintWordView;
import app.chart.ChartView;

public final class RenderTask implements Runnable {
    public final int mode;
    public final ReaderPresenter owner;

    public RenderTask(ReaderPresenter readerPresenter, int i) {
        this.mode = i;
        this.owner = readerPresenter;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ReaderPresenter readerPresenter = this.owner;
                View view = null;
                try {
                    // A ListItemView resolves to its inner view's view, a PrintWordView to its
                    // print word's list view, and a ChartView to itself. Anything else resolves to
                    // null.
                    View listView = readerPresenter.getView();
                    if (listView instanceof ListItemView) {
                        listView = ((ListItemView) readerPresenter.getView()).getView().getView();
                    } else if (listView instanceof PrintWordView) {
                        listView = ((PrintWordView) readerPresenter.getView()).getPrintWord().getListView();
                    } else if (!(listView instanceof ChartView)) {
                        listView = null;
                    }
                    view = listView;
                    // Switches a hardware-accelerated view to a software layer via reflection.
                    try {
                        // If view is null, view.getClass() throws NullPointerException, and this
                        // inner catch absorbs it, so the messages below are still sent. A missing
                        // method or field through reflection lands in the same catch.
                        Object invoke = view.getClass().getMethod("isHardwareAccelerated", new Class[0]).invoke(view, new Object[0]);
                        if (invoke != null && invoke instanceof Boolean && ((Boolean) invoke).booleanValue()) {
                            // LAYER_TYPE_SOFTWARE is read as a static field with a null receiver,
                            // and the Paint argument passed is null.
                            view.getClass().getMethod("setLayerType", new Class[]{Integer.TYPE, Paint.class}).invoke(view, new Object[]{Integer.valueOf(view.getClass().getField("LAYER_TYPE_SOFTWARE").getInt(null)), null});
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                } catch (Exception e2) {
                    // If getView itself fails, view stays null, and the steps below still run.
                    e2.printStackTrace();
                }
                // These two messages go out regardless of whether finding or switching the view
                // succeeded.
                readerPresenter.sendMessage(26, Boolean.FALSE);
                readerPresenter.sendMessage(19, null);
                if (readerPresenter.getMode() == (byte) 3) {
                    readerPresenter.controller.getClass();
                } else {
                    readerPresenter.controller.getClass();
                }
                // postInvalidate is used because it can be called from any thread, unlike
                // invalidate.
                if (view != null) {
                    view.postInvalidate();
                    return;
                }
                return;
            case 1:
                ReaderPresenter readerPresenter2 = this.owner;
                // Does nothing once the presenter has been disposed.
                if (!readerPresenter2.disposed) {
                    readerPresenter2.controller.getClass();
                    return;
                }
                return;
            default:
                ReaderPresenter readerPresenter3 = this.owner;
                if (!readerPresenter3.disposed) {
                    readerPresenter3.controller.getClass();
                    return;
                }
                return;
        }
    }
}
