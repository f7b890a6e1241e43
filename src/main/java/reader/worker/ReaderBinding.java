/*
 * Adds to the shared reader settings a link back to one presenter, and builds two things lazily:
 * the error reporter on the first logger call and the picture cache on the first getBitmapCache.
 * The cache is built only once a presenter with a host is attached. Until then getBitmapCache
 * returns the field as it stands, possibly null, and a later call tries again.
 */
package reader.worker;

/**
 * The reader's shared parts (its ReaderSettings: picture cache, shape table) bound to one
 * presenter, with the presenter's error reporter (logger).
 */
public class ReaderBinding extends ReaderSettings {
    public ReaderPresenter presenter;
    private ReaderWorker worker;

    public ReaderWorker logger() {
        if (worker == null) {
            worker = new ReaderWorker(this);
        }
        return worker;
    }

    /**
     * The document's picture cache, made on first use: its temp files go to the app's cache folder,
     * and it posts to this binding's presenter.
     */
    @Override
    public app.image.BitmapCache getBitmapCache() {
        if (bitmapCache == null && presenter != null && presenter.host != null) {
            app.image.BitmapCache cache = new app.image.BitmapCache();
            cache.cacheDir = presenter.host.activity.getCacheDir().getAbsolutePath();
            cache.entries = new java.util.ArrayList();
            cache.indexMap = new java.util.HashMap();
            cache.dispatcher = presenter;
            bitmapCache = cache;
        }
        return bitmapCache;
    }
}

