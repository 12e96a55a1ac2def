/*
 * Starts the splash activity against whatever base URL the baseUrl property gives and prints each
 * start-up result. It waits up to ten seconds for pages to arrive or for the token call to fail,
 * since a failed token leaves pages unset.
 */
package splash

import common.Resource
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import util.idleUntil

/** Starts the app with Robolectric as the Android host: mvn -q test -Dtest=SplashStart */
@RunWith(RobolectricTestRunner::class)
class SplashStart {
    @Test
    fun start() {
        val vm = Robolectric.buildActivity(SplashActivity::class.java).setup().get().viewModel
        idleUntil { vm.pages.value != null || vm.token.value is Resource.Error }
        with(vm) { listOf(token, initApi, settings, categories, tags, pages) }.forEach { println(it.value) }
    }
}
