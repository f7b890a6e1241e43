// Bridge: na.a_2 is PdfBox-Android's com.tom_roush.pdfbox.pdmodel.PDDocument; it hands on to the real library (the
// first commit names it so).
package na

/**
 * An alias makes no new type; a_2 is PDDocument itself.
 */
typealias a_2 = com.tom_roush.pdfbox.pdmodel.PDDocument
