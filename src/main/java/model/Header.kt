package model

/** One profile field, a name and its value. */
data class Header(val name: String, val value: String)
