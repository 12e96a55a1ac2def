/*
 * Loads a user's posts for Paging, using the post offset as key and turning it into the backend's
 * page and per_page query.
 */
package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.JsonElement
import network.ApiService
import session.Session
import splash.GetAllPostsQueryCoroutine
import splash.SplashRepository

/** Keyed by the count of posts before a page, as the first load is larger. */
class AdminPagingSource(
    private val api: ApiService, private val authToken: String, private val session: Session
) : PagingSource<Int, JsonElement>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, JsonElement> = try {
        val offset = params.key ?: 0
        // Page is offset over load size plus one: a first load of 60 from offset 0 asks for page
        // 1, and a load of 20 from offset 60 asks for page 4, which holds posts 61 to 80.
        val query = mapOf("author" to session.userId, "page" to "${offset / params.loadSize + 1}", "per_page" to "${params.loadSize}")
        val posts = GetAllPostsQueryCoroutine(SplashRepository(api), authToken, query)()
        // With no previous key, pages are only appended; an empty reply gives a null next key and
        // ends loading.
        LoadResult.Page(posts.toList(), null, if (posts.isEmpty) null else offset + params.loadSize)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    /**
     * A null refresh key makes every refresh restart at offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, JsonElement>): Int? = null
}
