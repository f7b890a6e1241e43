/*
 * Draws cached image entries onto a Canvas with optional alpha, color-matrix filters, color keying
 * and cropping. draw and renderEntry lead to decodeAndDraw, which first looks for a cached bitmap
 * under the entry's path or its converted path. On a miss it either joins a conversion already in
 * progress, starts a background decode, or queues a conversion at a computed size, and returns a
 * new path that renderEntry stores in the entry. All drawing goes through one Paint on the
 * INSTANCE singleton, which is reset after each successful draw.
 */
package app.image;

import checks.Preconditions;

import conversion.ConversionBatch;

import crop.CropInsets;

import document.ReaderEngine;
import document.RenderContext;

import executor.BackgroundExecutor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.HashMap;

import model.ImageAttributes;

public final class ImageRenderer {
    public static final ImageRenderer INSTANCE;
    /**
     * Upper bound on the enlargement ratio applied to small conversion targets.
     */
    public static final int MAX_SCALE = 3;
    /**
     * Pixel count (1024 x 1024) that small targets are scaled up toward.
     */
    public static final int MAX_PIXELS = 1048576;
    public Paint paint;
    /**
     * When false, a cache miss draws nothing and starts no decode or conversion.
     */
    public boolean cacheEnabled;

    static {
        // Builds the shared instance with an anti-aliased Paint and caching turned on.
        ImageRenderer imageRenderer = new ImageRenderer();
        INSTANCE = imageRenderer;
        Paint paint = new Paint();
        imageRenderer.paint = paint;
        imageRenderer.cacheEnabled = true;
        paint.setAntiAlias(true);
    }

