package entity

/** A server object as the app's database keeps it, in its JSON form. */
data class Payload(val json: String)
