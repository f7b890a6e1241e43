/*
 * Works as a three-argument function whose kind selects one of three jobs on the stored receiver
 * and argument. Kind 0 resolves a Typeface and sets a span from it on the receiver Spannable
 * between p2 and p3. Kind 1 runs inside a Compose composer, keeping an x.X_2 across calls and
 * rebuilding it only when the state changes. Any other kind handles a change accepted by the
 * receiver node's predicate and sends a delta to node.v.
 */
package app.text

import android.graphics.Typeface
import android.text.Spannable

class TypefaceSpanFunction(
    val receiver: Any?,
    val kind: Int,
    val argument: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (this.kind) {
            0 -> {
                val spanStyle = p1 as G0.y_2
                // Start and end may arrive as any Number and are truncated to Int.
                val startInt = (p2 as Number).toInt()
                val endInt = (p3 as Number).toInt()
                val fontFamily = spanStyle.f
                // Null fields fall back to defaults: c to K0.k_2.d, d to 0 and e to 1.
                val fontWeight = spanStyle.c ?: K0.k_2.d
                val fontStyle = spanStyle.d?.a ?: 0
                val fontSynthesis = spanStyle.e?.a ?: 1
                val intrinsics = (this.argument as N0.c_2).d as N0.d_2
                val result = (intrinsics.g as K0.e_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                // When the result is not a K0.t_2, a new t4.e_2 is built from it and the previous
                // intrinsics.l, replaces intrinsics.l, and supplies the typeface through f.
                if (result !is K0.t_2) {
                    val tracker = t4.e_2(result, intrinsics.l)
                    intrinsics.l = tracker
                    typeface = tracker.f as Typeface
                } else {
                    typeface = result.b as Typeface
                }
                val spannable = this.receiver as Spannable
                // The flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either end of
                // the range does not take the span.
                spannable.setSpan(I0.b_2(typeface, 1), startInt, endInt, 33)
                return Unit
            }
            1 -> {
                val composer = p2 as N.o_2
                // This group key must be closed by the endReplaceGroup call below; no path returns
                // between the two calls.
                composer.startReplaceGroup(-353972293)
                val state = (this.receiver as x.U_2).b(this.argument as z.i_2, composer)
                val changed = composer.changed(state)
                var remembered = composer.rememberedValue()
                // The remembered value is rebuilt only when the state changed or when
                // rememberedValue returns N.k_2.a; otherwise the same instance is reused.
                if (changed || remembered == N.k_2.a) {
                    remembered = x.X_2(state)
                    composer.updateRememberedValue(remembered)
                }
                val result = remembered as x.X_2
                composer.endReplaceGroup()
                return result
            }
            else -> {
                val change = p1 as s0.o_2
                val previous = p2 as s0.o_2
                val offset = (p3 as f0.b_2).a
                val node = this.receiver as y.F_2
                @Suppress("UNCHECKED_CAST")
                val accepts = node.s as (Any?) -> Any?
                if (accepts(change) as Boolean) {
                    // Setting x_3 makes this block run only while the flag is false, and nothing
                    // in this function sets it back.
                    if (!node.x_3) {
                        if (node.v == null) {
                            // node.v is created only when it is null.
                            node.v = com.bumptech.glide.d_2.a(Int.MAX_VALUE, 0, 6)
                        }
                        node.x_3 = true
                        Ya.z_2.q(node.j0(), null, 0, y.E_2(node, null), 3)
                    }
                    Qa.a_2.o(this.argument as t0.c_2, change)
                    // The delta is built from previous.c and the offset taken from p3.
                    val delta = f0.b_2.g(previous.c, offset)
                    val channel = node.v
                    // The null check means an accepted change sends nothing if node.v is still
                    // null at this point.
                    if (channel != null) {
                        channel.v(y.s_2(delta))
                    }
                }
                return Unit
            }
        }
    }
}
