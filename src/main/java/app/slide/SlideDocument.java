/*
 * masters starts as an empty array rather than null, until it is replaced.
 */
package app.slide;

/**
 * A slide show as its sheets see it: its master sheets.
 */
public class SlideDocument {
    public RenderHandler[] masters = new RenderHandler[0];
}
