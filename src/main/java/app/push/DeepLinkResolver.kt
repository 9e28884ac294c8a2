/*
 * Works out the first navigation action at startup, and can also start the Facebook SDK's codeless
 * session check. apply goes one of three ways: a deep link, then a push notification, then no
 * action. It returns a Single that is cut off after ten seconds and handed to a fallback on any
 * error. The two constructor values are untyped, and each method casts them differently. The same
 * instance therefore only suits the method whose types it was built with.
 */
package app.push

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import android.net.Uri
import app.navigation.state.NavigationAction2
import app.navigation.state.PathDeterminedInputData
import app.startup.ActivityStartupStateMachine
import app.startup2.DeepLinkMapper
import app.startup2.DeepLinkRouter
import app.startup2.ResultListMapper
import app.startup2.TimeoutFallbackMapper
import app.tabs.HistoryBuilderFactory
import com.eldarix.network.models.AnywhereAbandonedCard
import com.eldarix.network.models.PelvoFenNSFTransfer
import com.eldarix.network.models.DeepLinkPushNotification
import com.eldarix.network.models.OfferPushNotification
import com.eldarix.network.models.PushNotification
import com.eldarix.network.models.UnknownPushNotification
import com.eldarix.tabs.deeplinks.HomeAction
import com.facebook.FacebookSdk
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import tabs.deeplinks.home.HomeHistoryBuilderImpl

/**
 * Resolves the startup navigation action from a deep link or a push notification.
 * [logActivateApp] starts the SDK's one-time codeless session check when both the settings and the SDK allow it.
 */
class DeepLinkResolver(owner: Any?, arg: Any?) : Function<Any, Any> {
    /**
     * Has no fixed type: apply reads it as the startup state machine, and logActivateApp reads it
     * as app settings.
     */
    val owner: Any?
    val arg: Any?

    init {
        this.owner = owner
        this.arg = arg
    }

    /**
     * The SDK's shake callback: casts owner to FetchedAppSettings, which may be null and then
     * counts as disabled; arg is read as the application id.
     */
    fun logActivateApp() {
        // A null value gets past this nullable cast, but a non-null value of another type throws
        // ClassCastException.
        val appSettings = owner as FetchedAppSettings?
        val enabled: Boolean = appSettings != null && appSettings.codelessEventsEnabled
        // Crash-shielded inside the SDK: false once its settings manager has crashed
        val sdkEnabled = FacebookSdk.getCodelessSetupEnabled()
        // Starts the task only when both the settings and the flag read above are enabled.
        if (enabled && sdkEnabled) {
            val link = arg as String?
            if (!CrashShieldHandler.isObjectCrashing(CodelessManager)) {
                try {
                    // CodelessManager keeps its one-time session check private: it sets its flag
                    // before execute, so later calls never start the task again.
                    val check = CodelessManager::class.java
                        .getDeclaredMethod("checkCodelessSession", String::class.java)
                    // The method is private, so without this line invoke would throw
                    // IllegalAccessException and end up in the catch below.
                    check.isAccessible = true
                    check.invoke(CodelessManager, link)
                } catch (e1: Throwable) {
                    // Any reflection failure or exception from the invoked method goes to the
                    // crash shield and is not thrown further.
                    CrashShieldHandler.handleThrowable(e1, CodelessManager)
                }
            }
        }
    }

