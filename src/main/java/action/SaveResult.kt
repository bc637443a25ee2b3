package action

import model.Item

/** Dispatched to the event hub when the own profile has been saved, with the saved profile. */
data class SaveResult(val account: Item)
