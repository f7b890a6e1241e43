/*
 * Provides a single static list shared across the whole process.
 */
package app.ads;

import java.util.ArrayList;

public abstract class AdCacheHolder {
   public static final ArrayList cache = new ArrayList<>();
}
