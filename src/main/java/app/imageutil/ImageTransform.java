/*
 * Crop offset, resize scale and orientation with a mirror flag; the offsets and scale can change
 * later, while orientation and mirroring stay fixed.
 */
package app.imageutil;

public final class ImageTransform
{
  public int left;
  public final boolean mirrored;
  public final int orientation;
  public float resizeScale;
  public int top;
  
  public ImageTransform(int left, int top, float resizeScale, int orientation, boolean mirrored)
  {
    this.left = left;
    this.top = top;
    this.resizeScale = resizeScale;
    this.orientation = orientation;
    this.mirrored = mirrored;
  }
}
