package prefs

/** The order in which a timeline is read: newest at the top and read downwards, or oldest first, read upwards. */
enum class ReadingOrder { NEWEST_FIRST, OLDEST_FIRST }
