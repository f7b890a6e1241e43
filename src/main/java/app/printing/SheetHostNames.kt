package app.printing

/** The path of the PDF the print adapter prints (its first constructor argument), as LazyViewProvider names it. */
val PdfPrintAdapter.filePath: String
    get() = jobName

/** The open document a thumbnail strip shows, as LazyViewProvider names it (PageAdapter's getSource). */
val app.pdf.ui.ThumbnailAdapter.source: app.fileio2.FileSession
    get() = document
