/*
 * Holds a fixed string and a lazily created list of runs kept in start order by addRun, which
 * compareText relies on to pair runs index by index.
 */
package app.office.text;

import java.util.ArrayList;

/**
 * A cell's text with its formatting runs (app.office.shape.StyledText): value is the text, runs the runs in
 * the order of their start; a run added at the start of an existing one replaces it.
 */
public final class RichText {
    public final String value;
    /**
     * Null until the first addRun; getRunCount and getRun treat null as no runs.
     */
    public ArrayList<TextRun> runs;

    public RichText(String value) {
        this.value = value;
    }

    public int length() {
        return value.length();
    }

    public int getRunCount() {
        return runs == null ? 0 : runs.size();
    }

    public TextRun getRun(int index) {
        return runs == null || index < 0 || index >= runs.size() ? null : runs.get(index);
    }

    public void addRun(TextRun run) {
        if (runs == null) {
            runs = new ArrayList<>();
        }
        int i = 0;
        // With runs at 0 and 5, a run at 3 goes to index 1.
        while (i < runs.size() && runs.get(i).start < run.start) {
            i++;
        }
        // An equal start replaces the old run, so each start position holds at most one run.
        if (i < runs.size() && runs.get(i).start == run.start) {
            runs.set(i, run);
        } else {
            runs.add(i, run);
        }
    }

    /** Orders by the text, then by the number of runs, then run by run. */
    public int compareText(RichText other) {
        int result = value.compareTo(other.value);
        if (result != 0) {
            return result;
        }
        int count = getRunCount();
        if (count != other.getRunCount()) {
            return count - other.getRunCount();
        }
        for (int i = 0; i < count; i++) {
            result = runs.get(i).compareTo(other.runs.get(i));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RichText && compareText((RichText) o) == 0;
    }

    @Override
    public int hashCode() {
        // Only the text is hashed; RichTexts that are equal share the text, so this agrees with
        // equals.
        return value.hashCode();
    }
}
