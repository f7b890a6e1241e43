/*
 * Groups stateless helpers with Compose UI functions: little-endian byte packing, sRGB luminance
 * and alpha math, pattern-driven number formatting, a TIFF reader that copies out one CCITT
 * T.4/T.6 strip, a StrictMode wrapper, byte escaping and SQLite trigger removal. decodeTiff loads
 * a byte array into a ka.a_2 and hands it to parseTiffImage, which reads the header and directory
 * largely through readTiffShort and readTiffInt. The file-row composables take a Pair of File and
 * FileRecord and lay out FileIcon and FileSimpleInfo, passing on their pair bits so those children
 * can skip. Each composable that opens a restart group ends by handing updateScope a private
 * lambda that composes it again.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import androidx.compose.ui.Modifier

import A.D_2
import A.H_2
import A.K_2



import K.g0_2
import K.v_2

import N.T_2
import N.o_2
import N.w_2


import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.StrictMode
import android.util.TypedValue
import android.view.View

import app.helpers.BaseActivity

import kotlinx.coroutines.flow.MutableStateFlow

import colorview.ColorViewFactory

import com.google.android.gms.internal.ads.Ka_2
import com.google.android.gms.internal.ads.wb_2
import com.google.android.gms.internal.measurement.J1_2
import com.google.android.gms.internal.measurement.h1_2
import com.test.hftq.bean.FileRecord

import common.CommonLambdas

import filelist.ActivityAction
import filelist.ButtonScaleEffect
import filelist.FileActions
import filelist.FileComposables
import filelist.FileInfoEffect
import filelist.PdfStatusEffect
import filelist.ScaledButtonContent
import filelist.SelectFileAction
import filelist.ShadowDrawAction
import filelist.SizeStateAction
import filelist.SortClickAction

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.text.DecimalFormat
import java.text.Format
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.regex.Pattern

import logging.Logger

import records.RecordAction

import screens.RecordContent



import z0.Q_2
import w.d

object AppUtils {

    /**
     * Converts dp to pixels with this Context's display metrics, then adds 0.5 before toInt
     * truncates, which rounds positive results to the nearest pixel: 10 dp at density 2.625 gives
     * 26.25, plus 0.5 is 26.75, returned as 26.
     */
    @JvmStatic
    fun Context.dpToPx(dp: Int): Int =
        (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ) + 0.5f).toInt()

    /**
     * Assembles four bytes starting at offset, lowest byte first. Each byte is masked with 0xFF so
     * a negative Byte cannot sign-extend into higher bits, and + acts like or because the shifted
     * ranges never overlap. Bytes 78 56 34 12 (hex) give 0x12345678, and a last byte of 0x80 or
     * more gives a negative Int. offset + 3 must lie inside the array or indexing throws.
     */
    @JvmStatic
    fun readInt32LE(offset: Int, bytes: ByteArray): Int {
        val b0 = bytes[offset].toInt() and 0xFF
        val b1 = bytes[offset + 1].toInt() and 0xFF
        val b2 = bytes[offset + 2].toInt() and 0xFF
        return ((bytes[offset + 3].toInt() and 0xFF) shl 24) + (b2 shl 16) + (b1 shl 8) + b0
    }

    /**
     * Walks from the eighth byte down to the first, shifting the result left 8 bits before each
     * or, so the byte at offset ends up in the lowest position. Bytes 01 00 00 00 00 00 00 80 give
     * 0x8000000000000001, a negative Long. The mask on each byte keeps a negative Byte from
     * filling the upper bits with ones.
     */
    @JvmStatic
    fun readInt64LE(offset: Int, bytes: ByteArray): Long {
        var result = 0L
        for (index in offset + 7 downTo offset) {
            result = (result shl 8) or (bytes[index].toLong() and 0xFF)
        }
        return result
    }

    /**
     * Combines two bytes, low byte first, and narrows the result with toShort, so bit 15 becomes
     * the sign: FF 7F gives 32767 and FF FF gives -1.
     */
    @JvmStatic
    fun readInt16LE(offset: Int, bytes: ByteArray): Short {
        val low = bytes[offset].toInt() and 0xFF
        return (((bytes[offset + 1].toInt() and 0xFF) shl 8) + low).toShort()
    }

    /**
     * Same layout as readInt16LE, but the result stays an Int in 0..65535, so FF FF gives 65535.
     */
    @JvmStatic
    fun readUInt16LE(offset: Int, bytes: ByteArray): Int {
        val low = bytes[offset].toInt() and 0xFF
        return ((bytes[offset + 1].toInt() and 0xFF) shl 8) + low
    }

    /**
     * The mask makes bytes 0x80..0xFF read as 128..255 instead of negative values.
     */
    @JvmStatic
    fun readUInt8(offset: Int, bytes: ByteArray): Int {
        return bytes[offset].toInt() and 0xFF
    }

    /** True when the relative luminance (Y of the XYZ conversion) is above 0.5. */
    @JvmStatic
    fun isDarkGuess(color: Int): Boolean {
        // A color value of 0 skips all work and returns false. For any other value only the red,
        // green and blue channels are read, so alpha never affects the result.
        if (color != 0) {
            // cache.get() supplies the DoubleArray that receives the XYZ values. A null result
            // makes a new three-element array and stores it with set, so later calls can get the
            // same array back.
            val cache = l1.a_2.a
            var xyz = cache.get() as DoubleArray?
            if (xyz == null) {
                xyz = DoubleArray(3)
                cache.set(xyz)
            }
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            // Rejects an array from the cache whose length is not 3, because all three slots are
            // written below.
            if (xyz.size != 3) {
                throw IllegalArgumentException("outXyz must have a length of 3.")
            }
            // Each channel is scaled to 0..1 and linearized with the sRGB transfer curve: a value
            // under 0.04045 is divided by 12.92, and any other value becomes ((s + 0.055) / 1.055)
            // raised to 2.4. A channel of 128 gives s of about 0.502 and a linear value of about
            // 0.216.
            val sr = red / 255.0
            val linearRed = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
            val sg = green / 255.0
            val linearGreen = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
            val sb = blue / 255.0
            val linearBlue = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)
            // Fills the X, Y and Z slots with the sRGB-to-XYZ matrix, scaled to 0..100. Only Y is
            // used for the return value; X and Z are stored in the array and nothing else.
            xyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0
            val luminance = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0
            xyz[1] = luminance
            xyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0
            // Y is scaled back to 0..1 and compared with 0.5. White gives 1.0 and returns true;
            // mid grey 0x808080 gives about 0.216 and returns false.
            if (luminance / 100.0 > 0.5) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun applyAlphaFraction(alphaFraction: Float, background: Int, color: Int): Int {
        // Scales the color's own alpha by alphaFraction and rounds it, so alpha 255 with 0.5 gives
        // Math.round(127.5) = 128. That alpha goes with the color into l1.a_2.d, and the result of
        // that call goes with background into l1.a_2.b.
        return l1.a_2.b(l1.a_2.d(color, Math.round(Color.alpha(color) * alphaFraction)), background)
    }

    @JvmStatic
    fun String.interleaveStrings(other: String): String {
        // 1) sanity-check lengths
        val diff = length - other.length
        // The receiver must be as long as other or exactly one character longer. Any other length
        // difference fails require with IllegalArgumentException.
        require(diff in 0..1) { "Invalid input received" }

        // 2) build into a StringBuilder (pre-size = a.length + b.length)
        val sb = StringBuilder(length + other.length)
        // The loop runs over the receiver's length, so when the receiver is the longer string its
        // last character is appended alone. "ace" with "bd" gives "abcde", and two empty strings
        // give "".
        for (i in 0 until length) {
            sb.append(this[i])
            if (other.length > i)
                sb.append(other[i])
        }

        // 3) materialize the result
        return sb.toString()
    }

    @JvmStatic
    fun String.formatNumber(value: Double): String {

        // Pattern.split drops trailing empty strings, so "0.00;" yields one section and can reach
        // the single-section zero branch, just as "0.00" does.
        val sections = Pattern.compile(";").split(this)

        // Index of the first '*' in the pattern, or -1 when there is none. Both branches use this
        // index to decide where the '*' goes in the output.
        val listNum = this.indexOf("*")

        // Any magnitude below 0.000001 counts as zero, but only for one-section patterns. Patterns
        // with more sections send zero through DecimalFormat like any other value.
        if (Math.abs(value) < 0.000001 && sections.size == 1) {
            // Keeps the pattern up to and including the '*'. When there is no '*', listNum + 1 is
            // 0 and the head is empty.
            val listHead = this.substring(0, listNum + 1)
            // Position of the first '-' in the pattern as given. The slice below starts one
            // character before it, so this branch needs a '-' at index 1 or later; otherwise
            // substring gets a negative start and throws.
            val cellFormat = this.indexOf('-')
            val ra = this
                .replace("#", "")
                .replace("?", " ")

            // Worked case: for pattern "* -??", listNum is 0 and the '-' is at 2. ra is "* -"
            // followed by two spaces, the slice from index 1 is " -" followed by two spaces, and
            // the result is "*" plus that slice.
            val output = ra.substring(cellFormat - 1, ra.length)

            return listHead + output
        } else {
            // Removes the '*' so DecimalFormat sees a plain pattern; the '*' is put back by
            // position after formatting.
            val t = this.replace("*", "")

            // Formats are looked up by the stripped pattern. On a miss, a new DecimalFormat is
            // built and stored under that key, so later calls with the same pattern can get it
            // back instead of parsing it again.
            val cache = F8.a_2.a
            var f = cache.get(t) as Format?
            if (f == null) {
                f = DecimalFormat(t)
                cache.put(t, f)
            }

            // Moves the value 0.000000001 away from zero so a decimal stored just below a rounding
            // midpoint still rounds up. 1.005 is held as 1.00499999…, which "0.00" renders as
            // 1.00, while 1.005000001 renders as 1.01. Exact zero is left as it is.
            val adjustedValue = if (value > 0.0) {
                value + 0.000000001
            } else if (value < 0.0) {
                value - 0.000000001
            } else {
                value
            }

            val formatted = f.format(adjustedValue)

            // Splits the formatted text at the index the '*' had in the pattern and puts the '*'
            // back there. "$* #,##0" formats 1234 as "$ 1,234", which becomes "$* 1,234". This
            // path therefore requires a '*' in the pattern, because listNum -1 would make
            // substring throw.
            val listHead = formatted.substring(0, listNum)
            val listTail = formatted.substring(listNum, formatted.length)

            return "$listHead*$listTail"
        }
    }

    /**
     * Inverse of readInt32LE, storing the lowest byte first. ushr shifts in zeros, so negative
     * values split cleanly: -2 is written as FE FF FF FF.
     */
    @JvmStatic
    fun writeInt32LE(offset: Int, value: Int, bytes: ByteArray) {
        bytes[offset] = (value and 0xFF).toByte()
        bytes[offset + 1] = ((value ushr 8) and 0xFF).toByte()
        bytes[offset + 2] = ((value ushr 16) and 0xFF).toByte()
        bytes[offset + 3] = ((value ushr 24) and 0xFF).toByte()
    }

    /**
     * Writes the Short's two bytes, low byte first. Unlike the other writers here, this one takes
     * the array as its first parameter. A value of -1 is written as FF FF.
     */
    @JvmStatic
    fun writeInt16LE(bytes: ByteArray, offset: Int, value: Short) {
        bytes[offset] = (value.toInt() and 0xFF).toByte()
        bytes[offset + 1] = ((value.toInt() ushr 8) and 0xFF).toByte()
    }

    /**
     * Only the low 16 bits of value are kept, so 65541 writes 05 00, the same as 5.
     */
    @JvmStatic
    fun writeUInt16LE(offset: Int, value: Int, bytes: ByteArray) {
        bytes[offset] = (value and 0xFF).toByte()
        bytes[offset + 1] = ((value ushr 8) and 0xFF).toByte()
    }

    /** Reads a 4-byte TIFF value; 'I' is little endian, anything else big endian. Missing bytes read as -1. */
    @JvmStatic
    @Throws(IOException::class)
    fun readTiffInt(endianness: Char, parser: ka.a_2): Int {
        // Keeps its starting value unless the fourth byte is actually taken, so the last byte
        // follows the same missing-byte rule as the three inline reads.
        var last = -1
        // Only 'I' selects low-byte-first order. Every other mark, 'M' included, skips this block
        // and uses the high-byte-first path.
        if (endianness == 'I') {
            // Each byte below repeats one sequence. First parser.c() is called. A byte is taken
            // only while f is below h. If g has reached b, the read moves i to the next entry of c
            // and resets g to 0, but only while i is below j. Each byte taken is masked to 0..255
            // and adds one to f.
            parser.c()
            val b0 = if (parser.f < parser.h) {
                if (parser.g >= parser.b) {
                    var chunk = parser.i
                    if (chunk >= parser.j) {
                        -1
                    } else {
                        chunk++
                        parser.i = chunk
                        parser.d = parser.c[chunk] as ByteArray
                        parser.g = 0
                        parser.f += 1L
                        parser.d[parser.g++].toInt() and 0xFF
                    }
                } else {
                    parser.f += 1L
                    parser.d[parser.g++].toInt() and 0xFF
                }
            } else {
                -1
            }
            parser.c()
            val b1 = if (parser.f < parser.h) {
                if (parser.g >= parser.b) {
                    var chunk = parser.i
                    if (chunk >= parser.j) {
                        -1
                    } else {
                        chunk++
                        parser.i = chunk
                        parser.d = parser.c[chunk] as ByteArray
                        parser.g = 0
                        parser.f += 1L
                        parser.d[parser.g++].toInt() and 0xFF
                    }
                } else {
                    parser.f += 1L
                    parser.d[parser.g++].toInt() and 0xFF
                }
            } else {
                -1
            }
            // When a read returns -1, its sign bits cover every higher byte after the or. Any
            // missing byte therefore leaves the result negative, and a missing first byte makes
            // the whole result -1.
            val low = b0 or (b1 shl 8)
            parser.c()
            val b2 = if (parser.f < parser.h) {
                if (parser.g >= parser.b) {
                    var chunk = parser.i
                    if (chunk >= parser.j) {
                        -1
                    } else {
                        chunk++
                        parser.i = chunk
                        parser.d = parser.c[chunk] as ByteArray
                        parser.g = 0
                        parser.f += 1L
                        parser.d[parser.g++].toInt() and 0xFF
                    }
                } else {
                    parser.f += 1L
                    parser.d[parser.g++].toInt() and 0xFF
                }
            } else {
                -1
            }
            val lowThree = low or (b2 shl 16)
            parser.c()
            if (parser.f < parser.h) {
                if (parser.g >= parser.b) {
                    var chunk = parser.i
                    if (chunk < parser.j) {
                        chunk++
                        parser.i = chunk
                        parser.d = parser.c[chunk] as ByteArray
                        parser.g = 0
                        parser.f += 1L
                        last = parser.d[parser.g++].toInt() and 0xFF
                    }
                } else {
                    parser.f += 1L
                    last = parser.d[parser.g++].toInt() and 0xFF
                }
            }
            // Low byte first: bytes 08 00 00 00 give 8.
            return lowThree or (last shl 24)
        }
        // High-byte-first order: the first byte lands in bits 24..31, so 00 00 00 08 gives 8.
        parser.c()
        val b0 = if (parser.f < parser.h) {
            if (parser.g >= parser.b) {
                var chunk = parser.i
                if (chunk >= parser.j) {
                    -1
                } else {
                    chunk++
                    parser.i = chunk
                    parser.d = parser.c[chunk] as ByteArray
                    parser.g = 0
                    parser.f += 1L
                    parser.d[parser.g++].toInt() and 0xFF
                }
            } else {
                parser.f += 1L
                parser.d[parser.g++].toInt() and 0xFF
            }
        } else {
            -1
        }
        // A -1 first byte shifted left by 24 sets the whole top byte, so a missing byte on this
        // path also ends in a negative result.
        val high = b0 shl 24
        parser.c()
        val b1 = if (parser.f < parser.h) {
            if (parser.g >= parser.b) {
                var chunk = parser.i
                if (chunk >= parser.j) {
                    -1
                } else {
                    chunk++
                    parser.i = chunk
                    parser.d = parser.c[chunk] as ByteArray
                    parser.g = 0
                    parser.f += 1L
                    parser.d[parser.g++].toInt() and 0xFF
                }
            } else {
                parser.f += 1L
                parser.d[parser.g++].toInt() and 0xFF
            }
        } else {
            -1
        }
        val highTwo = high or (b1 shl 16)
        parser.c()
        val b2 = if (parser.f < parser.h) {
            if (parser.g >= parser.b) {
                var chunk = parser.i
                if (chunk >= parser.j) {
                    -1
                } else {
                    chunk++
                    parser.i = chunk
                    parser.d = parser.c[chunk] as ByteArray
                    parser.g = 0
                    parser.f += 1L
                    parser.d[parser.g++].toInt() and 0xFF
                }
            } else {
                parser.f += 1L
                parser.d[parser.g++].toInt() and 0xFF
            }
        } else {
            -1
        }
        val highThree = highTwo or (b2 shl 8)
        parser.c()
        if (parser.f < parser.h) {
            if (parser.g >= parser.b) {
                var chunk = parser.i
                if (chunk < parser.j) {
                    chunk++
                    parser.i = chunk
                    parser.d = parser.c[chunk] as ByteArray
                    parser.g = 0
                    parser.f += 1L
                    last = parser.d[parser.g++].toInt() and 0xFF
                }
            } else {
                parser.f += 1L
                last = parser.d[parser.g++].toInt() and 0xFF
            }
        }
        return highThree or last
    }

    /** Reads a 2-byte TIFF value; 'I' is little endian, anything else big endian. Missing bytes read as -1. */
    @JvmStatic
    @Throws(IOException::class)
    fun readTiffShort(endianness: Char, parser: ka.a_2): Int {
        // Keeps its starting value unless the second byte is taken, so a short cut off after one
        // byte gives lo or 0xFFFFFF00, a negative value.
        var last = -1
        if (endianness == 'I') {
            parser.c()
            val lo = if (parser.f < parser.h) {
                if (parser.g >= parser.b) {
                    var chunk = parser.i
                    if (chunk >= parser.j) {
                        -1
                    } else {
                        chunk++
                        parser.i = chunk
                        parser.d = parser.c[chunk] as ByteArray
                        parser.g = 0
                        parser.f += 1L
                        parser.d[parser.g++].toInt() and 0xFF
                    }
                } else {
                    parser.f += 1L
                    parser.d[parser.g++].toInt() and 0xFF
                }
            } else {
                -1
            }
            parser.c()
            if (parser.f < parser.h) {
                if (parser.g >= parser.b) {
                    var chunk = parser.i
                    if (chunk < parser.j) {
                        chunk++
                        parser.i = chunk
                        parser.d = parser.c[chunk] as ByteArray
                        parser.g = 0
                        parser.f += 1L
                        last = parser.d[parser.g++].toInt() and 0xFF
                    }
                } else {
                    parser.f += 1L
                    last = parser.d[parser.g++].toInt() and 0xFF
                }
            }
            // Low byte first: 2A 00 gives 42, the value parseTiffImage checks after the byte-order
            // marks.
            return lo or (last shl 8)
        }
        parser.c()
        val hi = if (parser.f < parser.h) {
            if (parser.g >= parser.b) {
                var chunk = parser.i
                if (chunk >= parser.j) {
                    -1
                } else {
                    chunk++
                    parser.i = chunk
                    parser.d = parser.c[chunk] as ByteArray
                    parser.g = 0
                    parser.f += 1L
                    parser.d[parser.g++].toInt() and 0xFF
                }
            } else {
                parser.f += 1L
                parser.d[parser.g++].toInt() and 0xFF
            }
        } else {
            -1
        }
        // High byte first: 00 2A gives 42. A missing first byte becomes -1 shl 8, which makes the
        // result negative.
        val shifted = hi shl 8
        parser.c()
        if (parser.f < parser.h) {
            if (parser.g >= parser.b) {
                var chunk = parser.i
                if (chunk < parser.j) {
                    chunk++
                    parser.i = chunk
                    parser.d = parser.c[chunk] as ByteArray
                    parser.g = 0
                    parser.f += 1L
                    last = parser.d[parser.g++].toInt() and 0xFF
                }
            } else {
                parser.f += 1L
                last = parser.d[parser.g++].toInt() and 0xFF
            }
        }
        return shifted or last
    }

    /** Converts the bits of an unsigned 64-bit value to a double. */
    @JvmStatic
    fun unsignedLongToDouble(value: Long): Double {
        // Splitting the value keeps both parts non-negative. The upper 53 bits convert to a double
        // exactly and are scaled back by 2048, then the lower 11 bits are added, so only the final
        // sum rounds. For -1L, with all 64 bits set, this gives (2^53 − 1) × 2048 + 2047 = 2^64 −
        // 1, which rounds to 1.8446744073709552E19 instead of -1.0.
        return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL).toDouble()
    }

    @JvmStatic
    fun wrapOutputStream(os: OutputStream, params: ia.d_2): OutputStream {
        // The stream is wrapped only when Q returns a value above 1 for ia.i_2.o1. Otherwise os
        // comes back unchanged and the other keys are never read.
        val compression = params.Q(ia.i_2.o1, null, -1)

        if (compression > 1) {
            var windowSize = params.Q(ia.i_2.H, null, 1)
            // Caps the value read for ia.i_2.H at 32 before it reaches ja.k_2: 40 becomes 32, and
            // anything at or below 32 passes through.
            if (windowSize > 32) windowSize = 32

            val symSize = params.Q(ia.i_2.v, null, 8)

            val multiMember = params.Q(ia.i_2.J, null, 1)

            return ja.k_2(
                os,
                compression,
                windowSize,
                symSize,
                multiMember,
            )
        }
        return os
    }

    @JvmStatic
    fun Context.runWithLaxStrictMode(callable: Callable<*>): Any? {
        return try {
            // The old policy is captured before any change so the finally block can restore
            // exactly what the thread had.
            val oldPolicy = StrictMode.getThreadPolicy()
            try {
                // The new policy is built from the old one, so all of its other rules stay in
                // force and only disk reads and writes are relaxed.
                StrictMode.setThreadPolicy(
                    StrictMode.ThreadPolicy.Builder(oldPolicy)
                        .permitDiskReads()
                        .permitDiskWrites()
                        .build()
                )
                callable.call()
            } finally {
                // Runs whether callable.call() returns or throws, so the relaxed policy never
                // outlives the call and is already restored when the catch below runs.
                StrictMode.setThreadPolicy(oldPolicy)
            }
        } catch (e: Throwable) {
            // Any Throwable, including errors, is reported through Ka_2.q and wb_2.f(this).a and
            // turned into null. A caller therefore cannot tell a failure from a callable that
            // returned null.
            Ka_2.q("Unexpected exception.", e)
            wb_2.f(this).a(
                "StrictModeUtil.runWithLaxStrictMode",
                e,
            )
            null
        }
    }

    @JvmStatic
    fun escapeBytes(input: J1_2): String = buildString(input.e()) {
        // The quote, apostrophe and backslash branches come before the printable range. Those
        // three characters therefore get a backslash even though their codes fall inside 32..126.
        // Codes 7 through 13 get their C-style letter escapes.
        repeat(input.e()) { idx ->
            when (val c = input.a(idx).toInt()) {
                '\"'.code -> append("\\\"")
                '\''.code -> append("\\'")
                '\\'.code -> append("\\\\")
                7 -> append("\\a")
                8 -> append("\\b")
                9 -> append("\\t")
                10 -> append("\\n")
                11 -> append("\\v")
                12 -> append("\\f")
                13 -> append("\\r")
                in 32..126 -> append(c.toChar())       // printable ASCII
                else       -> {
                    // Every other code becomes a backslash and three octal digits, built from bits
                    // 6-7, 3-5 and 0-2. 0 gives \000 and 27 gives \033. A value of -1 gives \377,
                    // because the ushr shifts and masks read only its low eight bits.
                    append('\\')
                    append((((c ushr 6) and 3) + '0'.code).toChar())
                    append((((c ushr 3) and 7) + '0'.code).toChar())
                    append(((c and 7) + '0'.code).toChar())
                }
            }
        }
    }

    @JvmStatic
    fun PrimaryAndroidView(changed: Int, composer: o_2) {
        // With no parameters, skipping depends only on changed being 0 and on the composer
        // reporting that it is skipping.
        composer.startRestartGroup(358637321)
        if (changed == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-139483260)
            // The factory is created once: while the slot still holds N.k_2.a, a CommonLambdas(13)
            // is stored with updateRememberedValue. Later compositions cast the stored object back
            // to Na.c_2.
            var factory = composer.rememberedValue()
            if (factory === N.k_2.a) {
                factory = CommonLambdas(13)
                composer.updateRememberedValue(factory)
            }
            val viewFactory = factory as Na.c_2
            composer.endReplaceGroup()
            androidx.compose.ui.viewinterop.a_2.a(viewFactory, null, null, composer, 6)
        }
        // A non-null scope gets AndroidViewRestart with kind 1, which composes PrimaryAndroidView
        // again with the same changed value.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(AndroidViewRestart(changed, 1))
        }
    }

    @JvmStatic
    fun AnimatedActionButton(modifier: Modifier, onClick: Na.a_2, composer: o_2, changed: Int) {
        composer.startRestartGroup(-849296486)
        // Compose's changed bits: modifier owns bits 1-3 and onClick bits 4-6. When the caller
        // left a slot undecided, the composer is asked, and the slot becomes 4 (different) or 2
        // (same) for modifier, 32 or 16 for onClick. modifier is compared by equality through
        // changed, onClick by identity through changedInstance.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
        }
        // Skips only when both parameters are marked same (2 + 16 = 18) and bit 0, the force flag,
        // is clear. The 0x13 mask tests exactly those three bits.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1191195617)
            // Three objects from w.e_2.a, created with 1f, 1f and 0f, are remembered once each in
            // their own replace group. Recompositions therefore read the same three instances.
            var scaleX = composer.rememberedValue()
            val empty = N.k_2.a
            if (scaleX === empty) {
                scaleX = w.e_2.a(1.0f)
                composer.updateRememberedValue(scaleX)
            }
            val scaleXAnim = scaleX as w.d_2
            composer.endReplaceGroup()
            composer.startReplaceGroup(1191197057)
            var scaleY = composer.rememberedValue()
            if (scaleY === empty) {
                scaleY = w.e_2.a(1.0f)
                composer.updateRememberedValue(scaleY)
            }
            val scaleYAnim = scaleY as w.d_2
            composer.endReplaceGroup()
            composer.startReplaceGroup(1191198497)
            var offset = composer.rememberedValue()
            if (offset === empty) {
                offset = w.e_2.a(0.0f)
                composer.updateRememberedValue(offset)
            }
            val offsetAnim = offset as w.d_2
            composer.endReplaceGroup()
            val screenWidth = (composer.consume(Q_2.b) as Context).resources.displayMetrics.widthPixels
            val unit = Ba.o_2.a
            composer.startReplaceGroup(1191204665)
            // The ButtonScaleEffect block is rebuilt when any of the three remembered instances
            // changes identity or the display width in pixels differs. It is then handed, together
            // with Ba.o_2.a, to N.d_2.e.
            val invalid = composer.changedInstance(scaleXAnim) or composer.changedInstance(scaleYAnim) or composer.changedInstance(offsetAnim) or
                    composer.changed(screenWidth)
            var effect = composer.rememberedValue()
            if (invalid || effect === empty) {
                val scaleEffect = ButtonScaleEffect(offsetAnim, screenWidth, scaleXAnim, scaleYAnim, null)
                composer.updateRememberedValue(scaleEffect)
                effect = scaleEffect
            }
            val effectBlock = effect as Na.e_2
            composer.endReplaceGroup()
            N.d_2.e(composer, effectBlock, unit)
            val sized = androidx.compose.foundation.layout.c_2.b(
                modifier.then(androidx.compose.foundation.layout.c_2.a), 56f
            )
            // d() of the first two remembered objects is read during composition. When both equal
            // 1f the sized modifier is used as it is; any other value routes it through
            // androidx.compose.ui.graphics.a_2.b with those two numbers.
            val scaleXValue = (scaleXAnim.d() as Number).toFloat()
            val scaleYValue = (scaleYAnim.d() as Number).toFloat()
            val scaled = if (scaleXValue != 1.0f || scaleYValue != 1.0f) {
                androidx.compose.ui.graphics.a_2.b(
                    sized, scaleXValue, scaleYValue, 0.0f, 0.0f, 0.0f, null, false, 131068
                )
            } else {
                sized
            }
            val shape = E.e_2.a(8f)
            // The same color id is passed in all four color slots.
            val colors = K.b_2.a(
                X9.k_2.k(2131100481, composer), X9.k_2.k(2131100481, composer),
                X9.k_2.k(2131100481, composer), X9.k_2.k(2131100481, composer), composer
            )
            val zero = 0f
            // (dirty shr 3) and 0xe moves onClick's bits from slot 4-6 into slot 1-3, because
            // onClick is the first argument of v_2.a. An onClick marked different (32) therefore
            // arrives as 4.
            v_2.a(
                onClick, scaled, false, shape, colors, null, D_2(zero, zero, zero, zero), null,
                V.b_2.b(-722600054, ScaledButtonContent(offsetAnim), composer),
                composer, ((dirty shr 3) and 0xe) or 0x30c00000, 356
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ScreenRestart(changed, modifier, onClick, 5))
        }
    }

    @JvmStatic
    fun FileRowCard(pair: kotlin.Pair<*, *>, composer: o_2, changed: Int) {
        composer.startRestartGroup(-1619068122)
        // Only the pair's slot is checked. (dirty and 3) == 2 holds when the slot's low bit is
        // set, as it is for same (2) and static (6), and the force bit is clear.
        val dirty = if ((changed and 6) == 0) {
            (if (composer.changedInstance(pair)) 4 else 2) or changed
        } else {
            changed
        }
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = Z.i_2.a
            val rowSize = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 64f)
            val background = X9.k_2.k(2131100538, composer)
            val spacing = 8f
            val rowModifier = androidx.compose.foundation.a_2.b(rowSize, background, E.e_2.a(spacing))
            val rowPolicy = H_2.a(A.f_2.a, Z.a_2.m, composer, 48)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = Z.m_2.c(composer, rowModifier)
            val nodeConstructor = y0.i_2.b
            // The row node is created only while the composer is inserting; otherwise the existing
            // node is reused. N.d_2.R then pairs y0.i_2.e, y0.i_2.d and y0.i_2.c with the row
            // policy, the composition-local map and the materialized modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = y0.i_2.e
            N.d_2.R(composer, setMeasurePolicy, rowPolicy)
            val setLocals = y0.i_2.d
            N.d_2.R(composer, setLocals, rowLocals)
            val setCompositeHash = y0.i_2.f
            // The compound key hash is written only on first insertion or when the remembered
            // value differs from it, so a row already holding that hash skips the call.
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                t2.a_2.m(rowHash, composer, rowHash, setCompositeHash)
            }
            val setModifier = y0.i_2.c
            N.d_2.R(composer, setModifier, rowMaterialized)
            val edge = 12f
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, edge))
            // dirty and 0xe passes the pair's own bits to FileIcon and FileSimpleInfo, whose first
            // parameter is the same pair, so they can skip when the pair has not changed.
            val pairFlags = dirty and 0xe
            FileIcon(pair, composer, pairFlags)
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing))
            val columnModifier = K_2.a(androidx.compose.foundation.layout.c_2.g(modifierCompanion), 1.0f)
            val columnPolicy = A.q_2.a(A.f_2.c, Z.a_2.n, composer, 6)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = Z.m_2.c(composer, columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            N.d_2.R(composer, setMeasurePolicy, columnPolicy)
            N.d_2.R(composer, setLocals, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                t2.a_2.m(columnHash, composer, columnHash, setCompositeHash)
            }
            N.d_2.R(composer, setModifier, columnMaterialized)
            g0_2.a(
                La.a_2.C(pair.first as File?), null, X9.k_2.k(2131099733, composer), com.bumptech.glide.d_2.p(16),
                null, K0.k_2.f, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                199680, 3120, 120786
            )
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 2f))
            FileSimpleInfo(pair, composer, pairFlags)
            // The first endNode closes the column, so the spacer after it belongs to the row; the
            // second endNode closes the row. Moving either call would put the nodes between them
            // under a different parent.
            composer.endNode()
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, edge))
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Kind 6 reaches the else branch of FileItemRestart, which composes FileRowCard again.
            scope.updateScope(FileItemRestart(pair, changed, 6))
        }
    }

    @JvmStatic
    fun FileIcon(pair: kotlin.Pair<*, *>, composer: o_2, changed: Int) {
        composer.startRestartGroup(-1191241827)
        val dirty = if ((changed and 6) == 0) (if (composer.changedInstance(pair)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Both casts throw ClassCastException unless the pair holds a File first and a
            // FileRecord second.
            val file = pair.first as File
            val record = pair.second as FileRecord
            val boxModifier = androidx.compose.foundation.layout.c_2.d(Z.i_2.a, 40f)
            val boxPolicy = A.m_2.e(Z.a_2.b, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = Z.m_2.c(composer, boxModifier)
            val nodeConstructor = y0.i_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            N.d_2.R(composer, y0.i_2.e, boxPolicy)
            N.d_2.R(composer, y0.i_2.d, boxLocals)
            val setCompositeHash = y0.i_2.f
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                t2.a_2.m(boxHash, composer, boxHash, setCompositeHash)
            }
            N.d_2.R(composer, y0.i_2.c, boxMaterialized)
            // The extension is lowercased before matching, so "PDF" and "pdf" pick the same id.
            // doc and docx, ppt and pptx, and xls and xlsx each share one id, and any other value
            // falls to the last id.
            val extension = La.a_2.B(file).lowercase()
            val iconRes = when (extension) {
                "doc" -> 2131231435
                "pdf" -> 2131231399
                "ppt" -> 2131231400
                "xls" -> 2131231351
                "docx" -> 2131231435
                "pptx" -> 2131231400
                "xlsx" -> 2131231351
                else -> 2131231433
            }
            val painter = a.a_2.H(iconRes, composer, 0)
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            n5.a_2.a(painter, "", fillMaxSize, null, null, 0.0f, null, composer, 432, 120)
            composer.startReplaceGroup(-1478736405)
            // Collects record.statusFlow inside its own replace group, so the second image can
            // appear and disappear without shifting the slots around it. The image is drawn only
            // when the value is 2.
            if (2 == (N.d_2.v(record.statusFlow, composer, 0).value as Number).toInt()) {
                n5.a_2.a(
                    a.a_2.H(2131231368, composer, 0), "", fillMaxSize, null, null, 0.0f, null, composer, 432, 120
                )
            }
            composer.endReplaceGroup()
            // The box node is closed before the early returns below, so each exit has only the
            // restart group left to close.
            composer.endNode()
            // Files that are not PDFs end here with no effect. The comparison ignores case,
            // matching the lowercased switch above.
            if (!La.a_2.B(file).equals("pdf", ignoreCase = true)) {
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(FileItemRestart(pair, changed, 0))
                }
                return
            }
            // A PDF skips the effect when its record already has a non-zero status and the file's
            // length and modification time still match the record. Both File calls query the file
            // system on every run that is not skipped.
            if (record.status != 0 && file.length() == record.length && file.lastModified() == record.lastEditTime) {
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(FileItemRestart(pair, changed, 1))
                }
                return
            }
            val unit = Ba.o_2.a
            composer.startReplaceGroup(-1902780243)
            // PdfStatusEffect is rebuilt when the file or the record changes identity, then handed
            // to N.d_2.e with Ba.o_2.a.
            val invalid = composer.changedInstance(file) or composer.changedInstance(record)
            var effect = composer.rememberedValue()
            if (invalid || effect === N.k_2.a) {
                effect = PdfStatusEffect(record, file, null)
                composer.updateRememberedValue(effect)
            }
            val effectBlock = effect as Na.e_2
            composer.endReplaceGroup()
            N.d_2.e(composer, effectBlock, unit)
        }
        // FileIcon's three exits register FileItemRestart kinds 0, 1 and 2, and each of these
        // kinds composes FileIcon again with the same pair.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(FileItemRestart(pair, changed, 2))
        }
    }

    @JvmStatic
    fun FileListItem(pair: kotlin.Pair<*, *>, composer: o_2, changed: Int) {
        composer.startRestartGroup(-1681984573)
        val dirty = if ((changed and 6) == 0) {
            (if (composer.changedInstance(pair)) 4 else 2) or changed
        } else {
            changed
        }
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Same casts as FileIcon: the pair must hold a File and a FileRecord.
            val file = pair.first as File
            val record = pair.second as FileRecord
            val context = composer.consume(Q_2.b) as Context
            val modifierCompanion = Z.i_2.a
            val rowHeight = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 64f)
            val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
            val rowSize = rowHeight.then(fillMaxWidth)
            composer.startReplaceGroup(-1887583670)
            // The row click is remembered as FileActions(file, context) and rebuilt when the file
            // or the context changes identity. The action button further on remembers a separate
            // FileActions(context, file), with the arguments in the other order.
            val invalidClick = composer.changedInstance(file) or composer.changedInstance(context)
            var click = composer.rememberedValue()
            val empty = N.k_2.a
            if (invalidClick || click === empty) {
                click = FileActions(file, context)
                composer.updateRememberedValue(click)
            }
            val onClick = click as Na.a_2
            composer.endReplaceGroup()
            val rowModifier = androidx.compose.foundation.a_2.e(rowSize, onClick)
            val rowPolicy = H_2.a(A.f_2.a, Z.a_2.m, composer, 48)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = Z.m_2.c(composer, rowModifier)
            val nodeConstructor = y0.i_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = y0.i_2.e
            N.d_2.R(composer, setMeasurePolicy, rowPolicy)
            val setLocals = y0.i_2.d
            N.d_2.R(composer, setLocals, rowLocals)
            val setCompositeHash = y0.i_2.f
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                t2.a_2.m(rowHash, composer, rowHash, setCompositeHash)
            }
            val setModifier = y0.i_2.c
            N.d_2.R(composer, setModifier, rowMaterialized)
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 12f))
            val pairFlags = dirty and 0xe
            FileIcon(pair, composer, pairFlags)
            val spacing = 8f
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing))
            val columnModifier = androidx.compose.foundation.layout.c_2.g(K_2.a(modifierCompanion, 1.0f))
            val columnPolicy = A.q_2.a(A.f_2.b, Z.a_2.n, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = Z.m_2.c(composer, columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            N.d_2.R(composer, setMeasurePolicy, columnPolicy)
            N.d_2.R(composer, setLocals, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                t2.a_2.m(columnHash, composer, columnHash, setCompositeHash)
            }
            N.d_2.R(composer, setModifier, columnMaterialized)
            g0_2.a(
                La.a_2.C(file), androidx.compose.foundation.layout.c_2.g(fillMaxWidth),
                X9.k_2.k(2131099733, composer), com.bumptech.glide.d_2.p(16), null, K0.k_2.f, null, 0L, null, null,
                0L, 2, false, 1, 0, null, null, composer, 199728, 3120, 120784
            )
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 2f))
            FileSimpleInfo(pair, composer, pairFlags)
            composer.endNode()
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing))
            // The holder from w_2.create is remembered without keys, so N.d_2.z runs only while
            // the slot still holds N.k_2.a. w_2.scopeOf reads the scope back on every composition.
            var scopeHolder = composer.rememberedValue()
            if (scopeHolder === empty) {
                val coroutineScope = N.d_2.z(composer)
                val holder = w_2.create(coroutineScope)
                composer.updateRememberedValue(holder)
                scopeHolder = holder
            }
            val coroutineScope = w_2.scopeOf(scopeHolder)
            composer.startReplaceGroup(-644623794)
            // RecordAction is rebuilt when the record or the scope instance changes; the 3 is
            // passed as it is.
            val invalidRecord = composer.changedInstance(record) or composer.changedInstance(coroutineScope)
            var recordClick = composer.rememberedValue()
            if (invalidRecord || recordClick === empty) {
                recordClick = RecordAction(record, 3, coroutineScope)
                composer.updateRememberedValue(recordClick)
            }
            val onRecordClick = recordClick as Na.a_2
            composer.endReplaceGroup()
            val buttonSize = 36f
            // Both buttons receive c_2.d with 36f. Their content comes from V.b_2.b around
            // RecordContent and from FileComposables.actionIcon.
            v_2.b(
                onRecordClick, androidx.compose.foundation.layout.c_2.d(modifierCompanion, buttonSize), false, null,
                null, V.b_2.b(1690444164, RecordContent(record, 4), composer), composer, 196656
            )
            composer.startReplaceGroup(-644601656)
            val invalidAction = composer.changedInstance(context) or composer.changedInstance(file)
            var actionClick = composer.rememberedValue()
            if (invalidAction || actionClick === empty) {
                actionClick = FileActions(context, file)
                composer.updateRememberedValue(actionClick)
            }
            val onActionClick = actionClick as Na.a_2
            composer.endReplaceGroup()
            v_2.b(
                onActionClick, androidx.compose.foundation.layout.c_2.d(modifierCompanion, buttonSize), false, null,
                null, FileComposables.actionIcon, composer, 196656
            )
            t2.a_2.o(modifierCompanion, 4f, composer, true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Kind 5 composes FileListItem again.
            scope.updateScope(FileItemRestart(pair, changed, 5))
        }
    }

    @JvmStatic
    fun SelectableFileItem(pair: kotlin.Pair<*, *>, selectedFlow: MutableStateFlow<*>, composer: o_2, changed: Int) {
        composer.startRestartGroup(83153562)
        // pair owns bits 1-3 and selectedFlow bits 4-6, and both are compared by identity.
        // Skipping needs 18: both marked same, with the force bit clear.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedInstance(pair)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(selectedFlow)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val file = pair.first as File
            var scopeHolder = composer.rememberedValue()
            val empty = N.k_2.a
            if (scopeHolder === empty) {
                val coroutineScope = N.d_2.z(composer)
                val holder = w_2.create(coroutineScope)
                composer.updateRememberedValue(holder)
                scopeHolder = holder
            }
            val coroutineScope = w_2.scopeOf(scopeHolder)
            // (dirty shr 3) and 0xe moves selectedFlow's bits into the first slot, since the flow
            // is the first argument of N.d_2.v.
            val selectedState = N.d_2.v(selectedFlow, composer, (dirty shr 3) and 0xe)
            val modifierCompanion = Z.i_2.a
            val rowHeight = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 64f)
            val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
            val rowSize = rowHeight.then(fillMaxWidth)
            composer.startReplaceGroup(-989690062)
            // The click action is rebuilt when the scope, the flow or the file instance changes;
            // otherwise the remembered SelectFileAction is reused.
            val invalidClick = composer.changedInstance(coroutineScope) or composer.changedInstance(selectedFlow) or composer.changedInstance(file)
            var click = composer.rememberedValue()
            if (invalidClick || click === empty) {
                click = SelectFileAction(coroutineScope, selectedFlow, file, 0)
                composer.updateRememberedValue(click)
            }
            val onClick = click as Na.a_2
            composer.endReplaceGroup()
            val rowModifier = androidx.compose.foundation.a_2.e(rowSize, onClick)
            val rowPolicy = H_2.a(A.f_2.a, Z.a_2.m, composer, 48)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = Z.m_2.c(composer, rowModifier)
            val nodeConstructor = y0.i_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = y0.i_2.e
            N.d_2.R(composer, setMeasurePolicy, rowPolicy)
            val setLocals = y0.i_2.d
            N.d_2.R(composer, setLocals, rowLocals)
            val setCompositeHash = y0.i_2.f
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                t2.a_2.m(rowHash, composer, rowHash, setCompositeHash)
            }
            val setModifier = y0.i_2.c
            N.d_2.R(composer, setModifier, rowMaterialized)
            val edge = 12f
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, edge))
            val pairFlags = dirty and 0xe
            FileIcon(pair, composer, pairFlags)
            val spacing = 8f
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing))
            val columnModifier = androidx.compose.foundation.layout.c_2.g(K_2.a(modifierCompanion, 1.0f))
            val columnPolicy = A.q_2.a(A.f_2.b, Z.a_2.n, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = Z.m_2.c(composer, columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            N.d_2.R(composer, setMeasurePolicy, columnPolicy)
            N.d_2.R(composer, setLocals, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                t2.a_2.m(columnHash, composer, columnHash, setCompositeHash)
            }
            N.d_2.R(composer, setModifier, columnMaterialized)
            g0_2.a(
                La.a_2.C(file), androidx.compose.foundation.layout.c_2.g(fillMaxWidth),
                X9.k_2.k(2131099733, composer), com.bumptech.glide.d_2.p(16), null, K0.k_2.f, null, 0L, null, null,
                0L, 2, false, 1, 0, null, null, composer, 199728, 3120, 120784
            )
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 2f))
            FileSimpleInfo(pair, composer, pairFlags)
            composer.endNode()
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing))
            // The selection image is chosen by whether the Set held in the flow contains this
            // file's absolute path. The cast throws if the flow holds anything other than a Set.
            n5.a_2.a(
                a.a_2.H(
                    if ((selectedState.value as Set<*>).contains(file.absolutePath)) 2131231342 else 2131231343,
                    composer, 0
                ),
                "", androidx.compose.foundation.layout.c_2.d(modifierCompanion, 20f), null, null, 0.0f, null,
                composer, 432, 120
            )
            t2.a_2.o(modifierCompanion, edge, composer, true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // This ScreenRestart overload composes SelectableFileItem again with the same pair and
            // flow.
            scope.updateScope(ScreenRestart(pair, selectedFlow, changed))
        }
    }

    @JvmStatic
    fun FileSimpleInfo(pair: kotlin.Pair<*, *>, composer: o_2, changed: Int) {
        composer.startRestartGroup(711157302)
        val dirty = if ((changed and 6) == 0) (if (composer.changedInstance(pair)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val file = pair.first as File
            val record = pair.second as FileRecord
            // Logs the record on every composition that is not skipped.
            Logger.debug("CommonCompose", "FileSimpleInfo file: $record")
            // The text is whatever String? record.fileInfoFlow currently holds, read through
            // N.d_2.v.
            g0_2.a(
                N.d_2.v(record.fileInfoFlow, composer, 0).value as String?,
                androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.a),
                X9.k_2.k(2131099742, composer), com.bumptech.glide.d_2.p(12), null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 3120, 0, 131056
            )
            // Returns before any effect starts when the record's length and edit time match the
            // file and its fileInfo is not empty. java.io.File reports 0 for both the length and
            // the time of a missing file, so a missing file matches only a record holding both
            // zeros.
            if (record.length == file.length() && record.lastEditTime == file.lastModified() &&
                record.fileInfo.length > 0
            ) {
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(FileItemRestart(pair, changed, 3))
                }
                return
            }
            val unit = Ba.o_2.a
            composer.startReplaceGroup(-118847840)
            // FileInfoEffect is rebuilt when the file or the record changes identity, then passed
            // to N.d_2.e with Ba.o_2.a.
            val invalid = composer.changedInstance(file) or composer.changedInstance(record)
            var effect = composer.rememberedValue()
            if (invalid || effect === N.k_2.a) {
                effect = FileInfoEffect(record, file, null)
                composer.updateRememberedValue(effect)
            }
            val effectBlock = effect as Na.e_2
            composer.endReplaceGroup()
            N.d_2.e(composer, effectBlock, unit)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Both exits register FileItemRestart kind 3 or 4, which compose FileSimpleInfo again.
            scope.updateScope(FileItemRestart(pair, changed, 4))
        }
    }

    @JvmStatic
    fun GradientIndicator(offset: w.d_2, composer: o_2, changed: Int) {
        composer.startRestartGroup(531544027)
        // Bit 3 (value 8) of changed picks the comparison. When it is clear, offset goes through
        // changed, which uses equality; when it is set, it goes through changedInstance, which
        // uses identity.
        val dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changed(offset) else composer.changedInstance(offset)) 4 else 2) or changed
        } else {
            changed
        }
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // There are no default values to compute. When the force bit is set and defaults are
            // still valid, skipToGroupEnd is called inside the defaults group.
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            // Three colors: the first and last use the same color id and the middle one uses
            // another, so both ends share one color.
            val colors = arrayOfNulls<g0.u_2>(3)
            val firstColor = X9.k_2.k(2131100481, composer)
            colors[0] = g0.u_2(firstColor)
            val middleColor = X9.k_2.k(2131100538, composer)
            colors[1] = g0.u_2(middleColor)
            val lastColor = X9.k_2.k(2131100481, composer)
            colors[2] = g0.u_2(lastColor)
            val colorList = Ca.o_2.W(colors)
            // Start the gradient 12dp before the animated offset.
            val startShift = -(Resources.getSystem().displayMetrics.density * 12.0f)
            // The shift uses the system Resources density, not the composition's. At density 3.0
            // the shift is -36, so with offset.d() at 100 the first Qa.a_2.k gets (64, 0) and the
            // second gets (100, 10). offset.d() is read on each composition.
            A.m_2.a(
                androidx.compose.foundation.a_2.a(
                    fillMaxSize,
                    e3.c_2.g(
                        colorList,
                        Qa.a_2.k((offset.d() as Number).toFloat() + startShift, 0.0f),
                        Qa.a_2.k((offset.d() as Number).toFloat() + 0, 10.0f),
                        8
                    ),
                    null, 6
                ),
                composer, 0
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // WidgetRestart composes GradientIndicator again with the same offset.
            scope.updateScope(WidgetRestart(offset, changed, 2))
        }
    }

    @JvmStatic
    fun SecondaryAndroidView(changed: Int, composer: o_2) {
        composer.startRestartGroup(-541065015)
        if (changed == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-625359793)
            var factory = composer.rememberedValue()
            if (factory === N.k_2.a) {
                // Same structure as PrimaryAndroidView, with CommonLambdas(11) as the remembered
                // factory; restart kind 0 routes back to this function.
                factory = CommonLambdas(11)
                composer.updateRememberedValue(factory)
            }
            val viewFactory = factory as Na.c_2
            composer.endReplaceGroup()
            androidx.compose.ui.viewinterop.a_2.a(viewFactory, null, null, composer, 6)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(AndroidViewRestart(changed, 0))
        }
    }

    @JvmStatic
    fun ColorAndroidView(color: Long, update: Na.c_2?, composer: o_2, changed: Int, defaults: Int) {
        composer.startRestartGroup(784040636)
        // color owns bits 1-3 and update owns bits 4-6. When bit value 2 of defaults marks update
        // as omitted, update's slot is set to 16 (same) without asking the composer, because the
        // omitted block is replaced further on.
        var dirty = if ((changed and 6) == 0) {
            changed or (if (composer.changed(color)) 4 else 2)
        } else {
            changed
        }
        var updateBlock: Na.c_2?
        if ((changed and 0x30) == 0) {
            val updateFlag: Int
            if ((defaults and 2) == 0) {
                updateBlock = update
                updateFlag = if (composer.changedInstance(update)) 32 else 16
            } else {
                updateBlock = update
                updateFlag = 16
            }
            dirty = dirty or updateFlag
        } else {
            updateBlock = update
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            val noOp = V0.a_2.h
            // When the group is forced and defaults are valid, skipToGroupEnd keeps the caller's
            // update and only clears update's bits. Otherwise an omitted update is replaced by
            // V0.a_2.h and its bits are cleared, so the 16 set above never reaches the child.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                if ((defaults and 2) != 0) {
                    dirty = dirty and 0x70.inv()
                }
            } else if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
                updateBlock = noOp
            }
            composer.endDefaults()
            composer.startReplaceGroup(143821609)
            // equals against V0.a_2.h decides the reset block. The default update gets null; any
            // other update gets a CommonLambdas(14) that is remembered once in a nested replace
            // group.
            val isNoOp = noOp.equals(updateBlock)
            val empty = N.k_2.a
            val resetBlock: Na.c_2?
            if (isNoOp) {
                resetBlock = null
            } else {
                composer.startReplaceGroup(143822878)
                var reset = composer.rememberedValue()
                if (reset === empty) {
                    reset = CommonLambdas(14)
                    composer.updateRememberedValue(reset)
                }
                resetBlock = reset as Na.c_2
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(143816311)
            // color counts as changed only when its slot reads 4 (different). Only then is
            // ColorViewFactory(color, 1) rebuilt; otherwise the remembered factory stays.
            val colorChanged = (dirty and 0xe) == 4
            var factory = composer.rememberedValue()
            if (colorChanged || factory === empty) {
                factory = ColorViewFactory(color, 1)
                composer.updateRememberedValue(factory)
            }
            val factoryBlock = factory as Na.c_2
            composer.endReplaceGroup()
            // (dirty shl 9) and 0xe000 moves update's bits from slot 4-6 to slot 13-15, which
            // belongs to the fifth argument. An update marked different (32) therefore arrives as
            // 0x4000.
            androidx.compose.ui.viewinterop.a_2.b(
                factoryBlock, null, resetBlock, null, updateBlock, composer, (dirty shl 9) and 0xe000, 10
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart passes updateBlock, which holds V0.a_2.h after a default was applied,
            // together with the original defaults mask. An omitted update is therefore resolved
            // the same way on restart.
            scope.updateScope(ColorViewRestart(color, updateBlock, changed, defaults))
        }
    }

    @JvmStatic
    fun SortOption(sortType: Int, selectedSort: MutableStateFlow<*>, menuState: N.Y_2, composer: o_2, changed: Int) {
        composer.startRestartGroup(-1085836138)
        // The marker is taken right after the restart group opens. endToMarker on the early exit
        // closes every group and node opened since, so only the restart group is left to end.
        val groupAnchor = composer.currentMarker
        // sortType owns bits 1-3, selectedSort bits 4-6 and menuState bits 7-9 (256 different, 128
        // same). Skipping needs 146 = 2 + 16 + 128 with the force bit clear.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(sortType)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(selectedSort)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(menuState)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            var scopeHolder = composer.rememberedValue()
            val empty = N.k_2.a
            if (scopeHolder === empty) {
                val coroutineScope = N.d_2.z(composer)
                val holder = w_2.create(coroutineScope)
                composer.updateRememberedValue(holder)
                scopeHolder = holder
            }
            val coroutineScope = w_2.scopeOf(scopeHolder)
            val modifierCompanion = Z.i_2.a
            val itemModifier = androidx.compose.foundation.layout.c_2.b(
                androidx.compose.foundation.layout.c_2.f(modifierCompanion, 144f), 48f
            )
            composer.startReplaceGroup(-107588381)
            // The click action is rebuilt when the scope or flow instance changes, when sortType
            // is marked different ((dirty and 0xe) == 4), or when menuState is marked different
            // ((dirty and 0x380) == 256).
            val invalidClick = composer.changedInstance(coroutineScope) or composer.changedInstance(selectedSort) or
                    ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
            var click = composer.rememberedValue()
            if (invalidClick || click === empty) {
                val action = SortClickAction(coroutineScope, menuState, selectedSort, sortType, 0)
                composer.updateRememberedValue(action)
                click = action
            }
            val onClick = click as Na.a_2
            composer.endReplaceGroup()
            val rowModifier = androidx.compose.foundation.a_2.e(itemModifier, onClick)
            val rowPolicy = H_2.a(A.f_2.a, Z.a_2.m, composer, 48)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = Z.m_2.c(composer, rowModifier)
            val nodeConstructor = y0.i_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            N.d_2.R(composer, y0.i_2.e, rowPolicy)
            N.d_2.R(composer, y0.i_2.d, rowLocals)
            val setCompositeHash = y0.i_2.f
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                t2.a_2.m(rowHash, composer, rowHash, setCompositeHash)
            }
            N.d_2.R(composer, y0.i_2.c, rowMaterialized)
            composer.startReplaceGroup(577640152)
            val edge = 16f
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, edge))
            // Title id by sortType: 1 and 2 each pick their own id, while 0 and any other value
            // keep the first id.
            var titleRes = 2131952107
            if (sortType != 0) {
                if (sortType != 1) {
                    if (sortType == 2) {
                        titleRes = 2131952216
                    }
                } else {
                    titleRes = 2131952241
                }
            }
            g0_2.a(
                com.bumptech.glide.d_2.A(titleRes, composer), null, X9.k_2.k(2131099733, composer),
                com.bumptech.glide.d_2.p(16), null, K0.k_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 199680, 0, 131026
            )
            I2.a_2.g(composer, K_2.a(modifierCompanion, 1.0f))
            val sortFlags = (dirty shr 3) and 0xe
            // Rows whose sortType differs from the first element of the selected Pair stop here,
            // showing only the title and the filler. The flow's value must be a Pair of Numbers,
            // or the casts throw.
            if (sortType != ((N.d_2.v(selectedSort, composer, sortFlags).value as kotlin.Pair<*, *>).first as Number).toInt()) {
                composer.endToMarker(groupAnchor)
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(SortOptionRestart(sortType, selectedSort, menuState, changed, 0))
                }
                return
            }
            // For the selected row, the Pair's second element picks the arrow form. 0 applies the
            // remembered CommonLambdas(12) through androidx.compose.ui.graphics.a_2.a; any other
            // value draws the same image without it. Each form has its own replace group, so
            // switching between them keeps the slots aligned.
            if (((N.d_2.v(selectedSort, composer, sortFlags).value as kotlin.Pair<*, *>).second as Number).toInt() == 0) {
                composer.startReplaceGroup(578305659)
                val arrow = a.a_2.H(2131231385, composer, 0)
                val arrowSize = androidx.compose.foundation.layout.c_2.d(modifierCompanion, edge)
                composer.startReplaceGroup(1958325397)
                var rotation = composer.rememberedValue()
                if (rotation === empty) {
                    rotation = CommonLambdas(12)
                    composer.updateRememberedValue(rotation)
                }
                val rotationBlock = rotation as Na.c_2
                composer.endReplaceGroup()
                n5.a_2.a(
                    arrow, "", androidx.compose.ui.graphics.a_2.a(arrowSize, rotationBlock), null, null, 0.0f, null,
                    composer, 432, 120
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(578643838)
                n5.a_2.a(
                    a.a_2.H(2131231385, composer, 0), "",
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, edge), null, null, 0.0f, null,
                    composer, 432, 120
                )
                composer.endReplaceGroup()
            }
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, edge))
            composer.endReplaceGroup()
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Both exits register SortOptionRestart, which composes SortOption again with the same
            // four arguments.
            scope.updateScope(SortOptionRestart(sortType, selectedSort, menuState, changed, 1))
        }
    }

    @JvmStatic
    fun SortMenu(selectedSort: MutableStateFlow<*>, menuState: N.Y_2, composer: o_2, changed: Int) {
        composer.startRestartGroup(-2062877132)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedInstance(selectedSort)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(menuState)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = Z.i_2.a
            val wrapContent = androidx.compose.foundation.layout.c_2.h()
            val padding = 4f
            val columnModifier = androidx.compose.foundation.a_2.b(
                com.bumptech.glide.c_2.F(wrapContent, padding, E.e_2.a(8f), 28),
                X9.k_2.k(2131100538, composer), g0.p_2.a
            )
            val columnPolicy = A.q_2.a(A.f_2.b, Z.a_2.n, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = Z.m_2.c(composer, columnModifier)
            val nodeConstructor = y0.i_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            N.d_2.R(composer, y0.i_2.e, columnPolicy)
            N.d_2.R(composer, y0.i_2.d, columnLocals)
            val setCompositeHash = y0.i_2.f
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                t2.a_2.m(columnHash, composer, columnHash, setCompositeHash)
            }
            N.d_2.R(composer, y0.i_2.c, columnMaterialized)
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, padding))
            // Builds the changed value for each SortOption. shl 3 moves selectedSort from slot 1-3
            // to 4-6 and menuState from 4-6 to 7-9, and or 6 marks the literal sortType as static.
            // With dirty 18 this gives 16 + 128 + 6 = 150.
            val shifted = dirty shl 3
            val optionFlags = (shifted and 0x380) or ((shifted and 0x70) or 6)
            // The three options are always called in the order 0, 1, 2, so each keeps the same
            // slot position across recompositions.
            SortOption(0, selectedSort, menuState, composer, optionFlags)
            SortOption(1, selectedSort, menuState, composer, optionFlags)
            SortOption(2, selectedSort, menuState, composer, optionFlags)
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, padding))
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ScreenRestart(changed, selectedSort, menuState, 3))
        }
    }

    @JvmStatic
    fun TitleBar(titleRes: Int, composer: o_2, changed: Int) {
        composer.startRestartGroup(1414943058)
        val dirty = if ((changed and 6) == 0) (if (composer.changed(titleRes)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val currentContext = composer.consume(Q_2.b)
            // Any Context that is not a BaseActivity yields null, and ActivityAction then receives
            // that null.
            val activity = if (currentContext is BaseActivity) currentContext else null
            val modifierCompanion = Z.i_2.a
            val barModifier = androidx.compose.foundation.layout.c_2.b(
                androidx.compose.foundation.layout.c_2.a, Wa.e_2.k(2131166000, composer)
            )
            val rowPolicy = H_2.a(A.f_2.a, Z.a_2.m, composer, 48)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = Z.m_2.c(composer, barModifier)
            val nodeConstructor = y0.i_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            N.d_2.R(composer, y0.i_2.e, rowPolicy)
            N.d_2.R(composer, y0.i_2.d, rowLocals)
            val setCompositeHash = y0.i_2.f
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                t2.a_2.m(rowHash, composer, rowHash, setCompositeHash)
            }
            N.d_2.R(composer, y0.i_2.c, rowMaterialized)
            I2.a_2.g(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 4f))
            composer.startReplaceGroup(-1358984341)
            // The back action is rebuilt only when the activity instance changes.
            val invalid = composer.changedInstance(activity)
            var back = composer.rememberedValue()
            if (invalid || back === N.k_2.a) {
                back = ActivityAction(activity, 0)
                composer.updateRememberedValue(back)
            }
            val onBack = back as Na.a_2
            composer.endReplaceGroup()
            v_2.b(
                onBack, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 48f), false, null, null,
                FileComposables.backIcon, composer, 196656
            )
            g0_2.a(
                com.bumptech.glide.d_2.A(titleRes, composer), androidx.compose.foundation.layout.c_2.h(),
                X9.k_2.k(2131099733, composer), com.bumptech.glide.d_2.p(22), null, K0.k_2.f, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024
            )
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // TitleBarRestart composes TitleBar again with the same titleRes.
            scope.updateScope(TitleBarRestart(titleRes, changed, 0))
        }
    }

    @JvmStatic
    fun ShadowCanvas(radius: Float, modifier: Modifier, composer: o_2, changed: Int) {
        composer.startRestartGroup(-55012365)
        // radius owns bits 1-3 and modifier bits 4-6, and both are compared by equality. Skipping
        // needs 18.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(radius)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val color = X9.k_2.k(2131100456, composer)
            composer.startReplaceGroup(-1933332531)
            // The size state and its SizeStateAction are each remembered once, without keys, so
            // the same N.Y_2 instance outlives changes to radius, color and modifier.
            // SizeStateAction and ShadowDrawAction are both handed that same state object.
            var size = composer.rememberedValue()
            val empty = N.k_2.a
            if (size === empty) {
                val zeroSize = com.bumptech.glide.c_2.d(0, 0)
                size = N.d_2.K(S0.i_2(zeroSize), T_2.h)
                composer.updateRememberedValue(size)
            }
            val sizeState = size as N.Y_2
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1933329201)
            var sizeChanged = composer.rememberedValue()
            if (sizeChanged === empty) {
                sizeChanged = SizeStateAction(sizeState, 1)
                composer.updateRememberedValue(sizeChanged)
            }
            val onSizeChanged = sizeChanged as Na.c_2
            composer.endReplaceGroup()
            val measured = androidx.compose.ui.layout.a_2.d(modifier, onSizeChanged)
            composer.startReplaceGroup(-1933327192)
            // The draw action is rebuilt only when radius is marked different or the resolved
            // color changes. The size state needs no key, because it is the same instance for the
            // whole life of the group.
            val invalid = ((dirty and 0xe) == 4) or composer.changed(color)
            var draw = composer.rememberedValue()
            if (invalid || draw === empty) {
                draw = ShadowDrawAction(radius, sizeState, color)
                composer.updateRememberedValue(draw)
            }
            val onDraw = draw as Na.c_2
            composer.endReplaceGroup()
            h1_2.m(measured, onDraw, composer, 0)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ShadowRestart(radius, modifier, changed))
        }
    }

    /** Adjust alpha of an existing color */
    @JvmStatic
    fun Int.scaleColorAlpha(alpha: Int): Int =
        l1.a_2.d(this, Color.alpha(this) * alpha / 0xFF)

    @JvmStatic
    @Throws(IOException::class)
    fun decodeTiff(codecFactory: na.a_2, data: ByteArray): ua.a_2? {
        // The parser is set up by hand over a single chunk: c holds only data, d is data, f and g
        // start at 0, b and h equal data.size, and i and j are both 0. With i equal to j, the
        // chunk-advance branch in each read never moves on, and once f reaches h every read
        // returns -1.
        val parser = ka.a_2()
        parser.b = 1024
        parser.c = null
        val chunks = ArrayList<Any?>(1)
        parser.c = chunks
        val length = data.size
        parser.b = length
        parser.d = data
        chunks.add(data)
        parser.f = 0L
        parser.g = 0
        parser.h = length.toLong()
        parser.i = 0
        parser.j = 0
        // parser.close() runs whether parseTiffImage returns an image, returns null or throws.
        try {
            return parseTiffImage(codecFactory, parser)
        } finally {
            parser.close()
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseTiffImage(codecFactory: na.a_2, parser: ka.a_2): ua.a_2? {
        val params = ia.d_2()
        // buf collects the strip bytes. Each catch below closes it before rethrowing, and the
        // success path closes it before its size is read.
        val buf = ByteArrayOutputStream()
        val endianness: Char
        val secondMark: Int
        try {
            // parser.j is called with 0, then the two byte-order marks are read inline. A missing
            // byte gives -1, which converts to a Char equal to neither 'I' nor 'M'.
            parser.j(0L)
            parser.c()
            val firstMark = if (parser.f < parser.h) {
                if (parser.g >= parser.b) {
                    val chunk = parser.i
                    if (chunk >= parser.j) {
                        -1
                    } else {
                        parser.i = chunk + 1
                        parser.d = parser.c[chunk + 1] as ByteArray
                        parser.g = 0
                        parser.f += 1L
                        parser.d[parser.g++].toInt() and 0xFF
                    }
                } else {
                    parser.f += 1L
                    parser.d[parser.g++].toInt() and 0xFF
                }
            } else {
                -1
            }
            endianness = firstMark.toChar()
            parser.c()
            secondMark = if (parser.f < parser.h) {
                if (parser.g >= parser.b) {
                    val chunk = parser.i
                    if (chunk >= parser.j) {
                        -1
                    } else {
                        parser.i = chunk + 1
                        parser.d = parser.c[chunk + 1] as ByteArray
                        parser.g = 0
                        parser.f += 1L
                        parser.d[parser.g++].toInt() and 0xFF
                    }
                } else {
                    parser.f += 1L
                    parser.d[parser.g++].toInt() and 0xFF
                }
            } else {
                -1
            }
        } catch (e: Throwable) {
            buf.close()
            throw e
        }
        val secondEndianness = secondMark.toChar()
        try {
            // Both marks must be equal and be 'I' or 'M', as in TIFF's "II" and "MM", and the next
            // 16-bit value must be 42. Each failure throws the same IOException.
            if (secondEndianness != endianness) {
                throw IOException("Not a valid tiff file")
            }
            if (endianness != 'M' && endianness != 'I') {
                throw IOException("Not a valid tiff file")
            }
            if (readTiffShort(endianness, parser) != 42) {
                throw IOException("Not a valid tiff file")
            }
            // In TIFF the 32-bit value after 42 is the offset of the first directory. parser.j is
            // called with it, and the entry count read next must not exceed 50. A negative count
            // from a truncated file runs no entries.
            parser.j(readTiffInt(endianness, parser).toLong())
            val entries = readTiffShort(endianness, parser)
            if (entries > 50) {
                throw IOException("Not a valid tiff file")
            }
            var strip = 0
            var stripSize = 0
            // -1000 means no usable compression has been seen. Tag 259 sets 0 for value 3 and -1
            // for value 4, and tag 292 with bit 0 set sets 50. A file with neither tag therefore
            // fails the check after the loop.
            var t4options = -1000
            for (entry in 0 until entries) {
                val tag = readTiffShort(endianness, parser)
                val fieldType = readTiffShort(endianness, parser)
                val valueCount = readTiffInt(endianness, parser)
                val value: Int
                // A TIFF directory entry holds a tag, a type, a count and a 4-byte value field.
                // Type 1 (BYTE) reads one byte and consumes three more; type 3 (SHORT) reads 16
                // bits and consumes two more; every other type reads the field as a 32-bit value.
                // When all bytes are present, each entry advances the parser by exactly 12 bytes.
                if (fieldType != 1) {
                    if (fieldType != 3) {
                        value = readTiffInt(endianness, parser)
                    } else {
                        // SHORT: value followed by two padding bytes
                        value = readTiffShort(endianness, parser)
                        // The two padding bytes go through the same read sequence as the value,
                        // but their contents are dropped.
                        parser.c()
                        if (parser.f < parser.h) {
                            if (parser.g >= parser.b) {
                                var chunk = parser.i
                                if (chunk < parser.j) {
                                    chunk++
                                    parser.i = chunk
                                    parser.d = parser.c[chunk] as ByteArray
                                    parser.g = 0
                                    parser.f += 1L
                                    parser.d[parser.g++]
                                }
                            } else {
                                parser.f += 1L
                                parser.d[parser.g++]
                            }
                        }
                        parser.c()
                        if (parser.f < parser.h) {
                            if (parser.g >= parser.b) {
                                var chunk = parser.i
                                if (chunk < parser.j) {
                                    chunk++
                                    parser.i = chunk
                                    parser.d = parser.c[chunk] as ByteArray
                                    parser.g = 0
                                    parser.f += 1L
                                    parser.d[parser.g++]
                                }
                            } else {
                                parser.f += 1L
                                parser.d[parser.g++]
                            }
                        }
                    }
                } else {
                    // BYTE: value followed by three padding bytes
                    parser.c()
                    // The BYTE value is the first byte of the field; the three bytes after it are
                    // read and dropped so the next entry starts in the right place.
                    value = if (parser.f < parser.h) {
                        if (parser.g >= parser.b) {
                            var chunk = parser.i
                            if (chunk >= parser.j) {
                                -1
                            } else {
                                chunk++
                                parser.i = chunk
                                parser.d = parser.c[chunk] as ByteArray
                                parser.g = 0
                                parser.f += 1L
                                parser.d[parser.g++].toInt() and 0xFF
                            }
                        } else {
                            parser.f += 1L
                            parser.d[parser.g++].toInt() and 0xFF
                        }
                    } else {
                        -1
                    }
                    parser.c()
                    if (parser.f < parser.h) {
                        if (parser.g >= parser.b) {
                            var chunk = parser.i
                            if (chunk < parser.j) {
                                chunk++
                                parser.i = chunk
                                parser.d = parser.c[chunk] as ByteArray
                                parser.g = 0
                                parser.f += 1L
                                parser.d[parser.g++]
                            }
                        } else {
                            parser.f += 1L
                            parser.d[parser.g++]
                        }
                    }
                    parser.c()
                    if (parser.f < parser.h) {
                        if (parser.g >= parser.b) {
                            var chunk = parser.i
                            if (chunk < parser.j) {
                                chunk++
                                parser.i = chunk
                                parser.d = parser.c[chunk] as ByteArray
                                parser.g = 0
                                parser.f += 1L
                                parser.d[parser.g++]
                            }
                        } else {
                            parser.f += 1L
                            parser.d[parser.g++]
                        }
                    }
                    parser.c()
                    if (parser.f < parser.h) {
                        if (parser.g >= parser.b) {
                            var chunk = parser.i
                            if (chunk < parser.j) {
                                chunk++
                                parser.i = chunk
                                parser.d = parser.c[chunk] as ByteArray
                                parser.g = 0
                                parser.f += 1L
                                parser.d[parser.g++]
                            }
                        } else {
                            parser.f += 1L
                            parser.d[parser.g++]
                        }
                    }
                }

                // Tags handled, by their TIFF meaning: 256 and 257 (width and length) are stored
                // under ia.i_2.J and ia.i_2.x1. 259 is compression. 262 with value 1 sets
                // ia.i_2.w. 266 FillOrder and 274 Orientation must be 1. 273 or 324 give the data
                // offset and 279 or 325 its byte count, each only when the entry's count is 1. 292
                // is the T4 options mask. All other tags are ignored.
                when (tag) {
                    256 -> params.d0(ia.i_2.J, value)
                    257 -> params.d0(ia.i_2.x1, value)
                    259 -> {
                        if (value == 4) t4options = -1
                        if (value == 3) t4options = 0
                    }
                    262 -> if (value == 1) params.Y(ia.i_2.w, true)
                    266 -> if (value != 1) throw IOException("FillOrder $value is not supported")
                    279 -> if (valueCount == 1) stripSize = value
                    292 -> {
                        // Bit 0 sets 50 whatever tag 259 set before it. Bits 2 and 1 are rejected,
                        // with bit 2 checked first.
                        if (value and 1 != 0) t4options = 50
                        if (value and 4 != 0)
                            throw IOException("CCITT Group 3 'uncompressed mode' is not supported")
                        if (value and 2 != 0)
                            throw IOException("CCITT Group 3 'fill bits before EOL' is not supported")
                    }
                    273 -> if (valueCount == 1) strip = value
                    274 -> if (value != 1) throw IOException("Orientation $value is not supported")
                    324 -> if (valueCount == 1) strip = value
                    325 -> if (valueCount == 1) stripSize = value
                }
            }

            if (t4options == -1000)
                throw IOException("First image in tiff is not CCITT T4 or T6 compressed")
            if (strip == 0)
                throw IOException("First image in tiff is not a single tile/strip")

            params.d0(ia.i_2.J0, t4options)
            // parser.j is called with the strip offset, then up to stripSize bytes are copied
            // through an 8192-byte buffer. The loop stops when parser.d returns 0 or less, and
            // once remaining reaches 0 each request asks for 0 bytes.
            parser.j(strip.toLong())

            val tmp = ByteArray(8192)
            var remaining = stripSize

            while (true) {
                val read = parser.d(tmp, 0, Math.min(8192, remaining))
                if (read <= 0) break
                remaining -= read
                buf.write(tmp, 0, read)
            }
        } catch (e: Throwable) {
            buf.close()
            throw e
        }
        buf.close()

        // An empty strip yields null instead of an image object.
        if (buf.size() == 0) return null
        val imageStream = ByteArrayInputStream(buf.toByteArray())
        // ua.a_2 receives the codec factory, the strip bytes as a stream, ia.i_2.D, the values
        // stored for tags 256 and 257 (with -1 as Q's last argument), 1 and sa.d_2.b. The metadata
        // object reached through imageParams.b.c then receives the whole params under ia.i_2.V.
        val imageParams = ua.a_2(
            codecFactory,
            imageStream,
            ia.i_2.D,
            params.Q(ia.i_2.J, null, -1),
            params.Q(ia.i_2.x1, null, -1),
            1,
            sa.d_2.b
        )

        val metadata = imageParams.b.c as ia.p_2
        metadata.e0(ia.i_2.V, params)

        return imageParams
    }

    @JvmStatic
    fun dropFtsSyncTriggers(db: j2.b_2) {
        // All names are collected and the cursor is closed by use before any DROP runs, so the
        // trigger list is not changed while it is being read.
        val triggers = buildList(10) {
            db.l("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                while (cursor.moveToNext()) {
                    add(cursor.getString(0))
                }
            }
        }
        for (triggerName in triggers) {
            // Only triggers whose name starts with room_fts_content_sync_ are dropped, and IF
            // EXISTS keeps a name that has already gone from failing. With no matching names, no
            // statement runs.
            if (triggerName.startsWith("room_fts_content_sync_")) {
                db.e("DROP TRIGGER IF EXISTS $triggerName")
            }
        }
    }

    @JvmStatic
    fun intEquals(value: Int, other: Int): Boolean = value == other

    @JvmStatic
    fun String.formatNumberWithSections(value: Double): String {

        // Split drops trailing empty sections, so "0;" counts as one section, and ";" counts as
        // none and falls to the else branch, returning "".
        val sections = Pattern.compile(";").split(this)

        return when (sections.size) {
            1 -> {
                sections[0].formatNumber(value)
            }

            // Two sections are joined again and formatted together, so DecimalFormat treats the
            // second as the negative pattern and zero gets no special text.
            2 -> {
                val possType = sections[0] + ";" + sections[1]
                possType.formatNumber(value)
            }

            3, 4 -> {
                // With three or four sections, values whose magnitude exceeds 0.000001 use the
                // first two sections. Everything else, exactly 0.000001 included, formats 0.0 with
                // the third section alone, which sends it through formatNumber's zero branch. A
                // fourth section is never read.
                if (Math.abs(value) > 0.000001) {
                    // Non-zero values use the first two sections.
                    val possType = sections[0] + ";" + sections[1]
                    possType.formatNumber(value)
                } else {
                    // Zero uses the third section.
                    val possType = sections[2]
                    possType.formatNumber(0.0)
                }
            }

            else -> ""
        }
    }

    @JvmStatic
    fun cannotBeSavedMessage(value: Any?): String {
        // Any?.toString() returns "null" for a null value, so a message is produced for every
        // input.
        return value.toString() +
                " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
    }

    /** Typeface style flags: 1 bold, 2 italic, 3 both. */
    @JvmStatic
    fun typefaceStyle(weight: androidx.compose.ui.text.font.FontWeight, style: Int): Int {
        val bold = K0.k_2.c_4
        // A weight counts as bold when its b compares at or above that of K0.k_2.c_4. That result
        // is combined with K0.i_2.a(style, 1), and neither condition holding gives 0.
        val comparison = weight.b.compareTo(bold.b)
        var result = 0
        val isBold = if (comparison >= 0) 1 else 0
        val isItalic = K0.i_2.a(style, 1)
        if (isItalic && isBold != 0) {
            result = 3
        } else if (isBold != 0) {
            result = 1
        } else if (isItalic) {
            result = 2
        }
        return result
    }

    @JvmStatic
    fun copyOfRange(start: Int, length: Int, bytes: ByteArray): ByteArray {
        // ByteArray(length) throws for a negative length, and arraycopy throws
        // IndexOutOfBoundsException when start + length runs past the end. copyOfRange(2, 3,
        // bytes) copies bytes[2], bytes[3] and bytes[4].
        val newArray = ByteArray(length)
        System.arraycopy(bytes, start, newArray, 0, length)
        return newArray
    }

    @JvmStatic
    fun resolveColor(attr: Int, view: View): Int {
        val context = view.context
        val value = rb.d_2.B(view.context, attr, view.javaClass.canonicalName)
        val resourceId = value.resourceId
        // A non-zero resourceId is resolved through i1.b_2.a with the view's context; a zero
        // resourceId returns value.data as it is.
        return if (resourceId != 0) i1.b_2.a(context, resourceId) else value.data
    }

    @JvmStatic
    fun resolveColorOrDefault(context: Context, attr: Int, defaultColor: Int): Int {
        val value = rb.d_2.z(context, attr)
        // A null lookup falls back to defaultColor; otherwise the same resourceId-or-data rule as
        // in resolveColor applies.
        if (value != null) {
            val resourceId = value.resourceId
            return if (resourceId != 0) i1.b_2.a(context, resourceId) else value.data
        }
        return defaultColor
    }

    // The names the first commit's Java callers use for the widgets above (each hands on to the widget the
    // callers' restart kinds and argument types match).

    /** ComposableDispatchLambda kind 0 (the restart kind of SecondaryAndroidView). */
    @JvmStatic
    fun SimpleViewHost(changed: Int, composer: o_2) = SecondaryAndroidView(changed, composer)

    /** ComposableDispatchLambda kind 1 (the restart kind of PrimaryAndroidView). */
    @JvmStatic
    fun ComposeViewHost(changed: Int, composer: o_2) = PrimaryAndroidView(changed, composer)

    /** ColorAndroidView; the restart lambda (GroupLambda) hands its update block on as a plain Function1. */
    @JvmStatic
    fun ColorViewHost(color: Long, update: Function1<Any?, Any?>?, composer: o_2, changed: Int, defaults: Int) =
        ColorAndroidView(color, update?.let { block -> block as? Na.c_2 ?: Na.c_2 { block(it) } }, composer, changed, defaults)

    /**
     * Passes every argument through unchanged, so the changed bits mean the same to FileIcon as
     * they do to the caller.
     */
    @JvmStatic
    fun FileTypeIcon(pair: kotlin.Pair<*, *>, composer: o_2, changed: Int) = FileIcon(pair, composer, changed)

    @JvmStatic
    fun FileInfoText(pair: kotlin.Pair<*, *>, composer: o_2, changed: Int) = FileSimpleInfo(pair, composer, changed)

    @JvmStatic
    fun FileItemRow(pair: kotlin.Pair<*, *>, composer: o_2, changed: Int) = FileRowCard(pair, composer, changed)

    @JvmStatic
    fun SortOptionsGroup(selectedSort: MutableStateFlow<*>, menuState: N.Y_2, composer: o_2, changed: Int) =
        SortMenu(selectedSort, menuState, composer, changed)

    @JvmStatic
    fun MeasuredBox(radius: Float, modifier: Modifier, composer: o_2, changed: Int) =
        ShadowCanvas(radius, modifier, composer, changed)

    /** ExtraComposableLambda kind 0 (the restart kind of TitleBar). */
    @JvmStatic
    fun EmptyStateIcon(titleRes: Int, composer: o_2, changed: Int) = TitleBar(titleRes, composer, changed)
}

