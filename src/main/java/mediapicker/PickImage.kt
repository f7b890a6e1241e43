package mediapicker

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The request the PDF reader's picker (PickVisualMedia, P1.C_2 kind 4) is launched with to insert
 * a picture: images only.
 */
fun pickImageRequest(): PickVisualMediaRequest =
    PickVisualMediaRequest.Builder()
        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
        .build()
