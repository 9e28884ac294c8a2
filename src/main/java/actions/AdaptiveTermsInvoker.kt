/*
 * payload and argument change type with the branch: for n 0 they are a ConfirmPasscodePresenter
 * and a NavTab, otherwise a Context and an AdaptiveTermsPageCompose, and a wrong type throws
 * ClassCastException.
 */
package actions

import android.content.Context
import app.navigation.state.ActivityEvent
import app.tabs.NavTab
import checkout.flow.AdaptiveTermsCoordinatorData
import com.eldarix.checkout.implementation.AdaptiveTermsComposePath
import com.eldarix.checkout.implementation.compose.pages.AdaptiveTermsPageCompose
import com.eldarix.passcode.ConfirmPasscodePresenter
import navigation3.BackstackKeys

/**
 * Runs the action selected by [n]: retries loading the passcode paths, or creates the presenter
 * of an [AdaptiveTermsPageCompose] from its path.
 */
class AdaptiveTermsInvoker(
    val n: Int,
    val payload: Any,
    val argument: Any
) : Function0<Any> {

    override operator fun invoke(): Any {
        return when (n) {
            // The loading indicator is shown and the retry event reaches the startup state machine
            // before the paths are loaded again.
            0 -> {
                val presenter = payload as ConfirmPasscodePresenter
                presenter.page.setLoading(true)
                presenter.startupStateMachine.dispatch(ActivityEvent.SignInRetryButtonClicked)
                presenter.loadPaths(argument as NavTab)
                return Unit
            }
            else -> {
                val path = BackstackKeys.getKey2(payload as Context)
               // Only an AdaptiveTermsComposePath is handled; any other current key throws
               // IllegalStateException naming it.
               when (path) {
                   is AdaptiveTermsComposePath -> {
                       // argument is cast on this line, so argument.events below uses the smart
                       // cast; the path's seven fields go into the coordinator data in order.
                       return  (argument as AdaptiveTermsPageCompose).presenterFactory.create(
                           AdaptiveTermsCoordinatorData(
                               path.origin, path.checkoutPfCoordinator, path.pfResponse, path.productArea, path.selectedTermAri, path.merchantAri, path.checkoutAri
                           ),
                           argument.events
                       )
                   }
                   else -> { throw IllegalStateException("Unsupported path: $path")
                   }
               }
            }
        }
    }
}
