// Bridge: f9.ExitPrompt is the app's app.exitprompt.ExitPromptState and f9.ExitPromptDialog its
// app.exitprompt.ExitPromptSheet; OfficeReaderActivity imports them under f9 (the first commit names them so).
package f9

object ExitPrompt {
    /**
     * Lets Java call ExitPrompt.isDisabled() statically; the answer always comes from
     * ExitPromptState.
     */
    @JvmStatic
    fun isDisabled(): Boolean = app.exitprompt.ExitPromptState.isDisabled()
}

/**
 * An alias, not a subclass: both names are one type.
 */
typealias ExitPromptDialog = app.exitprompt.ExitPromptSheet
