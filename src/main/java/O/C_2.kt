// Bridge: O.C_2 is androidx.compose.runtime.changelist.Operation (the runtime's changelist operations; a sealed internal
// class of runtime 1.8.2); it hands on to the real library (the first commit names it so). The first commit's O.* operations
// extend it as the compiled code does (the constructor with the defaults mask) and override a/c, which stand for Operation's
// execute/objectParamName. Extending a sealed class of another module is an error that Kotlin 2.1 lets a file suppress
// only as "unspecified behaviour": these copies compile, but nothing in the app creates them (Compose's own composer makes
// its own Operation objects), so they never run.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package O

import N.C0_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.changelist.Operation
import androidx.compose.runtime.changelist.Operation.ObjectParameter
import androidx.compose.runtime.changelist.OperationArgContainer
import x4.c_2
import y0.q0_2

/** Operation(ints, objects) called as the compiled code does: (ints, objects, defaults mask: bit 0 ints, bit 1 objects). */
abstract class C_2(code: Int, leftChildrenCount: Int, rightChildrenCount: Int) : Operation(
    if (rightChildrenCount and 1 != 0) 0 else code,
    if (rightChildrenCount and 2 != 0) 0 else leftChildrenCount
) {
    /** Operation.execute (its receiver, the argument container, is the first parameter). */
    abstract fun a(context: D_2, applier: q0_2, composer: C0_2, rememberManager: c_2)

    /** Operation.objectParamName for the object parameter at this offset. */
    open fun c(opCode: Int): String = super.objectParamName(ObjectParameter<Any?>(opCode))

    /**
     * Abstract base for runtime changelist operations. Its constructor passes code and
     * leftChildrenCount to Operation as the ints and objects counts, but substitutes 0 for either
     * one when bit 0 or bit 1 of rightChildrenCount is set. For example, C_2(3, 2, 2) gives ints 3
     * and objects 0, while C_2(3, 2, 0) gives 3 and 2. The final overrides send the runtime's
     * execute and objectParamName calls to the abstract a and the open c. The top-level extensions
     * below give short names to the applier, slot writer and argument-container calls an
     * implementation of a makes.
     */
    final override fun OperationArgContainer.execute(applier: Applier<*>, slots: SlotWriter, rememberManager: RememberManager) {
        // The receiver container becomes the first argument of a, so implementations read their
        // parameters through it, for example with D_2.c(offset).
        a(this, applier, slots, rememberManager)
    }

    /**
     * Only the offset reaches c. The default c rebuilds an ObjectParameter from that offset and
     * asks Operation's own objectParamName, so an operation that leaves c alone reports the
     * runtime's standard name.
     */
    final override fun objectParamName(parameter: ObjectParameter<*>): String = c(parameter.offset)
}

// The members the operations call, under the first commit's names.

/** OperationArgContainer.getObject(ObjectParameter(offset)). */
fun D_2.c(offset: Int): Any? = getObject(ObjectParameter<Any?>(offset))

/** Applier.current */
fun Applier<*>.d(): Any? = current

/** Applier.down(node) */
@Suppress("UNCHECKED_CAST")
fun Applier<*>.c(node: Any?) = (this as Applier<Any?>).down(node)

/** Applier.up() */
fun Applier<*>.g() = up()

/** ComposeNodeLifecycleCallback.onReuse() */
fun ComposeNodeLifecycleCallback.e() = onReuse()

/** SlotWriter.parent */
val SlotWriter.v: Int get() = parent

/** SlotWriter.currentGroupEnd */
val SlotWriter.u: Int get() = currentGroupEnd

/** SlotWriter.skipToGroupEnd() */
fun SlotWriter.E() = skipToGroupEnd()

/** SlotWriter.isNode(group) */
fun SlotWriter.t(group: Int): Boolean = isNode(group)

/** SlotWriter.endGroup() */
fun SlotWriter.i(): Int = endGroup()
