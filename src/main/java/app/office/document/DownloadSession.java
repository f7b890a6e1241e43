/*
 * Holds the picture store as a plain list read through findRecord, so a 1-based blip id maps
 * straight to its entry.
 */
package app.office.document;

import com.hftq.office.fc.ddf.EscherBSERecord;

import java.util.ArrayList;
import java.util.List;

/**
 * A binary office document as its shapes read it: the picture store, whose entries shapes name by their
 * 1-based index (an Escher blip id).
 */
public class DownloadSession {
    public final PictureStore pictureStore = new PictureStore();

    public static final class PictureStore {
        public final List<EscherBSERecord> records = new ArrayList<>();

        /** The entry with the 1-based index, or null when there is none. */
        public EscherBSERecord findRecord(int index) {
            // Id 0 and ids past the end give null; with three records, id 3 returns
            // records.get(2).
            return index < 1 || index > records.size() ? null : records.get(index - 1);
        }
    }
}
