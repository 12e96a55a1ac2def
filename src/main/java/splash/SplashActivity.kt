/*
 * Builds the splash view model and, in its scope, runs the start-up requests one after another.
 * The token request comes first, then init, settings, categories, tags and pages, each sent with
 * the master token read from the token result.
 */
package splash

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import common.Resource
import kotlinx.coroutines.launch
import network.ApiService
import viewmodel.*

/** The app's start: gets a master token, then loads the content that the app opens with. */
class SplashActivity : Activity() {
    lateinit var viewModel: SplashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = SplashViewModel(SplashRepository(ApiService.create()))
        viewModel.viewModelScope.launch {
            GetTokenCoroutine(viewModel)()
            // If the token call failed or its JSON lacks master_token, the launch returns and no
            // further request is sent.
            val token = (viewModel.token.value as? Resource.Success)?.data?.get("master_token")?.asString ?: return@launch
            GetInitApiCoroutine(viewModel, token)()
            GetSettingsCoroutine(viewModel, token)()
            GetAllCategoriesCoroutine(viewModel, token)()
            GetAllTagsCoroutine(viewModel, token)()
            GetAllPagesCoroutine(viewModel, token)()
        }
    }
}
