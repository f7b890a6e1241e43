/*
 * Mutable width, height and format code, each starting at zero.
 */
package app.imageutil;

public final class Dimensions
{
  public int format = 0;
  public int height = 0;
  public int width = 0;
}
