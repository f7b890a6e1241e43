/*
 * An immutable value set once by the constructor with no checks. A zero or negative step is stored
 * as given and left to the code that walks the range.
 */
package ranges;

/**
 * An inclusive range of page indexes from first to last, stepping by step: the shape of Kotlin's
 * IntProgression, read here through plain fields. first greater than last means empty.
 */
public final class IndexRange {
    public final int first;
    public final int last;
    public final int step;

    public IndexRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
