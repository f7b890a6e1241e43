/*
 * A suspend predicate over an int that tests whether it equals 9. i unboxes the argument and
 * creates a fresh instance through j with the value stored in target. It then runs l at once, so
 * the check happens within the call.
 */
package app.convert;

public final class ValueCheckCoroutine extends Ha.j implements Na.e_2 {
    public int target;

    public ValueCheckCoroutine(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object obj) {
        // The arity passed here is fixed at 2, whatever the current instance was built with.
        ValueCheckCoroutine valueCheckCoroutine = new ValueCheckCoroutine(2, continuation);
        valueCheckCoroutine.target = ((Number) obj).intValue();
        return valueCheckCoroutine;
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        int value = ((Number) obj).intValue();
        return ((ValueCheckCoroutine) j((kotlin.coroutines.Continuation) continuation, value)).l(Ba.o_2.a);
    }

    @Override
    public final Object l(Object obj) {
        n8.a_2.w(obj);
        // For example, a target of 9 gives true and 8 gives false. The result is boxed to a
        // Boolean.
        return 9 == target;
    }
}
