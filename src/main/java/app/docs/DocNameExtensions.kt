package app.docs

import java.io.File

/** The file's name without its extension, as [baseName] (the extension-call form). */
fun File.getBaseName(): String = baseName
