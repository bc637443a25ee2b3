package storage

import entity.Payload

/** A server object kept in the app's database under its key; FilterClickLambda (kind 10) replaces its payload. */
data class StoredEntity(val key: String, val payload: Payload)
