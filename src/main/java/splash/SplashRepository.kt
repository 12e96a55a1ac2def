/*
 * Holds the API; headers() returns a fresh mutable map on each call, which the caller can extend.
 */
package splash

import network.ApiService

class SplashRepository(val api: ApiService) {
    companion object {
        fun headers() = mutableMapOf("Content-Type" to "application/json", "X-App-Device-Type" to "android")
    }
}
