/*
 * Keeps two kinds of state. The first is a process-wide LRU store of decoded bitmaps keyed by
 * path, with a running pixel total that put holds near a budget by evicting the oldest key. The
 * second is a per-instance index that gives each image source (a file path, written bytes or a
 * stream URI) a stable position in entries through indexMap. Bitmaps leaving the store are posted
 * to the dispatcher as RecycleTask objects. Conversions into "converted.tmp" files are queued in
 * one lazily built ConversionBatch, which ensureBatch creates and each queue method calls first.
 */
package app.image;

import conversion.ConversionBatch;

import document.ReaderEngine;
import reader.worker.TaskRunner;

import executor.BackgroundExecutor;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import recycle.RecycleTask;

import source.ImageSource;

import stream.StreamRequest;

public final class BitmapCache {
    /**
     * Sum of width*height over the cached bitmaps, not their real byte size; put adds this product
     * and every removal subtracts the same product. Static, like the two collections below, so all
     * instances share one store.
     */
    public static int totalBytes;
    public static final ConcurrentHashMap bitmapCache = new ConcurrentHashMap(10);
    /**
     * Cached keys in use order, with index 0 the oldest, which put evicts first. Every add is
     * preceded by a remove, so a key appears at most once.
     */
    public static final ArrayList recentKeys = new ArrayList(10);

    public String cacheDir;
    /**
     * Maps a file path, or for streams the URI text, to the position of its CacheEntry in entries,
     * so the same source keeps getting the same index.
     */
    public HashMap indexMap;
    /**
     * Only ever appended to here, so an index handed out by the cache and indexSource methods
     * keeps pointing at the same entry.
     */
    public ArrayList entries;
    public ReaderEngine dispatcher;
    /**
     * Created on first use by ensureBatch; callers such as the renderer read it directly after
     * calling ensureBatch.
     */
    public ConversionBatch pending;

    /**
     * Posts every cached bitmap for recycling while the map still holds them, then empties both
     * collections and zeroes the total.
     */
    public final synchronized void clear() {
        Iterator iterator = bitmapCache.values().iterator();
        while (iterator.hasNext()) {
            Bitmap bitmap = (Bitmap) iterator.next();
            this.dispatcher.post(new RecycleTask(bitmap, 1));
        }

        bitmapCache.clear();
        recentKeys.clear();
        totalBytes = 0;
    }

    /**
     * Moves path to the end of recentKeys on a hit, so index 0 is the least recently
     * requested cached key. A recycled bitmap is dropped from the cache and reported as absent.
     */
    public final synchronized Bitmap getBitmap(String path) {
        Bitmap bitmap = (Bitmap) bitmapCache.get(path);
        recentKeys.remove(path);
        if (bitmap != null) recentKeys.add(path);

        if (bitmap != null && bitmap.isRecycled()) {
            // Keeps totalBytes in step with the product that put added for this key.
            totalBytes -= bitmap.getWidth() * bitmap.getHeight();
            bitmapCache.remove(path);
            recentKeys.remove(path);
            return null;
        }
        return bitmap;
    }

    public static boolean hasBitmaps() {
        return bitmapCache.size() > 0;
    }

    /**
     * Matches by reference rather than by equals and stops at the first entry holding this bitmap;
     * a bitmap that is not in the store leaves everything unchanged.
     */
    public final synchronized void removeBitmap(Bitmap bitmap) {
        for (Map.Entry entry : (Set<Map.Entry>) bitmapCache.entrySet()) {
            if (entry.getValue() == bitmap) {
                totalBytes -= bitmap.getWidth() * bitmap.getHeight();
                bitmapCache.remove(entry.getKey());
                this.dispatcher.post(new RecycleTask(bitmap, 1));
                recentKeys.remove(entry.getKey());
                break;
            }
        }
    }

    public final synchronized void put(String path, Bitmap bitmap) {
        // Over budget: evict the least recently used bitmap
        if (totalBytes > 8388608) {
            ArrayList oldestKey = recentKeys;
            String key = (String) oldestKey.get(0);
            Bitmap oldBitmap = (Bitmap) bitmapCache.get(key);

            if (oldBitmap != null) {
                int byteCount = oldBitmap.getWidth() * oldBitmap.getHeight();
                totalBytes -= byteCount;
                // The evicted bitmap is recycled here and is also posted as a RecycleTask.
                oldBitmap.recycle();
                oldestKey.remove(key);
                bitmapCache.remove(key);
                this.dispatcher.post(new RecycleTask(oldBitmap, 1));
            }
        }

        // The new bitmap is always added, even past the budget; the budget is only checked again
        // on the next put.
        int bitmapBytes = bitmap.getWidth() * bitmap.getHeight();
        totalBytes += bitmapBytes;

        bitmapCache.put(path, bitmap);
        // Moving the key to the end marks it most recently used, and putting an existing path
        // again still leaves one entry.
        recentKeys.remove(path);
        recentKeys.add(path);
    }

