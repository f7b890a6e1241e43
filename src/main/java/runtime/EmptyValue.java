// Bridge: runtime.EmptyValue is kotlin.Unit (its field INSTANCE is the instance); it hands on to the real library (the first commit names it so).
package runtime;

/**
 * EmptyValue.INSTANCE is the very Unit.INSTANCE object, so == between them holds.
 */
public final class EmptyValue {
    /** Unit.INSTANCE */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private EmptyValue() {
    }
}
