// Bridge: extras.bundle.BaseExtras is androidx.lifecycle.viewmodel.CreationExtras; it hands on to the real library (the first commit names it so).
package extras.bundle;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

/** extras is the library's own map (CreationExtras.map); get reads it as MutableCreationExtras does. */
public abstract class BaseExtras extends CreationExtras {
    /**
     * Read once when the object is built, from the base class's own map accessor; get looks keys
     * up here.
     */
    public final Map<CreationExtras.Key<?>, Object> extras = getMap$lifecycle_viewmodel_release();

    public BaseExtras() {
        super();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CreationExtras.Key<T> key) {
        // A missing key gives null; the cast is unchecked, so a wrongly typed value fails only
        // where it is used.
        return (T) extras.get(key);
    }
}
