package app.compose.flow

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/**
 * The framework's open helper (androidx.sqlite's FrameworkSQLiteOpenHelper, whose class the
 * library keeps to its package): the one its factory makes for the same context, name, callback
 * and directory.
 */
class FrameworkSQLiteOpenHelper(context: Context, name: String?, callback: SupportSQLiteOpenHelper.Callback, useNoBackupDirectory: Boolean) :
    SupportSQLiteOpenHelper by FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback)
            .noBackupDirectory(useNoBackupDirectory).build(),
    )
