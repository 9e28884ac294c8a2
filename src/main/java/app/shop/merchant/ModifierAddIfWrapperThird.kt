package app.shop.merchant

import androidx.compose.ui.Modifier
import app.capture.onSeen

/** Applies [onSeen] with [scrollToTop] to the receiving modifier. */
class ModifierAddIfWrapperThird(val scrollToTop: Function0<Unit>) : Function1<Modifier, Modifier> {

    /**
     * This differs from the other wrappers only in building ModifierAddIfCallbackThird.
     */
    override fun invoke(modifier: Modifier): Modifier =
        modifier.onSeen(ModifierAddIfCallbackThird(scrollToTop, 0))
}
