// Bridge: font.scale.ScaleConverter is androidx.compose.ui.unit.fontscaling.FontScaleConverter; it hands on to the real library (the first commit names it so).
package font.scale;

/** The sp/dp conversion interface of Compose's font scaling; font.scale.FontScaleConverter objects are real FontScaleConverters. */
public interface ScaleConverter extends androidx.compose.ui.unit.fontscaling.FontScaleConverter {
}
