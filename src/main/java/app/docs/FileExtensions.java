/*
 * Groups lowercase file extensions, without dots, into fixed lists by document family: PDF, Word,
 * Excel, PowerPoint and text.
 */
package app.docs;

import java.util.List;

import app.util2.FileExtensionsKt;

import kotlin.collections.ArraysKt;

public abstract class FileExtensions {

    public static final List pdfExtensions = FileExtensionsKt.singletonList("pdf");

    public static final List wordExtensions = ArraysKt.asList(new String[]{"doc", "docx"});

    public static final List excelExtensions = ArraysKt.asList(new String[]{"xls", "xlsx"});

    public static final List powerPointExtensions = ArraysKt.asList(new String[]{"ppt", "pptx"});

    /**
     * Besides txt and log, also covers data and markup formats such as json, csv, xml, html and
     * rtf.
     */
    public static final List textExtensions = ArraysKt.asList(new String[]{"txt", "log", "json", "csv", "xml", "html", "xhtml", "rtf"});
}
