package app.screen

import androidx.paging.PagingSource
import app.compose.flow.ExecutorFlowCollector
import app.compose.flow.PageFetcher
import app.compose.flow.PagingConfig
import app.compose.flow.PagingInput
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The screens' paged data, through the copy of the paging library in app.compose.flow.

/** The paged data of the paging sources that factory makes, pageSize items a page. */
@Suppress("UNCHECKED_CAST")
fun pages(pageSize: Int, factory: () -> PagingSource<*, *>): Flow<Any?> =
    PageFetcher(factory as () -> PagingSource<Any, Any>, null, PagingConfig(pageSize)).flow

/** The paged data with only the items that predicate keeps (PagingData.filter). */
fun filtered(data: PagingInput, predicate: Function1<Any?, Any?>) = PagingInput(
    object : Flow<Any?> {
        @Suppress("UNCHECKED_CAST")
        override suspend fun collect(collector: FlowCollector<Any?>) =
            (data.flow as Flow<Any?>).collect(ExecutorFlowCollector(collector, Executor { it.run() }, predicate, 1))
    },
    data.receiver,
)