// The restart lambdas the composables above hand to updateScope. The first commit names them as R8 merged the Compose
// compiler's lambda classes, with a kind where one name serves several exits of a function; each composes its function
// again with the same arguments and updateChangedFlags(changed or 1), as a compiler-made restart lambda does.

private fun AndroidViewRestart(changed: Int, kind: Int): (o_2, Int) -> Unit = { composer, _ ->
    if (kind == 0) AppUtils.SecondaryAndroidView(N.d_2.U(changed or 1), composer)
    else AppUtils.PrimaryAndroidView(N.d_2.U(changed or 1), composer)
}

/**
 * Kinds 0-2 come from FileIcon's three exits, 3-4 from FileSimpleInfo's two exits, 5 from
 * FileListItem and 6 from FileRowCard; any other kind also composes FileRowCard. The lambda's
 * second argument is ignored, and changed or 1 sets bit 0 before the value goes to N.d_2.U.
 */
private fun FileItemRestart(pair: kotlin.Pair<*, *>, changed: Int, kind: Int): (o_2, Int) -> Unit = { composer, _ ->
    when (kind) {
        0, 1, 2 -> AppUtils.FileIcon(pair, composer, N.d_2.U(changed or 1))
        3, 4 -> AppUtils.FileSimpleInfo(pair, composer, N.d_2.U(changed or 1))
        5 -> AppUtils.FileListItem(pair, composer, N.d_2.U(changed or 1))
        else -> AppUtils.FileRowCard(pair, composer, N.d_2.U(changed or 1))
    }
}