    /**
     * Returns the entry's position in entries. An entry with raw bytes and no path is written to a
     * new temp file, takes that path and drops its bytes; such entries are always appended, even
     * if the same bytes were cached before. An entry that already has a path reuses any index
     * recorded for that path.
     */
    public final int cacheBytes(CacheEntry entry) {
        if (entry.path == null) {
            byte[] bytes = entry.bytes;
            String path = null;
            try {
                path = writeTempFile(0, bytes.length, bytes);
            } catch (Exception e) {
                // Failures are reported without throwing, and the entry then gets a null path.
                this.dispatcher.host.getErrorReporter().report(e, false);
            }
            entry.path = path;
            entry.bytes = null;
        } else {
            int idx = indexOf(entry.path);
            if (idx >= 0) return idx;
        }

        ArrayList entries = this.entries;
        int index = entries.size();
        entries.add(entry);
        this.indexMap.put(entry.path, index);
        return index;
    }

    /**
     * Keyed by the URI, not by the file path. Copies the stream to a temp file named by the
     * current time, counted up past any existing file, in cacheDir. If copying fails, the entry
     * is still added with a null path.
     */
    public final int cacheStream(StreamRequest stream) {
        // The same URI in a later request returns the earlier index without opening the stream
        // again.
        String uri = stream.resource.uri.toASCIIString();
        HashMap indexMap = this.indexMap;
        Integer idxInteger = (Integer) indexMap.get(uri);

        if (idxInteger == null) {
            CacheEntry entry = new CacheEntry();
            String path = null;
            try {
                long now = System.currentTimeMillis();
                String tempName = String.valueOf(now) + ".tmp";
                File tempFile = new File(this.cacheDir + File.separator + tempName);
                // createNewFile returns false when the name already exists, so the name counts up
                // one millisecond at a time until a new file is created.
                while (!tempFile.createNewFile()) {
                    tempFile = new File(this.cacheDir + File.separator + (++now) + ".tmp");
                }
                FileOutputStream fos = new FileOutputStream(tempFile);
                InputStream in = stream.openStream();
                byte[] buffer = new byte[8192];
                int n;
                // Copies in 8192-byte chunks until read returns -1 at the end of the stream.
                while ((n = in.read(buffer, 0, 8192)) != -1) {
                    fos.write(buffer, 0, n);
                }
                in.close();
                fos.close();
                path = tempFile.getAbsolutePath();
            } catch (Exception e) {
                this.dispatcher.host.getErrorReporter().report(e, false);
            }
            entry.path = path;
            // The size comes from the resource, not from the number of bytes copied.
            entry.setSize(stream.resource.getSize());
            ArrayList list = this.entries;
            int newIndex = list.size();
            list.add(entry);
            indexMap.put(uri, newIndex);
            return newIndex;
        }
        return idxInteger;
    }

    /**
     * Indexes a source by its path alone, without copying any data, and stores its type as a byte.
     * If the path was seen before, its existing index is returned and the new type is ignored.
     */
    public final int indexSource(ImageSource source) {
        HashMap indexMap = this.indexMap;
        Integer idxInteger = (Integer) indexMap.get(source.path);

        if (idxInteger == null) {
            CacheEntry entry = new CacheEntry();
            entry.path = source.path;
            entry.type = (byte) source.getType();
            ArrayList list = this.entries;
            int index = list.size();
            list.add(entry);
            indexMap.put(source.path, index);
            return index;
        }
        return idxInteger;
    }

    /**
     * Out-of-range indexes, including the -1 that indexOf returns for unknown paths, give null
     * instead of an exception.
     */
    public final CacheEntry getEntry(int index) {
        if (index < 0 || index >= this.entries.size()) {
            return null;
        }
        return (CacheEntry) this.entries.get(index);
    }

    public final int indexOf(String path) {
        Integer idxInteger = (Integer) this.indexMap.get(path);
        return idxInteger != null ? idxInteger : -1;
    }

    /**
     * Adds imageIndex as another image waiting on a conversion already queued under path, and
     * records path in that image's list in extra. If path is not in pending.list, nothing is
     * recorded. The lock is the batch's monitor, the same one convertLater, convertAsync and the
     * renderer take.
     */
    public final void addToBatch(int imageIndex, String path) {
        ensureBatch();
        ConversionBatch pending = this.pending;
        if (pending != null) {
            synchronized (pending) {
                boolean containsKey;
                synchronized (pending) {
                    containsKey = ((HashMap) pending.list).containsKey(path);
                }
                if (containsKey) {
                    ((List) ((HashMap) pending.list).get(path)).add(imageIndex);
                    if (((HashMap) pending.extra).get(imageIndex) == null) {
                        ArrayList list = new ArrayList();
                        list.add(path);
                        ((HashMap) pending.extra).put(imageIndex, list);
                    } else {
                        ((List) ((HashMap) pending.extra).get(imageIndex)).add(path);
                    }
                }
            }
        }
    }