    /**
     * otherState is ignored. owner must be an ActivityStartupStateMachine and arg a
     * PathDeterminedInputData, or the casts below throw. The value returned is a Single of
     * NavigationAction2.
     */
    override fun apply(otherState: Any): Any {
        val stateMachine = owner as ActivityStartupStateMachine
        val router: DeepLinkRouter = stateMachine.determineDeepLinkPath
        val input = arg as PathDeterminedInputData
        var result: Single<NavigationAction2>

        val deepLinkString: String? = input.deepLink
        val trackingGateway: CombinedAnalyticsTracker = router.trackingGateway
        val ioScheduler: Scheduler = router.ioScheduler
        val updatePelvoFenEligibilityUseCase = router.updatePelvoFenEligibilityUseCase
        if (deepLinkString != null) {
            trackingGateway.logEvent(AnalyticsEvent2.DEEP_LINK_RECEIVED, mapOf("link" to deepLinkString))
        }
        // Every non-null link logs two events, the received one above and this redirect event,
        // before any branching.
        if (deepLinkString != null) {
            trackingGateway.logEvent(
                AnalyticsEvent2.SHORT_LINK_REDIRECTED,
                mapOf(Pair("url", deepLinkString))
            )
            val user1 = router.user
            if (!user1.isLoggedIn()) {
                val parse: Uri = Uri.parse(deepLinkString)
                val queryParameter: String? = parse.getQueryParameter("userAri")
                val queryParameter2: String? = parse.getQueryParameter("magicUrl")
                // Both parameters must be present and non-empty, as in "?userAri=a&magicUrl=b". If
                // either is missing or empty, the link is deferred instead.
                if (queryParameter != null && queryParameter.length != 0 &&
                    queryParameter2 != null && queryParameter2.length != 0
                ) {
                    trackingGateway.logEvent(AnalyticsEvent2.WEB_AUTH_APP_LINK)
                    // Note the argument order: magicUrl comes first, then userAri.
                    val path = router.onboardingPathProvider.buildPath(queryParameter2, queryParameter)
                    val paths = listOf(path)
                    result = Single.just(NavigationAction2.WebAuth(paths))
                } else {
                    // Keep the link for after sign-in
                    val persistentData = router.persistentData
                    persistentData.setDeferredDeeplink(deepLinkString)

                    result = Single.just(NavigationAction2.NoAction)
                }
            } else {
                val completable2 = updatePelvoFenEligibilityUseCase.invoke()
                val deepLinkUseCase = router.deepLinkUseCase
                val singleA = deepLinkUseCase.resolve(deepLinkString)
                // The eligibility update must finish first. If it fails, resolve is never
                // subscribed and the error goes to the timeout fallback.
                val single2 = completable2.andThen(singleA)
                val single3 = single2.subscribeOn(ioScheduler)

                val uiScheduler: Scheduler = router.uiScheduler
                // The work runs on the io scheduler, then the result moves to the UI scheduler, so
                // DeepLinkMapper runs there.
                val single4 = single3.observeOn(uiScheduler)
                val currentPath = input.currentPath
                result = single4.map(DeepLinkMapper(router, deepLinkString, currentPath))
            }
        } else {
            val notification: PushNotification? = input.pushNotification
            if (notification != null) {
                val completable3 = updatePelvoFenEligibilityUseCase.invoke()
                val actions: HomeAction = HomeAction
                val historyBuilderFactory: HistoryBuilderFactory = router.homeHistoryBuilderProvider
                // This when has no else branch, so a new notification subtype must be handled
                // here. Only AnywhereAbandonedCard builds with true.
                val builder: HomeHistoryBuilderImpl = when (notification) {
                    is AnywhereAbandonedCard -> historyBuilderFactory.create(true)
                    is OfferPushNotification -> historyBuilderFactory.create(false)
                    is UnknownPushNotification -> historyBuilderFactory.create(false)
                    is PelvoFenNSFTransfer -> historyBuilderFactory.create(false)
                    is DeepLinkPushNotification -> throw IllegalStateException(
                        "Notification with deepLink should not be handled here"
                    )
                }
                // The items are fetched only after the eligibility update completes.
                // ResultListMapper then turns them into the action.
                val singleB = builder.fetchItems(actions).map(ResultListMapper)
                result = completable3.andThen(singleB)
            } else {
                // With neither a deep link nor a notification, there is nothing to navigate to.
                result = Single.just(NavigationAction2.NoAction)
            }
        }
        // The timeout also wraps the Single.just branches. It fires on the io scheduler with a
        // TimeoutException after ten seconds.
        val timeout = result.timeout(10L, TimeUnit.SECONDS, ioScheduler)
        val fallback: TimeoutFallbackMapper = TimeoutFallbackMapper(router, input)
        // Any error, the timeout included, is replaced by the Single that TimeoutFallbackMapper
        // builds from router and input.
        val onErrorResumeNext = timeout.onErrorResumeNext(fallback)
        return onErrorResumeNext
    }
}
