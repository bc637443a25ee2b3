package app.instance

import db.ListEntity
import db.WriteCall

/**
 * Loads the list from the server and stores it when the request succeeded; falls back to the
 * stored copy when the request failed.
 */
suspend fun fetchList(repository: InstanceRepository): List<*> {
    val result = repository.api.getList()
    // The list is written to storage only after a successful request, so a failed request never
    // overwrites the stored copy.
    if (result.isSuccess) {
        val list = result.value as List<*>
        val dao = repository.dao
        val entity = ListEntity(repository.instanceName, list)
        writeInTransaction(dao.database, WriteCall(dao, entity, 1))
    }
    if (result.exceptionOrNull() == null) {
        return result.value as List<*>
    }
    // Any failure falls back to the stored list.
    return repository.loadCachedList()
}
