// Bridge: Oa.FileHolder is kotlin.jvm.internal.Ref.ObjectRef<String?> (the holder a captured `var path` compiles to), with
// its element read as `path`; it hands on to the real library (the first commit names it so).
package Oa

import kotlin.jvm.internal.Ref

/**
 * Names Kotlin's ObjectRef of a nullable String and exposes its element as path, so everything
 * holding the same reference sees each write.
 */
typealias FileHolder = Ref.ObjectRef<String?>

/** The held path: Ref.ObjectRef.element. */
var FileHolder.path: String?
    get() = element
    set(value) {
        element = value
    }
