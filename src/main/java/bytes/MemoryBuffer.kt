package bytes

/** okio's in-memory buffer. */
typealias MemoryBuffer = okio.Buffer
