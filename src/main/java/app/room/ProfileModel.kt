package app.room

/** The graph's profile view model, under the name that this package's updates use. */
typealias ProfileModel = app.profile.ProfileViewModel
