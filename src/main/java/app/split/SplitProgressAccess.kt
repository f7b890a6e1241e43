package app.split

import java.io.File

/**
 * Copies the given pages of this source file into "[name].pdf" (app.docs.extractPages), in the
 * form the split run calls it with the progress screen's launch arguments (read untyped).
 */
suspend fun Any?.extractPages(password: Any?, name: Any?, pages: Any?): Triple<Int, String, Any?> =
    app.docs.extractPages(this as File, password as String, name as String, pages as IntArray)
