// Bridge: Ba.o_2 is kotlin.Unit (its field a is kotlin.Unit.INSTANCE); it hands on to the real library (the first commit names it so).
package Ba;

public final class o_2 {
    /**
     * Java callers return this shared singleton wherever a Kotlin function type expects Unit.
     */
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o_2() {
    }
}
