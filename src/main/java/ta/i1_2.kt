package ta

/** A collector that must not be used any more: each value throws [x] (ThrowingCollector). */
class i1_2(@JvmField val x: Throwable) : h_2<Any?> {
    override suspend fun b(value: Any?): Unit = throw x
}
