// Bridge: fc.Y_2 is retrofit2.Utils (getRawType, getParameterUpperBound); it hands on to the real library (the first commit names it so).
package fc;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Extends CallAdapter.Factory only to reach its protected static helpers; the private constructor
 * keeps it from being instantiated.
 */
public abstract class Y_2 extends retrofit2.CallAdapter.Factory {
    private Y_2() {
    }

    /** getRawType. */
    public static Class<?> h(Type type) {
        return getRawType(type);
    }

    /** getParameterUpperBound. */
    public static Type g(int index, ParameterizedType type) {
        // index picks the type argument, e.g. 0 of List<? extends Foo> gives Foo.
        return getParameterUpperBound(index, type);
    }
}
