package app.docs

import java.io.File
import kotlinx.coroutines.flow.Flow

/** The file's info line as a flow, as [fileInfoFlow] (the property form some callers read). */
val File.fileInfoFlow: Flow<String>
    get() = fileInfoFlow()
