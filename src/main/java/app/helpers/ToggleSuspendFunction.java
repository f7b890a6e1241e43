/*
 * Two-argument suspend lambda that returns the Boolean it receives. i builds a fresh instance
 * through j holding that flag, then runs l on it, which passes the result to n8.a_2.w and returns
 * the flag.
 */
package app.helpers;

public final class ToggleSuspendFunction extends Ha.j implements Na.e_2 {
    public boolean flag;

    public ToggleSuspendFunction(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object i(Object value, Object completion) {
        // A null value throws here, before any new instance is created.
        Boolean bool = (Boolean) value;
        bool.booleanValue();
        return ((ToggleSuspendFunction) this.j((kotlin.coroutines.Continuation) completion, bool))
                .l(Ba.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation completion, Object value) {
        ToggleSuspendFunction suspendFn = new ToggleSuspendFunction(2, completion);
        suspendFn.flag = (Boolean) value;
        return suspendFn;
    }

    @Override
    public final Object l(Object result) {
        n8.a_2.w(result);
        return this.flag;
    }
}
