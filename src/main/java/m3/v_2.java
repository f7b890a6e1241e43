/*
 * o() returns one eagerly created instance whose public field c any caller may read or overwrite.
 */
package m3;

/**
 * A process-wide holder of the PDF viewer fork (PDFReaderActivity.onCreate: m3.v_2.o().c = new
 * F5.a_2(7)). The first commit keeps no reader of c, so what the fork did with it is not known;
 * it is kept as it is set.
 */
public final class v_2 {
    private static final v_2 INSTANCE = new v_2();

    public Object c;

    public static v_2 o() {
        return INSTANCE;
    }
}
