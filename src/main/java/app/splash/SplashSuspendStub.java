package app.splash;

import Ya.x_2;

import y.Q_2;

/**
 * Three-argument suspend body shared by several call sites. caseIndex decides how the arguments
 * are cast, and every case discards them and completes with unit.
 */
public final class SplashSuspendStub extends Ha.j implements Na.f_2 {
    public final int caseIndex;

    public SplashSuspendStub(int arity, Fa.d_2 continuation, int caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object f(Object scope,
            Object result, Object completion) {
        // Each case casts its arguments even though it then drops them, so passing the wrong types
        // for a caseIndex throws ClassCastException.
        switch (caseIndex) {
            case 0: {
                Ba.o_2 a1 = (Ba.o_2) scope;
                Ba.o_2 a2 = (Ba.o_2) result;
                Fa.d_2 c = (Fa.d_2) completion;
                // Each call gets its own instance bound to the given completion, keeping the same
                // caseIndex.
                SplashSuspendStub obj = new SplashSuspendStub(3, c, 0);
                Ba.o_2 success0 = Ba.o_2.a;
                obj.l(success0);
                return success0;
            }
            case 1: {
                boolean result1 = ((Boolean) scope).booleanValue();
                Ba.o_2 a2 = (Ba.o_2) result;
                Fa.d_2 c = (Fa.d_2) completion;
                SplashSuspendStub obj = new SplashSuspendStub(3, c, 1);
                Ba.o_2 success1 = Ba.o_2.a;
                obj.l(success1);
                return success1;
            }
            case 2: {
                x_2 coroutineScope = (x_2) scope;
                long a2 = ((f0.b_2) result).a;
                Fa.d_2 c = (Fa.d_2) completion;
                SplashSuspendStub obj = new SplashSuspendStub(3, c, 2);
                Ba.o_2 success2 = Ba.o_2.a;
                obj.l(success2);
                return success2;
            }
            case 3: {
                x_2 coroutineScope2 = (x_2) scope;
                float a2 = ((Number) result).floatValue();
                Fa.d_2 c = (Fa.d_2) completion;
                SplashSuspendStub obj = new SplashSuspendStub(3, c, 3);
                Ba.o_2 success3 = Ba.o_2.a;
                obj.l(success3);
                return success3;
            }
            // Any caseIndex above 3 ends up here, and the copy is built with caseIndex 4.
            default: {
                Q_2 collector = (Q_2) scope;
                long a2 = ((f0.b_2) result).a;
                Fa.d_2 c = (Fa.d_2) completion;
                SplashSuspendStub obj = new SplashSuspendStub(3, c, 4);
                Ba.o_2 success4 = Ba.o_2.a;
                obj.l(success4);
                return success4;
            }
        }
    }

    @Override
    public final Object l(Object obj) {
        Ba.o_2 unit = Ba.o_2.a;
        Object invoke;
        // All branches do the same work and return unit.
        switch (this.caseIndex) {
            case 0:
                n8.a_2.w(obj);
                invoke = unit;
                return invoke;
            case 1:
                n8.a_2.w(obj);
                invoke = unit;
                return invoke;
            case 2:
                n8.a_2.w(obj);
                invoke = unit;
                return invoke;
            case 3:
                n8.a_2.w(obj);
                invoke = unit;
                return invoke;
            default:
                n8.a_2.w(obj);
                invoke = unit;
                return invoke;
        }
    }
}
