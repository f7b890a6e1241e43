/*
 * Builds the request the photo picker is launched with; the class offers only the static create.
 */
package app.picker;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

/** The photo picker's request for one image (PickVisualMedia, images only). */
public final class PickRequestFactory {
    private PickRequestFactory() {
    }

    public static PickVisualMediaRequest create() {
        // A new request is built on every call.
        return new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build();
    }
}
