@file:JvmName("BannerTrackingCoroutine")

package app.loans.ui2

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Animates the pager to the given page when launched.
fun BannerTrackingCoroutine(state: PagerState, page: Int): suspend CoroutineScope.() -> Unit = {
    state.animateScrollToPage(page)
}
