package viewdata

import java.util.Date

/** A poll as the timeline shows it. */
data class PollViewData(
    val id: String,
    val expiresAt: Date?,
    val expired: Boolean,
    val multiple: Boolean,
    val votesCount: Int,
    val votersCount: Int?,
    val options: List<PollOptionViewData>,
    val voted: Boolean
)

/** A poll option as the timeline shows it: its votes, its title, and whether the user chose it. */
data class PollOptionViewData(val votesCount: Int, val title: String, val voted: Boolean)
