package model

/** A status of an account's keyed list (app.lookup.PageSource, mode 0). */
typealias EventSourceE = dto.EventSourceE

/** An account of a preloaded list (app.lookup.PageSource, mode 1). */
typealias ListEntry = Account
