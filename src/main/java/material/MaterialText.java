// Bridge: material.MaterialText is androidx.compose.material3.TextKt (Text); it hands on to the real library (the first commit names it so).
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;

/** Also the holder of text() for its aliases material.TextKt and app.flow.TextComposables (they extend it). */
public class MaterialText {
    /**
     * The constructor is protected rather than private so that alias classes can extend this one.
     * Only subclasses and this package can create one.
     */
    protected MaterialText() {
    }

    /** Text(...) in the compiled form of K.g0_2.a (packed colors and text units, Text's defaults mask). */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        // Hands all seventeen Text arguments and the three masks to K.g0_2.a in order. changed and
        // changed1 together hold the change bits for more parameters than one int covers, and
        // defaults marks the positions the callee fills itself.
        K.g0_2.a(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
