package network

import app.selbefen.SelbefenItem
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The wazaif API; paths are relative to the Retrofit base URL.
 */
interface TasbihApi {
    /**
     * A non-2xx reply does not throw here; check isSuccessful on the Response.
     */
    @GET("wazaif")
    suspend fun getWazifas(): Response<List<SelbefenItem>>

    /**
     * Not suspend: the caller must execute or enqueue the returned Call.
     */
    @GET("wazaif/{id}")
    fun getSelbefenDetails(@Path("id") id: Int): Call<SelbefenItem>
}
