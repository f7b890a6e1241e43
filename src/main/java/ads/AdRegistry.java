/*
 * Holds a single static, untyped list shared through the class itself.
 */
package ads;

import java.util.ArrayList;

public abstract class AdRegistry {
    public static final ArrayList entries = new ArrayList<>();
}
