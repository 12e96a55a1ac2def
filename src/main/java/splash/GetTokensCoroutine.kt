/*
 * Requests tokens using the base headers plus AppConfig's client secret under AmsClientSecret,
 * taking no master token.
 */
package splash

import config.AppConfig

class GetTokensCoroutine(
        private val repository: SplashRepository
) {

    suspend operator fun invoke() = repository.api.getTokens(SplashRepository.headers().apply {
        this["AmsClientSecret"] = AppConfig.AMS_CLIENT_SECRET
    })

}
