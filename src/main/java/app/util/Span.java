/*
 * Holds four int bounds plus a kind fixed by the constructor used. Kind 1 leaves every bound at 0,
 * kind 2 builds a normalized, offset box from two corner pairs, and kind 0 stores a single
 * coordinate with a from/to range. Only kind 0 has its own toString; the others fall back to
 * Object's.
 */
package app.util;

import app.position.Position;

public final class Span {
    public final int kind;

    public int top, left, bottom, right;
    public Span() {
        kind = 1;
    }

    /**
     * Orders each pair so left <= right and top <= bottom, then shifts x by pageIndex and y by
     * minPageWidth; e.g. x0=5, x1=2, pageIndex=10 gives left 12 and right 15.
     */
    public Span(int pageIndex, int minPageWidth, int x0, int x1, int y0, int y1) {
        this.kind   = 2;
        this.left   = Math.min(x0, x1)+pageIndex;
        this.right  = Math.max(x0, x1)+pageIndex;
        this.top    = Math.min(y0, y1)+minPageWidth;
        this.bottom = Math.max(y0, y1)+minPageWidth;
    }

    /**
     * x goes into both top and right, so toString reads the start as (top, left) and the end as
     * (right, bottom), which is (x, from) and (x, to).
     */
    public Span(int x, int from, int to) {
        this.kind   = 0;
        this.top    = x;
        this.left   = from;
        this.bottom = to;
        this.right  = x;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0 -> {
                StringBuffer sb = new StringBuffer(64);
                Position startPos = new Position(null, top, left, false, false);
                Position endPos   = new Position(null, right, bottom, false, false);
                return sb.append(Span.class.getName())
                        .append(" [")
                        .append(startPos.describe())
                        .append(':')
                        .append(endPos.describe())
                        .append("]")
                        .toString();
            }
        }

        return super.toString();
    }
}
