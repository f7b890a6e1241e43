/*
 * Holds a named set of x/y points in two parallel lists and tracks the bounding box of the points
 * added. add puts a point into both lists and widens the four bounds under the object's lock, so a
 * point's x and y stay at the same index.
 */
package chart;

import java.io.Serializable;
import java.util.ArrayList;

public final class ChartData implements Serializable {

    public final String name;
    public final ArrayList xs = new ArrayList<>();
    public final ArrayList ys = new ArrayList<>();

    /**
     * The bounds start at opposite extremes, so the first point added sets all four; with no
     * points, each min stays above its max.
     */
    public double minX = Double.MAX_VALUE;
    public double maxX = -Double.MAX_VALUE;
    public double minY = Double.MAX_VALUE;
    public double maxY = -Double.MAX_VALUE;

    public ChartData(String name) {
        this.name = name;

        int count = size();
        for (int i = 0; i < count; i++) {
            double x;
            synchronized (this) {
                x = (Double) xs.get(i);
            }
            double y = getY(i);
            updateBounds(x, y);
        }
    }

    public final synchronized void add(double x, double y) {
        xs.add(x);
        ys.add(y);
        updateBounds(x, y);
    }

    public final synchronized int size() {
        return xs.size();
    }

    public final synchronized double getY(int index) {
        return (Double) ys.get(index);
    }

    /**
     * Bounds only ever widen: with x bounds 1 to 3, a new x of 5 makes maxX 5 and leaves minX at
     * 1.
     */
    public final void updateBounds(double x, double y) {
        minX = Math.min(minX, x);
        maxX = Math.max(maxX, x);
        minY = Math.min(minY, y);
        maxY = Math.max(maxY, y);
    }
}
