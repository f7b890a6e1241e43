// Bridge: n8.a_2 (its member w) is kotlin.ResultKt; it hands on to the real library (the first commit names it so).
package n8;

public final class a_2 {
    private a_2() {
    }

    /** throwOnFailure */
    public static void w(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
