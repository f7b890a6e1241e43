/*
 * Coroutine block that counts the Pair entries in the Triple's second element whose FileRecord was
 * scanned after sinceTime, and returns that count as an Integer. i gets a fresh instance from j,
 * which copies both captured values, and runs its body l straight away.
 */
package app.main.ui;

import com.test.hftq.bean.FileRecord;

import java.util.Collection;
import java.util.Iterator;

public final class CountNewFiles extends Ha.j implements Na.e_2 {
    public final kotlin.Triple fileList;
    public final long sinceTime;

    public CountNewFiles(kotlin.Triple fileList, long sinceTime, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fileList = fileList;
        this.sinceTime = sinceTime;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        return ((CountNewFiles) this.j((kotlin.coroutines.Continuation) p2, scope)).l(Ba.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation completion, Object p1) {
        CountNewFiles countNewFiles = new CountNewFiles(fileList, sinceTime, completion);
        return countNewFiles;
    }

    @Override
    public final Object l(Object result) {

        n8.a_2.w(result);
        Iterable files = (Iterable) this.fileList.getSecond();
        boolean isIsolated = files instanceof Collection;
        int count = 0;
        // An empty Collection returns 0 without creating an iterator. Other Iterables always go
        // through the loop.
        if (isIsolated) {
            if (((Collection) files).isEmpty()) {
                return Integer.valueOf(count);
            }
        }

        Iterator iterator = files.iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }

            kotlin.Pair file = (kotlin.Pair) iterator.next();
            // Only records scanned strictly later than sinceTime are counted. For example, with
            // sinceTime 1000 and scanned times 900, 1000 and 1200, the count is 1.
            if (((FileRecord) file.getSecond()).getScannedTime() <= this.sinceTime) {
                continue;
            }

            ++count;
            // The count can only go negative if the int wraps past Integer.MAX_VALUE. Only in that
            // case does control reach the call and the throw below.
            if (count >= 0) {
                continue;
            }

            Ca.o_2.Y();
            throw null;
        } while (true);
        return Integer.valueOf(count);
    }
}
