/*
 * Holds a PDF password check and two bitmap filters. Each filter reads the bitmap one row at a
 * time into a reused int array and writes the row back with setPixels, so it needs a mutable
 * bitmap but only one row of extra pixel memory. Balance counts per-channel histograms, then
 * remaps through lookup tables; doc averages blocks, then thresholds each pixel against them.
 */
package com.test.hftq.utils;

import android.graphics.Bitmap;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.File;

/**
 * The app's own helpers that its native library held, written in Java: whether a PDF needs a
 * password (checked with PdfBox-Android), and the two filters of the image-to-PDF editor, which
 * change a mutable bitmap in place ("balance": colour balance and auto-levels; "doc": a scanned
 * document look, paper white and ink black).
 */
public final class NativeUtils {

    public static final NativeUtils INSTANCE = new NativeUtils();

    /** The same object under the name the splash screen reads. */
    public static final NativeUtils instance = INSTANCE;

    private NativeUtils() {
    }

    /**
     * True when the PDF at path can't be opened without a password; false when it opens without
     * one, and also when it can't be read at all (that is not a password question).
     */
    public static boolean nativeIsPdfPasswordProtected(String path) {
        if (path == null) {
            return false;
        }
        try (PDDocument document = PDDocument.load(new File(path), "")) {
            return false;
        } catch (InvalidPasswordException e) {
            // Caught before the broad catch below, which would otherwise take it as well; only
            // this case answers true.
            return true;
        } catch (Exception | OutOfMemoryError e) {
            // Any other failure, even running out of memory on a large file, answers false.
            return false;
        }
    }

