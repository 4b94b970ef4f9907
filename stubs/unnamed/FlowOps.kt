// Stand-in for WorkManager's constraint flow operators: map, distinct.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

object FlowOps {
    @JvmStatic
    fun wrap(flow: Flow<Any?>): FlowSource = object : FlowSource, Flow<Any?> by flow {}

    @JvmStatic
    fun map(flow: Flow<Any?>, transform: java.util.function.Function<Any?, Any?>): FlowSource = wrap(flow.map { transform.apply(it) })

    @JvmStatic
    fun distinct(source: FlowSource): FlowSource = wrap(source.distinctUntilChanged())
}
