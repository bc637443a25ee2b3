package app.reactions

/** The graph's announcements view model, under the name that this package's jobs use. */
typealias ReactionsViewModel = app.announcements.AnnouncementsViewModel
