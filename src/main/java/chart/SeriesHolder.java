/*
 * Wraps either a list of ChartData series or a compiled regex Pattern, depending on which
 * constructor ran, and records which one in kind. add2, get2 and size2 cast items to a list, so
 * they fit only the no-argument form. toString prints the pattern for the regex form and uses
 * Object's form otherwise.
 */
package chart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.regex.Pattern;

public final class SeriesHolder implements Serializable {

    // 0 when holding a list of series, 1 when holding a compiled pattern
    public final int kind;
    public final Serializable items;

    public SeriesHolder() {
        kind = 0;
        items = new ArrayList<>();
    }

    public synchronized void add2(ChartData series) {
        ((ArrayList) items).add(series);
    }

    public synchronized ChartData get2(int index) {
        return (ChartData) ((ArrayList) items).get(index);
    }

    public synchronized int size2() {
        return ((ArrayList) items).size();
    }

    public SeriesHolder(String regex) {
        kind = 1;
        // An invalid regex makes Pattern.compile throw PatternSyntaxException, so no holder is
        // built.
        Pattern temp = java.util.regex.Pattern.compile(regex);
        if (temp == null) {
            throw new NullPointerException();
        }
        items = temp;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return ((Pattern) items).toString();
        }
        return super.toString();
    }
}
