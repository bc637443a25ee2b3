package app.compose.flow

/**
 * The collector of MappedFlow's operator for any other index: as far as its ObjectRef shows, it
 * passes on a value only when it differs from the one before (distinctUntilChanged), [previous]
 * holding that one ([Sentinel.sentinel] before the first).
 */
class DistinctCollector(
    private val collector: ta.h_2<Any?>,
    @Suppress("unused") private val kind: Int,
    private val previous: ga.s_2,
) : ta.h_2<Any?> {
    init {
        previous.x = Sentinel.sentinel
    }

    override suspend fun b(value: Any?) {
        if (previous.x === Sentinel.sentinel || previous.x != value) {
            previous.x = value
            collector.b(value)
        }
    }
}
