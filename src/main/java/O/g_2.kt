/*
 * Defines an operation subclass of C_2 whose a() reads slot 0 of the context as an array and
 * passes each element, in order, to the applier's c(). Its c() labels slot 0 as "nodes".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
package O

import N.C0_2
import x4.c_2
import y0.q0_2

class g_2(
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
        // The cast throws if slot 0 holds anything other than an array, and an empty array leaves
        // the loop with nothing to do.
        val nodes = context.c(0) as Array<*>

        for (node in nodes) {
            applier.c(node)
        }
    }

    override fun c(opCode: Int): String {
        // Any other op code falls back to the string from C_2.
        return if(opCode == 0) "nodes" else super.c(opCode)
    }

    companion object {
        @JvmField
        val c: g_2 = run {
            // The shared instance passes 0 as code, with one left and one right child count.
            g_2(0, 1, 1)
        }
    }
}
