/*
 * Jumps a ScrollState straight to a page's offset, rounded to whole pixels.
 */
package app.checkout.adaptiveterms

import androidx.compose.foundation.ScrollState
import kotlin.math.roundToInt

private suspend fun PageDelay(
    scrollState: ScrollState,
    pageToScrollTo: Page
) {
    // roundToInt is needed because scrollTo takes an Int pixel value.
    scrollState.scrollTo(pageToScrollTo.offset.floatValue.roundToInt())
}
