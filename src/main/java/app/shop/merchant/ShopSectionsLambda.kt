/*
 * Dispatches on kind. Kind 0 wraps target in SeenCallbackLambda for onSeen. Kind 1 passes a
 * PlacementScope, the target Placeable and two zeros to PlacementScope.d. Any other kind takes
 * freshly loaded ShopSectionsUI and records its error responses on the presenter. When the UI
 * state is Sections, it also replaces that state with the new sections plus a trailing banner.
 */
package app.shop.merchant

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import app.capture.onSeen
import shop.feed.ShopSectionsUI
import app.shop.state.SectionsState
import com.eldarix.feed.shop.ShopFeedPresenter

class ShopSectionsLambda(val target: Any?, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = o as Modifier
                // The callback is wrapped with kind 0 before it is handed to onSeen.
                return onSeen(modifier, SeenCallbackLambda(target as () -> Unit, 0))
            }
            1 -> {
                Placeable.PlacementScope.d(o as Placeable.PlacementScope, target as Placeable, 0, 0)
                return Unit
            }
            else -> {
                val shopSections = o as ShopSectionsUI
                val empty = shopSections.errorResponses.isEmpty()
                val shopFeedPresenter = target as ShopFeedPresenter
                // Errors accumulate: addAll appends to the presenter's list on each load, and this
                // code only ever sets hasErrorResponses to true, never back to false.
                if (!empty) {
                    shopFeedPresenter.hasErrorResponses = true
                    shopFeedPresenter.errorResponses.addAll(shopSections.errorResponses)
                }
                // The cast throws if uiState holds something other than a SectionsState; the
                // is-check below narrows it only to the Sections case.
                val currentState = shopFeedPresenter.uiState.value as SectionsState
                if (currentState is SectionsState.Sections) {
                    // The banner is always appended last, so sections [A, B] become [A, B,
                    // Banner]; the other fields of the current state are kept.
                    val copied = currentState.copy(
                        shopSections = shopSections.copy(
                            sections = shopSections.sections + FeedSection.BannerSection(),
                        ),
                    )
                    // When the state is not Sections, the loaded sections are dropped, and only
                    // their errors are kept.
                    shopFeedPresenter.uiState.value = copied
                }
                return Unit
            }
        }
    }
}
