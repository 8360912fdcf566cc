/*
 * Checks that suspendAndThrow gives its exception back only after a suspension, by noting whether
 * the caller or the catch block runs first.
 */
package library

import app.retrofit.suspendAndThrow
import java.io.IOException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** suspendAndThrow always suspends first, then rethrows the very same exception to the caller. */
class RetrofitExtensionsTest {
    @Test
    fun exceptionComesBackAfterASuspension() {
        val error = IOException("boom")
        val order = mutableListOf<String>()
        runBlocking {
            // UNDISPATCHED runs the body at once on this thread up to its first suspension, so if
            // the exception were thrown straight away, "caught" would come before "caller" and the
            // final order check would fail.
            val caught = async(start = CoroutineStart.UNDISPATCHED) {
                try {
                    error.suspendAndThrow()
                } catch (e: IOException) {
                    order += "caught"
                    e
                }
            }
            order += "caller"
            assertSame(error, caught.await())
        }
        assertEquals(listOf("caller", "caught"), order)
    }
}
