/*
 * Calls getInitApi through repository.api, sending the base headers plus this instance's
 * AmsMasterToken.
 */
package splash

class GetInitApiCoroutine(
        private val repository: SplashRepository, private val amsMasterToken: String
) {

    suspend operator fun invoke() = repository.api.getInitApi(SplashRepository.headers().apply {
        this["AmsMasterToken"] = amsMasterToken
    })

}
