package model

/** A list of accounts (for a list timeline) as the server sends it. */
data class AccountList(val id: String, val title: String)
