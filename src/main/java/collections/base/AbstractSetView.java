// Bridge: collections.base.AbstractSetView is kotlin.collections.AbstractSet (read-only set base:
// getSize and iterator abstract, contains by iteration); it hands on to the real library (the first
// commit names it so).
package collections.base;

/**
 * Subclasses supply size and iterator; contains, equals and hashCode come from the Kotlin base,
 * which offers no mutation.
 */
public abstract class AbstractSetView extends kotlin.collections.AbstractSet<Object> {
    protected AbstractSetView() {
        super();
    }
}
