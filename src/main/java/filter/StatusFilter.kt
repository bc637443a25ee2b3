package filter

import viewdata.ItemViewData

/** Decides which statuses a timeline leaves out: those whose conversation the own account muted. */
class StatusFilter {
    fun shouldFilter(item: ItemViewData) = item.status.details.muted == true
}
