/*
 * Turns byte counts and modification times into the text the file lists show. The JvmName makes
 * Java callers reach these functions through the class FileSizeText.
 */
@file:JvmName("FileSizeText")

package app.docs

import java.io.File

/**
 * The file's length as text, as the file lists show it (UpdateRecordInfo, FileDateLabelCoroutine; the same steps as
 * FileSizeFormatter's body): whole units of 1024 plus truncated hundredths of the remainder, e.g. 1536 bytes gives
 * "1.50KB" and 500 gives "500.00B"; a zero length (a missing file too) gives "0B".
 */
fun formatFileSize(file: File): String = intToFileSize(file.length())

/** A length in bytes as text, the same steps as [formatFileSize]: 1536 gives "1.50KB", 0 gives "0B" (DocFiles' file info). */
fun intToFileSize(length: Long): String {
    var size = length
    if (size == 0L) return "0B"
    val units = arrayOf("B", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB")
    var fraction = 0L
    for (unit in units) {
        // Once the count is below 1024 it is final, and fraction still holds the hundredths from
        // the previous division. For example, 2,621,440 bytes becomes 2560 after the first pass,
        // then 2 with remainder 512, giving "2.50MB".
        if (size < 1024) return size.toString() + "." + String.format("%02d", fraction) + unit
        val whole = size shr 10
        val remainder = size - (whole shl 10)
        // Hundredths of the remainder: remainder * 100 / 1024, so 512 gives 50.
        fraction = ((remainder shl 6) + (remainder shl 5) + (remainder shl 2)) shr 10
        size = whole
    }
    // A Long never exceeds 8 EB, so the loop always returns before reaching this line.
    return size.toString() + "." + String.format("%02d", fraction) + units[units.size - 1]
}

/** The file's modification time in [format] (DocFiles passes its dateFormat, "yyyy-MM-dd"). */
fun getDateString(file: File, format: java.text.SimpleDateFormat): String =
    format.format(java.util.Date(file.lastModified()))
