package app.feed2

import app.dependency.ActivityDependency
import db.AccountEntity

/** The active account (ActivityDependency.activeAccount), under the name the session tasks read it by. */
internal val ActivityDependency.session: AccountEntity
    get() = activeAccount
