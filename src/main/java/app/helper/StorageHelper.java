/*
 * Accepts the application, shared preferences and database in its constructor but keeps none of
 * them, and has no other members.
 */
package app.helper;

import android.content.SharedPreferences;
import com.keylesspalace.tusky.TuskyApplication;
import com.keylesspalace.tusky.db.AppDatabase;

/**
 * Stores what the status service sends.
 */
public class StorageHelper {
    public StorageHelper(TuskyApplication tuskyApplication, SharedPreferences sharedPreferences, AppDatabase appDatabase) {
    }
}
