package splash

class GetPostCoroutine(
        private val repository: SplashRepository, private val amsMasterToken: String, private val slug: String
) {

    /**
     * The token and slug are fixed per instance, so another post needs a new instance.
     */
    suspend operator fun invoke() = repository.api.getPost(SplashRepository.headers().apply {
        this["AmsMasterToken"] = amsMasterToken
    }, slug)

}
