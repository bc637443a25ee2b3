package app.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import androidx.room.Room;

import com.keylesspalace.tusky.db.AppDatabase;

/**
 * The application module of the object graph: the application, its context, its settings and the
 * database. app.network.NetworkModule, the network module, extends it.
 */
public class AppModules {
    public Application application(Application application) {
        return application;
    }

    public Context context(Application application) {
        return application;
    }

    public SharedPreferences preferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    public AppDatabase database(Context context, Object converters) {
        return Room.databaseBuilder(context, AppDatabase.class, "app.db").build();
    }
}
