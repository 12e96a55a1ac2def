/*
 * Fetches posts for the given query map, passed as is alongside the base headers plus this
 * instance's AmsMasterToken.
 */
package splash

class GetAllPostsQueryCoroutine(
        private val repository: SplashRepository, private val amsMasterToken: String, private val query: Map<String, String>
) {

    suspend operator fun invoke() = repository.api.getAllPostsQuery(SplashRepository.headers().apply {
        this["AmsMasterToken"] = amsMasterToken
    }, query)

}
