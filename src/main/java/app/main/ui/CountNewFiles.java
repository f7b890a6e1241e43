package app.main.ui;

import com.test.hftq.bean.FileRecord;

import java.util.Collection;
import java.util.Iterator;

/**
 * Counts files whose scanned time is strictly after sinceTime. A file scanned exactly at sinceTime
 * is not counted.
 */
public final class CountNewFiles extends Ha.j implements Na.e_2 {
    public final Ba.m_2 fileList;
    public final long sinceTime;

    public CountNewFiles(Ba.m_2 fileList, long sinceTime, Fa.d_2 completion) {
        super(2, completion);
        this.fileList = fileList;
        this.sinceTime = sinceTime;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        Ya.x_2 scope = (Ya.x_2) p1;
        return ((CountNewFiles) this.j((Fa.d_2) p2, scope)).l(Ba.o_2.a);
    }

    @Override
    public final Fa.d_2 j(Fa.d_2 completion, Object p1) {
        CountNewFiles countNewFiles = new CountNewFiles(fileList, sinceTime, completion);
        return countNewFiles;
    }

    @Override
    public final Object l(Object result) {

        n8.a_2.w(result);
        Iterable files = (Iterable) this.fileList.c;
        boolean isIsolated = files instanceof Collection;
        int count = 0;
        // An empty collection returns 0 before any iterator is created.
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

            Ba.h_2 file = (Ba.h_2) iterator.next();
            if (((FileRecord) file.c).getScannedTime() <= this.sinceTime) {
                continue;
            }

            ++count;
            // A negative count means the int wrapped past Integer.MAX_VALUE; that path calls
            // Ca.o_2.Y() and then throws.
            if (count >= 0) {
                continue;
            }

            Ca.o_2.Y();
            throw null;
        } while (true);
        return Integer.valueOf(count);
    }
}
