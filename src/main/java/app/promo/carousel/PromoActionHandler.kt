/*
 * Acts as a one-argument callback whose branch is picked by kind. Kind 0 turns a Density into an
 * IntOffset. Any other kind handles an envelope close: it closes the experience, logs
 * ENVELOPE_DISMISSED with the experience and its query params, then exits the page's flow. owner
 * and extra are cast to different types in each branch, so they must match the kind or the casts
 * throw.
 */
package app.promo.carousel

import analytics.events5.AnalyticsEvent2
import analytics.TrackingListener
import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.settings.NameChangeEnvelopePage
import com.eldarix.settings.envelope.NameChangeExperience
import kotlin.math.roundToInt

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
internal class PromoActionHandler(
    val kind: Int,
    val owner: Any?,
    val extra: Any?,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        if (kind == 0) {
            val density = p1 as androidx.compose.ui.unit.Density
            val pagerState = owner as androidx.compose.material.SwipeableState<*>
            val transition = extra as androidx.compose.runtime.State<*>

            val currentPage = pagerState.offset.value.toFloat()
            val roundedPage = currentPage.roundToInt()

            val xOffset = (transition.value as androidx.compose.ui.unit.Dp)
            val xOffsetPx = with(density) { xOffset.roundToPx() }

            // The rounded swipe offset becomes the x part, and the Dp state in whole pixels
            // becomes the y part; e.g. an offset of 2.6 gives x = 3.
            val packedOffset = androidx.compose.ui.unit.IntOffset(roundedPage, xOffsetPx)
            return packedOffset
        }

        val closeType = p1 as EnvelopeView.CloseType

        val experience = owner as NameChangeExperience

        experience.close()

        val page = extra as NameChangeEnvelopePage

        val eventName = AnalyticsEvent2.ENVELOPE_DISMISSED
        val queryParams = experience.queryParams

        val metadata = mapOf(
            "flow_type" to experience,
            "params" to queryParams
        )

        TrackingListener.Defaults.logEventDefaults(
            page.trackingGateway,
            eventName,
            metadata,
            null,
            4
        )

        page.flowNavigation.exitFlow(page.context)
        return Unit
    }
}
