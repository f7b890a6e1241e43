// Bridge: app.collections.ClassRefs is kotlin.jvm.internal.Reflection; it hands on to the real library (the first commit names it so).
package app.collections;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Static forwarding only; the constructor is private.
 */
public final class ClassRefs {
    private ClassRefs() {
    }

    /** Reflection.getOrCreateKotlinClass */
    public static KClass classOf(Class jClass) {
        // Goes through the same runtime call as ReflectionBridge.getKotlinClass, so either name
        // gives the same answer.
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}
