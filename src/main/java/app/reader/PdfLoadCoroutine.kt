package app.reader

import com.test.hftq.reader.PDFReaderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun pdfLoadCoroutine(activity: PDFReaderActivity){
    // Three steps run strictly in order: Main, then IO, then Main again.
    withContext(Dispatchers.Main) {
       ShareFileTask(activity)
    }
    withContext(Dispatchers.IO) {
        RenderHandler(activity)
    }
    withContext(Dispatchers.Main) {
        ExitReaderCoroutine(activity)
    }
}
