package app.attribution

import analytics.TrackingListener
import analytics.events5.AnalyticsEvent2
import android.content.Context
import app.deeplink6.StateHolder
import org.json.JSONException

/**
 * Request for the last attributed touch data. On success the feature, channel and campaign
 * of the touch are logged as UTM parameters through the [StateHolder] callback.
 *
 * @param context The application context.
 * @param identity Passed on to [CardCheckoutPresenter].
 */
class LastTouchAttributionHandler(
    context: Context,
    identity: IdentityAction
) : CardCheckoutPresenter(context, identity) {
    var branchCallback: StateHolder? = null
    var attempts = 0

    override fun attributionType(): CardCheckoutPresenter.PageHost {
        return CardCheckoutPresenter.PageHost.V1_LATD
    }

    override fun onInitFinished(lastAttributedTouchData: ImageSource?, error: BodyData?) {
        // With no callback set, the result is dropped and nothing is logged.
        val branchCallback = branchCallback ?: return
        try {
            // A null result or null JSON object skips logging. A missing key makes getJSONObject
            // or getString throw.
            lastAttributedTouchData?.getJsonObject()?.let { latd ->
                val data = latd.getJSONObject("last_attributed_touch_data")
                val featureLatd = data.getJSONObject("data")

                // "~feature" is logged as utm_medium, "~channel" as utm_source and "~campaign" as
                // utm_campaign.
                val medium = featureLatd.getString("~feature")
                val source = featureLatd.getString("~channel")
                val campaign = featureLatd.getString("~campaign")
                TrackingListener.Defaults.logEventDefaults(
                    branchCallback.viewModel.trackingGateway,
                    AnalyticsEvent2.LAST_ATTRIBUTED_TOUCH_DATA, mapOf(
                        "utm_medium" to medium,
                        "utm_source" to source,
                        "utm_campaign" to campaign
                    )
                )
            }
        } catch (e: JSONException) {
            // A JSONException is caught here, so no event is logged and nothing is thrown.
            e.message
        }
    }

    /**
     * Failures log no event.
     */
    override fun onInitFailed(errorCode: Int, errorMessage: String) {
    }
}
