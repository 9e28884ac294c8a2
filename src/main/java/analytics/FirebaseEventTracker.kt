/*
 * Forwards a fixed set of app analytics events to Firebase Analytics and records screen views.
 * logEvent converts property maps to string Bundles and renames allowed events to Firebase names,
 * dropping the rest. dispatch handles two UserChangesState states without parameters. The
 * constructor registers for activity lifecycle callbacks, whose onActivityCreated keeps the weak
 * activity reference that trackScreenView requires. It also subscribes forwarders that push the
 * user id and device properties onto firebaseAnalytics on the IO scheduler.
 */
package analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.analytics.LogLevel
import app.model.EventMetadata
import app.model.IdentifiableItem
import app.rx.subjects.ValueRelay
import analytics.events5.StandardNamed
import analytics.events5.AnalyticsEvent2
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.mobile.analytics.events.chrono.userstate.UserChangesState
import com.eldarix.network.response.ErrorResponse
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.core.Scheduler
import java.lang.ref.WeakReference
import java.util.Locale
import okhttp3.Request
import paths.PageOptions
import retrofit2.Response as ApiResponse

/**
 * Forwards analytics from the app to Firebase.
 */
public class FirebaseEventTracker : AbstractAnalyticsTracker, TrackingListener, Application.ActivityLifecycleCallbacks {
    /**
     * Public so the id forwarders can set the user id and user properties on it.
     */
    val firebaseAnalytics: FirebaseAnalytics
    /**
     * Weak so this tracker does not keep an activity alive; only onActivityCreated assigns it.
     */
    private var currentActivity: WeakReference<Activity>? = null
    private var ntaUserFlag = false

    public constructor(
        firebaseAnalytics: FirebaseAnalytics,
        context: Application,
        userIdHolder: ValueRelay<String>,
        deviceIdHolder: ValueRelay<String>,
        ioScheduler: Scheduler,
    ) {
        this.firebaseAnalytics = firebaseAnalytics
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(this)
        // The forwarders hold this tracker and write to firebaseAnalytics; stream errors are
        // discarded.
        userIdHolder.subject.observeOn(ioScheduler).subscribe(
            FirebaseUserIdForwarder(this),
            FirebaseErrorIgnorer,
        )
        deviceIdHolder.subject.observeOn(ioScheduler).subscribe(
            FirebaseDeviceIdForwarder(this),
            FirebaseDeviceIdErrorIgnorer,
        )
    }

    override fun setLocale(locale: Locale) {}
    /**
     * Besides storing the flag for checkout events, this sets the nta_user_flag user property to
     * nta or existing.
     */
    override fun setNtaUserFlag(isNtaUser: Boolean) {
        ntaUserFlag = isNtaUser
        val audience = if (isNtaUser) "nta" else "existing"
        firebaseAnalytics.setUserProperty("nta_user_flag", audience)
    }

    override fun logEvent(eventName: StandardNamed, eventMap: Map<String, Any>?, logLevel: LogLevel) {
        val eventProperties = Bundle()
        // Each value becomes its toString text, so a BigDecimal such as 1E+3 stays in that
        // exponent form.
        eventMap?.entries?.forEach { entry ->
            if (entry.value == null) {
                return@forEach
            }
            eventProperties.putString(entry.key, entry.value.toString())
        }

        // Only listed names reach Firebase. Signup and checkout success are renamed, others keep
        // their standardName, and any unlisted event is dropped.
        when (eventName) {
            AnalyticsEvent2.SIGNUP_USER_CREATED,
            AnalyticsEvent2.SIGNUP_V2_USER_CREATED,
            -> {
                firebaseAnalytics.logEvent(
                    AnalyticsEvent2.FIREBASE_ACCOUNT_SIGN_UP.standardName,
                    eventProperties,
                )
            }

            AnalyticsEvent2.CONFIRM_SCREEN_CHECKOUT_SUCCESS -> {
                firebaseAnalytics.logEvent(
                    AnalyticsEvent2.FIREBASE_CHECKOUT_COMPLETE.standardName,
                    eventProperties,
                )

                // NTA users also get a first-time checkout event, so they produce two events per
                // success.
                if (ntaUserFlag) {
                    firebaseAnalytics.logEvent(
                        AnalyticsEvent2.FIREBASE_FIRST_TIME_CHECKOUT_COMPLETE.standardName,
                        eventProperties,
                    )
                }
            }

            AnalyticsEvent2.FIREBASE_CHECKOUT_START -> {
                firebaseAnalytics.logEvent(
                    AnalyticsEvent2.FIREBASE_CHECKOUT_START.standardName,
                    eventProperties,
                )
            }
            AnalyticsEvent2.FIREBASE_CHECKOUT_DECLINE -> {
                firebaseAnalytics.logEvent(
                    AnalyticsEvent2.FIREBASE_CHECKOUT_DECLINE.standardName,
                    eventProperties,
                )
            }

            AnalyticsEvent2.FIREBASE_JALDELIN_APPROVE -> {
                firebaseAnalytics.logEvent(
                    AnalyticsEvent2.FIREBASE_JALDELIN_APPROVE.standardName,
                    eventProperties,
                )

                // A second event is logged under this literal name with the same parameters.
                firebaseAnalytics.logEvent(
                    "firebase_jaldelin_approve",
                    eventProperties,
                )
            }

            AnalyticsEvent2.LAST_ATTRIBUTED_TOUCH_DATA -> {
                firebaseAnalytics.logEvent(
                    AnalyticsEvent2.LAST_ATTRIBUTED_TOUCH_DATA.standardName,
                    eventProperties,
                )
            }

            else -> Unit
        }
    }

    /**
     * Requires a live activity reference. The Bundle uses the page options' runtime simple class
     * name, so a HomeOptions instance gives HomeOptions for both screen name and screen class.
     */
    override fun trackScreenView(pageOptions: PageOptions) {
        if (currentActivity?.get() == null) {
            return
        }
        val eventProperties = Bundle()
        eventProperties.putString(FirebaseAnalytics.Param.SCREEN_NAME, pageOptions.javaClass.simpleName)
        eventProperties.putString(FirebaseAnalytics.Param.SCREEN_CLASS, pageOptions.javaClass.simpleName)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, eventProperties)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Tracks the most recently created activity, not the resumed one, and is never cleared
        // when an activity is destroyed.
        currentActivity = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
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
     * No properties, device data or flag are sent. user_created_v2 maps to the sign-up event,
     * vcn_checkout_complete maps to loan_authed, and everything else is ignored.
     */
    public override fun dispatch(event: IdentifiableItem, sessionContext: EventMetadata?) {
        if (event is UserChangesState) {
            when (event.state) {
                "user_created_v2" -> {
                    firebaseAnalytics.logEvent(
                        AnalyticsEvent2.FIREBASE_ACCOUNT_SIGN_UP.standardName,
                        null,
                    )
                }
                "vcn_checkout_complete" -> {
                    firebaseAnalytics.logEvent(
                        "loan_authed",
                        null,
                    )
                }
                else -> Unit
            }
        }
    }
}
