/*
 * Implements the suggestion-click function type, so it can be passed wherever a suggestion
 * callback is expected; each call starts a scroll to offset 0 and forwards the suggestion.
 */
package app.aisearch

import androidx.compose.foundation.ScrollState
import com.eldarix.shopping.network.api.models.ShopResultTitleDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scrolls the content back to the top, then forwards the clicked suggestion.
 */
class SuggestionClickHandler(
    val scope: CoroutineScope,
    val onSuggestionClicked: (ShopResultTitleDataModel) -> Unit,
    val state: ScrollState,
) : (ShopResultTitleDataModel) -> Unit {
    override fun invoke(suggestion: ShopResultTitleDataModel) {
        // The scroll animates in its own coroutine, so the callback below runs at once, without
        // waiting for the animation to finish.
        scope.launch {
            state.animateScrollTo(0)
        }
        onSuggestionClicked(suggestion)
    }
}
