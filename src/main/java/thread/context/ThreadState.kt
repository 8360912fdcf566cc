package thread.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The saved state of several thread context elements: the element at each index and the old value
 * its updateThreadContext returned, filled up to [index].
 */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    /**
     * Both arrays are sized n, so at most n elements can be saved.
     */
    @JvmField
    val values = arrayOfNulls<Any>(n)

    @JvmField
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)

    /**
     * Number of slots filled so far; slots from index upward stay null.
     */
    @JvmField
    var index = 0
}
