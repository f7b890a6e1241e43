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
        // Throws ClassCastException if the returned node is not an N.j.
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
