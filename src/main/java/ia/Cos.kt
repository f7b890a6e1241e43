// Bridge: ia.d_2 is PdfBox-Android's com.tom_roush.pdfbox.cos.COSDictionary and ia.p_2 its COSStream; it hands on to
// the real library (the first commit names it so). ia.i_2 (COSName's constants) is ia/i_2.java; the members as
// app.ui2.AppUtils calls them are in app/ui2/LibraryBridges.kt.
package ia

/**
 * An alias, so values pass to and from the library with no copy or conversion.
 */
typealias d_2 = com.tom_roush.pdfbox.cos.COSDictionary

/**
 * A p_2 is also a d_2, since COSStream extends COSDictionary.
 */
typealias p_2 = com.tom_roush.pdfbox.cos.COSStream
