/*
 * Tracks the picture conversions queued for one document and ends each one in removeRequest.
 * decodeBitmap shrinks the picture file, caches the bitmap and ends the request; retryLoad only
 * ends it. removeRequest, under a lock on this object, unlinks the output path from the four
 * collections and starts the task now at the head of the queue. It then tells the ReaderEngine
 * which images are complete and when nothing is pending.
 */
package conversion;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.image.BitmapCache;

import document.ReaderEngine;

import executor.BackgroundExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The picture conversions of one document that wait or run (BitmapCache.pending): key is the queue
 * of conversion tasks (ConvertThread, TaskRunner), map the task of each output path, list the image
 * indices waiting on each output path, extra the output paths each image index waits on; source is
 * the reader control (a ReaderEngine) that gets the events (26 busy/idle, -268435456 redraw, 27 the
 * indices whose pictures are all done). A finished conversion puts its bitmap in the picture cache
 * and starts the next queued task. Written for the live part of app.data.TaggedHolder (a grab-bag
 * that stays out of the build): its decodeBitmap, retryLoad and removeRequest.
 */
public class ConversionBatch {
    public final int kind;
    public Object source;
    /**
     * The fields are raw Objects, cast where used: key to an ArrayList of Runnable tasks, and map,
     * list and extra to HashMaps.
     */
    public Object key;
    public Object map;
    public Object list;
    public Object extra;

    public ConversionBatch(int kind) {
        this.kind = kind;
    }

    private ReaderEngine engine() {
        return (ReaderEngine) source;
    }

    /**
     * With no engine, nothing counts as dropped. Otherwise a path missing from map, or a reader
     * without a view, drops the result.
     */
    private boolean dropped(String outPath) {
        ReaderEngine engine = engine();
        return engine != null && (((HashMap) map).get(outPath) == null || engine.getView() == null);
    }

    private BitmapCache cache() {
        ReaderEngine engine = engine();
        return engine != null && engine.getSettings() != null ? engine.getSettings().getBitmapCache() : null;
    }

    private void report(Throwable error) {
        ReaderEngine engine = engine();
        if (engine != null && engine.host != null) {
            engine.host.getErrorReporter().report(error, false);
        }
    }

    /**
     * Converts the picture at path (types 2 and 3) to a bitmap of about width x height and caches
     * it under outPath. zipped: run on the caller's thread without the redraw event.
     */
    public void decodeBitmap(byte type, String path, String outPath, int width, int height, boolean zipped) {
        try {
            Bitmap bitmap = null;
            // Other types leave bitmap null, so the request just ends.
            if (type == 3 || type == 2) {
                bitmap = decodeScaled(path, width, height);
            }
            // A request no longer queued, or a reader with no view, is dropped.
            if (dropped(outPath)) {
                return;
            }
            BitmapCache cache = cache();
            if (bitmap != null && cache != null) {
                // Cached before removeRequest, so the picture is already in the cache when the
                // done message (27) is sent.
                cache.put(outPath, bitmap);
                removeRequest(outPath);
                if (!zipped) {
                    engine().sendMessage(-268435456, null);
                }
            } else {
                removeRequest(outPath);
            }
        } catch (OutOfMemoryError error) {
            BitmapCache cache = cache();
            // Out of memory: with bitmaps cached, the cache is cleared and the whole decode is
            // tried again; otherwise the error is reported and the request ended.
            if (cache != null && BitmapCache.hasBitmaps()) {
                cache.clear();
                decodeBitmap(type, path, outPath, width, height, zipped);
            } else {
                report(error);
                removeRequest(outPath);
            }
        } catch (Exception error) {
            // Failures of a dropped request pass silently.
            if (dropped(outPath)) {
                return;
            }
            report(error);
            removeRequest(outPath);
        }
    }

    /** Ends the queued request for outPath (its converted copy is looked up when drawn). */
    public void retryLoad(String outPath, boolean repeat) {
        try {
            if (dropped(outPath)) {
                return;
            }
            removeRequest(outPath);
        } catch (Exception error) {
            report(error);
        }
    }

    private static Bitmap decodeScaled(String path, int width, int height) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        // Doubles the sample size while the result stays at least the requested size. A 4000 x
        // 3000 picture asked for at 1000 x 700 gives 2, then 4 (1000 x 750), and stops before 8
        // (500 wide). A width or height of 0 decodes at full size.
        while (width > 0 && height > 0 && bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Unlinks outPath from the queue and from every image waiting on it, starts the next queued
     * task, and reports the images left with nothing to wait for (27) and an empty queue (26 false).
     */
    public void removeRequest(String outPath) {
        ReaderEngine engine = engine();
        // The engine is read before the lock. The lock keeps the four collections consistent when
        // conversions finish on several threads.
        synchronized (this) {
            if (map == null) {
                return;
            }
            // The task is taken out of the queue too, so it isn't started again below.
            Object task = ((HashMap) map).remove(outPath);
            ((ArrayList) key).remove(task);
            List indices = (List) ((HashMap) list).remove(outPath);
            List done = null;
            if (indices != null) {
                // Example: image 3 waits on a.png and b.png. Ending a.png leaves [b.png]; ending
                // b.png empties the list and adds 3 to done.
                for (Object index : indices) {
                    List paths = (List) ((HashMap) extra).get(index);
                    if (paths == null) {
                        continue;
                    }
                    paths.remove(outPath);
                    if (paths.isEmpty()) {
                        ((HashMap) extra).remove(index);
                        if (done == null) {
                            done = new ArrayList();
                        }
                        done.add(index);
                    }
                }
            }
            if (((ArrayList) key).size() > 0) {
                // The queue's head is started on the background executor each time any request
                // ends.
                BackgroundExecutor.get().execute((Runnable) ((ArrayList) key).get(0));
            }
            if (engine != null) {
                if (done != null) {
                    engine.sendMessage(27, done);
                }
                // 26 with false is sent only when no request at all is left in map.
                if (((HashMap) map).isEmpty()) {
                    engine.sendMessage(26, Boolean.FALSE);
                }
            }
        }
    }
}
