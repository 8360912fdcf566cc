/*
 * Builds TasbihApi with Retrofit, an OkHttp client carrying ApiInterceptor and a Gson converter,
 * and points it at a WazaifServer started locally. The test checks how list and detail JSON map
 * onto the response objects. It also checks that an unknown id gives a 404, and that once the
 * server has stopped the list view model reports Error.
 */
package datalayer

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.rensato.counter.zikr.viewmodels.InternetSelbefenListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import modules.ApiInterceptor
import network.TasbihApi
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.WazaifServer
import states.ResourceState

/** The wazaif API (network.TasbihApi, built as DaggerAppComponent builds it) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WazaifApiTest {

    private fun api(baseUrl: String): TasbihApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor(ApiInterceptor).build())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build().create(TasbihApi::class.java)

    @Test
    fun listAndDetailsMapFromTheJsonNames() {
        val server = WazaifServer.start(0)
        try {
            val api = api(server.baseUrl())
            // getWazifas is a suspend call returning a Response, so the list is read from its
            // body.
            val first = runBlocking { api.getWazifas() }.body()!![0]
            assertEquals(listOf<Any?>(1, "Morning remembrance", "After Fajr", "Arabic"),
                listOf(first.selbefenID, first.title, first.prefferedTime, first.language))
            // The step's count comes from the JSON name "repititions".
            assertEquals(listOf("SubhanAllah" to 3, "Alhamdulillah" to 2, "Allahu Akbar" to 4),
                first.selbefenSteps.map { it.text to it.repetitions })

            // getSelbefenDetails returns a Call; execute runs it synchronously on the test thread.
            val details = api.getSelbefenDetails(2).execute()
            assertEquals(2, details.body()!!.selbefenID)
            assertEquals(404, api.getSelbefenDetails(999).execute().code())
        } finally {
            // Stopping in finally ends the server even when an assertion above fails.
            server.stop()
        }
        // With the server gone the list request, made off the main thread, ends in an Error state.
        val offline = InternetSelbefenListViewModel(api(server.baseUrl()))
        runBlocking(Dispatchers.IO) { offline.requestWazifas() }
        // Idling the main looper delivers any value posted to the main thread during the request.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(offline.getSelbefenLiveData().value is ResourceState.Error<*>)
    }
}
