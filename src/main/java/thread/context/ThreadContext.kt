package thread.context

import common.Sentinel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
internal val NO_THREAD_ELEMENTS = Sentinel("NO_THREAD_ELEMENTS", 7)

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // NO_THREAD_ELEMENTS means prepareThreadContext found no elements and changed nothing, so
    // there is nothing to undo.
    if (oldState === NO_THREAD_ELEMENTS) return
    @Suppress("UNCHECKED_CAST")
    if (oldState is ThreadState) {
        // restore the saved elements in reverse order
        for (i in oldState.elements.size - 1 downTo 0) {
            // Elements are restored last-to-first, so each one undoes its update in the opposite
            // order to the one in which prepareThreadContext applied it.
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        // oldState belongs to the single ThreadContextElement of this context
        val threadState = context.fold<ThreadContextElement<Any?>?>(null) { state, element ->
            // keep the first ThreadContextElement found
            if (state != null) return@fold state
            // With a single element, prepareThreadContext returned that element's raw old value,
            // so the same element has to be found again here.
            return@fold element as? ThreadContextElement<Any?>
        }
        (threadState as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
    }
}

// Slow-path: find how many thread context elements are there on context
internal fun findThreadContextState(context: CoroutineContext): Any {
    var countOrElement: Any = 0
    context.fold(countOrElement) { count, element ->
        if (element is ThreadContextElement<*>) {
            // The first element found is kept as the element itself. The second turns the state
            // into 2, and later ones count up, so three elements give 3.
            val result = if (count == 0) element else (count as? Int ?: 1) + 1
            countOrElement = result
            return@fold result
        }
        count
    }
    return countOrElement
}

// Slow-path: prepare a copy of thread-state elements
internal fun prepareThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    // A null argument means the state has not been computed yet, so it is worked out here from the
    // context.
    val oldState = countOrElement ?: findThreadContextState(context) // ensure we're computed
    // Zero elements skips both folding and allocation. restoreThreadContext returns at once on the
    // sentinel.
    if (oldState == 0) return NO_THREAD_ELEMENTS // very fast path
    @Suppress("UNCHECKED_CAST")
    if (oldState is Int) {
        // Each element's old value is stored at the same index as the element, which is the
        // pairing restoreThreadContext relies on.
        return context.fold(ThreadState(context, oldState), { state, element ->
            if (element is ThreadContextElement<*>) {
                val oldValue = element.updateThreadContext(state.context)
                state.values[state.index] = oldValue
                state.elements[state.index++] = element as ThreadContextElement<Any?>
            }
            state
        })
    }
    // slow-path -- there is only a single context element
    val element = oldState as ThreadContextElement<Any?>
    // A single element returns its old value directly and allocates no ThreadState.
    return element.updateThreadContext(context)
}
