// Bridge: K.g0_2 is androidx.compose.material3.TextKt (Text); it hands on to the real library (the first commit names it so).
package K;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;

/**
 * Never instantiated; its single static method is the only entry point.
 */
public final class g0_2 {
    private g0_2() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
     * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style) in the compiled form:
     * colors and text units are packed longs, textAlign is a boxed TextAlign or a Q0.f_2, and defaults is
     * Text's defaults mask. The change masks of the caller are not handed on (0: the callee compares).
     */
    public static void a(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        // The order changes here: defaults moves ahead of the composer because it is the Kotlin
        // function's last declared parameter, and two zero change masks follow the composer. The
        // caller's changed and changed1 are dropped, so on recomposition Text compares every
        // argument itself. The defaults bits go through unchanged, so each bit still refers to the
        // same parameter.
        MaterialCompose.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, defaults, composer, 0, 0);
    }
}
