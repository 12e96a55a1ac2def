/*
 * Declares the backend calls for Retrofit, which turns each annotated method into a request
 * relative to the base URL and parses the reply with Gson into raw JSON trees, or into a
 * LogOutResponse for logout. Callers pass every header on each call through the header map. A
 * non-2xx reply makes a suspend call throw an HttpException, and logout turns that into a
 * Resource.Error through safeCall.
 */
package network

import app.otbgroup.android.network.response.LogOutResponse
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import config.AppConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.*
import util.safeCall

interface ApiService {
    @GET("tokens") suspend fun getTokens(@HeaderMap headers: Map<String, String>): JsonObject
    @GET("init") suspend fun getInitApi(@HeaderMap headers: Map<String, String>): JsonObject
    @GET("settings") suspend fun getSettings(@HeaderMap headers: Map<String, String>): JsonObject
    @GET("categories") suspend fun getAllCategories(@HeaderMap headers: Map<String, String>): JsonArray
    @GET("tags") suspend fun getAllTags(@HeaderMap headers: Map<String, String>): JsonArray
    @GET("pages") suspend fun getAllPages(@HeaderMap headers: Map<String, String>): JsonArray
    /**
     * Retrofit URL-encodes the slug into the path, so a slug containing a slash stays a single
     * segment.
     */
    @GET("pages/{slug}") suspend fun getPages(@HeaderMap headers: Map<String, String>, @Path("slug") slug: String): JsonObject
    @GET("posts/{slug}") suspend fun getPost(@HeaderMap headers: Map<String, String>, @Path("slug") slug: String): JsonObject
    /**
     * Each map entry becomes one query parameter, in the map's iteration order.
     */
    @GET("posts") suspend fun getAllPostsQuery(
        @HeaderMap headers: Map<String, String>, @QueryMap query: Map<String, String>
    ): JsonArray
    @POST("logout") suspend fun postLogout(@HeaderMap headers: Map<String, String>): LogOutResponse

    suspend fun logout(headers: Map<String, String>) = safeCall { postLogout(headers) }

    companion object {
        /**
         * Reads AppConfig.baseUrl only when create runs, so the property must be set first;
         * Retrofit rejects a base URL without a trailing slash.
         */
        fun create(): ApiService = Retrofit.Builder().baseUrl(AppConfig.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
    }
}
