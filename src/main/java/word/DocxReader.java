// Stand-in for the office engine's Word (.docx, .dotx, .dotm) reader, whose renderer is not rebuilt here:
// it reads the body's paragraphs with dom4j (OfficeText), which the reader shows on plain pages
// (PrintWordView); layout, pictures, charts and formatting are not drawn.
package word;

import java.io.IOException;

import reader.worker.BackgroundTask;
import reader.worker.ReaderHost;

/** Reads a Word document (.docx, .dotx, .dotm) into a document model: its body's paragraphs. */
public class DocxReader extends BackgroundTask {
    /**
     * Path of the file to open. It is read only when compute runs.
     */
    public final String path;

    public DocxReader(ReaderHost host, String path) {
        // Sets the host field inherited from BackgroundTask.
        this.host = host;
        this.path = path;
    }

    @Override
    public Object compute() throws IOException {
        // All parsing happens here. A package without word/document.xml fails with an IOException
        // from readDocx rather than returning an empty model.
        return OfficeText.readDocx(path);
    }

    /** Nothing is held once compute has returned. */
    @Override
    public void finish() {
    }
}