/**
 * This overload composes AnimatedActionButton again with the same modifier and onClick.
 */
private fun ScreenRestart(changed: Int, modifier: Modifier, onClick: Na.a_2, kind: Int): (o_2, Int) -> Unit =
    { composer, _ -> AppUtils.AnimatedActionButton(modifier, onClick, composer, N.d_2.U(changed or 1)) }

private fun ScreenRestart(pair: kotlin.Pair<*, *>, selectedFlow: MutableStateFlow<*>, changed: Int): (o_2, Int) -> Unit =
    { composer, _ -> AppUtils.SelectableFileItem(pair, selectedFlow, composer, N.d_2.U(changed or 1)) }

private fun ScreenRestart(changed: Int, selectedSort: MutableStateFlow<*>, menuState: N.Y_2, kind: Int): (o_2, Int) -> Unit =
    { composer, _ -> AppUtils.SortMenu(selectedSort, menuState, composer, N.d_2.U(changed or 1)) }

private fun WidgetRestart(offset: w.d_2, changed: Int, kind: Int): (o_2, Int) -> Unit =
    { composer, _ -> AppUtils.GradientIndicator(offset, composer, N.d_2.U(changed or 1)) }

/**
 * The defaults mask is passed through unchanged, so an update that was omitted is replaced in the
 * same way on restart.
 */
private fun ColorViewRestart(color: Long, update: Na.c_2?, changed: Int, defaults: Int): (o_2, Int) -> Unit =
    { composer, _ -> AppUtils.ColorAndroidView(color, update, composer, N.d_2.U(changed or 1), defaults) }

private fun SortOptionRestart(sortType: Int, selectedSort: MutableStateFlow<*>, menuState: N.Y_2, changed: Int, kind: Int): (o_2, Int) -> Unit =
    { composer, _ -> AppUtils.SortOption(sortType, selectedSort, menuState, composer, N.d_2.U(changed or 1)) }

private fun TitleBarRestart(titleRes: Int, changed: Int, kind: Int): (o_2, Int) -> Unit =
    { composer, _ -> AppUtils.TitleBar(titleRes, composer, N.d_2.U(changed or 1)) }

private fun ShadowRestart(radius: Float, modifier: Modifier, changed: Int): (o_2, Int) -> Unit =
    { composer, _ -> AppUtils.ShadowCanvas(radius, modifier, composer, N.d_2.U(changed or 1)) }
