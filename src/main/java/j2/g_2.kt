// Bridge: j2.g_2 is androidx.sqlite's FrameworkSQLiteOpenHelper (internal to sqlite-framework); making one
// hands on to the real library's FrameworkSQLiteOpenHelperFactory (the first commit names it so).
package j2

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/** FrameworkSQLiteOpenHelper(context, name, callback, useNoBackupDirectory). */
fun g_2(
    context: Context,
    name: String?,
    callback: SupportSQLiteOpenHelper.Callback,
    useNoBackupDirectory: Boolean,
): SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory().create(
    SupportSQLiteOpenHelper.Configuration.builder(context)
        .name(name)
        .callback(callback)
        .noBackupDirectory(useNoBackupDirectory)
        .build()
)
