/*
 * Holds only an int kind, set once at construction and never changed.
 */
package F5;

/**
 * What PDFReaderActivity.onCreate hands to the PDF viewer's holder m3.v_2 (new F5.a_2(7)): an
 * R8-merged object of that kind. Nothing in the first commit calls a member of it.
 */
public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
