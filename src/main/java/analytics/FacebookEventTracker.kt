/*
 * Forwards app analytics events to Facebook App Events. logEvent and dispatch both flatten event
 * properties into a Bundle of strings, then add the cached device id, a device_type of app and the
 * NTA flag. Checkout success is split by that flag into either a purchase or an initiated-checkout
 * event carrying the loan amount. The constructor keeps deviceId and the SDK's user id current
 * from two relays on the IO scheduler.
 */
package analytics

import android.os.Bundle
import app.analytics.LogLevel
import app.input2.LocaleProvider
import app.model.EventMetadata
import app.model.IdentifiableItem
import app.rx.subjects.ValueRelay
import analytics.events5.StandardNamed
import analytics.events5.AnalyticsEvent2
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.mobile.analytics.events.chrono.userstate.UserChangesState
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Consumer
import java.math.BigDecimal
import java.util.Locale
import okhttp3.Request
import org.joda.money.CurrencyUnit
import com.facebook.appevents.AppEventsLogger as AnalyticsLogger
import paths.PageOptions
import retrofit2.Response as ApiResponse

/**
 * Reports analytics to Facebook.
 */
public class FacebookEventTracker : AbstractAnalyticsTracker, TrackingListener {
    private val analyticsLogger: AnalyticsLogger
    private val localeResolver: LocaleProvider
    /**
     * Stored by setNtaUserFlag and read at each event to fill nta_user_flag and to choose the
     * checkout branch.
     */
    private var ntaUserFlag = false
    /**
     * Latest id from the device-id relay; while it is empty, events carry no device_id property.
     */
    private var deviceId = ""

    public constructor(
        analyticsLogger: AnalyticsLogger,
        userIdHolder: ValueRelay<String>,
        deviceIdHolder: ValueRelay<String>,
        ioScheduler: Scheduler,
        localeResolver: LocaleProvider,
    ) {
        this.analyticsLogger = analyticsLogger
        this.localeResolver = localeResolver
        // User ids go to UserIdHandler, which sets the SDK's global user id; errors are dropped by
        // UserIdErrorConsumer.
        userIdHolder.subject.observeOn(ioScheduler).subscribe(
            UserIdHandler,
            UserIdErrorConsumer,
        )
        // Each emitted id replaces deviceId on an IO thread, so later events pick it up and
        // earlier ones lack it.
        deviceIdHolder.subject.observeOn(ioScheduler).subscribe(
            Consumer<String> { deviceId = it },
            DeviceIdErrorConsumer,
        )
    }

    override fun setLocale(locale: Locale) {}
    override fun setNtaUserFlag(isNtaUser: Boolean) {
        ntaUserFlag = isNtaUser
    }

    /**
     * A null map gives a Bundle holding only the device properties and the flag.
     */
    override fun logEvent(eventName: StandardNamed, eventMap: Map<String, Any>?, logLevel: LogLevel) {
        val eventProperties = Bundle()
        // checkout_ari is renamed to checkout-ari and must hold a String, or the cast throws;
        // every other value is stored as text.
        eventMap?.entries?.forEach { entry ->
            when (entry.key) {
                "checkout_ari" -> eventProperties.putString("checkout-ari", entry.value as String)
                else -> {
                    if (entry.value == null) {
                        return@forEach
                    }
                    // toPlainString avoids exponent form: BigDecimal("1E+3") is stored as "1000"
                    // rather than "1E+3".
                    if (entry.value is BigDecimal) {
                        eventProperties.putString(entry.key, (entry.value as BigDecimal).toPlainString())
                    } else {
                        eventProperties.putString(entry.key, entry.value.toString())
                    }
                }
            }
        }

        if (deviceId.isNotEmpty()) {
            eventProperties.putString("device_id", deviceId)
        }

        eventProperties.putString("device_type", "app")
        // Sent as an int, unlike the string-typed event properties: true becomes 1 and false
        // becomes 0.
        eventProperties.putInt("nta_user_flag", if (ntaUserFlag) 1 else 0)

        // Both signup variants map to Facebook's standard registration event; all other names pass
        // through under their own standardName.
        when (eventName) {
            AnalyticsEvent2.SIGNUP_USER_CREATED,
            AnalyticsEvent2.SIGNUP_V2_USER_CREATED,
            -> analyticsLogger.logEvent("fb_mobile_complete_registration", eventProperties)

            AnalyticsEvent2.CONFIRM_SCREEN_CHECKOUT_SUCCESS -> {
                // An NTA user's checkout counts as a purchase in the locale's currency;
                // CurrencyUnit.of throws if Joda-Money knows no currency for that locale.
                if (ntaUserFlag) {
                    analyticsLogger.logPurchase(
                        getLoanAmount(eventMap),
                        CurrencyUnit.of(localeResolver.locale).toCurrency(),
                        eventProperties,
                    )
                } else {
                    // Other users report an initiated checkout whose value is the loan amount, so
                    // 250.00 becomes 250.0.
                    analyticsLogger.logEvent(
                        "fb_mobile_initiated_checkout",
                        getLoanAmount(eventMap).toDouble(),
                        eventProperties,
                    )
                }
                // Runs after either branch, so each checkout success sends two Facebook events.
                analyticsLogger.logEvent(eventName.standardName, eventProperties)
            }

            else -> analyticsLogger.logEvent(eventName.standardName, eventProperties)
        }
    }

