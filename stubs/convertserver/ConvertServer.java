// Stand-in for the outside conversion server that the app's ConvertApi calls (app.convert.ConvertApi:
// POST /forms/libreoffice/convert at R.string.base_url). It converts for real with Debian's LibreOffice
// (soffice --headless --convert-to pdf) and answers the PDF; what LibreOffice cannot convert gets an error
// status. Start it on this machine with: java stubs/convertserver/ConvertServer.java [port] (3000 by default).
package convertserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Answers POST /forms/libreoffice/convert, a multipart/form-data request whose part "files" is the
 * document (its file name gives the type). The form fields quality, reduceImageResolution,
 * maxImageResolution and losslessImageCompression, when sent, become the options of LibreOffice's PDF
 * export (Quality, ReduceImageResolution, MaxImageResolution, UseLosslessCompression). Requests are
 * served one at a time, with one LibreOffice profile per server.
 */
public final class ConvertServer {
    private static final String PATH = "/forms/libreoffice/convert";
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    private final HttpServer server;
    private final Path work;

    private ConvertServer(HttpServer server, Path work) {
        this.server = server;
        this.work = work;
    }

    /** Starts the server on the loopback address at port. */
    public static ConvertServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ConvertServer convert = new ConvertServer(server, Files.createTempDirectory("convert-server"));
        server.createContext(PATH, convert::handle);
        server.start();
        return convert;
    }

    /** Stops answering at once and removes the server's files. */
    public void stop() {
        server.stop(0);
        delete(work);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 3000;
        start(port);
        System.out.println("Conversion server on http://127.0.0.1:" + port + PATH);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!PATH.equals(exchange.getRequestURI().getPath())) {
                reply(exchange, 404, "Not found");
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, "Use POST");
                return;
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Matcher boundary = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (boundary == null || !type.startsWith("multipart/form-data") || !boundary.find()) {
                reply(exchange, 400, "Send multipart/form-data");
                return;
            }
            Map<String, String> fields = new LinkedHashMap<>();
            Path request = Files.createTempDirectory(work, "request");
            try {
                Path input = readParts(exchange.getRequestBody().readAllBytes(), boundary.group(1), request, fields);
                if (input == null) {
                    reply(exchange, 400, "No part named files");
                    return;
                }
                byte[] pdf = convert(input, fields, request.resolve("out"));
                if (pdf == null) {
                    reply(exchange, 422, "LibreOffice could not convert " + input.getFileName());
                    return;
                }
                exchange.getResponseHeaders().set("Content-Type", "application/pdf");
                exchange.sendResponseHeaders(200, pdf.length);
                exchange.getResponseBody().write(pdf);
            } finally {
                delete(request);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** Splits the body at the boundary: the "files" part is written to dir under its file name, the others go to fields. */
    private static Path readParts(byte[] body, String boundary, Path dir, Map<String, String> fields) throws IOException {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Path file = null;
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 2 > body.length || body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int contentEnd = next - 2;  // the CRLF before the delimiter
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, contentEnd));
            Matcher name = NAME.matcher(headers);
            Matcher fileName = FILE_NAME.matcher(headers);
            if (name.find()) {
                // Only the first part named files is converted here. A later files part falls to
                // the else branch and is stored as a text field that nothing reads. The real
                // conversion server converts every file it is sent.
                if ("files".equals(name.group(1)) && file == null) {
                    Path given = fileName.find() ? Paths.get(fileName.group(1)).getFileName() : null;
                    file = dir.resolve(given == null ? "upload" : given.toString());
                    Files.write(file, content);
                } else {
                    fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
        return file;
    }

    /** Runs LibreOffice on input; the PDF's bytes, or null when it made none. */
    private byte[] convert(Path input, Map<String, String> fields, Path out) throws IOException {
        String target = "pdf";
        StringJoiner options = new StringJoiner(",", "{", "}");
        option(options, "Quality", "long", fields.get("quality"));
        option(options, "ReduceImageResolution", "boolean", fields.get("reduceImageResolution"));
        option(options, "MaxImageResolution", "long", fields.get("maxImageResolution"));
        option(options, "UseLosslessCompression", "boolean", fields.get("losslessImageCompression"));
        if (options.length() > 2) target = "pdf:" + exportFilter(input.getFileName().toString()) + ":" + options;
        Process process = new ProcessBuilder("soffice", "-env:UserInstallation=" + work.resolve("profile").toUri(),
                "--headless", "--convert-to", target, "--outdir", out.toString(), input.toString())
                .redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .start();
        try {
            if (!process.waitFor(2, TimeUnit.MINUTES)) {
                process.destroyForcibly();
                return null;
            }
        } catch (InterruptedException e) {
            process.destroyForcibly();
            Thread.currentThread().interrupt();
            return null;
        }
        String name = input.getFileName().toString();
        int dot = name.lastIndexOf('.');
        Path pdf = out.resolve((dot > 0 ? name.substring(0, dot) : name) + ".pdf");
        return Files.isRegularFile(pdf) ? Files.readAllBytes(pdf) : null;
    }

    /** Adds one option of the PDF export in LibreOffice's JSON form, when the field was sent. */
    private static void option(StringJoiner options, String name, String type, String value) {
        if (value != null) options.add("\"" + name + "\":{\"type\":\"" + type + "\",\"value\":\"" + value.trim() + "\"}");
    }

    /** The PDF export filter of the LibreOffice module that opens a file of this name. */
    private static String exportFilter(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "xls": case "xlsx": case "ods": case "csv":
                return "calc_pdf_Export";
            case "ppt": case "pptx": case "odp":
                return "impress_pdf_Export";
            case "pdf": case "odg":
                return "draw_pdf_Export";
            default:
                return "writer_pdf_Export";
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static void reply(HttpExchange exchange, int status, String message) throws IOException {
        byte[] text = message.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, text.length);
        exchange.getResponseBody().write(text);
    }

    private static void delete(Path path) {
        try (Stream<Path> walk = Files.walk(path)) {
            walk.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        } catch (IOException e) {
            // already gone
        }
    }
}
