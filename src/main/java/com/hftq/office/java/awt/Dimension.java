/*
 * Two public mutable ints with no checks; the no-argument constructor leaves both at 0, and
 * callers may change either at any time.
 */
package com.hftq.office.java.awt;

/**
 * The office engine's port of java.awt.Dimension: a width and a height in whole units. A slide
 * show's page size is kept in one (UiUtils lays a slide background over pageSize times zoom).
 */
public class Dimension {
    public int width;
    public int height;

    public Dimension() {
    }

    public Dimension(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
