// Bridge: app.resources.DrawableResources is androidx.core.content.ContextCompat's drawable lookup; it hands on
// to the real library (the first commit names it so).
package app.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Static-only wrapper; the private constructor below keeps it from being instantiated, so every
 * caller goes through getDrawable.
 */
public final class DrawableResources {
    private DrawableResources() {
    }

    /** ContextCompat.getDrawable(context, id). */
    public static Drawable getDrawable(Context context, int id) {
        // Hands straight on to ContextCompat, which resolves the id against the given context and
        // its theme; the id must name a drawable resource.
        return ContextCompat.getDrawable(context, id);
    }
}
