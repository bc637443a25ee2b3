package streams

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import model.FeedItem

typealias StateStream = Flow<PagingData<FeedItem>>