    override fun trackScreenView(pageOptions: PageOptions) {}
    override fun trackApiResponse(response: ApiResponse<*>) {}
    override fun trackApiFailure(request: Request, t: Throwable) {}
    override fun trackCrash(throwable: Throwable) {}

    override fun trackEventWithProperties(eventName: StandardNamed, eventMap: Map<String, Any>?) {}
    override fun trackEventWithArea(
        eventName: StandardNamed,
        productArea: ProductArea?,
        ex: Throwable?,
        errors: ErrorResponse?,
        eventMap: Map<String, Any>?,
        tags: Map<String, String>?,
        logLevel: LogLevel,
    ) {
    }

    /**
     * Builds the Bundle the same way as logEvent, but takes names from the event: UserChangesState
     * events are chosen by their state string, and all others are logged under their subtitle.
     */
    public override fun dispatch(event: IdentifiableItem, sessionContext: EventMetadata?) {
        val eventProperties = Bundle()
        val eventMap = LinkedHashMap<String, Any>()
        eventMap.entries.forEach { entry ->
            when (entry.key) {
                "checkout_ari" -> eventProperties.putString("checkout-ari", entry.value as String)
                else -> {
                    if (entry.value == null) {
                        return@forEach
                    }

                    if (entry.value is BigDecimal) {
                        eventProperties.putString(entry.key, (entry.value as BigDecimal).toPlainString())
                    } else {
                        eventProperties.putString(entry.key, entry.value.toString())
                    }
                }
            }
        }

        if (deviceId.isNotEmpty()) {
            eventProperties.putString("device_id", deviceId)
        }

        eventProperties.putString("device_type", "app")
        eventProperties.putInt("nta_user_flag", if (ntaUserFlag) 1 else 0)
        if (event is UserChangesState) {
            // Only two states are forwarded; any other UserChangesState is not logged.
            when (event.state) {
                "user_created_v2" -> analyticsLogger.logEvent("fb_mobile_complete_registration", eventProperties)

                "vcn_checkout_complete" -> {
                    if (ntaUserFlag) {
                        analyticsLogger.logPurchase(
                            getLoanAmount(eventMap),
                            CurrencyUnit.of(localeResolver.locale).toCurrency(),
                            eventProperties,
                        )
                    } else {
                        analyticsLogger.logEvent(
                            "fb_mobile_initiated_checkout",
                            getLoanAmount(eventMap).toDouble(),
                            eventProperties,
                        )
                    }
                    // The state string itself becomes the name of the second event, here
                    // vcn_checkout_complete.
                    analyticsLogger.logEvent(event.state, eventProperties)
                }
                else -> Unit
            }
        } else {
            analyticsLogger.logEvent(event.subtitle, eventProperties)
        }
    }

    companion object {
        /**
         * A null map or a missing loan_amount gives zero. A present value must be a BigDecimal:
         * 250.00 returns 250.00, while an Int there throws ClassCastException.
         */
        private fun getLoanAmount(eventMap: Map<String, Any>?): BigDecimal {
            return if (eventMap == null) {
                BigDecimal.ZERO
            } else {
                (eventMap["loan_amount"] ?: BigDecimal.ZERO) as BigDecimal
            }
        }
    }
}
