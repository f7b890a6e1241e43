// Stand-in for the office engine's Excel 97-2003 (.xls, .xlt) reader, whose renderer is not rebuilt here:
// it reads each sheet's rows as text with Apache POI's HSSF, which the reader shows on plain pages
// (PrintWordView); layout, pictures, charts and formatting are not drawn.
package sheets;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

import reader.worker.BackgroundTask;
import word.OfficeText;

/**
 * DocumentLoader's reader for Excel 97-2003 workbooks (.xls, .xlt), read with Apache POI's HSSF
 * as text: each sheet's rows in order, cells as Excel formats them, separated by tabs. DocumentLoader
 * sets host and path.
 */
public class SessionSettings extends BackgroundTask {
    /**
     * Filesystem path of the workbook. It must be set before compute runs, because FileInputStream
     * is opened on it there.
     */
    public String path;

    @Override
    public Object compute() throws IOException {
        List<String> out = new ArrayList<>();
        DataFormatter formatter = new DataFormatter();
        // A formula cell shows the value Excel saved with it, not the formula's text.
        formatter.setUseCachedValuesForFormulaCells(true);
        // Both the stream and the workbook close when the block ends, even when reading fails. An
        // IOException from opening or parsing goes on to compute's caller.
        try (InputStream in = new FileInputStream(path); HSSFWorkbook workbook = new HSSFWorkbook(in)) {
            for (Sheet sheet : workbook) {
                // Each sheet starts with its name on a line of its own, then its rows, then a
                // blank line. For example, sheet A with rows [1, 2] and [x] gives "A", "1\t2",
                // "x", "".
                out.add(sheet.getSheetName());
                for (Row row : sheet) {
                    StringBuilder line = new StringBuilder();
                    // The row and cell iterators visit only rows and cells that exist in the file,
                    // so a row with cells only in A and C gives two values joined by one tab.
                    for (Cell cell : row) {
                        // The tab goes before every cell but the first, so a row of n cells has
                        // n-1 tabs and a row with no cells gives an empty line.
                        if (line.length() > 0) {
                            line.append('\t');
                        }
                        line.append(formatter.formatCellValue(cell));
                    }
                    out.add(line.toString());
                }
                out.add("");
            }
        }
        return OfficeText.toModel(out);
    }

    /** Nothing is held once compute has returned. */
    @Override
    public void finish() {
    }
}
