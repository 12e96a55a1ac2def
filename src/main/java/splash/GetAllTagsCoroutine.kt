/*
 * Fetches all tags through repository.api, sending the base headers plus this instance's
 * AmsMasterToken.
 */
package splash

class GetAllTagsCoroutine(
        private val repository: SplashRepository, private val amsMasterToken: String
) {

    suspend operator fun invoke() = repository.api.getAllTags(SplashRepository.headers().apply {
        this["AmsMasterToken"] = amsMasterToken
    })

}
