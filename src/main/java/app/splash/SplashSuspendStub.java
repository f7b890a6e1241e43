/*
 * Three-argument suspend block whose caseIndex decides how f casts its first two arguments: Unit
 * and Unit, Boolean and Unit, scope and Offset, scope and Number, or PressGestureScope and Offset.
 * Each call to f builds a fresh instance with the same completion, runs its body l with Unit and
 * returns Unit. l passes its argument to n8.a_2.w and returns Unit whatever the index, so every
 * case yields Unit.
 */
package app.splash;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.gestures.PressGestureScope;

public final class SplashSuspendStub extends Ha.j implements Na.f_2 {
    public final int caseIndex;

    /**
     * SplashIdleHandler passes arity 3 and a null continuation; that instance goes to combine, and
     * f makes a fresh copy for each call instead of running it.
     */
    public SplashSuspendStub(int arity, kotlin.coroutines.Continuation continuation, int caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object f(Object scope,
            Object result, Object completion) {
        // Each case casts first, so a wrong type fails with ClassCastException, and a null Boolean
        // in case 1 or a null Offset in cases 2 and 4 fails with NullPointerException when
        // unboxed.
        switch (caseIndex) {
            case 0: {
                kotlin.Unit a1 = (kotlin.Unit) scope;
                kotlin.Unit a2 = (kotlin.Unit) result;
                kotlin.coroutines.Continuation c = (kotlin.coroutines.Continuation) completion;
                SplashSuspendStub obj = new SplashSuspendStub(3, c, 0);
                kotlin.Unit success0 = Ba.o_2.a;
                obj.l(success0);
                return success0;
            }
            case 1: {
                boolean result1 = ((Boolean) scope).booleanValue();
                kotlin.Unit a2 = (kotlin.Unit) result;
                kotlin.coroutines.Continuation c = (kotlin.coroutines.Continuation) completion;
                SplashSuspendStub obj = new SplashSuspendStub(3, c, 1);
                kotlin.Unit success1 = Ba.o_2.a;
                obj.l(success1);
                return success1;
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                // getPackedValue turns the Offset into its packed long form.
                long a2 = ((androidx.compose.ui.geometry.Offset) result).getPackedValue();
                kotlin.coroutines.Continuation c = (kotlin.coroutines.Continuation) completion;
                SplashSuspendStub obj = new SplashSuspendStub(3, c, 2);
                kotlin.Unit success2 = Ba.o_2.a;
                obj.l(success2);
                return success2;
            }
            case 3: {
                CoroutineScope coroutineScope2 = (CoroutineScope) scope;
                // Any Number is accepted; floatValue converts it, so an Integer 2 becomes 2.0f.
                float a2 = ((Number) result).floatValue();
                kotlin.coroutines.Continuation c = (kotlin.coroutines.Continuation) completion;
                SplashSuspendStub obj = new SplashSuspendStub(3, c, 3);
                kotlin.Unit success3 = Ba.o_2.a;
                obj.l(success3);
                return success3;
            }
            // Every index other than 0 to 3 lands here and the copy is made with index 4, so an
            // index of 7 becomes 4 in the copy.
            default: {
                PressGestureScope collector = (PressGestureScope) scope;
                long a2 = ((androidx.compose.ui.geometry.Offset) result).getPackedValue();
                kotlin.coroutines.Continuation c = (kotlin.coroutines.Continuation) completion;
                SplashSuspendStub obj = new SplashSuspendStub(3, c, 4);
                kotlin.Unit success4 = Ba.o_2.a;
                obj.l(success4);
                return success4;
            }
        }
    }

    /**
     * Every branch does the same thing, so caseIndex does not change the outcome of l.
     */
    @Override
    public final Object l(Object obj) {
        kotlin.Unit unit = Ba.o_2.a;
        Object invoke;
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
