package app.dependency

/** The active account's display settings and its default post language. */
class AccountConfig(val featureB: Boolean?, val featureC: Boolean?, val featureD: Boolean?, val locale: String?)
