/*
 * Supplies the lazily created values of ImagePageFragment, chosen by mode on each call of b: view
 * lookups for the overlay, main image, holders, groups and thumbnails, the image's pixel size, its
 * EXIF rotation and the page item copy. Modes 1 and 2 read getItem(), which goes through mode 10.
 * The whole switch sits in one try, so checked exceptions from decoding or EXIF reading leave
 * unchanged through sneakyThrow.
 */
package app.imagetopdf;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.BaseBundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Placeholder;

import com.test.hftq.R;

import java.io.InputStream;
import java.util.ArrayList;

import app.model.ImageItem;

public final class ValueSupplier implements Na.a_2 {
    public final int mode;

    public final ImagePageFragment fragment;

    public ValueSupplier(ImagePageFragment imagePageFragment, int mode) {
        this.mode = mode;
        this.fragment = imagePageFragment;
    }

    @Override
    public final Object b() {
        try {
            ExifInterface exifInterface;
            ImagePageFragment imagePageFragment = this.fragment;
            switch (this.mode) {
                case 0:
                    return imagePageFragment.K().findViewById(R.id.viewOverlay);
                case 1:
                    // With inJustDecodeBounds only outWidth and outHeight are filled and no bitmap
                    // memory is allocated.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    String path = (String) imagePageFragment.getItem().entry.getFirst();
                    Uri uri = (Uri) imagePageFragment.getItem().entry.getSecond();
                    // A non-empty path wins; otherwise the Uri is opened through the content
                    // resolver of the context from l().
                    if (path != null && path.length() != 0) {
                        BitmapFactory.decodeFile(path, options);
                        // If BitmapFactory cannot decode the file, outWidth and outHeight are -1
                        // and that pair is returned.
                        return new kotlin.Pair(Integer.valueOf(options.outWidth), Integer.valueOf(options.outHeight));
                    }
                    Context context = imagePageFragment.l();
                    if (context != null && uri != null) {
                        // try-with-resources closes the stream after the bounds decode, also when
                        // decoding throws.
                        try (InputStream uriStream = context.getContentResolver().openInputStream(uri)) {
                            BitmapFactory.decodeStream(uriStream, null, options);
                        }
                        return new kotlin.Pair(Integer.valueOf(options.outWidth), Integer.valueOf(options.outHeight));
                    }
                    // With no usable path, context or Uri the size is reported as 0 by 0.
                    return new kotlin.Pair(0, 0);
                case 2:
                    // EXIF orientation as a rotation in degrees
                    Context hostContext = imagePageFragment.l();
                    // Without a content resolver no EXIF is read and the rotation is 0.
                    ContentResolver contentResolver = hostContext != null ? hostContext.getContentResolver() : null;
                    if (contentResolver != null) {
                        kotlin.Pair entry = imagePageFragment.getItem().entry;
                        String filePath = (String) entry.getFirst();
                        if (filePath != null && filePath.length() != 0) {
                            exifInterface = new ExifInterface(filePath);
                        } else {
                            Uri contentUri = (Uri) entry.getSecond();
                            if (contentUri == null) {
                                exifInterface = null;
                            } else {
                                // The stream is closed in the finally block even if building the
                                // ExifInterface throws.
                                InputStream openInputStream = contentResolver.openInputStream(contentUri);
                                if (openInputStream == null) {
                                    exifInterface = null;
                                } else {
                                    try {
                                        exifInterface = new ExifInterface(openInputStream);
                                    } finally {
                                        openInputStream.close();
                                    }
                                }
                            }
                        }
                        // A missing Orientation tag defaults to 1, the normal orientation.
                        int attributeInt = exifInterface != null ? exifInterface.getAttributeInt("Orientation", 1) : 1;
                        // Orientation 3 gives 180, 6 gives 90 and 8 gives 270 degrees; every other
                        // value, including 1 and the mirrored ones, gives 0.
                        return Float.valueOf(attributeInt != 3 ? attributeInt != 6 ? attributeInt != 8 ? 0.0f : 270.0f : 90.0f : 180.0f);
                    }
                    return Float.valueOf(0.0f);
                case 3:
                    return (ImageView) imagePageFragment.K().findViewById(R.id.imageView);
                case 4:
                    return (Placeholder) imagePageFragment.K().findViewById(R.id.holderTop);
                case 5:
                    return (Group) imagePageFragment.K().findViewById(R.id.groupCal);
                case 6:
                    return (Group) imagePageFragment.K().findViewById(R.id.groupOr);
                case 7:
                    return (Placeholder) imagePageFragment.K().findViewById(R.id.holderBottom);
                case 8:
                    return (Placeholder) imagePageFragment.K().findViewById(R.id.holderImage);
                case 9:
                    return (ImageView) imagePageFragment.K().findViewById(R.id.imageViewThumbnail);
                case 10:
                    ArrayList arrayList = ItemStore.selectedItems;
                    BaseBundle arguments = imagePageFragment.getArguments();
                    // The index comes from ARG_INDEX, or 0 with no arguments; an index outside the
                    // selected list makes ArrayList.get throw IndexOutOfBoundsException.
                    ImageItem item = (ImageItem) arrayList.get(arguments != null ? arguments.getInt("ARG_INDEX") : 0);
                    float scale = item.angle;
                    RectF cropRect = item.chip3CropRect;
                    // The copy keeps the source's angle, edit mode and entry but gets a new RectF,
                    // so crop edits on the page leave the stored item's rect unchanged.
                    RectF cropRectCopy = new RectF(cropRect);
                    int editMode = item.editMode;
                    kotlin.Pair itemEntry = item.entry;
                    return new ImageItem(itemEntry, scale, cropRectCopy, editMode);
                case 11:
                    return (ImageView) imagePageFragment.K().findViewById(R.id.thumbnailLeft);
                case 12:
                    return (ImageView) imagePageFragment.K().findViewById(R.id.thumbnailRight);
                default:
                    return (ImageView) imagePageFragment.K().findViewById(R.id.thumbnailCenter);
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, is rethrown as is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked I/O exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
