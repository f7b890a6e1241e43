// Stand-in for the office engine's Office Open XML (.docx, .pptx, .xlsx) reader, whose renderer is not rebuilt here:
// it reads the parts' paragraphs with dom4j, which the reader shows on plain pages
// (PrintWordView); layout, pictures, charts and formatting are not drawn.
package word;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

import app.model.DocumentModel;

/**
 * Reads the text of the Office Open XML formats (.docx, .pptx, .xlsx: ZIP packages of XML parts)
 * with dom4j, paragraph by paragraph, for the readers that show a document as text.
 */
public final class OfficeText {
    /**
     * No instances: every member is static.
     */
    private OfficeText() {
    }

    /** A model holding the given paragraphs in order. */
    public static DocumentModel toModel(List<String> paragraphs) {
        // Paragraphs are appended one by one in list order, so the model's order is the list's
        // order. An empty list appends nothing.
        DocumentModel model = new DocumentModel();
        for (String paragraph : paragraphs) {
            model.appendParagraph(paragraph);
        }
        return model;
    }

    public static Document readPart(ZipFile zip, String name) throws IOException {
        // A missing part comes back as null rather than as an error, so each caller decides:
        // readDocx fails, and readXlsx goes on without shared strings.
        ZipEntry entry = zip.getEntry(name);
        if (entry == null) {
            return null;
        }
        try (InputStream in = zip.getInputStream(entry)) {
            // The whole part is parsed into memory. A parse failure becomes an IOException naming
            // the part, so callers handle a single exception type.
            return SAXReader.createDefault().read(in);
        } catch (DocumentException e) {
            throw new IOException("Format error: " + name, e);
        }
    }

    /** The text of every paragraph element (local name p) under root, in document order. */
    public static void paragraphs(Element element, List<String> out) {
        // getName gives the local name without its prefix, so w:p in Word and a:p in PowerPoint
        // both match. Once a p matches, its whole subtree becomes one string and is not searched
        // further, so a p nested inside it adds its text there rather than getting its own entry.
        if ("p".equals(element.getName())) {
            StringBuilder text = new StringBuilder();
            runText(element, text);
            out.add(text.toString());
            return;
        }
        for (Element child : element.elements()) {
            paragraphs(child, out);
        }
    }

    private static void runText(Element element, StringBuilder text) {
        // Visits every descendant. t adds its text, tab a tab, br and cr a line break, and any
        // other element only passes the walk on. A run holding t "a", a tab element and t "b"
        // gives "a", a tab, "b".
        String name = element.getName();
        if ("t".equals(name)) {
            text.append(element.getText());
        } else if ("tab".equals(name)) {
            text.append('\t');
        } else if ("br".equals(name) || "cr".equals(name)) {
            text.append('\n');
        }
        for (Element child : element.elements()) {
            runText(child, text);
        }
    }

    /** The parts named prefix + number + ".xml" (slide1.xml, sheet2.xml ...) by number. */
    public static List<String> numberedParts(ZipFile zip, String prefix) {
        // quote keeps the prefix literal, and matches() needs the whole name. So
        // ppt/slides/slide1.xml matches but ppt/slides/_rels/slide1.xml.rels does not.
        Pattern pattern = Pattern.compile(Pattern.quote(prefix) + "(\\d+)\\.xml");
        // Parts are keyed by their number, not their name, so slide2 comes before slide10 even
        // though "slide10.xml" sorts first as text.
        TreeMap<Integer, String> parts = new TreeMap<>();
        for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
            Matcher m = pattern.matcher(entry.getName());
            if (m.matches()) {
                parts.put(Integer.parseInt(m.group(1)), entry.getName());
            }
        }
        return new ArrayList<>(parts.values());
    }

    /** Word: the paragraphs of word/document.xml. */
    public static DocumentModel readDocx(String path) throws IOException {
        try (ZipFile zip = new ZipFile(path)) {
            Document doc = readPart(zip, "word/document.xml");
            if (doc == null) {
                // A package without its main document part is not read as Word.
                throw new IOException("Format error");
            }
            List<String> out = new ArrayList<>();
            paragraphs(doc.getRootElement(), out);
            return toModel(out);
        }
    }

    /** PowerPoint: each slide's paragraphs after a "Slide n" line. */
    public static DocumentModel readPptx(String path) throws IOException {
        try (ZipFile zip = new ZipFile(path)) {
            List<String> out = new ArrayList<>();
            // number counts slides by position, so the label is not the part's own number: a
            // package holding only slide3.xml shows "Slide 1". Still 1 after the loop means no
            // slide was found.
            int number = 1;
            for (String part : numberedParts(zip, "ppt/slides/slide")) {
                out.add("Slide " + number++);
                paragraphs(readPart(zip, part).getRootElement(), out);
                // The empty line keeps one slide's text apart from the next heading.
                out.add("");
            }
            if (number == 1) {
                throw new IOException("Format error");
            }
            return toModel(out);
        }
    }

    /** Excel: each sheet's rows, cells separated by tabs, after a "Sheet n" line. */
    public static DocumentModel readXlsx(String path) throws IOException {
        try (ZipFile zip = new ZipFile(path)) {
            List<String> shared = new ArrayList<>();
            // The shared strings part is optional. Without it, every cell of type s reads as
            // empty.
            Document strings = readPart(zip, "xl/sharedStrings.xml");
            if (strings != null) {
                // Each child of the root is one string, and its position is the index a cell
                // refers to. Rich text runs within it are joined.
                for (Element si : strings.getRootElement().elements()) {
                    StringBuilder text = new StringBuilder();
                    runText(si, text);
                    shared.add(text.toString());
                }
            }
            List<String> out = new ArrayList<>();
            int number = 1;
            for (String part : numberedParts(zip, "xl/worksheets/sheet")) {
                out.add("Sheet " + number++);
                Element root = readPart(zip, part).getRootElement();
                // A sheet without sheetData adds only its heading and the empty line.
                Element data = root.element("sheetData");
                if (data != null) {
                    for (Element row : data.elements("row")) {
                        StringBuilder line = new StringBuilder();
                        // Cells are joined in document order with one tab between them. A row with
                        // no cells gives an empty line.
                        for (Element cell : row.elements("c")) {
                            if (line.length() > 0) {
                                line.append('\t');
                            }
                            line.append(cellText(cell, shared));
                        }
                        out.add(line.toString());
                    }
                }
                out.add("");
            }
            if (number == 1) {
                throw new IOException("Format error");
            }
            return toModel(out);
        }
    }

    private static String cellText(Element cell, List<String> shared) {
        String type = cell.attributeValue("t");
        // An inline string keeps its text inside the cell, so it is walked like a run.
        if ("inlineStr".equals(type)) {
            StringBuilder text = new StringBuilder();
            runText(cell, text);
            return text.toString();
        }
        // v holds the stored value. Without it the cell reads as empty text.
        String value = cell.elementText("v");
        if (value == null) {
            return "";
        }
        // For type s, v is an index into shared. With shared = [Name, Age], v "1" gives Age, while
        // v "5" or a non-number gives empty text.
        if ("s".equals(type)) {
            try {
                int index = Integer.parseInt(value.trim());
                return index >= 0 && index < shared.size() ? shared.get(index) : "";
            } catch (NumberFormatException e) {
                return "";
            }
        }
        // Any other type returns v as stored and unformatted; for example, a boolean true reads 1.
        return value;
    }
}
