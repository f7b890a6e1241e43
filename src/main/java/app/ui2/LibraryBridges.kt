// Bridge: the members of served library classes as app.ui2.AppUtils names them (R8's names); they hand on to the real
// library (the first commit names them so): PdfBox-Android's RandomAccessBuffer (ka.a_2: its private fields, which
// the TIFF reader's inlined read() uses, are reached by reflection on the real object), COSDictionary (ia.d_2),
// PDImageXObject (ua.a_2) and PDStream, and Room's SupportSQLiteDatabase (j2.b_2); Compose's FontWeight.
@file:JvmName("LibraryBridges")

package app.ui2

import androidx.compose.ui.text.font.FontWeight
import com.tom_roush.pdfbox.cos.COSBase
import com.tom_roush.pdfbox.cos.COSDictionary
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.cos.COSStream
import com.tom_roush.pdfbox.io.RandomAccessBuffer
import com.tom_roush.pdfbox.pdmodel.common.PDStream
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
import java.io.IOException
import java.lang.reflect.Field

/**
 * Opens one private field of PdfBox's RandomAccessBuffer for reflective reads and writes. The
 * lookup is by exact name, so a missing field makes getDeclaredField throw NoSuchFieldException
 * the first time the matching property is used, not when this file loads. setAccessible is applied
 * once to the Field object, which is then reused for every buffer instance.
 */
private fun bufferField(name: String): Field =
    RandomAccessBuffer::class.java.getDeclaredField(name).apply { isAccessible = true }

/**
 * Each Field is resolved on first use and then shared by all buffers, since a Field belongs to the
 * class, not to one instance. lazy's default synchronized mode makes concurrent first reads
 * resolve it only once. The properties below use typed calls such as getInt and setLong, so each
 * property's Kotlin type must match the field's declared primitive type, or the call throws
 * IllegalArgumentException.
 */
private val chunkSizeField by lazy { bufferField("chunkSize") }
private val bufferListField by lazy { bufferField("bufferList") }
private val currentBufferField by lazy { bufferField("currentBuffer") }
private val pointerField by lazy { bufferField("pointer") }
private val currentBufferPointerField by lazy { bufferField("currentBufferPointer") }
private val sizeField by lazy { bufferField("size") }
private val bufferListIndexField by lazy { bufferField("bufferListIndex") }
private val bufferListMaxIndexField by lazy { bufferField("bufferListMaxIndex") }

/** RandomAccessBuffer.chunkSize */
internal var RandomAccessBuffer.b: Int
    get() = chunkSizeField.getInt(this)
    set(value) = chunkSizeField.setInt(this, value)

/** RandomAccessBuffer.bufferList (a list of byte[] chunks) */
@Suppress("UNCHECKED_CAST")
internal var RandomAccessBuffer.c: MutableList<Any?>?
    get() = bufferListField.get(this) as MutableList<Any?>?
    set(value) = bufferListField.set(this, value)

/** bufferList[index], as the inlined read() takes the next chunk. */
internal operator fun MutableList<Any?>?.get(index: Int): Any? = this!![index]

/** RandomAccessBuffer.currentBuffer */
internal var RandomAccessBuffer.d: ByteArray
    get() = currentBufferField.get(this) as ByteArray
    set(value) = currentBufferField.set(this, value)

/** RandomAccessBuffer.pointer */
internal var RandomAccessBuffer.f: Long
    get() = pointerField.getLong(this)
    set(value) = pointerField.setLong(this, value)

/** RandomAccessBuffer.currentBufferPointer */
internal var RandomAccessBuffer.g: Int
    get() = currentBufferPointerField.getInt(this)
    set(value) = currentBufferPointerField.setInt(this, value)

/** RandomAccessBuffer.size */
internal var RandomAccessBuffer.h: Long
    get() = sizeField.getLong(this)
    set(value) = sizeField.setLong(this, value)

/** RandomAccessBuffer.bufferListIndex */
internal var RandomAccessBuffer.i: Int
    get() = bufferListIndexField.getInt(this)
    set(value) = bufferListIndexField.setInt(this, value)

/** RandomAccessBuffer.bufferListMaxIndex */
internal var RandomAccessBuffer.j: Int
    get() = bufferListMaxIndexField.getInt(this)
    set(value) = bufferListMaxIndexField.setInt(this, value)

/** RandomAccessBuffer.checkClosed(): throws once the buffer is closed. */
@Throws(IOException::class)
internal fun RandomAccessBuffer.c() {
    // This uses the buffer's public isClosed check, so a caller of c() gets an IOException before
    // touching a closed buffer's fields. The names c and j each serve on RandomAccessBuffer both
    // as a property and as a function, and Kotlin tells them apart by the call parentheses.
    if (isClosed) throw IOException("RandomAccessBuffer already closed")
}

/** RandomAccessBuffer.seek(position) */
@Throws(IOException::class)
internal fun RandomAccessBuffer.j(position: Long) = seek(position)

/** RandomAccessBuffer.read(bytes, offset, length) */
@Throws(IOException::class)
internal fun RandomAccessBuffer.d(bytes: ByteArray, offset: Int, length: Int): Int = read(bytes, offset, length)

/** COSDictionary.setInt(key, value) */
internal fun COSDictionary.d0(key: COSName, value: Int) = setInt(key, value)

/** COSDictionary.setBoolean(key, value) */
internal fun COSDictionary.Y(key: COSName, value: Boolean) = setBoolean(key, value)

/** COSDictionary.getInt(firstKey, secondKey, defaultValue) */
internal fun COSDictionary.Q(firstKey: COSName, secondKey: COSName?, defaultValue: Int): Int =
    getInt(firstKey, secondKey, defaultValue)

/** COSDictionary.setItem(key, value) */
internal fun COSDictionary.e0(key: COSName, value: COSBase?) = setItem(key, value)

/** PDXObject.getStream() */
internal val PDImageXObject.b: PDStream
    get() = stream

/** PDStream.getCOSObject() */
internal val PDStream.c: COSStream
    get() = cosObject

/** SupportSQLiteDatabase.query(sql) */
internal fun androidx.sqlite.db.SupportSQLiteDatabase.l(sql: String): android.database.Cursor = query(sql)

/** SupportSQLiteDatabase.execSQL(sql) */
internal fun androidx.sqlite.db.SupportSQLiteDatabase.e(sql: String) = execSQL(sql)

/** FontWeight.weight */
internal val FontWeight.b: Int
    get() = weight
