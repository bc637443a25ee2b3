package db

import android.content.ContentValues
import android.database.DatabaseUtils
import androidx.paging.PagingState
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.paging.PagingSource
import sql.BoundQuery
import sql.Database
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Pages a query's rows (each a ContentValues of its columns) by offset, as Room pages a DAO's
 * query; dao and kind name the DAO and which of its queries it is.
 */
class QueryPagingSource(
    private val dao: Any,
    private val query: BoundQuery,
    private val database: Database,
    private val tables: Array<String>,
    private val kind: Int
) : PagingSource<Int, ContentValues>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ContentValues> {
        val offset = params.key ?: 0
        val sql = "SELECT * FROM (${query.sql}) LIMIT ${params.loadSize} OFFSET $offset"
        val rows = ArrayList<ContentValues>()
        // Off the main thread, on the database's query executor, as Room runs a DAO's queries.
        withContext(database.queryExecutor.asCoroutineDispatcher()) {
            database.query(SimpleSQLiteQuery(sql, query.arguments)).use { cursor ->
                while (cursor.moveToNext()) {
                    rows.add(ContentValues().also { DatabaseUtils.cursorRowToContentValues(cursor, it) })
                }
            }
        }
        return LoadResult.Page(rows, if (offset == 0) null else maxOf(0, offset - params.loadSize),
            if (rows.size < params.loadSize) null else offset + rows.size)
    }

    override fun getRefreshKey(state: PagingState<Int, ContentValues>): Int? = null
}
