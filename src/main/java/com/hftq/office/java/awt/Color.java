/*
 * Checks four 0-255 components once and packs them into one immutable int. Both getters return
 * that int unchanged, so a component is read back by unpacking its bits, since the components are
 * not stored separately.
 */
package com.hftq.office.java.awt;

/**
 * The office engine's port of java.awt.Color: one sRGB colour kept as a packed ARGB int
 * (alpha in bits 24-31, red 16-23, green 8-15, blue 0-7), the form android.graphics.Bitmap and
 * Paint take. decodeBitmap (util2.AppUtils) builds one per DIB palette entry or pixel and reads it
 * back with a(); the shape properties read it with getRGB().
 */
public class Color {
    private final int value;

    /** An opaque colour; each component is 0 to 255. */
    public Color(int r, int g, int b) {
        this(r, g, b, 255);
    }

    /**
     * A colour with alpha; each component is 0 to 255, and one outside that range throws
     * IllegalArgumentException naming the bad components, as java.awt.Color does.
     */
    public Color(int r, int g, int b, int a) {
        // All bad components are collected in the order Alpha, Red, Green, Blue, so Color(300, 0,
        // -1, 255) reports " Red Blue".
        String badComponents = "";
        boolean outOfRange = false;
        if (a < 0 || a > 255) {
            badComponents = badComponents + " Alpha";
            outOfRange = true;
        }
        if (r < 0 || r > 255) {
            badComponents = badComponents + " Red";
            outOfRange = true;
        }
        if (g < 0 || g > 255) {
            badComponents = badComponents + " Green";
            outOfRange = true;
        }
        if (b < 0 || b > 255) {
            badComponents = badComponents + " Blue";
            outOfRange = true;
        }
        if (outOfRange) {
            throw new IllegalArgumentException("Color parameter outside of expected range:" + badComponents);
        }
        // Alpha goes into the sign bit, so an opaque colour is a negative int: opaque red (255, 0,
        // 0) packs to 0xFFFF0000, which is -65536.
        this.value = (a & 0xff) << 24 | (r & 0xff) << 16 | (g & 0xff) << 8 | (b & 0xff);
    }

    /** The packed ARGB value. */
    public int getRGB() {
        return value;
    }

    /** decodeBitmap's name for getRGB. */
    public int a() {
        return value;
    }
}
