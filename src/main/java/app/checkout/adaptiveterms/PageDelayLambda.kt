/*
 * Jumps a ScrollState, without animation, to a page's stored offset.
 */
package app.checkout.adaptiveterms

import androidx.compose.foundation.ScrollState
import kotlin.math.roundToInt

private suspend fun PageDelay(
        scrollState: ScrollState,
        scrollTo: Page
) {
    // The float offset is rounded to whole pixels, so 120.6 becomes 121.
    scrollState.scrollTo(scrollTo.offset.floatValue.roundToInt())
}
