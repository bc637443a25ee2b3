package instance

/** Where a view model gets the server's instance information (its limits) from. */
interface InstanceConfig {
    suspend fun getInstanceInfo(): Any?
}
