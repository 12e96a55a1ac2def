package splash

class GetPagesCoroutine(
        private val repository: SplashRepository, private val amsMasterToken: String, private val slug: String
) {

    /**
     * The slug is passed to the API unchanged, alongside the headers.
     */
    suspend operator fun invoke() = repository.api.getPages(SplashRepository.headers().apply {
        this["AmsMasterToken"] = amsMasterToken
    }, slug)

}
