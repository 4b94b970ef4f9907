/*
 * Collects a target whose expected type depends on the selector cid. Selector 0 runs a combine
 * block over an array of flows as an undispatched child coroutine of the caller. Selectors 1 and 2
 * collect target through a ForwardingCollector tagged with the selector. Any other selector
 * re-collects target while the retry condition accepts each failure.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow whose collection behaviour is selected by [cid]. */
class SuspendWrapper(private val target: Any, private val cid: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Target is cast only here at collect time, so a mismatched target fails with
        // ClassCastException on collection.
        when (cid) {
            0 -> {
                // Combines the flows held in target inside a child scope of the caller.
                val arrayFactory = CombineArrayFactory(target, 5)
                val transform = CombineTransform(null)
                val block = CombineBlock(
                    target as Array<Flow<Any?>>,
                    arrayFactory,
                    transform,
                    collector,
                    null,
                )
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val coroutine = FlowScopeCoroutine(continuation.context, continuation)
                    val result = Awaiter.startUndispatched(coroutine, true, coroutine, block)
                    // If the block suspended, the caller is resumed later through the
                    // continuation; otherwise combining finished synchronously.
                    if (result === COROUTINE_SUSPENDED) result else Unit
                }
            }
            1 -> {
                val forwarding = ForwardingCollector(collector, 1)
                (target as Flow<Any?>).collect(forwarding)
            }
            2 -> {
                val forwarding = ForwardingCollector(collector, 2)
                (target as Flow<Any?>).collect(forwarding)
            }
            else -> {
                // Collects target again for as long as the retry condition accepts the failure.
                var attempt = 0L
                while (true) {
                    // A null result ends the loop; non-null is a caught failure.
                    val cause = CoroutineOps.catchImpl(target as Flow<Any?>, collector) ?: break
                    // Attempt counts from 0, so the first check sees 0.
                    if (!RetryCondition(null).invoke(cause, attempt++)) {
                        throw cause
                    }
                }
            }
        }
    }
}
