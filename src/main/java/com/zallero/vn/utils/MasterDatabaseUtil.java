package com.zallero.vn.utils;

import android.content.Context;

/**
 * Name and presence of the bundled database that is copied from assets on first run.
 */
public class MasterDatabaseUtil {
    public static final String DB_NAME = "japanese.db";

    public static boolean existDatabase(Context context) {
        // The file also exists while a copy is still under way or after a copy failed partway.
        return context.getDatabasePath(DB_NAME).exists();
    }
}
