/*
 * Holds one picked image and its edit settings: angle and editMode can change later, while the
 * crop is one final RectF that can only change in place and is reachable as both cropRect and
 * chip3CropRect.
 */
package app.model;

import android.graphics.RectF;

import kotlin.Pair;

/**
 * One image picked for image-to-PDF, with its edits. entry is the picked image as (file path or
 * null, content Uri or null): the path is loaded when present, else the Uri. cropRect is relative to
 * the bitmap (0..1 on each edge; the whole image when untouched), angle the rotation in degrees,
 * editMode the filter chosen on the edit screen (FilterTransformation: 0 balance, 1 document, 2 original).
 * The first commit reads cropRect also as chip3CropRect and angle also as scale (ValueSupplier,
 * ImagePageFragment), and the entry as imageSource, cropRect as isAutoCrop, angle as degree
 * (ImagesToPdfJob).
 */
public final class ImageItem {
    public final Pair entry;
    public float angle;
    public final RectF cropRect;
    /** cropRect under ValueSupplier's name for it: the same RectF. */
    public final RectF chip3CropRect;
    public int editMode;

    /**
     * The RectF is kept, not copied, so passing one rect to two items makes them share a crop.
     */
    public ImageItem(Pair entry, float angle, RectF cropRect, int editMode) {
        this.entry = entry;
        this.angle = angle;
        this.cropRect = cropRect;
        this.chip3CropRect = cropRect;
        this.editMode = editMode;
    }

    /** A newly picked image: not rotated, not cropped, no filter. */
    public ImageItem(Pair entry) {
        // Each new item gets its own RectF, so in-place crop edits stay with that image.
        this(entry, 0.0f, new RectF(0.0f, 0.0f, 1.0f, 1.0f), 2);
    }
}
