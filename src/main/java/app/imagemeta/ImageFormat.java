/*
 * Image container and raw formats, with UNKNOWN as the first constant.
 */
package app.imagemeta;

public enum ImageFormat
{
  UNKNOWN, JPEG, TIFF, PSD, PNG, BMP, GIF, ICO, PCX, RIFF, ARW, CRW, CR2, NEF, ORF, RAF, RW2;
  
  private ImageFormat() {}
}
