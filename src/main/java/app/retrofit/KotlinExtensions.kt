/*
 * Turns a thrown exception into a suspension, so the caller receives it only on a later
 * resumption.
 */
@file:JvmName("KotlinExtensions")

package app.retrofit

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

/**
 * Suspends, then rethrows this exception from a resumption dispatched on [Dispatchers.Default].
 */
suspend fun Exception.suspendAndThrow(): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context) {
            continuation.intercepted().resumeWithException(this@suspendAndThrow)
        }
        // Returning this marker keeps the caller parked until the dispatched block resumes it.
        COROUTINE_SUSPENDED
    }
}
