// Stand-in for the office engine's PowerPoint (.pptx, .pptm, .potx, .potm) reader, whose renderer is not rebuilt here:
// it reads each slide's text with dom4j (OfficeText), which the reader shows on plain pages
// (PrintWordView); layout, pictures, charts and formatting are not drawn.
package slides;

import java.io.IOException;

import reader.worker.BackgroundTask;
import reader.worker.ReaderHost;
import word.OfficeText;

/**
 * Reads a presentation (.pptx, .pptm, .potx, .potm) as text: each slide's paragraphs in slide
 * order. The slides' pictures and layout are not drawn.
 */
public class PptxReader extends BackgroundTask {
    /**
     * Path of the presentation; it is final and set by the constructor, so it cannot change after
     * the task is built.
     */
    public final String path;

    public PptxReader(ReaderHost host, String path) {
        // host is the inherited BackgroundTask field, set here together with path.
        this.host = host;
        this.path = path;
    }

    @Override
    public Object compute() throws IOException {
        // All parsing happens in OfficeText.readPptx; its result and any IOException pass straight
        // back to compute's caller.
        return OfficeText.readPptx(path);
    }

    /** Nothing is held once compute has returned. */
    @Override
    public void finish() {
    }
}
