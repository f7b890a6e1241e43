// Bridge: ka.a_2 is PdfBox-Android's com.tom_roush.pdfbox.io.RandomAccessBuffer; it hands on to the real library (the
// first commit names it so). Its fields and members as app.ui2.AppUtils reads them are in app/ui2/LibraryBridges.kt.
package ka

/**
 * An alias: an a_2 is the library's RandomAccessBuffer itself, passed with no wrapper or copy.
 */
typealias a_2 = com.tom_roush.pdfbox.io.RandomAccessBuffer
