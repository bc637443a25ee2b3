package conversations;

import kotlinx.coroutines.flow.Flow;

/** The view model of the direct-messages screen: the active account's conversations. */
public class ConversationsViewModel extends androidx.lifecycle.ViewModel {
    public final com.keylesspalace.tusky.db.AppDatabase database;
    public final app.dependency.ActivityDependency accountManager;
    /** The conversations, in pages of the database's rows (ProducerLambda kind 11). */
    @SuppressWarnings("unchecked")
    public final Flow<Object> pages = app.screen.PagesKt.pages(20, (kotlin.jvm.functions.Function0) new lambdas.ProducerLambda(11, this));

    public ConversationsViewModel(com.keylesspalace.tusky.db.AppDatabase database, app.dependency.ActivityDependency accountManager) {
        this.database = database;
        this.accountManager = accountManager;
    }
}
