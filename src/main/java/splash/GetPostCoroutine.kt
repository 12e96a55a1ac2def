package splash

class GetPostCoroutine(
        private val repository: SplashRepository, private val amsMasterToken: String, private val payload: String
) {

    /**
     * The token and payload are fixed per instance, so another post needs a new instance.
     */
    suspend operator fun invoke() = repository.api.getPost(SplashRepository.headers().apply {
        this["AmsMasterToken"] = amsMasterToken
    }, payload)

}
