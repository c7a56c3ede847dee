/*
 * Retrofit interface for Google Maps web services: directions, place autocomplete, place details
 * and nearby search. Each method defaults its key query parameter to a string built from the
 * companion's decoded key bytes. A new client is built on each create call, with body-level
 * logging and 30-second timeouts. Relative endpoint paths resolve against a base URL that a system
 * property can replace, and callbacks are delivered on the caller's executor.
 */
package sg.peltetia.string96.api

import android.util.Base64
import android.util.Log

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

import sg.peltetia.string96.response.BasePlaceAutoCompleteResponse
import sg.peltetia.string96.response.BasePlaceResponse
import sg.peltetia.string96.response.MapResponse

interface MapApi {
    /**
     * The path has no leading slash, so it resolves under the base URL's /maps/api/ segment.
     */
    @GET("directions/json")
    fun getLocation(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("key") key: String = String(decodedApiKey)
    ): Call<MapResponse>

    /**
     * Retrofit drops a null sessiontoken from the query, but the empty default type is still sent
     * as an empty types value.
     */
    @GET("place/autocomplete/json")
    fun getPlacesAutoComplete(
        @Query("input") input: String?,
        @Query("types") type: String = "",
        @Query("key") key: String = String(decodedApiKey),
        @Query("sessiontoken") sectionToken: String?
    ): Call<BasePlaceAutoCompleteResponse>

    /**
     * The fixed fields list stays in the path, and Retrofit appends placeid and key after it.
     */
    @GET("place/details/json?fields=place_id,address_components,name,website,geometry,adr_address,opening_hours")
    fun getPlaceDetail(
        @Query("placeid") place_id: String?,
        @Query("key") key: String = String(decodedApiKey)
    ): Call<BasePlaceResponse>

    @GET("place/nearbysearch/json")
    fun getPlacesNearBy(
        @Query("location") location: String,
        @Query("radius") radius: String,
        @Query("type") type: String,
        @Query("keyword") keyword: String,
        @Query("key") key: String = String(decodedApiKey)
    ): Call<BasePlaceResponse>

    companion object {
        private const val BASE_URL = "https://maps.googleapis.com/maps/api/"

        // The key is Base64-encoded here with flag 0 (Base64.DEFAULT) and decoded below; the round
        // trip gives back the original bytes.
        private val encodedApiKey: String =
            String(Base64.encode("YOUR_GOOGLE_MAPS_API_KEY".toByteArray(), 0))

        private val decodedApiKey: ByteArray = Base64.decode(encodedApiKey, 0)

        // Setting the string.map.url system property points the client at another server;
        // HttpUrl.parse returns null for a malformed URL, and the !! then throws.
        fun create(executor: Executor): MapApi =
            create(executor, HttpUrl.parse(System.getProperty("string.map.url") ?: BASE_URL)!!)

        private fun create(
            executor: Executor,
            httpUrl: HttpUrl
        ): MapApi {
            // Routes OkHttp's log lines to Logcat under the tag API.
            val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
                Log.d(
                    "API",
                    message
                )
            })
            // BODY level logs request and response lines, headers and bodies.
            logging.level = HttpLoggingInterceptor.Level.BODY

            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()

            // Retrofit requires the base URL to end in a slash, which BASE_URL does;
            // callbackExecutor decides the thread on which enqueued Call callbacks run.
            return Retrofit.Builder()
                .baseUrl(httpUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(executor)
                .build()
                .create(MapApi::class.java)
        }
    }
}
