/*
 * Calls api.logout with fixed headers carrying AppConfig's bearer token and puts its Resource
 * result straight into AdminViewModel.logoutResult, so invoke must run on the main thread.
 */
package viewmodel

import config.AppConfig

class LogoutCoroutine(private val viewModel: AdminViewModel) {
    suspend operator fun invoke() {
        viewModel.logoutResult.value =
            viewModel.api.logout(
            hashMapOf(
                "Authorization" to "Bearer "+AppConfig.bearerToken,
                "key" to "YOUR_API_KEY",
                "Content-Type" to "application/json",
                "X-App-Device-Type" to "android",
            )
        )
    }
}
