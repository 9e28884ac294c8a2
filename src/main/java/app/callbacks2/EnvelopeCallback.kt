/*
 * Routes a one-argument callback by kind. Kind 0 closes the repayment envelope page's current
 * experience, logs a dismissal with its flow and query params, then navigates back. Any other kind
 * hands the input map to the conversation DAO's onSheetDetached. A target or input of the wrong
 * type throws ClassCastException.
 */
package app.callbacks2

import androidx.collection.ArrayMap
import app.data.dao.ConversationDaoImpl
import analytics.events5.AnalyticsEvent2
import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.loans.implementation.envelope.RepaymentEnvelopePage

internal class EnvelopeCallback(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when(kind) {
            0 -> {
                val closeType = input as EnvelopeView.CloseType
                with(target as RepaymentEnvelopePage) {
                    currentExperience.close()
                    tracking.logEventDefaults(
                        AnalyticsEvent2.ENVELOPE_DISMISSED,
                        mapOf("flow_type" to currentExperience, "params" to currentExperience.queryParams)
                    )
                    // Runs last, so back navigation happens only after the experience has been
                    // closed and the dismissal logged.
                    flowNavigation.back(context)
                }
            }
            else -> {
                val bundle = input as ArrayMap<*, *>
                with(target as ConversationDaoImpl) {
                    onSheetDetached(bundle)
                }
            }
        }
    }
}
