package flags

import kotlinx.coroutines.flow.SharingStarted

/** kotlinx's sharing policies by their merged tag: 0 starts eagerly, any other lazily. */
fun FlagToken(kind: Int): SharingStarted = if (kind == 0) SharingStarted.Eagerly else SharingStarted.Lazily
