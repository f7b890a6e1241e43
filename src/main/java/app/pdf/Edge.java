/*
 * Three-valued marker with no fields or methods: NONE, START or END.
 */
package app.pdf;

public enum Edge {
    NONE,
    START,
    END;

    private Edge() {}
}
