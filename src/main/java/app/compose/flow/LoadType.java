package app.compose.flow;

/** The kind of a page load: the first (refresh), one before the loaded pages, one after. */
public enum LoadType {
    REFRESH, PREPEND, APPEND
}
