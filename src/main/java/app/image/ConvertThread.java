/*
 * Runs one queued conversion on a background thread. It decodes sourcePath into outputPath at
 * width x height through the batch, then asks the engine's current view to redraw so the new file
 * can be drawn. BitmapCache.convertLater sets the fields before handing the thread to the
 * executor.
 */
package app.image;

import conversion.ConversionBatch;

import document.ReaderEngine;

import print.PrintView;

import android.view.View;

import reader.ReaderLayout;

public final class ConvertThread extends Thread {
    public ConversionBatch batch;
    public byte format;
    public String sourcePath;
    public String outputPath;
    public int width;
    public int height;

    @Override
    public final void run() {
        String path = this.sourcePath;
        String outPath = this.outputPath;
        byte format = this.format;

        ConversionBatch batch = this.batch;
        int w = this.width;
        int h = this.height;

        // Passes false, while the immediate branch of convertLater passes true for the same call.
        batch.decodeBitmap(format, path, outPath, w, h, false);

        ConversionBatch parent = this.batch;
        ReaderEngine engine = (ReaderEngine) parent.source;
        View view = engine.getView();

        // postInvalidate may be called off the UI thread; a view of any other type is not redrawn.
        if (view instanceof ReaderLayout) {
            ((ReaderLayout) view).getView().getView().postInvalidate();
        } else if (view instanceof PrintView) {
            ((PrintView) view).getPrintWord().getListView().postInvalidate();
        }
    }
}
