/*
 * Fetches all categories through repository.api, sending the base headers plus this instance's
 * AmsMasterToken entry.
 */
package splash

class GetAllCategoriesCoroutine(
        private val repository: SplashRepository, private val amsMasterToken: String
) {

    suspend operator fun invoke() = repository.api.getAllCategories(SplashRepository.headers().apply {
        this["AmsMasterToken"] = amsMasterToken
    })

}
