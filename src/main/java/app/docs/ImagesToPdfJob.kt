/*
 * Renders a list of images into a new PDF, one A4 page per ImageItem in list order, and saves it
 * as baseName.pdf in the documents directory. The class is itself a suspend function of
 * CoroutineScope, so it can be handed to withContext; invoke just runs execute. Glide decodes each
 * image with the crop, rotation and edit-mode transformations applied. The image is then embedded
 * losslessly, scaled to fit and centred. The Triple holds a status (0 success, 1 general failure,
 * 5 file not found), the output path or error message, and the caught exception.
 */
package app.docs

import android.graphics.Bitmap
import android.os.Build
import app.filescan.DocsStore
import app.filescan.deleteByPath
import app.filescan.DocumentWatcher
import app.helpers.AppHelpers
import app.images.ImageItem
import app.imagetopdf.CropTransformation
import app.imagetopdf.RotateTransformation
import com.test.hftq.application.RBApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import Ha.runJava

class ImagesToPdfJob(
    private val baseName: String,
    private val pages: ArrayList<ImageItem>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Triple<Int, String, Exception?> {
    /** The form ImageToPdfCoroutine builds it in (the unused continuation of the compiled lambda's constructor), to run with withContext. */
    constructor(baseName: String, pages: ArrayList<ImageItem>, completion: kotlin.coroutines.Continuation<*>?) : this(baseName, pages)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Triple<Int, String, Exception?> = execute()

    suspend fun execute(): Triple<Int, String, Exception?> {
        // A null documents directory ends the job with status 1 and an empty message before
        // anything is created.
        val outputDir = withContext(Dispatchers.IO) { runJava<File?>(DocumentsDirLoader(2, null)) }
            ?: return Triple(1, "", null)
        val outputFile = File(outputDir, "$baseName.pdf")

        if (Build.VERSION.SDK_INT >= 30) {
            DocumentWatcher.watchers.add(outputFile.name)
        }
        // Removes any earlier file of the same name so that the new document replaces it.
        deleteByPath(outputFile.absolutePath)

        val context = RBApplication.instance ?: return Triple(1, "", null)

        val document = com.tom_roush.pdfbox.pdmodel.PDDocument()
        // PDFBox's A4 is about 595.28 x 841.89 points. The override below truncates this to 595 x
        // 841 pixels.
        val pageSize = com.tom_roush.pdfbox.pdmodel.common.PDRectangle.A4

        try {
            for (pageItem in pages) {
                val page = com.tom_roush.pdfbox.pdmodel.PDPage(pageSize)
                document.addPage(page)

                val requestManager = com.bumptech.glide.Glide.with(context)
                val imageSource = pageItem.imageSource
                // Uses the first source of the pair when it is non-null, otherwise the second.
                val model = imageSource.first ?: imageSource.second
                // Decode the image as a bitmap sized to the page, with crop/rotation applied.
                val request = (requestManager.asBitmap()
                    .load(model)
                    .override(
                        (pageSize.upperRightX -
                                pageSize.lowerLeftX).toInt(),
                        (pageSize.upperRightY -
                                pageSize.lowerLeftY).toInt()
                    ) as com.bumptech.glide.RequestBuilder<Bitmap>)
                    .apply(
                        com.bumptech.glide.request.RequestOptions.bitmapTransform(
                            com.bumptech.glide.load.MultiTransformation(
                                CropTransformation(pageItem.isAutoCrop),
                                RotateTransformation(pageItem.degree),
                                AppHelpers.resolveEditImageMode(pageItem)
                            )
                        )
                    )
                // Int.MIN_VALUE is the value of Glide's Target.SIZE_ORIGINAL.
                val future = request.submit(Int.MIN_VALUE, Int.MIN_VALUE)
                // get blocks the calling thread until decoding ends, and execute does not switch
                // dispatcher itself. A failed load makes get throw, and the generic catch turns
                // that into status 1.
                val bitmap = future.get() as Bitmap

                val pdImage = com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory.createFromImage(document, bitmap)
                val pageWidth = page.mediaBox.upperRightX - page.mediaBox.lowerLeftX
                val pageHeight = page.mediaBox.upperRightY - page.mediaBox.lowerLeftY
                // Fits the whole image on the page. For example, a 1000 x 1000 bitmap gives
                // min(0.595, 0.842) = 0.595 and is drawn 595.28 wide at a y offset of (841.89 -
                // 595.28) / 2 ≈ 123.3. Images smaller than the page get a scale above 1 and are
                // enlarged.
                val scale = minOf(
                    pageWidth / pdImage.width,
                    pageHeight / pdImage.height
                )

                // Draw the image scaled to fit and centered on the page.
                val content = com.tom_roush.pdfbox.pdmodel.PDPageContentStream(document, page)
                content.drawImage(
                    pdImage,
                    (pageWidth - pdImage.width * scale) / 2,
                    (pageHeight - pdImage.height * scale) / 2,
                    pdImage.width * scale,
                    pdImage.height * scale
                )
                // The stream must be closed before the next page is added or the document is
                // saved, otherwise its drawing commands are not written.
                content.close()

                // The bitmap is already copied into pdImage, so the Glide request can be released.
                requestManager.clear(future)
            }
            document.save(outputFile)
        } catch (e: FileNotFoundException) {
            // FileNotFoundException has to be caught before IOException, its superclass, so that
            // it can report its own status 5.
            e.printStackTrace()
            return Triple(5, e.message ?: "", e)
        } catch (e: IOException) {
            e.printStackTrace()
            return Triple(1, e.message ?: "", e)
        } catch (e: Exception) {
            e.printStackTrace()
            return Triple(1, e.message ?: "", e)
        } finally {
            // Runs on every exit, including the error returns, so the in-memory document is always
            // closed.
            document.close()
        }

        return Triple(0, outputFile.absolutePath, null)
    }
}
