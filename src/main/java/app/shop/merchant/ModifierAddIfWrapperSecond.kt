package app.shop.merchant

import androidx.compose.ui.Modifier
import app.capture.onSeen

/** Applies [onSeen] with [scrollToTop] to the receiving modifier. */
class ModifierAddIfWrapperSecond(val scrollToTop: Function0<Unit>) : Function1<Modifier, Modifier> {

    /**
     * This differs from the first wrapper only in building ModifierAddIfCallbackSecond.
     */
    override fun invoke(modifier: Modifier): Modifier =
        modifier.onSeen(ModifierAddIfCallbackSecond(scrollToTop, 0))
}
