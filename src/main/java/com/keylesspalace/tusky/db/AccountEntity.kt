package com.keylesspalace.tusky.db

/** An account of the app: its row id in AccountEntity. */
data class AccountEntity(val id: Long)
