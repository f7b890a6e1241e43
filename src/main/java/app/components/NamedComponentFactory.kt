/*
 * Runs a Firebase component's own factory inside an Android trace section named by name and
 * returns what it builds unchanged.
 */
package app.components

import android.os.Trace
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

/**
 * Firebase's ComponentMonitor factory as R8 merged it (kind 15 is the only kind the app makes, in
 * RecentFilesWidgetUpdater.wrapComponents; Firebase's components are its stand-in in stubs/): the
 * component's own factory, run inside a trace section named after the component.
 */
class NamedComponentFactory(
    private val name: String,
    private val kind: Int,
    private val component: Component<*>,
) : ComponentFactory<Any?> {
    override fun create(container: ComponentContainer): Any? {
        // A wrong kind throws before any section opens.
        check(kind == 15) { "NamedComponentFactory kind $kind" }
        Trace.beginSection(name)
        try {
            return component.factory.create(container)
        } finally {
            // finally closes the section even when the factory throws, keeping begin and end
            // paired.
            Trace.endSection()
        }
    }
}
