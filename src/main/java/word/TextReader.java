// Stand-in for the office engine's plain text (.txt and unknown endings) reader, whose renderer is not rebuilt here:
// it reads the file's lines as they are, which the reader shows on plain pages
// (PrintWordView); layout, pictures, charts and formatting are not drawn.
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
 * Reads a plain text file into a document model, one paragraph per line. Text that is valid UTF-8
 * is read as UTF-8; other text is decoded with the encoding the reader was given (OfficeController
 * gives "GBK" to files it had to sniff); with none, a byte order mark picks UTF-16 or UTF-8, and
 * UTF-8 is used otherwise.
 */
public class TextReader extends BackgroundTask {
    public final String path;
    /**
     * Charset name for bytes that are not valid UTF-8. When null, only the bytes decide.
     */
    public final String encoding;

    public TextReader(ReaderHost host, String path, String encoding) {
        this.host = host;
        this.path = path;
        this.encoding = encoding;
    }

    @Override
    public Object compute() throws IOException {
        // The whole file is read at once, since the UTF-8 check needs every byte.
        byte[] bytes = Files.readAllBytes(Paths.get(path));
        int skip = 0;
        Charset charset;
        // The given encoding applies only when the bytes fail as UTF-8, so a GBK hint never
        // garbles a UTF-8 file. In that branch no byte order mark is looked for.
        if (encoding != null && !isUtf8(bytes)) {
            charset = Charset.forName(encoding);
        } else if (bytes.length >= 2 && (bytes[0] & 0xFF) == 0xFE && (bytes[1] & 0xFF) == 0xFF) {
            charset = StandardCharsets.UTF_16BE;
            skip = 2;
        } else if (bytes.length >= 2 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xFE) {
            charset = StandardCharsets.UTF_16LE;
            skip = 2;
        } else {
            // Also reached by valid UTF-8 when an encoding was given. A UTF-8 mark, EF BB BF, is
            // skipped.
            charset = StandardCharsets.UTF_8;
            if (bytes.length >= 3 && (bytes[0] & 0xFF) == 0xEF && (bytes[1] & 0xFF) == 0xBB && (bytes[2] & 0xFF) == 0xBF) {
                skip = 3;
            }
        }
        String text = new String(bytes, skip, bytes.length - skip, charset);
        // A closing line break ends the last line; it does not start another one.
        String[] lines = text.split("\r\n|\n|\r", -1);
        // "a\nb\n" splits into a, b and an empty string, and 2 are kept. "a\n\n" keeps a and one
        // empty line. An empty file still gives one empty paragraph.
        int count = lines.length > 1 && lines[lines.length - 1].isEmpty() ? lines.length - 1 : lines.length;
        DocumentModel model = OfficeText.toModel(Arrays.asList(lines).subList(0, count));
        return model;
    }

    /**
     * True when the bytes decode as UTF-8 without error. The engine picks a text file's charset by
     * detection (the encoding given stands for files that are not UTF-8), so UTF-8 text, the
     * common case, is not read as GBK.
     */
    static boolean isUtf8(byte[] bytes) {
        try {
            // REPORT makes the decoder throw instead of substituting a replacement character, so
            // one bad byte gives false. An empty array decodes and gives true.
            StandardCharsets.UTF_8.newDecoder()
                    .onMalformedInput(java.nio.charset.CodingErrorAction.REPORT)
                    .onUnmappableCharacter(java.nio.charset.CodingErrorAction.REPORT)
                    .decode(java.nio.ByteBuffer.wrap(bytes));
            return true;
        } catch (java.nio.charset.CharacterCodingException e) {
            return false;
        }
    }

    /** Nothing is held once compute has returned. */
    @Override
    public void finish() {
    }
}
