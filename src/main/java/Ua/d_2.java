// Bridge: Ua.d_2 is kotlin.reflect.KProperty; it hands on to the real library (the first commit names it so).
package Ua;

/**
 * Declares no members, so its implementers are simply Kotlin KProperty instances of Object.
 */
public interface d_2 extends kotlin.reflect.KProperty<Object> {
}
