/*
 * Stores the whole text in one StringBuilder and indexes it with paragraph records that hold
 * offsets into it. appendParagraph, the only writer here, appends the text plus a line break and
 * records that span, so spans follow one another without gaps. The readers clamp or return a
 * sentinel rather than throw.
 */
package app.model;

import java.util.ArrayList;

import app.reader.OfficeController;
import docmodel.ContentModel;
import docmodel.SectionModel;

/**
 * The office reader's document model: the text of a document as a run of paragraphs, each a
 * SectionModel covering [startOffset, endOffset) of the text (its closing line break included),
 * and the section's page attributes (properties). OfficeController makes one for its reader
 * (host); a loaded text becomes the reader's model, and RowLayout lays its paragraphs out as
 * rows. The first commit names it also document.DocumentModel (ReaderHost.getFileStore,
 * TaskRunner) and docmodel.DocumentModel (RowLayout); those imports point here.
 */
public class DocumentModel implements ContentModel {
    /** The reader the document belongs to. */
    public OfficeController host;
    /** The reader frame a picture of the document is exported for (TaskRunner's default mode). */
    public Object controller;
    /** The section (page) attributes: size, margins, alignment. */
    public SectionModel properties = new SectionModel();
    /**
     * Paragraphs in text order; as long as they come from appendParagraph, each endOffset equals
     * the next startOffset.
     */
    public final ArrayList<SectionModel> paragraphs = new ArrayList<>();
    public final StringBuilder text = new StringBuilder();

    /** Adds one paragraph at the end of the text; line breaks inside it stay in the paragraph. */
    public SectionModel appendParagraph(CharSequence content) {
        SectionModel paragraph = new SectionModel();
        paragraph.startOffset = text.length();
        // The break counts in the span: "ab" on empty text gives [0, 3), then "c" gives [3, 5).
        text.append(content).append('\n');
        paragraph.endOffset = text.length();
        paragraphs.add(paragraph);
        return paragraph;
    }

    @Override
    public long getLength() {
        return text.length();
    }

    @Override
    public String getText(long start, long end) {
        // Both bounds are clamped into [0, length] and to is never below from, so getText(5, 2)
        // returns an empty string rather than throwing.
        int from = (int) Math.max(0, Math.min(start, text.length()));
        int to = (int) Math.max(from, Math.min(end, text.length()));
        return text.substring(from, to);
    }

    /** Paragraph index, or null past the last one. */
    public SectionModel getSection(int index) {
        // A negative index also gives null.
        return index >= 0 && index < paragraphs.size() ? paragraphs.get(index) : null;
    }

    /**
     * The index of the paragraph that holds offset; an offset at or past the end of the text
     * gives the paragraph count (one past the last paragraph).
     */
    public int getSectionIndex(long offset) {
        // A linear scan over all paragraphs.
        for (int i = 0; i < paragraphs.size(); i++) {
            SectionModel paragraph = paragraphs.get(i);
            if (offset >= paragraph.startOffset && offset < paragraph.endOffset) {
                return i;
            }
        }
        // Negative offsets end here too, since no span contains them.
        return paragraphs.size();
    }

    public int getParagraphCount() {
        return paragraphs.size();
    }
}
