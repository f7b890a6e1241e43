/*
 * Lets the tool picker's tasks reach ToolsSelectActivity through extension members and helper
 * functions. Tasks gate remote work on remoteAccessFlow, read the selection through viewModel, and
 * copy picked input with toTempCopy. A list refresh calls CachedPage before the rebuild and
 * RecycleBitmapTask after it, so the second hides the loading dialog that the first showed.
 */
package app.select

import android.net.Uri
import app.docs.UriFileCopier
import app.splash2.SoundEffects
import com.test.hftq.bean.FileRecord
import com.test.hftq.tools.select.ToolsSelectActivity
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

// What the tool picker's tasks read from the screen under names it does not declare.

/**
 * The gate in front of the remote conversion: shows a rewarded ad on the screen (the picker preloads
 * one in modes 8 to 12) and emits its outcome once: true when the reward was earned or ads are off.
 */
fun ToolsSelectActivity.remoteAccessFlow(): Flow<Boolean> = flow {
    // coroutineScope waits for both the listener and the show, and cancels the listener if the
    // show fails, so no stray collector outlives the flow.
    val outcome = coroutineScope {
        // Listens before the show, so the outcome the show emits is not missed.
        val result = async<Boolean>(start = CoroutineStart.UNDISPATCHED) { SoundEffects.readyFlow().first() }
        SoundEffects.awaitReady(this@remoteAccessFlow)
        // Suspends until readyFlow gives its first value; if it never emits, this flow never emits
        // either.
        result.await()
    }
    // There is only one emit, so collectors using first or awaitFirst get exactly this outcome.
    emit(outcome)
}

/** The same gate, under the name the Word/Excel/PowerPoint starters read it. */
fun ToolsSelectActivity.flowSource(): Flow<Boolean> = remoteAccessFlow()

/** The first value of the flow, as the type the caller expects. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Flow<*>.awaitFirst(): T = first() as T

/** The screen's selection holder (its list adapter), as the remote starters read it. */
val ToolsSelectActivity.viewModel: FileListAdapter
    get() = adapter

/** A record's file path made absolute, as a File's absolutePath. */
val FileRecord.absolutePath: String
    get() = File(path).absolutePath

/** Copies the picked document into the app's Docs folder; the copy's path, or "" if none. */
suspend fun Uri.toTempCopy(): String = UriFileCopier(this)

/** The picker's mode (KEY_ACTION_CODE), as getMode(). */
val ToolsSelectActivity.mode: Int
    get() = getMode()

/** Before the list is rebuilt: shows the loading dialog (BaseActivity.scheduleResumeAction). */
@Suppress("FunctionName")
fun CachedPage(activity: ToolsSelectActivity) = app.helpers.BaseActivity.scheduleResumeAction(activity)

/**
 * After the list is rebuilt: shows the new files (with their ad rows), keeps the selection when its
 * file is still listed (else clears it and disables the action button), and hides the loading dialog.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun RecycleBitmapTask(activity: ToolsSelectActivity, files: List<Pair<File, FileRecord?>>) {
    val list = files as List<Pair<File, FileRecord>>
    val adapter = activity.adapter
    // With nothing selected this is null, and no listed file matches it, so the action button ends
    // up disabled.
    val selectedPath = adapter.selectedItem?.first?.absolutePath
    // Matching is by absolute path, so the selection survives the rebuild even though the list
    // holds new Pair objects for the same files.
    val stillListed = list.firstOrNull { it.first.absolutePath == selectedPath }
    // Ad rows are added only to what is displayed; stillListed comes from the plain list, so the
    // selection is never an ad row.
    adapter.submit(ToolsSelectActivity.insertAdItems(list))
    adapter.setSelected(stillListed)
    activity.actionButton.isEnabled = stillListed != null
    // Dismissed last, after the adapter and the button reflect the new list.
    app.helpers.BaseActivity.dismissSplash(activity)
}
