/*
 * Suspend lambda of arity two that hands back the Boolean passed in. Each i call makes a new
 * instance through j with the flag stored, and l first passes its argument to n8.a_2.w and then
 * returns that flag.
 */
package app.helpers;

public final class ToggleSuspendFunctionAlt extends Ha.j implements Na.e_2 {
    public boolean flag;

    public ToggleSuspendFunctionAlt(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object i(Object a, Object b) {
        // Unboxing here throws on null before j is reached.
        Boolean bool = (Boolean) a;
        bool.booleanValue();
        return ((ToggleSuspendFunctionAlt) this.j((kotlin.coroutines.Continuation) b, bool))
                .l(Ba.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation completion, Object flagObj) {
        ToggleSuspendFunctionAlt suspendFn = new ToggleSuspendFunctionAlt(2, completion);
        suspendFn.flag = (Boolean) flagObj;
        return suspendFn;
    }

    @Override
    public final Object l(Object result) {
        n8.a_2.w(result);
        return this.flag;
    }
}
