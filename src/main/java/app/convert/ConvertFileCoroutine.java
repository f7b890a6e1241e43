package app.convert;

import fc.L_2;

import java.io.File;

/**
 * Holds the file to convert. Each call of j builds a fresh copy that keeps the same file and is
 * bound to the given continuation.
 */
public final class ConvertFileCoroutine extends Ha.j implements Na.e_2 {
    public final File $file;

    public ConvertFileCoroutine(File file, Fa.d_2 continuation) {
        super(2, continuation);
        this.$file = file;
    }

    @Override
    public final Fa.d_2 j(Fa.d_2 continuation, Object obj) {
        return new ConvertFileCoroutine(this.$file, continuation);
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        Ya.x_2 coroutineScope = (Ya.x_2) obj;
        return ((ConvertFileCoroutine) j((Fa.d_2) continuation, coroutineScope)).l(Ba.o_2.a);
    }

    @Override
    public final Object l(Object obj) {
        n8.a_2.w(obj);
        File file = this.$file;
        // The key passed on is "convert." joined with La.a_2.B(file). The same file also goes to
        // L_2.
        return ib.d_2.d("files", "convert.".concat(La.a_2.B(file)), new L_2(null, file, 1));
    }
}
