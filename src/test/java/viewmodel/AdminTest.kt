/*
 * Checks the admin view model's logout call and its paged list of the user's posts against the
 * mock backend.
 */
package viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.otbgroup.android.network.response.LogOutResponse
import com.google.gson.JsonElement
import common.Resource
import config.AppConfig
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.ApiService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.Session
import util.MockBackend
import util.idleUntil

@RunWith(RobolectricTestRunner::class)
class AdminTest : MockBackend() {
    @Test
    fun logoutSendsTheBearerToken() = runBlocking {
        val vm = AdminViewModel(ApiService.create())
        // The token is set after the view model is built and is still sent, so it is read when
        // logout runs.
        AppConfig.bearerToken = "s1"
        reply("""{"message":"Logged out"}""")
        // This second reply, a 401, serves the second logout, whose result must become an Error.
        reply("{}", 401)
        LogoutCoroutine(vm)()
        assertEquals(Resource.Success(LogOutResponse("Logged out")), vm.logoutResult.value)
        assertEquals("Bearer s1", server.takeRequest().getHeader("Authorization"))
        LogoutCoroutine(vm)()
        assertEquals(Resource.Error("HTTP 401 Client Error"), vm.logoutResult.value)
    }

    @Test
    fun listHoldsTheUsersPosts() {
        val posts = """[{"slug":"a"}, {"slug":"b"}]"""
        reply(posts)
        val vm = AdminViewModel(ApiService.create()).apply { authToken = "m1"; session = Session("7") }
        // A presenter with a no-op event handler just holds the loaded items for the size and
        // snapshot checks.
        val presenter = object : PagingDataPresenter<JsonElement>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<JsonElement>) {}
        }
        // collectLatest hands each new PagingData to the presenter, and that triggers the first
        // load.
        vm.viewModelScope.launch { vm.logoutState.collectLatest { presenter.collectFrom(it) } }
        idleUntil { presenter.size > 0 }
        // The list's toString joins the compact JSON objects with a comma and a space, which
        // matches the posts text exactly.
        assertEquals(posts, presenter.snapshot().items.toString())
        val request = server.takeRequest()
        // Offset 0 with a first load of 60 gives page 1 and per_page 60; author is the session's
        // user id 7.
        assertEquals("/posts?author=7&page=1&per_page=60", request.path)
        assertEquals("m1", request.getHeader("AmsMasterToken"))
    }
}
