/*
 * Runs the splash-package settings coroutine with the repository and token through safeCall into
 * SplashViewModel.settings; invoke must run on the main thread.
 */
package viewmodel

import splash.GetSettingsCoroutine as GetAppSettingsCoroutine
import util.safeCall

class GetSettingsCoroutine(
    private val viewModel: SplashViewModel,
    private val amsMasterToken: String
) {
    suspend operator fun invoke() {
        viewModel.settings.value = safeCall { GetAppSettingsCoroutine(viewModel.repository,amsMasterToken)() }
    }
}
