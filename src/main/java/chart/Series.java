/*
 * Collects labelled values in two parallel lists and turns them into ChartData points. toChartData
 * gives each value an x of 1, 2, 3 and so on, in the order the values were added.
 */
package chart;

import java.io.Serializable;
import java.util.ArrayList;

public final class Series implements Serializable {

    public final String name;
    public final ArrayList labels = new ArrayList<>();
    public final ArrayList values = new ArrayList<>();

    public Series(String n) {
        this.name = n;
    }

    public final synchronized void add(double value) {
        // The automatic label is the next one-based position: with three labels already stored,
        // the value is labelled "4".
        int index = labels.size() + 1;
        put(index + "", value);
    }

    public final synchronized void put(String label, double value) {
        labels.add(label);
        values.add(value);
    }

    public final synchronized double valueAt(int index) {
        return (Double) values.get(index);
    }

    public final synchronized ChartData toChartData() {
        ChartData series = new ChartData(name);

        int i = 0;
        for (double d : (ArrayList<Double>) values) {
            series.add(++i, d);
        }
        return series;
    }
}
