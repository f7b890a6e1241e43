package n3;

/**
 * One of the seven listener types of the PDF viewer that PDFReaderActivity implements and hands to
 * the viewer's configuration (configurePdfView).
 */
public interface h_2 {
}
