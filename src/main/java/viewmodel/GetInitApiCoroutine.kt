/*
 * Runs the splash-package init coroutine with the repository and token through safeCall into
 * SplashViewModel.initApi; invoke must run on the main thread.
 */
package viewmodel

import splash.GetInitApiCoroutine as GetInitDataCoroutine
import util.safeCall

class GetInitApiCoroutine(private val viewModel: SplashViewModel, private val amsMasterToken: String) {
    suspend operator fun invoke() { viewModel.initApi.value = safeCall { GetInitDataCoroutine(viewModel.repository, amsMasterToken)() } }
}
