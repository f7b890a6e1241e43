/*
 * Captures every argument of an annotated-text composable call and replays it. invoke passes the
 * stored AnnotatedString, modifier, color, font settings, spacing, decoration, alignment, line
 * height, overflow, wrapping, max and min lines, extras map and style to ResultKt.annotatedText,
 * together with the Composer it receives. Two change-flag words travel with the call: the first
 * has bit 0 set, and both pass through updateChangedFlags. Unlike the plain-text wrapper, it
 * carries no defaults mask.
 */
package app.compose.wrappers;

import kotlin.Unit;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;

import java.util.Map;

import material.ResultKt;

import androidx.compose.ui.Modifier;

import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

public final class ThemedContentLambda implements Function2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    public final long color;
    public final long fontSize;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    /**
     * Passed right after maxLines, and neither value is checked or adjusted here.
     */
    public final int minLines;
    /**
     * Handed through unchanged to annotatedText, placed just before the style.
     */
    public final Map extras;
    public final TextStyle style;
    public final int changed;
    public final int changed1;

    public ThemedContentLambda(AnnotatedString text, Modifier modifier, long color, long fontSize,
                               FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily,
                               long letterSpacing, TextDecoration textDecoration, TextAlign textAlign,
                               long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                               Map extras, TextStyle style, int changed, int changed1) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.extras = extras;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object nextEntry, Object parser) {
        // The Int argument is cast only so the cast is checked; the stored flags are used in its
        // place.
        Composer buffer = (Composer) nextEntry;
        ((Integer) parser).intValue();
        int rowIndex = ComposeFlags.updateChangedFlags(changed | 1);
        // Only the first word gets bit 0 set, and this second word goes through updateChangedFlags
        // as it was stored.
        int rawSelector = ComposeFlags.updateChangedFlags(changed1);
        ResultKt.annotatedText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, extras, style, buffer, rowIndex, rawSelector);
        return Unit.INSTANCE;
    }
}
