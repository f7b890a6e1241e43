package word;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import app.model.DocumentModel;
import reader.worker.BackgroundTask;
import reader.worker.ReaderHost;

/**
 * Reads a plain text file into a document model, one paragraph per line. The text is decoded with
 * the encoding the reader was given (OfficeController gives "GBK" to files it had to sniff); with
 * none, a byte order mark picks UTF-16 or UTF-8, and UTF-8 is used otherwise.
 */
public class TextReader extends BackgroundTask {
    public final String path;
    public final String encoding;

    public TextReader(ReaderHost host, String path, String encoding) {
        this.host = host;
        this.path = path;
        this.encoding = encoding;
    }

    @Override
    public Object compute() throws IOException {
        byte[] bytes = Files.readAllBytes(Paths.get(path));
        int skip = 0;
        Charset charset;
        if (encoding != null) {
            charset = Charset.forName(encoding);
        } else if (bytes.length >= 2 && (bytes[0] & 0xFF) == 0xFE && (bytes[1] & 0xFF) == 0xFF) {
            charset = StandardCharsets.UTF_16BE;
            skip = 2;
        } else if (bytes.length >= 2 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xFE) {
            charset = StandardCharsets.UTF_16LE;
            skip = 2;
        } else {
            charset = StandardCharsets.UTF_8;
            if (bytes.length >= 3 && (bytes[0] & 0xFF) == 0xEF && (bytes[1] & 0xFF) == 0xBB && (bytes[2] & 0xFF) == 0xBF) {
                skip = 3;
            }
        }
        String text = new String(bytes, skip, bytes.length - skip, charset);
        // A closing line break ends the last line; it does not start another one.
        String[] lines = text.split("\r\n|\n|\r", -1);
        int count = lines.length > 1 && lines[lines.length - 1].isEmpty() ? lines.length - 1 : lines.length;
        DocumentModel model = OfficeText.toModel(Arrays.asList(lines).subList(0, count));
        return model;
    }

    /** Nothing is held once compute has returned. */
    @Override
    public void finish() {
    }
}
