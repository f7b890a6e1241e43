// Bridge: Oa.j is kotlin.jvm.internal.Lambda; it hands on to the real library (the first commit names it so).
package Oa;

/**
 * Lambda base class; arity is the number of parameters its invoke takes.
 */
public abstract class j extends kotlin.jvm.internal.Lambda<Object> {
    public j(int arity) {
        super(arity);
    }
}
