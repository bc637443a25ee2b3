package search

/** The search screen's view model, under the name that the search pager (ComposeCoroutine, kind 4) uses. */
typealias SearchScreen = app.search.SearchViewModel
