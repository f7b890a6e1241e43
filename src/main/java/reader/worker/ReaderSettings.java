/*
 * Bundles the objects that one document's reader shares: a picture cache set from outside, plus a
 * shape table and drawing state made with the instance. It also reaches the error reporter through
 * the binding, under two names. darkMode is static, so one flag covers every instance at once.
 */
package reader.worker;

import app.image.BitmapCache;

import backgrounds.FillTable;

/**
 * The reader's shared parts, as ReaderHost.getSettings hands them out: the document's picture
 * cache (pictures by index) and its shape table.
 */
public class ReaderSettings {
    /** Night mode for the office pages: OfficeController.setDarkMode2 sets it, the page painters read it. */
    public static boolean darkMode;

    /**
     * No initializer, so getBitmapCache returns null until a caller assigns the cache.
     */
    public BitmapCache bitmapCache;
    public FillTable fillTable = new FillTable();

    public BitmapCache getBitmapCache() {
        return bitmapCache;
    }

    /** The reader's frame callback as the picture code checks it: these shared parts answer for it. */
    public Object getCallback() {
        return this;
    }

    /** The reader's error reporter as the task runner asks for it: the binding's logger. */
    public ReaderWorker buildFrame() {
        // Works only when this object is in fact a ReaderBinding; on a plain ReaderSettings the
        // cast throws ClassCastException.
        return ((ReaderBinding) this).logger();
    }

    /** The same error reporter under the name the page loader (app.worker.WorkerThread) asks for it. */
    public ReaderWorker getLogger() {
        return buildFrame();
    }

    public FillTable getFillTable() {
        return fillTable;
    }

    /** The document's drawing state, shared by its SketchViews (SketchView's constructor and setControl). */
    public app.ads.coroutines.SketchSettings sketchSettings = new app.ads.coroutines.SketchSettings();

    public app.ads.coroutines.SketchSettings getSketchSettings() {
        return sketchSettings;
    }
}
