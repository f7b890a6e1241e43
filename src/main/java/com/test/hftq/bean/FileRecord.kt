/*
 * Holds the stored state of one scanned file (path, reading progress, favorite and finished marks,
 * status, size, edit time and info text) and lets it travel through an Android Parcel. Three
 * values, favorite, status and fileInfo, also have a StateFlow that observers can collect. Their
 * setters write the field at once and emit on the given coroutine scope, so collectors see the
 * change only after that coroutine runs. Assigning the public fields directly does not emit to the
 * flows.
 */
package com.test.hftq.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import parcel.ParcelCreator

@Keep
data class FileRecord(
    var path: String,
    val scannedTime: Long = System.currentTimeMillis(),
    var lastReadTime: Long = 0,
    var lastReadPage: Int = 0,
    var favorite: Boolean = false,
    var finished: Boolean = false,
    var status: Int = 0,
    var length: Long = 0,
    var lastEditTime: Long = 0,
    var fileInfo: String = ""
) : Parcelable {
    /**
     * Declared outside the primary constructor, so it is left out of equals, hashCode, copy and
     * the parcel; copies and unparcelled records start with it empty.
     */
    var password: String = ""
    /**
     * Built on first access from the field's value at that moment; later changes reach it only
     * through the matching setter.
     */
    val favoriteFlow: MutableStateFlow<Boolean> by lazy {
        MutableStateFlow(
            favorite
        )
    }
    val fileInfoFlow: MutableStateFlow<String> by lazy {
        MutableStateFlow(
            fileInfo
        )
    }
    val statusFlow: MutableStateFlow<Int> by lazy {
        MutableStateFlow(
            status
        )
    }

    /**
     * If the scope is cancelled before the launched emit runs, the field holds the new value while
     * the flow keeps the old one.
     */
    fun setFavorite(favorite: Boolean, scope: CoroutineScope) {
        this.favorite = favorite
        scope.launch {
            favoriteFlow.emit(favorite)
        }
    }

    fun setStatus(status: Int, scope: CoroutineScope) {
        this.status = status
        scope.launch {
            statusFlow.emit(status)
        }
    }

    fun setFileInfo(fileInfo: String, scope: CoroutineScope) {
        this.fileInfo = fileInfo
        scope.launch {
            fileInfoFlow.emit(fileInfo)
        }
    }

    /**
     * Password and the three flows are not written, and the booleans go out as 1 or 0 ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeLong(scannedTime)
        dest.writeLong(lastReadTime)
        dest.writeInt(lastReadPage)
        dest.writeInt(if (favorite) 1 else 0)
        dest.writeInt(if (finished) 1 else 0)
        dest.writeInt(status)
        dest.writeLong(length)
        dest.writeLong(lastEditTime)
        dest.writeString(fileInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The form the first commit's Java callers build a record with: every argument, then a bit mask
     * of the arguments to leave at their defaults (bit 1 is scannedTime ... bit 9 fileInfo) and an
     * unused marker (Kotlin's default-argument call, written out so Java can make it).
     */
    constructor(
        path: String, scannedTime: Long, lastReadTime: Long, lastReadPage: Int, favorite: Boolean,
        finished: Boolean, status: Int, length: Long, lastEditTime: Long, fileInfo: String?,
        mask: Int, marker: Any?
    ) : this(
        path,
        if (mask and 2 != 0) System.currentTimeMillis() else scannedTime,
        if (mask and 4 != 0) 0L else lastReadTime,
        if (mask and 8 != 0) 0 else lastReadPage,
        if (mask and 16 != 0) false else favorite,
        if (mask and 32 != 0) false else finished,
        if (mask and 64 != 0) 0 else status,
        if (mask and 128 != 0) 0L else length,
        if (mask and 256 != 0) 0L else lastEditTime,
        if (mask and 512 != 0) "" else (fileInfo ?: "")
    )

    companion object {
        // Android looks up a static CREATOR field on Parcelable classes, which @JvmField provides.
        @JvmField
        val CREATOR: Parcelable.Creator<FileRecord> = ParcelCreator(26)
    }
}