    /**
     * Builds one ColorMatrix from filters and sets it on paint; null filters leave paint
     * untouched. threshold, when present, takes priority over grayscale. Brightness and contrast
     * form a second matrix joined by preConcat, so it acts on colors before the threshold or
     * grayscale matrix. If filters has none of these fields set, an identity filter is still
     * installed.
     */
    public static void applyColorFilter(Paint paint, ImageAttributes filters) {
        if (filters != null) {
            ColorMatrix colorMatrix = new ColorMatrix();
            Float threshold = (Float) filters.threshold;
            if (threshold != null) {
                // A higher threshold gives a more negative offset on each color row; 0.5 gives
                // -128.
                float c = -256.0f * threshold.floatValue();
                colorMatrix.set(new float[]{79.0016f, 156.0064f, 20.992f, 0.0f, c, 79.0016f, 156.0064f, 20.992f, 0.0f, c, 79.0016f, 156.0064f, 20.992f, 0.0f, c, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
            } else {
                Boolean isGray = (Boolean) filters.grayscale;
                if (isGray != null && isGray) {
                    colorMatrix.set(new float[]{0.3086f, 0.6094f, 0.082f, 0.0f, 0.0f, 0.3086f, 0.6094f, 0.082f, 0.0f, 0.0f, 0.3086f, 0.6094f, 0.082f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
                }
            }

            Float brightness = (Float) filters.brightness;
            Float contrast = (Float) filters.contrast;
            ColorMatrix matrix2;
            float gammaF;
            // With both set, contrast scales and brightness shifts, without the offset centred on
            // 128 that contrast uses alone.
            if (brightness != null && contrast != null) {
                matrix2 = new ColorMatrix();
                // intValue truncates brightness, so 12.7 adds 12 to each channel.
                float offset = brightness.intValue();
                float gamma = contrast.floatValue();
                matrix2.set(new float[]{gamma, 0.0f, 0.0f, 0.0f, offset, 0.0f, gamma, 0.0f, 0.0f, offset, 0.0f, 0.0f, gamma, 0.0f, offset, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
                colorMatrix.preConcat(matrix2);
            } else if (brightness != null) {
                matrix2 = new ColorMatrix();
                gammaF = brightness.intValue();
                matrix2.set(new float[]{1.0f, 0.0f, 0.0f, 0.0f, gammaF, 0.0f, 1.0f, 0.0f, 0.0f, gammaF, 0.0f, 0.0f, 1.0f, 0.0f, gammaF, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
                colorMatrix.preConcat(matrix2);
            } else if (contrast != null) {
                matrix2 = new ColorMatrix();
                gammaF = contrast.floatValue();
                // Keeps mid-grey fixed: contrast 1.5 gives an offset of -64, and 128 * 1.5 - 64 =
                // 128.
                float offset = (1.0f - gammaF) * 128.0f;
                matrix2.set(new float[]{gammaF, 0.0f, 0.0f, 0.0f, offset, 0.0f, gammaF, 0.0f, 0.0f, offset, 0.0f, 0.0f, gammaF, 0.0f, offset, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
                colorMatrix.preConcat(matrix2);
            }

            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        }
    }

    // Pixels within 10 per RGB channel of the given color become fully transparent
    public static Bitmap makeColorTransparent(Bitmap bitmap, int transparentColor) {
        // Alpha is ignored in the comparison; a key of 0xFFFFFF clears a pixel of (250, 245, 255).
        // The result is a new ARGB_4444 bitmap, and the input is left unchanged.
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        int[] pixels = new int[bitmapWidth * bitmapHeight];

        bitmap.getPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);

        for (int y = 0; y < bitmapHeight; y++) {
            for (int x = 0; x < bitmapWidth; x++) {
                int index = y * bitmapWidth + x;
                int color = pixels[index];

                int transparentR = (transparentColor >> 16) & 0xFF;
                int transparentG = (transparentColor >> 8) & 0xFF;
                int transparentB = transparentColor & 0xFF;

                int colorR = (color >> 16) & 0xFF;
                int colorG = (color >> 8) & 0xFF;
                int colorB = color & 0xFF;

                if (Math.abs(transparentR - colorR) <= 10 && Math.abs(transparentG - colorG) <= 10 && Math.abs(transparentB - colorB) <= 10) {
                    pixels[index] = 0;
                }
            }
        }

        return Bitmap.createBitmap(pixels, bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_4444);
    }

    /**
     * Draws what is left after trimming each side by a fraction of the bitmap's size, scaled to
     * fill targetWidth x targetHeight at (left, top); a null crop draws nothing. An inset of 0.1
     * trims 10%, and a negative inset adds an empty margin.
     */
    public final void drawCropped(Canvas canvas, float left, float top, float targetWidth, float targetHeight, Bitmap bitmap, CropInsets crop) {
        if (crop == null) {
            return;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        float leftF = crop.left;
        float topF = crop.top;
        float rightF = crop.right;
        float bottomF = crop.bottom;

        int cropLeftPx = (int) (leftF * (float) width);
        int cropTopPx = (int) (topF * (float) height);
        int cropRightPx = (int) ((1.0f - rightF) * (float) width);
        // The right and bottom insets count from the far edge: width 200 with left and right
        // insets of 0.1 gives columns 20 to 180.
        int cropBottomPx = (int) ((1.0f - bottomF) * (float) height);

        // src keeps the unclamped rectangle, so scale and translation cover the full crop
        // including margins; only the clip uses the clamped one.
        Rect src = new Rect(cropLeftPx, cropTopPx, cropRightPx, cropBottomPx);
        if (cropLeftPx < 0) cropLeftPx = 0;
        if (cropTopPx < 0) cropTopPx = 0;
        if (cropRightPx >= width) cropRightPx = width;
        if (cropBottomPx >= height) cropBottomPx = height;

        Rect clipRect = new Rect(cropLeftPx, cropTopPx, cropRightPx, cropBottomPx);

        // save and restore keep the clip limited to this one draw.
        canvas.save();
        Matrix matrix = new Matrix();

        // Continuing the example, a src 160 columns wide drawn 320 wide gives scaleX 2 and transX
        // 40, so column 20 lands at left.
        float scaleX = targetWidth / (float) src.width();
        float scaleY = targetHeight / (float) src.height();

        matrix.postScale(scaleX, scaleY);
        float transX = scaleX * src.left;
        float transY = scaleY * src.top;
        matrix.postTranslate(left - transX, top - transY);

        // Crop margins outside the bitmap shift the clip to where the bitmap actually starts
        float clipLeft = left - (transX >= 0.0f ? 0.0f : transX);
        float clipTop = top - (transY >= 0.0f ? 0.0f : transY);
        // For example, a left inset of -0.1 on width 200 at scale 2 gives transX -40, so the clip
        // starts 40 units right of left, exactly where column 0 is drawn.
        float clipRight = clipLeft + (scaleX * (float) clipRect.width());
        float clipBottom = clipTop + (scaleY * (float) clipRect.height());
        canvas.clipRect(clipLeft, clipTop, clipRight, clipBottom);

        Paint paint = this.paint;
        Preconditions.checkNotNull(paint);
        if (!bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, matrix, paint);
        }

        canvas.restore();
    }

    /**
     * Returns null when the image was drawn or nothing needs recording. It returns the path the
     * entry should use from now on when a decode or conversion was started, and "Fail" on any
     * exception other than running out of memory. options is only passed on to DecodeTask and to
     * the recursive retries.
     */
    public final String decodeAndDraw(Canvas canvas, RenderContext cmd, int imageIndex, String path, byte type, BitmapFactory.Options options, float x, float y, float scale, float width, float height, ImageAttributes filters) {
        String currentPath = path;
        BitmapFactory.Options retryOptions = options;
        try {
            // A miss on the source path falls back to the converted file name that convertLater
            // produces.
            Bitmap bitmap = cmd.getSettings().getBitmapCache().getBitmap(path);

            if (bitmap == null) {
                String convertedPath = path.substring(0, path.length() - 4) + "converted.tmp";
                bitmap = cmd.getSettings().getBitmapCache().getBitmap(convertedPath);
                if (bitmap != null) {
                    currentPath = convertedPath;
                }
            }

            boolean hasTransparent = false;
            if (bitmap != null) {
                // Apply transparent color if needed
                if (filters != null) {
                    Integer transparentColor = (Integer) filters.transparentColor;
                    if (transparentColor != null) {
                        // The keyed copy is used for this draw only; hasTransparent sends it
                        // through removeBitmap after drawing.
                        Bitmap transparentBitmap = makeColorTransparent(bitmap, transparentColor);
                        if (transparentBitmap != null) {
                            bitmap = transparentBitmap;
                            hasTransparent = true;
                        }
                    }
                }
            } else {
                if (!cacheEnabled) {
                    return null;
                }

                BitmapCache bc2 = cmd.getSettings().getBitmapCache();
                bc2.ensureBatch();
                ConversionBatch batch = bc2.pending;
                boolean containsKey;
                // Locks the batch, the same monitor addToBatch holds while touching pending.list.
                synchronized (batch) {
                    containsKey = ((HashMap) batch.list).containsKey(currentPath);
                }

                if (containsKey) {
                    // Already being converted: register this image for the pending result
                    cmd.getSettings().getBitmapCache().addToBatch(imageIndex, currentPath);
                    return null;
                }

                // Types other than 2 and 3 are decoded by a background DecodeTask, and returning
                // the path makes renderEntry set the entry's type to 6.
                if (type != 3 && type != 2) {
                    BackgroundExecutor.get().execute(new DecodeTask(currentPath, options, cmd, type, imageIndex));
                    return currentPath;
                }

                if (cmd.isReady()) {
                    cmd.getSettings().getCallback().getClass();
                }

                // Sets the target size before view scaling. MAX_PIXELS / size is integer division:
                // 400 x 300 at scale 1 gives 1048576 / 120000 = 8 and a ratio of sqrt(8) = 2.83,
                // so the conversion is done at 1131 x 849. A zero-sized target divides by zero and
                // ends in "Fail".
                int w = (int) (width / scale);
                int h = (int) (height / scale);
                int size = w * h;
                // Small targets are converted at a larger size, up to MAX_SCALE times
                if (size < MAX_PIXELS) {
                    double ratio = Math.sqrt(MAX_PIXELS / size);
                    double maxScale = MAX_SCALE;
                    if (ratio > maxScale) {
                        ratio = maxScale;
                    }
                    w = (int) Math.round((double) w * ratio);
                    h = (int) Math.round((double) h * ratio);
                }

                // When the context is ready the conversion runs right away on this thread;
                // otherwise it is queued for a background thread.
                String result = cmd.getSettings().getBitmapCache().convertLater(imageIndex, type, currentPath, w, h, cmd.isReady());

                if (cmd.isReady()) {
                    cmd.getSettings().getCallback().getClass();
                    cmd.postMessage(-268435456, null);
                }
                return result;
            }

            // Drawing to canvas
            Paint paint = this.paint;
            // Alpha, the color filter and the anti-alias flags go on the shared paint, and reset
            // clears them after the draw.
            if (filters != null) {
                Integer alpha = (Integer) filters.alpha;
                if (alpha != null) {
                    paint.setAlpha(alpha);
                }
            }

            applyColorFilter(paint, filters);

            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);

            CropInsets crop;
            if (filters != null && (crop = (CropInsets) filters.crop) != null) {
                drawCropped(canvas, x, y, width, height, bitmap, crop);
            } else {
                // With no crop, the whole bitmap is stretched to width x height at (x, y),
                // regardless of its aspect ratio.
                Matrix matrix = new Matrix();
                matrix.postScale(
                    width / (float) bitmap.getWidth(),
                    height / (float) bitmap.getHeight()
                );
                matrix.postTranslate(x, y);

                Preconditions.checkNotNull(paint);
                if (!bitmap.isRecycled()) {
                    canvas.drawBitmap(bitmap, matrix, paint);
                }
            }

            // Clears alpha and the color filter so the next image starts from a plain paint; the
            // lines above set anti-aliasing again on each draw.
            paint.reset();

            if (hasTransparent) {
                cmd.getSettings().getBitmapCache().removeBitmap(bitmap);
            }

            return null;
        } catch (OutOfMemoryError oom) {
            // Free the cached bitmaps first, otherwise retry with a coarser sample size
            cmd.getSettings().getBitmapCache().getClass();

            // The retry after clearing finds an empty cache, so it starts a new decode or
            // conversion instead of drawing.
            if (BitmapCache.hasBitmaps()) {
                cmd.getSettings().getBitmapCache().clear();
                return decodeAndDraw(canvas, cmd, imageIndex, currentPath, type, options, x, y, scale, width, height, filters);
            }

            // Once no cached bitmaps are left, the sample size doubles on each further failure: 2,
            // 4, 8 and so on. A caller's options object is changed in place.
            if (options == null) {
                retryOptions = new BitmapFactory.Options();
                retryOptions.inSampleSize = 2;
            } else {
                options.inSampleSize *= 2;
            }
            return decodeAndDraw(canvas, cmd, imageIndex, currentPath, type, retryOptions, x, y, scale, width, height, filters);
        } catch (Exception e) {
            // renderEntry treats "Fail" as final and clears the entry's path.
            return "Fail";
        }
    }

    /**
     * Synchronized, like renderEntry, so calls through the shared instance use the paint one at a
     * time.
     */
    public final synchronized void draw(Canvas canvas, RenderContext cmd, int imageIndex, CacheEntry entry, float x, float y, float scale, float width, float height, ImageAttributes filters) {
        renderEntry(canvas, cmd, imageIndex, entry, x, y, scale, width, height, filters);
    }

    /**
     * Skips entries with no path. A "Fail" result clears the path so later renders skip the entry.
     * Any other non-null result becomes the entry's new path with type 6, so the next render looks
     * up that file.
     */
    public final synchronized void renderEntry(Canvas canvas, RenderContext cmd, int imageIndex, CacheEntry entry, float x, float y, float scale, float width, float height, ImageAttributes filters) {
        if (entry == null || entry.path == null) {
            return;
        }

        String result = decodeAndDraw(canvas, cmd, imageIndex, entry.path, entry.type, null, x, y, scale, width, height, filters);

        if (result != null) {
            if (result.equalsIgnoreCase("Fail")) {
                entry.path = null;
            } else {
                entry.type = 6;
                entry.path = result;
            }
        }
    }
}
