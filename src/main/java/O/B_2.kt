/*
 * Defines an operation subclass of C_2 with one shared instance built from the arguments 0, 0 and
 * 3. When run, its a() takes the node that the applier's d() returns, casts it to N.j and calls
 * e() on it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
package O

import N.C0_2
import x4.c_2
import y0.q0_2

class B_2(
    code: Int,
    leftChildrenCount: Int,
    rightChildrenCount: Int
) : C_2(code, leftChildrenCount, rightChildrenCount) {
    override fun a(
        context: D_2,
        applier: q0_2,
        composer: C0_2,
        rememberManager: c_2
    ) {
        // The cast throws ClassCastException if d() returns anything other than an N.j.
        val node = applier.d()
        (node as N.j).e()
    }

    companion object {
        @JvmField
        val c: B_2 = run {
            B_2(0, 0, 3)
        }
    }
}
