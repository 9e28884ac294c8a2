package app.aisearch

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scrolls the content back to the top, then forwards the clicked search term.
 */
class SearchTermClickHandler(
    val scope: CoroutineScope,
    val onSearchTermClicked: (String) -> Unit,
    val state: ScrollState,
) : (String) -> Unit {
    /**
     * The scroll runs in a launched coroutine, so the callback is called right away without
     * waiting for the scroll to finish.
     */
    override fun invoke(searchTerm: String) {
        scope.launch {
            state.animateScrollTo(0)
        }
        onSearchTermClicked(searchTerm)
    }
}
