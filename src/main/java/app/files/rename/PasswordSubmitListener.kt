package app.files.rename

/** A screen that takes the password typed into the password sheet (empty when the user gave none). */
interface PasswordSubmitListener {
    fun onPasswordSubmitted(password: String)
}
