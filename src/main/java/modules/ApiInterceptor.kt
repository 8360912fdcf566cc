package modules

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Applied to every request of the API client; passes each request on unchanged.
 */
object ApiInterceptor : Interceptor {
    /**
     * Returns the chain's response as it is; no header or body is added or read.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
