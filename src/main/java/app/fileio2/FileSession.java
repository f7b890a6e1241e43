/*
 * Groups the state of one file session: a read position, its ParcelFileDescriptor, a concurrent
 * map of pending reads and an atomic closed flag.
 */
package app.fileio2;

import android.os.ParcelFileDescriptor;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FileSession {

    public long position;
public ParcelFileDescriptor descriptor;

    public final ConcurrentHashMap pendingReads = new ConcurrentHashMap();

    public final AtomicBoolean closed = new AtomicBoolean(false);

}
