package app.screen

import androidx.paging.PagingSource
import app.compose.flow.ExecutorFlowCollector
import app.compose.flow.FetchController
import app.compose.flow.PagingConfig
import app.compose.flow.PagingInput
import java.util.concurrent.Executor

// The screens' paged data, through the copy of the paging library in app.compose.flow.

/** The paged data of the paging sources that factory makes, pageSize items a page. */
@Suppress("UNCHECKED_CAST")
fun pages(pageSize: Int, factory: () -> PagingSource<*, *>): ta.g_2<Any?> =
    FetchController(factory as () -> PagingSource<Any, Any>, null, PagingConfig(pageSize)).flow

/** The paged data with only the items that predicate keeps (PagingData.filter). */
fun filtered(data: PagingInput, predicate: fa.l_2<Any?, Any?>) = PagingInput(
    object : ta.g_2<Any?> {
        @Suppress("UNCHECKED_CAST")
        override suspend fun a(collector: ta.h_2<Any?>) =
            (data.flow as ta.g_2<Any?>).a(ExecutorFlowCollector(collector, Executor { it.run() }, predicate, 1))
    },
    data.receiver,
)
