/*
 * Shared settings; baseUrl rereads its system property on every access and falls back to a local
 * default.
 */
package config

object AppConfig {
    const val AMS_CLIENT_SECRET = "YOUR_CLIENT_SECRET"
    var bearerToken: String = ""

    /** The backend's base URL, a setting: system property baseUrl. */
    val baseUrl: String
        get() = System.getProperty("baseUrl", "http://localhost:8080/")
}
