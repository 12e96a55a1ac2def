/*
 * Runs the splash-package page-list coroutine with the repository and token through safeCall into
 * SplashViewModel.pages; invoke must run on the main thread.
 */
package viewmodel

import splash.GetAllPagesCoroutine as GetPageListCoroutine
import util.safeCall

class GetAllPagesCoroutine(private val viewModel: SplashViewModel , private val amsMasterToken : String) {
    suspend operator fun invoke() {
        viewModel.pages.value = safeCall { GetPageListCoroutine(viewModel.repository, amsMasterToken)() }
    }
}
