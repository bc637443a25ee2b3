package model

/** The user's relation to another account as the server answers it. */
data class Relationship(val id: String, val blocking: Boolean, val muting: Boolean)
