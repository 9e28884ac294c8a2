package app.compose.loading

import android.content.Context
import navigation3.getKey as currentPath
import events.UiEventHandler
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentEvent
import com.eldarix.superapp.implementation.milezaV2.path.MileZaEduV2Path

/**
 * captured must be a Context when variant is 0 and a UiEventHandler otherwise; a mismatch throws
 * ClassCastException on invoke.
 */
class MileZaEduLambda(@JvmField val captured: Any, @JvmField val variant: Int) : () -> Any {

    // Variant 0 resolves the page path from a context; any other variant dispatches an event to a handler.
    override fun invoke(): Any {
        val captured = this.captured
        return when (variant) {
            0 -> currentPath(captured as Context) as MileZaEduV2Path
            else -> {
                (captured as UiEventHandler).onEvent(ReviewAndPaymentEvent.UiEvent.Dismiss)
                Unit
            }
        }
    }
}
