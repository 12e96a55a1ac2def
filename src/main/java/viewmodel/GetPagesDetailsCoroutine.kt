/*
 * Runs GetPagesCoroutine for one page slug with the repository and token through safeCall into
 * SplashViewModel.pagesDetails; invoke must run on the main thread.
 */
package viewmodel

import splash.GetPagesCoroutine
import util.safeCall

class GetPagesDetailsCoroutine(private val viewModel: SplashViewModel ,private val amsMasterToken : String,private val pageSlug : String) {
    suspend operator fun invoke() {
        viewModel.pagesDetails.value = safeCall { GetPagesCoroutine(viewModel.repository, amsMasterToken,pageSlug)() }
    }
}
