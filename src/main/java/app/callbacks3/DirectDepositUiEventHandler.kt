/*
 * Serves two roles by id: 0 handles click events from the direct-deposit setup screen, and any
 * other id attaches an on-seen callback to a modifier. For 0, get-started tracks analytics and
 * then navigates to the how-to-enroll screen, help only tracks, and close restarts the flow.
 */
package app.callbacks3

import androidx.compose.ui.Modifier
import app.capture.onSeen
import navigation3.NavigationMode
import app.savings9.SavingsEvents
import com.eldarix.atomic.model.SavingsDirectDepositMetadata
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.savings.v2.implementation.directdeposit.path.DirectDepositHowToEnrollPath
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositPresenter
import com.eldarix.savings.v2.implementation.directdeposit.ui.SetupDirectDepositPageContainer
import kotlin.NoWhenBranchMatchedException

public class DirectDepositUiEventHandler(
    @JvmField public val target: Any?,
    @JvmField public val id: Int
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (id) {
            0 -> {
                val uiEvent = obj as DirectDepositPresenter.UiEvent
                val presenter = target as DirectDepositPresenter
                val pageContainer: SetupDirectDepositPageContainer
                // GetStartedClick is matched by type and the other events by equality, so any
                // event outside these three reaches the throw.
                if (uiEvent is DirectDepositPresenter.UiEvent.GetStartedClick) {
                    val eventName: String = SavingsEvents.affirmMoneySetupDdHelpGetStartedTap
                    val savingsPage: Page = SavingsEvents.affirmMoneySetupDdPage
                    val userKey = presenter.storedUser.userKey()
                    val savingsDirectDepositMetadata = SavingsDirectDepositMetadata(
                        hasUserKey = if (userKey != null) !userKey.isBlank() else null
                    )
                    presenter.trackingGateway.trackEvent(eventName, savingsPage, metadata = savingsDirectDepositMetadata)
                    pageContainer = presenter.page
                    // Navigation happens only after the tap has been tracked.
                    pageContainer.showItem(DirectDepositHowToEnrollPath, NavigationMode.REPLACE_CURRENT)
                } else if (uiEvent == DirectDepositPresenter.UiEvent.OnHelpClick) {
                    val eventName: String = SavingsEvents.affirmMoneySetupDdHelpCenterTap
                    val savingsPage: Page = SavingsEvents.affirmMoneySetupDdPage
                    presenter.trackingGateway.trackEvent(eventName, savingsPage)
                } else {
                    if (uiEvent != DirectDepositPresenter.UiEvent.CloseClick) {
                        // Acts like an exhaustive when: an unexpected event type fails loudly
                        // instead of being ignored.
                        throw NoWhenBranchMatchedException()
                    }
                    pageContainer = presenter.page
                    pageContainer.restartFlow()
                }
                return Unit
            }
            else -> {
                val modifier = obj as Modifier
                @Suppress("UNCHECKED_CAST")
                val callback = (target as Function0<Unit>?)!!
                return modifier.onSeen(callback)
            }
        }
    }
}