    /**
     * Colour balance: each of red, green and blue is stretched on its own so that its darkest
     * 0.5% become 0 and its brightest 0.5% become 255. That evens out a colour cast (a yellow
     * lamp, a blue shadow) and spreads a dull photo over the whole range. A channel that hardly
     * varies is left as it is. Alpha is kept.
     */
    public void applyBalanceFilter(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        checkMutable(bitmap);
        // Pixels are ARGB ints: red in bits 16 to 23, green 8 to 15, blue 0 to 7.
        int[] row = new int[width];
        int[][] histogram = new int[3][256];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int color = row[x];
                histogram[0][(color >> 16) & 0xff]++;
                histogram[1][(color >> 8) & 0xff]++;
                histogram[2][color & 0xff]++;
            }
        }
        // clip is 0.5% of the pixels: 1000 x 800 gives 800000 pixels and a clip of 4000. Below 200
        // pixels clip is 0, so only empty end bins are skipped.
        long total = (long) width * height;
        long clip = total / 200;
        int[][] table = new int[3][256];
        for (int channel = 0; channel < 3; channel++) {
            int low = 0;
            long seen = 0;
            // low stops at the first bin that would push the running count past clip, or at 255;
            // high below does the same from the top.
            while (low < 255 && seen + histogram[channel][low] <= clip) {
                seen += histogram[channel][low];
                low++;
            }
            int high = 255;
            seen = 0;
            while (high > 0 && seen + histogram[channel][high] <= clip) {
                seen += histogram[channel][high];
                high--;
            }
            for (int value = 0; value < 256; value++) {
                // Fewer than 16 levels between low and high keeps the identity table, which also
                // rules out dividing by zero.
                if (high - low < 16) {
                    table[channel][value] = value;
                } else {
                    // With low 20 and high 220: 20 maps to 0, 220 to 255, and 120 to 25500 / 200 =
                    // 127; values outside the range clamp to 0 or 255.
                    int stretched = (value - low) * 255 / (high - low);
                    table[channel][value] = Math.max(0, Math.min(255, stretched));
                }
            }
        }
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int color = row[x];
                row[x] = (color & 0xff000000)
                        | (table[0][(color >> 16) & 0xff] << 16)
                        | (table[1][(color >> 8) & 0xff] << 8)
                        | table[2][color & 0xff];
            }
            bitmap.setPixels(row, 0, width, 0, y, width, 1);
        }
    }

    /**
     * Document look: the picture turns grey, and each pixel is compared with the brightness of
     * the paper around it (the mean of its neighbourhood, about a sixteenth of the picture's
     * shorter side, taken from block means and blended between blocks), so that shadows and uneven
     * light go white with the paper. What is clearly darker than its surroundings (text, lines)
     * goes black, with a short grey ramp between that keeps the edges of letters smooth. Alpha is
     * kept.
     */
    public void applyDocFilter(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        checkMutable(bitmap);
        // A sixteenth of the shorter side, at least 4: 1200 x 1600 gives block 75, 16 columns and
        // ceil(1600 / 75) = 22 rows.
        int block = Math.max(4, Math.min(width, height) / 16);
        int columns = (width + block - 1) / block;
        int rows = (height + block - 1) / block;
        long[] sums = new long[columns * rows];
        int[] counts = new int[columns * rows];
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            int base = (y / block) * columns;
            for (int x = 0; x < width; x++) {
                sums[base + x / block] += luminance(row[x]);
                counts[base + x / block]++;
            }
        }
        float[] means = new float[columns * rows];
        for (int index = 0; index < means.length; index++) {
            means[index] = counts[index] == 0 ? 255f : (float) sums[index] / counts[index];
        }
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            // position between block centres, for blending the block means
            float by = (y + 0.5f) / block - 0.5f;
            // With block 75, y = 112 gives by = 1.0, the centre of block row 1, so r0 = 1 and fy =
            // 0. Near the top by is negative and clamps to row 0; in the last row r1 equals r0, so
            // edges take the nearest block's mean.
            int r0 = clamp((int) Math.floor(by), rows);
            int r1 = clamp(r0 + 1, rows);
            float fy = Math.max(0f, Math.min(1f, by - r0));
            for (int x = 0; x < width; x++) {
                float bx = (x + 0.5f) / block - 0.5f;
                int c0 = clamp((int) Math.floor(bx), columns);
                int c1 = clamp(c0 + 1, columns);
                float fx = Math.max(0f, Math.min(1f, bx - c0));
                // Bilinear blend of the four nearest block means: across x in both block rows,
                // then between the rows by fy.
                float top = means[r0 * columns + c0] * (1 - fx) + means[r0 * columns + c1] * fx;
                float bottom = means[r1 * columns + c0] * (1 - fx) + means[r1 * columns + c1] * fx;
                // At least 1, so a black neighbourhood can't divide by zero.
                float paper = Math.max(1f, top * (1 - fy) + bottom * fy);
                float ratio = luminance(row[x]) / paper;
                int value;
                // 0.9 and above is paper, 0.7 and below is ink, linear between: luminance 150 on
                // paper 200 is 0.75, giving (0.05 / 0.2) * 255 = 63.
                if (ratio >= 0.9f) {
                    value = 255;
                } else if (ratio <= 0.7f) {
                    value = 0;
                } else {
                    value = (int) ((ratio - 0.7f) / 0.2f * 255f);
                }
                row[x] = (row[x] & 0xff000000) | (value << 16) | (value << 8) | value;
            }
            bitmap.setPixels(row, 0, width, 0, y, width, 1);
        }
    }

    private static int luminance(int color) {
        // Integer weights 299, 587 and 114 out of 1000, the common luma weighting, keep the result
        // in 0..255; white gives 255.
        return (((color >> 16) & 0xff) * 299 + ((color >> 8) & 0xff) * 587 + (color & 0xff) * 114) / 1000;
    }

    private static int clamp(int index, int size) {
        return Math.max(0, Math.min(size - 1, index));
    }

    private static void checkMutable(Bitmap bitmap) {
        // setPixels needs a mutable bitmap, so checking first stops before any pixel changes. A
        // zero-size bitmap returns before this check.
        if (!bitmap.isMutable()) {
            throw new IllegalStateException("the bitmap is immutable: a filter changes it in place");
        }
    }
}
