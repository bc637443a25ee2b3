package app.compose.flow

/** Which end of the paged list a load fills: all of it anew, the front or the end. */
enum class LoadType { REFRESH, PREPEND, APPEND }
