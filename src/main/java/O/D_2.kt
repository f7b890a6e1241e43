// Bridge: O.D_2 is androidx.compose.runtime.changelist.OperationArgContainer (internal in runtime 1.8.2); it hands on to the real library (the first commit names it so).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package O

/**
 * Gives the runtime's internal OperationArgContainer a short name so operations can take it as a
 * parameter; the file-level suppressions let this module name that internal class.
 */
typealias D_2 = androidx.compose.runtime.changelist.OperationArgContainer
