package drafts;

/** The view model of the drafts screen: the active account's drafts. */
public class DraftsViewModel extends androidx.lifecycle.ViewModel {
    public final com.keylesspalace.tusky.db.AppDatabase database;
    public final app.dependency.ActivityDependency accountManager;

    public DraftsViewModel(com.keylesspalace.tusky.db.AppDatabase database, app.dependency.ActivityDependency accountManager) {
        this.database = database;
        this.accountManager = accountManager;
    }
}
