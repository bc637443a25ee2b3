package compose

import instance.InstanceConfig
import kotlinx.coroutines.flow.FlowCollector

/** The block of the profile screen's ui-state flow (kind 6): emits the server's instance information. */
class FlowBuilder(kind: Int, private val config: InstanceConfig) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(config.getInstanceInfo())
}
