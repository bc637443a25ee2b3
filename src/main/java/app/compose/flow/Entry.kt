package app.compose.flow

/** An entry under a key, which FilterClickLambda (kind 0) matches by the key's identity. */
class Entry(@JvmField val key: EntryKey)

/** A key whose identity tells entries apart. */
class EntryKey
