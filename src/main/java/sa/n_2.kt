package sa

/** The sending side of a channel, whose send R8 named l. */
interface n_2<in E> {
    suspend fun l(element: E)
}
