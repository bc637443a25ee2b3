package ya

/** A mutex, whose lock R8 named a and unlock b. */
interface g_2 {
    suspend fun a()

    fun b(owner: Any?)
}
