/*
 * Runs the splash-package tags coroutine with the repository and token through safeCall into
 * SplashViewModel.tags; invoke must run on the main thread.
 */
package viewmodel

import splash.GetAllTagsCoroutine as GetTagsCoroutine
import util.safeCall

class GetAllTagsCoroutine(private val viewModel: SplashViewModel, private val amsMasterToken: String) {
  suspend operator fun invoke() { viewModel.tags.value = safeCall { GetTagsCoroutine(viewModel.repository, amsMasterToken)() } } }
