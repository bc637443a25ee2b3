package instance

import app.dependency.ActivityDependency
import com.keylesspalace.tusky.db.AppDatabase
import session.SessionHandle

/** The server instance's information, read from the server's API; null when the server can't be reached. */
class InstanceInfoRepository(
    private val api: SessionHandle,
    database: AppDatabase,
    accounts: ActivityDependency,
) : InstanceConfig {
    override suspend fun getInstanceInfo(): Any? = api.getInstance().getOrNull()
}
