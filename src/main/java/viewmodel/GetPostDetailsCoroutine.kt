/*
 * Runs GetPostCoroutine for one post slug with the repository and token through safeCall into
 * SplashViewModel.postDetails; invoke must run on the main thread.
 */
package viewmodel

import splash.GetPostCoroutine
import util.safeCall

class GetPostDetailsCoroutine(private val viewModel: SplashViewModel, private val amsMasterToken: String, private val postSlug: String) {
  suspend operator fun invoke() {
      viewModel.postDetails.value = safeCall { GetPostCoroutine (viewModel.repository, amsMasterToken, postSlug)() } } }
