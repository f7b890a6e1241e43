/*
 * Holds one directory's tag map and an untyped link to its parent.
 */
package app.imagemeta;

import java.util.HashMap;

public final class ImageDirectory
{
  public final HashMap tags = new HashMap();
  public Object parent = null;
}
