// Bridge: sa.d_2 is PdfBox-Android's com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceGray; it hands on to the
// real library (the first commit names it so). b is its INSTANCE.
package sa;

import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceGray;

/**
 * Static holder only; b is read once at class load and is the library's single gray colour space.
 */
public final class d_2 {
    private d_2() {
    }

    public static final PDDeviceGray b = PDDeviceGray.INSTANCE;
}
