package app.ui.bindings

import app.card.HomeEvent
import app.pelvofen.content.FullscreenTakeoverPopup
import app.pelvofen.content.SymeDor
import app.view.EnjoyingAppPolicy
import com.eldarix.pelvofen.implementation.card.ui.CardPage
import com.eldarix.tabs.implementation.IATabbedHomePage
import com.eldarix.tabs.implementation.IATabbedHomePresenter
import navigation3.NavigationMode
import java.util.Optional

/**
 * Type 0 forwards a card's in-app action to the card page's event queue; any other type shows an optional
 * full-screen takeover on the tabbed home, or else the enjoying-app dialog.
 */
class TakeoverHandler(val target: Any?, val type: Int) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        when (type) {
            0 -> {
                // Type 0 needs an SymeDor payload and a CardPage target; a mismatch throws
                // ClassCastException.
                state as SymeDor
                (target as CardPage).apply {
                    // The checklist dismissal is posted before the action click, so consumers see
                    // that order.
                    eventQueue.post(HomeEvent.CheckListDismissed)
                    eventQueue.post(HomeEvent.PelvoFenActionClick(state))
                }
            }
            else -> {
                state as Optional<*>

                // A present popup navigates to its takeover. An empty Optional falls back to the
                // dialog path below.
                if (state.isPresent) {
                    (target as IATabbedHomePresenter).apply {
                        (flowHost as IATabbedHomePage).navigateWithUpdate(
                            fullScreenTakeOverPathProvider.fullScreenTakeOverPathForEntryPoint(state.get() as FullscreenTakeoverPopup),
                            NavigationMode.APPEND
                        )
                    }
                } else {
                    (target as IATabbedHomePresenter).apply {
                        // The enjoying-app dialog is tried only while the loading state has not
                        // been dismissed.
                        if (!loadingState.hasBeenDismissed) {
                            tryShowEnjoyingAppDialog(EnjoyingAppPolicy.Screen.HOME)
                        }
                    }
                }
            }
        }
    }
}
