/*
 * Gives tests a mock HTTP server that the app's base URL points at, plus a helper that drives
 * Robolectric's main looper.
 */
package util

import android.os.Looper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Before
import org.junit.Rule
import org.robolectric.Shadows.shadowOf

abstract class MockBackend {
    /**
     * The getter target lets JUnit find the rule, which starts the server before each test and
     * shuts it down after.
     */
    @get:Rule
    val server = MockWebServer()

    @Before
    fun pointAppAtServer() {
        System.setProperty("baseUrl", server.url("/").toString())
    }

    fun reply(body: String, code: Int = 200) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))
}

/** Runs the paused main looper until done() or 10 s. */
fun idleUntil(done: () -> Boolean) {
    // The helper gives up silently after ten seconds, leaving the caller's asserts to fail.
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        // Idling runs queued main-thread work such as viewModelScope coroutines, and the sleep
        // gives OkHttp threads time to deliver replies.
        Thread.sleep(10)
    }
}
