// Bridge: ja.k_2 is PdfBox-Android's com.tom_roush.pdfbox.filter.Predictor.PredictorOutputStream (package-private in
// the library, so its constructor is reached by reflection); it hands on to the real library (the first commit names
// it so).
@file:JvmName("PredictorStream")

package ja

import java.io.OutputStream

/** new PredictorOutputStream(out, predictor, colors, bitsPerComponent, columns). */
fun k_2(out: OutputStream, predictor: Int, colors: Int, bitsPerComponent: Int, columns: Int): OutputStream {
    // The nested class is named in binary form with $, and the four ints are matched as primitive
    // int, not Integer. The lookup repeats on every call.
    val ctor = Class.forName("com.tom_roush.pdfbox.filter.Predictor\$PredictorOutputStream").getDeclaredConstructor(
        OutputStream::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
    )
    // Needed for the non-public constructor; without it newInstance throws IllegalAccessException.
    ctor.isAccessible = true
    // A failure inside the constructor arrives wrapped in InvocationTargetException.
    return ctor.newInstance(out, predictor, colors, bitsPerComponent, columns) as OutputStream
}
