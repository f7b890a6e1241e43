// Bridge: app.collections.ReflectionBridge is kotlin.jvm.internal.Reflection; it hands on to the real library (the first commit names it so).
package app.collections;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Static forwarding only; the constructor is private.
 */
public final class ReflectionBridge {
    private ReflectionBridge() {
    }

    /** Reflection.getOrCreateKotlinClass */
    public static KClass getKotlinClass(Class jClass) {
        // Maps a Java Class to its KClass through the Kotlin runtime, the same call
        // ClassRefs.classOf makes.
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}
