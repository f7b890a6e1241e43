/*
 * Launches ACTION_OPEN_DOCUMENT limited to the document types listed here and reads the picked Uri
 * back; callers get a Uri only when the picker returns OK.
 */
package app.docs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Picks one document the app can read (PDF, Word, Excel, PowerPoint, text) through the system picker
 * (the storage access framework); the input is ignored (the screens launch it with none), the result
 * is the picked Uri, or null when the picker is cancelled.
 */
public class ResultContract extends ActivityResultContract<Object, Uri> {
    /**
     * Handed to the picker as its MIME filter; adding a type here is what makes files of that type
     * pickable.
     */
    public static final String[] DOCUMENT_TYPES = {
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "text/*",
            "application/json",
            "application/xml",
            "application/rtf",
    };

    @Override
    public Intent createIntent(Context context, Object input) {
        // CATEGORY_OPENABLE offers only documents that can be read as a stream. The type is set to
        // the catch-all because the intent needs one, and EXTRA_MIME_TYPES does the filtering.
        return new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, DOCUMENT_TYPES);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        // Any result other than RESULT_OK, or a missing intent, gives null; getData may still be
        // null on an OK result.
        return resultCode == android.app.Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
