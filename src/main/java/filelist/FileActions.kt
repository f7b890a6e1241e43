/*
 * Holds one FileOpenAction and runs it each time b is called. The two constructors differ only in
 * argument order, which they pass on unchanged to the matching FileOpenAction constructor, so
 * swapping file and context selects the other action.
 */
package filelist

import android.content.Context
import app.compose.wrappers.FileOpenAction
import java.io.File

/**
 * The file row's click actions (app.ui2.AppUtils.FileListItem), as the Function0 that the composable keeps (Na.a_2):
 * FileActions(file, context) opens the file in its reader, FileActions(context, file) shows the file's action sheet.
 * Both hand on to app.compose.wrappers.FileOpenAction, which is built with the same argument order.
 */
class FileActions private constructor(private val action: FileOpenAction) : Na.a_2 {
    constructor(file: File, context: Context) : this(FileOpenAction(file, context))

    constructor(context: Context, file: File) : this(FileOpenAction(context, file))

    override fun b(): Any? = action.invoke()
}
