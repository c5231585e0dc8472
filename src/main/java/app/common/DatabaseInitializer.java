/*
 * Makes sure the bundled database file exists on disk and can be opened. initDatabase builds a
 * TownDatabaseHelper and stores it in the static dbHelper for other code. If no file exists at the
 * helper's path, it copies the database from assets. It then opens the file and closes it again
 * immediately.
 */
package app.common;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.db.TownDatabaseHelper;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

public final class DatabaseInitializer {
    public static TownDatabaseHelper dbHelper;
    public static final DatabaseInitializer instance = new DatabaseInitializer();

    public final void initDatabase(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        // Replaced on each call, and the earlier helper is dropped.
        dbHelper = new TownDatabaseHelper(context);
        TownDatabaseHelper townDatabaseHelper = dbHelper;
        if (townDatabaseHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
            throw null;
        }
        String databasePath = townDatabaseHelper.getDatabasePath();
        File file = null;
        try {
            file = new File(databasePath);
            StringBuilder sb = new StringBuilder();
            sb.append("db ");
            sb.append(file.getAbsolutePath());
            // The path and the existence flag are joined with no separator, for example "db
            // /path/file.dbfalse".
            sb.append(file.exists());
            Log.e("in sql", sb.toString());
            if (!file.exists()) {
                try {
                    // A copy failure is not reported. If the file is then still missing, the open
                    // below can create a new, empty database because of CREATE_IF_NECESSARY.
                    townDatabaseHelper.copyDatabaseFromAssets();
                } catch (IOException e) {
                    // a failed copy is ignored; anything else propagates
                }
            }
        } catch (SQLException unused) {
        }
        if (file == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // 268435472 is 0x10000010, which is CREATE_IF_NECESSARY (0x10000000) |
        // NO_LOCALIZED_COLLATORS (0x10). The returned handle is only checked for null, then
        // closed.
        SQLiteDatabase database = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null, 268435472);
        Intrinsics.checkExpressionValueIsNotNull(database, "SQLiteDatabase.openDatab\u2026TE_IF_NECESSARY\n        )");
        database.close();
    }
}
