package conversations;

/** The view model of the direct-messages screen: the active account's conversations. */
public class ConversationsViewModel extends androidx.lifecycle.ViewModel {
    public final com.keylesspalace.tusky.db.AppDatabase database;
    public final app.dependency.ActivityDependency accountManager;

    public ConversationsViewModel(com.keylesspalace.tusky.db.AppDatabase database, app.dependency.ActivityDependency accountManager) {
        this.database = database;
        this.accountManager = accountManager;
    }
}
