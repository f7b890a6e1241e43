package app.files.rename

/**
 * A screen that prints a password-protected PDF once the password sheet hands it the password the
 * user typed.
 */
interface PasswordPrintListener {
    fun printWithPassword(password: String)
}
