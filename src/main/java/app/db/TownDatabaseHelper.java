package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.lottery.model.Region;
import app.lottery.model.Township;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The bundled towns database: the states and regions of Myanmar (table regions: id, name_en, name)
 * and their townships (table townships: id, region_id, name_en, name). The file is copied from the
 * asset of the same name to the app's database path; each query opens it read-only and closes it.
 */
public final class TownDatabaseHelper {
    private static final String DATABASE_NAME = "towns.db";
    private final Context context;

    public TownDatabaseHelper(Context context) {
        this.context = context;
    }

    public final String getDatabasePath() {
        return context.getDatabasePath(DATABASE_NAME).getPath();
    }

    /** Copies the asset over the file at getDatabasePath(), creating the databases directory. */
    public final void copyDatabaseFromAssets() throws IOException {
        File file = context.getDatabasePath(DATABASE_NAME);
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DATABASE_NAME);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** All regions, in id order, with their English and Burmese names. */
    public final ArrayList<Region> loadRegions() {
        ArrayList<Region> regions = new ArrayList<>();
        SQLiteDatabase db = open();
        try (Cursor c = db.rawQuery("SELECT id, name_en, name FROM regions ORDER BY id", null)) {
            while (c.moveToNext()) {
                regions.add(new Region(c.getInt(0), c.getString(1), c.getString(2)));
            }
        } finally {
            db.close();
        }
        return regions;
    }

    /** The Burmese names of the townships of the region whose English name is regionEn, in id order. */
    public final ArrayList<Township> findTownshipsByRegion(String regionEn) {
        ArrayList<Township> townships = new ArrayList<>();
        SQLiteDatabase db = open();
        try (Cursor c = db.rawQuery("SELECT t.name FROM townships t JOIN regions r ON r.id = t.region_id"
                + " WHERE r.name_en = ? ORDER BY t.id", new String[]{regionEn})) {
            while (c.moveToNext()) {
                townships.add(new Township(c.getString(0)));
            }
        } finally {
            db.close();
        }
        return townships;
    }

    private SQLiteDatabase open() {
        return SQLiteDatabase.openDatabase(getDatabasePath(), null,
                SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }
}
