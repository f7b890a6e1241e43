// Bridge: the fields of Firebase's Component (w5.a_2; its stand-in in stubs/) as the app's R8-inlined
// copy of ComponentMonitor (RecentFilesWidgetUpdater.wrapComponents) reads them; each hands on to the
// library's getter (the first commit names them so).
package app.widget

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentFactory

/** getName(). */
internal val Component<*>.a: String? get() = name

/** getProvidedInterfaces(). */
internal val Component<*>.b: Set<Any> get() = providedInterfaces

/** getDependencies(). */
internal val Component<*>.c: Set<Any> get() = dependencies

/** getInstantiation(). */
internal val Component<*>.d: Int get() = instantiation

/** getType(). */
internal val Component<*>.e: Int get() = type

/** getFactory(). */
internal val Component<*>.f: ComponentFactory<*> get() = factory

/** getPublishedEvents(). */
internal val Component<*>.g: Set<Class<*>> get() = publishedEvents
