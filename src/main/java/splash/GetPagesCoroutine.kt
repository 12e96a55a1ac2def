package splash

class GetPagesCoroutine(
        private val repository: SplashRepository, private val amsMasterToken: String, private val payload: String
) {

    /**
     * The payload is passed to the API unchanged, alongside the headers.
     */
    suspend operator fun invoke() = repository.api.getPages(SplashRepository.headers().apply {
        this["AmsMasterToken"] = amsMasterToken
    }, payload)

}
