/*
 * Fetches all pages through repository.api, sending the base headers plus this instance's
 * AmsMasterToken.
 */
package splash

class GetAllPagesCoroutine(
        private val repository: SplashRepository, private val amsMasterToken: String
) {

    suspend operator fun invoke() = repository.api.getAllPages(SplashRepository.headers().apply {
        this["AmsMasterToken"] = amsMasterToken
    })

}
