/*
 * Copies a checkbox's state into a FileRecord's favorite flag, then passes the record to a save
 * job chosen by mode: FileRecordLoader for 0, RecordSyncJob for 1 and FileRecordHandler for any
 * other mode.
 */
package app.printing;

import Ya.S_2;
import Ya.z_2;

import android.widget.CompoundButton;

import app.printing2.RecordSyncJob;
import app.files.adapter.FileRecordHandler;

import com.test.hftq.bean.FileRecord;

public final class FavoriteToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final FileRecord record;

    public FavoriteToggleListener(FileRecord fileRecord, int i) {
        this.mode = i;
        this.record = fileRecord;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                FileRecord fileRecord = this.record;
                // Modes 0 and 1 need a non-null record; FileDetailDialog uses mode 0 with the
                // record it found for its path.
                fileRecord.setFavorite(z);
                z_2.q(S_2.b, null, 0, FileRecordLoader.fileRecordLoader(fileRecord), 3);

                break;
            case 1:
                FileRecord fileRecord2 = this.record;
                fileRecord2.setFavorite(z);
                z_2.q(S_2.b, null, 0, RecordSyncJob.recordSyncJob(fileRecord2), 3);

                break;
            default:
                FileRecord fileRecord3 = this.record;
                // Only this branch accepts a null record; in that case the toggle changes nothing
                // and no job starts.
                if (fileRecord3 != null) {
                    fileRecord3.setFavorite(z);
                    z_2.q(S_2.b, null, 0, FileRecordHandler.fileRecordHandler(fileRecord3), 3);
                }
                break;
        }
    }
}
