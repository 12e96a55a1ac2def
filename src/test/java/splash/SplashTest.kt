/*
 * Checks the start-up sequence and the detail calls against a mock backend that replays queued
 * replies in order. Each test queues its bodies, triggers the calls, waits for the last LiveData
 * to fill and then compares the results with the requests the server recorded.
 */
package splash

import com.google.gson.JsonParser
import common.Resource
import kotlinx.coroutines.runBlocking
import network.ApiService
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import util.MockBackend
import util.idleUntil
import viewmodel.GetPagesDetailsCoroutine
import viewmodel.GetPostDetailsCoroutine
import viewmodel.SplashViewModel
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashTest : MockBackend() {
    private fun start() = Robolectric.buildActivity(SplashActivity::class.java).setup().get().viewModel

    @Test
    fun startLoadsEverythingWithTheIssuedToken() {
        // The bodies are queued in request order (token, init, settings, categories, tags, pages),
        // and MockWebServer hands them out first in, first out.
        val bodies = listOf("""{"master_token":"m1"}""", "{}", """{"s":2}""", "[1]", "[2]", "[3]")
        bodies.forEach { reply(it) }
        val vm = start()
        idleUntil { vm.pages.value != null }
        assertEquals(bodies.map { Resource.Success(JsonParser.parseString(it)) },
            with(vm) { listOf(token, initApi, settings, categories, tags, pages) }.map { it.value })
        // takeRequest returns requests in arrival order, so index 0 is the token call.
        val requests = List(6) { server.takeRequest() }
        assertEquals("YOUR_CLIENT_SECRET", requests[0].getHeader("AmsClientSecret"))
        assertEquals(listOf("/init", "/settings", "/categories", "/tags", "/pages"), requests.drop(1).map { it.path })
        // Every call after the token carries m1, the master_token from the first reply.
        assertEquals(List(5) { "m1" }, requests.drop(1).map { it.getHeader("AmsMasterToken") })
    }

    @Test
    fun refusedTokenStopsTheStart() {
        reply("{}", 401)
        val vm = start()
        idleUntil { vm.token.value != null }
        assertEquals(Resource.Error("HTTP 401 Client Error"), vm.token.value)
        server.takeRequest()
        // No second request within a second shows that the start stopped after the refused token.
        assertNull(server.takeRequest(1, TimeUnit.SECONDS))
    }

    @Test
    fun detailsAskForTheSlug() = runBlocking {
        // Builds the view model without the activity, so the steps run inside runBlocking; @Before
        // has already set the base URL.
        val vm = SplashViewModel(SplashRepository(ApiService.create()))
        val bodies = listOf("""{"p":1}""", """{"p":2}""")
        bodies.forEach { reply(it) }
        // The third reply, the 404, is served to the lookup for the slug none.
        reply("{}", 404)
        GetPagesDetailsCoroutine(vm, "m1", "about")()
        GetPostDetailsCoroutine(vm, "m1", "hello")()
        assertEquals(bodies.map { Resource.Success(JsonParser.parseString(it)) }, listOf(vm.pagesDetails.value, vm.postDetails.value))
        assertEquals(listOf("/pages/about m1", "/posts/hello m1"), List(2) { server.takeRequest().run { "$path ${getHeader("AmsMasterToken")}" } })
        GetPostDetailsCoroutine(vm, "m1", "none")()
        assertEquals(Resource.Error("HTTP 404 Client Error"), vm.postDetails.value)
    }
}
