// Stand-in for the office engine's Excel (.xlsx, .xltx, .xltm, .xlsm) reader, whose renderer is not rebuilt here:
// it reads each sheet's rows as text with dom4j (OfficeText), which the reader shows on plain pages
// (PrintWordView); layout, pictures, charts and formatting are not drawn.
package sheets;

import java.io.IOException;

import reader.worker.BackgroundTask;
import word.OfficeText;

/**
 * DocumentLoader's reader for Excel workbooks (.xlsx, .xltx, .xltm, .xlsm) as text: each sheet's
 * rows in sheet order, cells separated by tabs (numbers as stored). DocumentLoader sets host and
 * path.
 */
public class XlsxReader extends BackgroundTask {
    /**
     * Filesystem path of the workbook. It must be set before compute, which passes it straight to
     * OfficeText.readXlsx.
     */
    public String path;

    @Override
    public Object compute() throws IOException {
        // All reading happens in OfficeText.readXlsx. Its result, and any IOException it throws,
        // go back to the caller of compute unchanged.
        return OfficeText.readXlsx(path);
    }

    /** Nothing is held once compute has returned. */
    @Override
    public void finish() {
    }
}
