// Bridge: w5.a_2 is Firebase's Component (its stand-in in stubs/: Firebase is not served); it hands on to
// the library (the first commit names it so). Its fields as the app's copy of ComponentMonitor reads
// them (a..g) are in app/widget/FirebaseComponentNames.kt.
package w5

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentFactory

/**
 * The star projection accepts a Component of any provided type. The same-named function below
 * builds one, casting factory to ComponentFactory<Any?> so the constructor's type lines up; with
 * generics erased, that cast never fails when it is made.
 */
typealias a_2 = Component<*>

/** Component(name, providedInterfaces, dependencies, instantiation, type, factory, publishedEvents). */
@Suppress("UNCHECKED_CAST")
fun a_2(
    name: String,
    providedInterfaces: Set<Any>,
    dependencies: Set<Any>,
    instantiation: Int,
    type: Int,
    factory: ComponentFactory<*>,
    publishedEvents: Set<Class<*>>,
): Component<Any?> = Component(
    name, providedInterfaces, dependencies, instantiation, type, factory as ComponentFactory<Any?>, publishedEvents
)
