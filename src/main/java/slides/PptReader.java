// Stand-in for the office engine's PowerPoint 97-2003 (.ppt, .pot) reader, whose renderer is not rebuilt here:
// it reads each slide's text with Apache POI's HSLF, which the reader shows on plain pages
// (PrintWordView); layout, pictures, charts and formatting are not drawn.
package slides;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hslf.usermodel.HSLFSlide;
import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.hslf.usermodel.HSLFTextParagraph;

import reader.worker.BackgroundTask;
import reader.worker.ReaderHost;
import word.OfficeText;

/**
 * Reads a PowerPoint 97-2003 presentation (.ppt, .pot) with Apache POI's HSLF as text: each
 * slide's text boxes in slide order. The slides' pictures and layout are not drawn.
 */
public class PptReader extends BackgroundTask {
    public final String path;

    public PptReader(ReaderHost host, String path) {
        this.host = host;
        this.path = path;
    }

    @Override
    public Object compute() throws IOException {
        List<String> out = new ArrayList<>();
        try (InputStream in = new FileInputStream(path); HSLFSlideShow show = new HSLFSlideShow(in)) {
            int number = 1;
            for (HSLFSlide slide : show.getSlides()) {
                out.add("Slide " + number++);
                for (List<HSLFTextParagraph> box : slide.getTextParagraphs()) {
                    for (String line : HSLFTextParagraph.getText(box).split("\r\n|\n|\r|\u000b")) {
                        out.add(line);
                    }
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
