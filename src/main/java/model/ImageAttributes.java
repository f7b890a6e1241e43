/*
 * Holds seven independent, untyped options with no checks. Readers must cast each one and treat
 * null as not set, and nothing here enforces alpha's 0-255 range.
 */
package model;

/**
 * A picture's drawing options as ImageRenderer reads them; each is null when the picture does not
 * set it: threshold (Float: black and white at that luminance), grayscale (Boolean), brightness and
 * contrast (Float), transparentColor (Integer: that colour drawn transparent), alpha (Integer 0-255)
 * and crop (crop.CropInsets: the fractions cut from each side).
 */
public class ImageAttributes {
    public Object threshold;
    public Object grayscale;
    public Object brightness;
    public Object contrast;
    public Object transparentColor;
    public Object alpha;
    public Object crop;
}
