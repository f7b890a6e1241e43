// Bridge: ua.a_2 is PdfBox-Android's com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject; it hands on to the
// real library (the first commit names it so). Its field b (the PDStream) is in app/ui2/LibraryBridges.kt.
package ua

/**
 * A typealias, so a_2 and PDImageXObject are the same type and need no conversion between them.
 */
typealias a_2 = com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
