/*
 * Reuses the compress tools' button content lambda as the same instance, exposed to Java as a
 * static field.
 */
package app.compress.ui

/**
 * The confirm button's content of CompressionScreen: the shared button lambda of the compress tools
 * (app.tools.compress.ButtonComposables.buttonLambda, the button label in white).
 */
object ConfirmButtonContent {
    @JvmField
    val content: Function3<Any?, androidx.compose.runtime.Composer, Int, Any?> =
        app.tools.compress.ButtonComposables.buttonLambda
}
