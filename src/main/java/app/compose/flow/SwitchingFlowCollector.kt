package app.compose.flow

class SwitchingFlowCollector(
  private val position: Int,
  private val kind: Int,
  private val delegate: Any
) : ta.h_2<Any?> {
  override suspend fun b(value: Any?) {
    // Kinds 0 and 1 expect fixed delegate types; any other kind sends the position and value as
    // one pair.
    when (kind) {
      0 -> { (delegate as ItemLoader).accept(value, position); kotlinx.coroutines.yield() }
      1 -> (delegate as ta.h_2<Any?>).b(GenerationalViewportHint(position, value as PagingResult))
      else -> { (delegate as sa.n_2<w9.s_2<Any?>>).l(w9.s_2(position, value)); com.bumptech.glide.c_2.X1() }
    }
  }
}
