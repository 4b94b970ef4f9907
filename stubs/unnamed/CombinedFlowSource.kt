// Stand-in for WorkManager's combined constraint state: met when every constraint is met.
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedFlowSource(private val flows: Array<FlowSource>, kind: Int) : FlowSource {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(flows.asList()) { states -> states.all { it == true } }.collect(collector)
    }
}
