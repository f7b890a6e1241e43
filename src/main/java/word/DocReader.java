// Stand-in for the office engine's Word 97-2003 (.doc, .dot) reader, whose renderer is not rebuilt here:
// it reads the paragraphs' text with Apache POI's HWPF, which the reader shows on plain pages
// (PrintWordView); layout, pictures, charts and formatting are not drawn.
package word;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hwpf.extractor.WordExtractor;

import reader.worker.BackgroundTask;
import reader.worker.ReaderHost;

/**
 * Reads a Word 97-2003 document (.doc, .dot) with Apache POI's HWPF into a document model: the
 * body's paragraphs, with field codes removed, table cell marks as tabs and line breaks kept.
 */
public class DocReader extends BackgroundTask {
    public final String path;

    public DocReader(ReaderHost host, String path) {
        this.host = host;
        this.path = path;
    }

    @Override
    public Object compute() throws IOException {
        List<String> paragraphs = new ArrayList<>();
        try (InputStream in = new FileInputStream(path); WordExtractor extractor = new WordExtractor(in)) {
            for (String paragraph : extractor.getParagraphText()) {
                paragraphs.add(clean(WordExtractor.stripFields(paragraph)));
            }
        }
        return OfficeText.toModel(paragraphs);
    }

    /** Drops the paragraph mark and control characters; cell marks become tabs. */
    static String clean(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\u0007' || c == '\t') {
                out.append('\t');
            } else if (c == '\u000b') {
                out.append('\n');
            } else if (c >= ' ') {
                out.append(c);
            }
        }
        return out.toString().trim().isEmpty() ? "" : out.toString().replaceAll("\t+$", "");
    }

    /** Nothing is held once compute has returned. */
    @Override
    public void finish() {
    }
}
