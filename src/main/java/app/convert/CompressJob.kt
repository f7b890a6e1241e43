/*
 * Sends the file at path to a remote conversion service, saves the returned bytes and moves the
 * form's step index along the way. Type 9 builds a compress request with fixed image settings. Any
 * other type sends one file part, built on the IO dispatcher. Only the first response from the
 * returned flow is used. On success the output is written to a name built from path and type,
 * registered and logged, and then its path is published. compressJobBlock wraps the job for Java
 * launchers.
 */
@file:JvmName("CompressJob")

package app.convert

import androidx.core.os.bundleOf
import app.analytics.AnalyticsLogger
import app.docs.AppLog
import app.filescan.DocsStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import Ha.javaBlock
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import kotlinx.coroutines.CoroutineScope

suspend fun compressJob(path: String, type: Int, viewModel: FormViewModel) {
    val startMs: Long = System.currentTimeMillis()
    val sinkDeferred: Flow<ResponseBody>
    val selectedFile = File(path)
    // Type 9 compresses the file, every other type converts it
    if (9 == type) {
        val selectedRequestBody: RequestBody =
            selectedFile.asRequestBody()
        val api = lazyTertiary.value as ConvertApi
        val multipartBodyBuilder = MultipartBody.Builder()
        multipartBodyBuilder.setType(MultipartBody.FORM)
        multipartBodyBuilder.addFormDataPart(
            "files",
            "compress." + selectedFile.extension,
            selectedRequestBody
        )

        multipartBodyBuilder.addFormDataPart("losslessImageCompression", "false")

        multipartBodyBuilder.addFormDataPart("quality", "50")

        multipartBodyBuilder.addFormDataPart("reduceImageResolution", "true")

        multipartBodyBuilder.addFormDataPart("maxImageResolution", "75")

        val multipartBody: MultipartBody = multipartBodyBuilder.build()

        sinkDeferred =
            api.convertJson(multipartBody)
    } else {
        val api = lazyTertiary.value as ConvertApi
        val filePart: MultipartBody.Part =
            withContext(Dispatchers.IO, javaBlock(ConvertFileCoroutine(selectedFile, null)))
        sinkDeferred =
            api.convertMultipart(filePart)
    }
    // An empty flow gives null, which takes the failure branch below.
    val result = sinkDeferred.firstOrNull()
    AppLog.log("ToolsRemoteViewModel", "result: " + result)
    if (result == null) {
        // No response: move on to the failure step of the current one
        val progress = viewModel.stepIndex.value
        // Steps other than 1, 3 and 5 are emitted again unchanged.
        viewModel.stepIndex.emit(
            when ((progress as Number).toInt()) {
                1 -> 2
                3 -> 4
                5 -> 6
                else -> (viewModel.stepIndex.value as Number).toInt()
            }
        )
    } else {
        // On success the steps run 5, 7 and 9, with a one-second pause after 5 and after 7.
        viewModel.stepIndex.emit(5)
        delay(1000L)
        val saveDestDir: String =
            withContext(Dispatchers.IO, PdfFileNameBuilder(path, type))
        // If writing or registering fails, the job emits step 6 and returns, so no analytics,
        // result path, step 7 or step 9 follow.
        try {
            File(saveDestDir).writeBytes(result.bytes())
            DocsStore.registerFile(saveDestDir)
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.stepIndex.emit(6)
            return
        }
        val prefix =
            if (9 == type) "compress_details" else "convert_details"
        AnalyticsLogger.logEvent(
            bundleOf(
                "filesize" to (selectedFile.length() shr 10),
                "time" to (System.currentTimeMillis() - startMs) / 1000
            ),
            prefix
        )
        viewModel.stepIndex.emit(7)
        delay(1000L)
        viewModel.resultPath.emit(saveDestDir)
        viewModel.stepIndex.emit(9)
    }
}

// The block Java launches as CompressJob: it runs compressJob above.
fun compressJobBlock(
    path: String,
    type: Int,
    viewModel: FormViewModel,
): suspend CoroutineScope.() -> Unit = { compressJob(path, type, viewModel) }
