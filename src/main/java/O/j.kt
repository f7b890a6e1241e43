/*
 * Defines an operation subclass of C_2 whose a() repeats a step on the composer until its v field
 * reaches an exit state. It then calls i() once more. The shared instance is built from 0, 0 and
 * 3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
package O

import N.C0_2
import x4.c_2
import y0.q0_2

class j(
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
        while (true) {
            val localSlot = composer.v
            // Exit when v is zero, or when v is negative while u is positive. For example, v = -1
            // with u = 2 exits, but v = -1 with u = 0 keeps looping.
            val needExit =
                (localSlot < 0 && composer.u > 0) || (localSlot == 0)

            if (needExit) break

            composer.E()
            // v is read again after E() instead of reusing localSlot, and applier.g() runs only
            // when t() returns true.
            if (composer.t(composer.v)) {
                applier.g()
            }
            composer.i()
        }

        // Because this call follows the loop, i() runs once more than the loop body did.
        composer.i()
    }

    companion object {
        @JvmField
        val c: j = run {
            j(0, 0, 3)
        }
    }
}
