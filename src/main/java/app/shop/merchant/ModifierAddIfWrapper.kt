package app.shop.merchant

import androidx.compose.ui.Modifier
import app.capture.onSeen

/** Applies [onSeen] with [scrollToTop] to the receiving modifier. */
class ModifierAddIfWrapper(val scrollToTop: Function0<Unit>) : Function1<Modifier, Modifier> {

    /**
     * Each call wraps scrollToTop in a new callback object with kind 0.
     */
    override fun invoke(modifier: Modifier): Modifier =
        modifier.onSeen(ModifierAddIfCallback(scrollToTop, 0))
}
