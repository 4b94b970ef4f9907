// Stand-in for kotlinx's CompletableDeferred as its callers name it: a value awaited until it is completed.
package unnamed

import kotlinx.coroutines.CompletableDeferred

class Deferred {
    private val value = CompletableDeferred<Any?>()

    fun complete(result: Any?): Boolean = value.complete(result)

    suspend fun await(): Any? = value.await()
}
