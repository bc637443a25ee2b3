package app.dependency;

import android.content.Context;
import com.keylesspalace.tusky.db.AppDatabase;
import okhttp3.OkHttpClient;

/**
 * Drafts: the context, the HTTP client and the database.
 */
public class DraftDependency {
    public DraftDependency(Context context, OkHttpClient okHttpClient, AppDatabase appDatabase) {
    }
}
