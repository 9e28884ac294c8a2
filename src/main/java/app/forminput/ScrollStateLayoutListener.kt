/*
 * Scrolls a ScrollState to its end, in the given coroutine scope, whenever a global layout pass
 * finds that it can still scroll forward.
 */
package app.forminput

import android.view.ViewTreeObserver
import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollStateLayoutListener(private val scrollState: ScrollState, private val scope: CoroutineScope) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (scrollState.canScrollForward) {
            scope.launch {
                scrollState.scrollTo(scrollState.maxValue)
            }
        }
    }
}
