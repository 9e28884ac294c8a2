/*
 * Moves focus to the given requester when shouldClear is true, otherwise doing nothing.
 */
package app.aisearch

import androidx.compose.ui.focus.FocusRequester

suspend fun ClearSearchEffect(
    shouldClear: Boolean,
    searchController: FocusRequester
) {
    if (shouldClear) {
        searchController.requestFocus()
    }
}
