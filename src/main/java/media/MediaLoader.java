/*
 * Takes the activity's dependencies, the database and a Gson when built, keeps none of them, and
 * has no other members.
 */
package media;

import core.DependencyHandle;
import app.dependency.ActivityDependency;
import com.google.gson.Gson;
import com.keylesspalace.tusky.db.AppDatabase;

/**
 * Loads media for the main screen.
 */
public class MediaLoader {
    public MediaLoader(DependencyHandle dependencyHandle, ActivityDependency activityDependency, AppDatabase appDatabase, Gson gson) {
    }
}
