/*
 * Fetches settings through repository.api, sending the base headers plus this instance's
 * AmsMasterToken.
 */
package splash

class GetSettingsCoroutine(
        private val repository: SplashRepository, private val amsMasterToken: String
) {

    suspend operator fun invoke() = repository.api.getSettings(SplashRepository.headers().apply {
        this["AmsMasterToken"] = amsMasterToken
    })

}
