package drafts;

import kotlinx.coroutines.flow.Flow;

/** The view model of the drafts screen: the active account's drafts. */
public class DraftsViewModel extends androidx.lifecycle.ViewModel {
    public final com.keylesspalace.tusky.db.AppDatabase database;
    public final app.dependency.ActivityDependency accountManager;
    /** The drafts, in pages of the database's rows (ProducerLambda kind 13). */
    @SuppressWarnings("unchecked")
    public final Flow<Object> pages = app.screen.PagesKt.pages(20, (kotlin.jvm.functions.Function0) new lambdas.ProducerLambda(13, this));

    public DraftsViewModel(com.keylesspalace.tusky.db.AppDatabase database, app.dependency.ActivityDependency accountManager) {
        this.database = database;
        this.accountManager = accountManager;
    }
}
