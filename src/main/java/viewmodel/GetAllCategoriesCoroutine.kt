/*
 * Runs the splash-package categories coroutine with the repository and token through safeCall into
 * SplashViewModel.categories; invoke must run on the main thread.
 */
package viewmodel

import splash.GetAllCategoriesCoroutine as GetCategoriesCoroutine
import util.safeCall

class GetAllCategoriesCoroutine(private val viewModel: SplashViewModel, private val amsMasterToken: String) {
  suspend operator fun invoke() { viewModel.categories.value = safeCall { GetCategoriesCoroutine(viewModel.repository, amsMasterToken)() } } }
