package app.bridge;

import com.google.android.gms.internal.ads.ud;

/**
 * Concrete ud subclass that TextRequest uses as its listener type.
 */
public final class DefaultCallback extends ud {
    // Empty extension, just a typed subclass of ud
}
