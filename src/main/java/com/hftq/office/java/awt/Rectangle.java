/*
 * Four public mutable ints with no checks; the no-argument constructor leaves all four at 0, and
 * the other constructor takes x, y, width, height in that order.
 */
package com.hftq.office.java.awt;

/**
 * The office engine's port of java.awt.Rectangle: a position and a size in whole units. The
 * engine's callers read the four parts under the names c (x), d (y), f (width) and g (height):
 * a layout box adds its own position to c and d, and a shape's rect is drawn from c to c + f and
 * from d to d + g.
 */
public class Rectangle {
    /** x. */
    public int c;
    /** y. */
    public int d;
    /** width. */
    public int f;
    /** height. */
    public int g;

    public Rectangle() {
    }

    public Rectangle(int x, int y, int width, int height) {
        this.c = x;
        this.d = y;
        this.f = width;
        this.g = height;
    }
}