    /**
     * Converts path into a sibling file whose name replaces the last four characters of path with
     * "converted.tmp", so /c/12.tmp becomes /c/12converted.tmp. path must have at least four
     * characters. The new path is returned whether the conversion runs now or is queued.
     */
    public final String convertLater(int imageIndex, byte type, String path, int width, int height, boolean immediate) {
        String newPath = path.substring(0, path.length() - 4) + "converted.tmp";
        ensureBatch();
        ConversionBatch pending = this.pending;
        synchronized (pending) {
            ((ReaderEngine) pending.source).sendMessage(26, Boolean.TRUE);
            if (immediate) {
                // In immediate mode the decode runs on the calling thread while the batch lock is
                // held.
                pending.decodeBitmap(type, path, newPath, width, height, true);
            } else {
                // The batch tracks each task three ways: key holds the run queue, map finds the
                // task by output path, and list holds the image indexes waiting on that output
                // path. extra maps each image index back to its output paths.
                ConvertThread convert = new ConvertThread();
                convert.batch = pending;
                convert.format = type;
                convert.sourcePath = path;
                convert.outputPath = newPath;
                convert.width = width;
                convert.height = height;

                ((ArrayList) pending.key).add(convert);
                ((HashMap) pending.map).put(newPath, convert);

                ArrayList list = new ArrayList();
                list.add(imageIndex);
                ((HashMap) pending.list).put(newPath, list);

                if (((HashMap) pending.extra).get(imageIndex) == null) {
                    ArrayList arr = new ArrayList();
                    arr.add(newPath);
                    ((HashMap) pending.extra).put(imageIndex, arr);
                } else {
                    ((List) ((HashMap) pending.extra).get(imageIndex)).add(newPath);
                }

                // Only a task that is alone in the queue is handed to the executor; when others
                // are already queued, the new task is only added to key.
                if (((ArrayList) pending.key).size() == 1) {
                    BackgroundExecutor.get().execute(convert);
                }
            }
        }
        return newPath;
    }

    public final void convertAsync(String path, int imageIndex, String targetBase, boolean immediate) {
        String newPath = path.substring(0, path.length() - 4) + "converted.tmp";
        ensureBatch();
        ConversionBatch pending = this.pending;
        synchronized (pending) {
            ((ReaderEngine) pending.source).sendMessage(26, Boolean.TRUE);
            if (immediate) {
                // Immediate mode calls retryLoad on the calling thread under the batch lock
                // instead of queueing a task.
                pending.retryLoad(newPath, true);
            } else {
                TaskRunner task = new TaskRunner();
                task.arg = pending;
                task.target = newPath;

                ((ArrayList) pending.key).add(task);
                ((HashMap) pending.map).put(newPath, task);

                ArrayList list = new ArrayList();
                list.add(imageIndex);
                ((HashMap) pending.list).put(newPath, list);

                // Creates the image's list in extra on first use, then appends the output path.
                List extraList = (List) ((HashMap) pending.extra).get(imageIndex);
                if (extraList == null) {
                    extraList = new ArrayList();
                    ((HashMap) pending.extra).put(imageIndex, extraList);
                }
                extraList.add(newPath);

                if (((ArrayList) pending.key).size() == 1) {
                    BackgroundExecutor.get().execute(task);
                }
            }
        }
    }

    /**
     * The first call creates the batch with empty collections; later calls keep its contents and
     * only point its source at the current dispatcher.
     */
    public final void ensureBatch() {
        ConversionBatch pending = this.pending;
        if (pending == null) {
            ReaderEngine dispatcher = this.dispatcher;
            ConversionBatch newBatch = new ConversionBatch(6);
            newBatch.source = dispatcher;
            newBatch.key = new ArrayList();
            newBatch.map = new HashMap();
            newBatch.list = new HashMap();
            newBatch.extra = new HashMap();
            this.pending = newBatch;
        } else {
            pending.source = this.dispatcher;
        }
    }

    /**
     * The file name is the current milliseconds, counted up past any existing file, plus ".tmp".
     * Errors are reported, not thrown, and
     * the path is returned whether or not the write succeeded.
     */
    public final String writeTempFile(int offset, int length, byte[] data) {
        long timestamp = System.currentTimeMillis();
        String timePart = String.valueOf(timestamp) + ".tmp";
        String path = new StringBuilder().append(this.cacheDir).append(File.separator).append(timePart).toString();
        File tempFile = new File(path);
        try {
            while (!tempFile.createNewFile()) {
                tempFile = new File(this.cacheDir + File.separator + (++timestamp) + ".tmp");
            }
            FileOutputStream fos = new FileOutputStream(tempFile);
            // Writes only data from offset for length bytes; cacheBytes passes the whole array.
            fos.write(data, offset, length);
            fos.close();
        } catch (Exception e) {
            this.dispatcher.host.getErrorReporter().report(e, false);
        }
        return tempFile.getAbsolutePath();
    }
}
