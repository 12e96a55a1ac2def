/*
 * Runs GetTokensCoroutine with the repository alone, no token, through safeCall into
 * SplashViewModel.token; invoke must run on the main thread.
 */
package viewmodel

import splash.GetTokensCoroutine
import util.safeCall

class GetTokenCoroutine(private val viewModel: SplashViewModel) {
  suspend operator fun invoke() { viewModel.token.value = safeCall { GetTokensCoroutine (viewModel.repository)() } } }
