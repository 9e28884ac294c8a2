package app.push

import analytics.PayNowEnabledState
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
import crashguard.CrashGuard
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import session.AppSessionState
import tabs.deeplinks.home.HomeHistoryBuilderImpl

/**
 * Resolves the startup navigation action from a deep link or a push notification.
 * [logActivateApp] starts the one-time background task when both the session and the SDK allow it.
 */
class DeepLinkResolver(owner: Any?, arg: Any?) : Function<Any, Any> {
    val owner: Any?
    val arg: Any?

    init {
        this.owner = owner
        this.arg = arg
    }

    /**
     * Casts owner to AppSessionState, which may be null and then counts as disabled; arg is read
     * as the link string.
     */
    fun logActivateApp() {
        val appSessionState = owner as AppSessionState?
        var sdkEnabled = false
        val enabled: Boolean = appSessionState != null && appSessionState.isEnabled
        val sdkSet = com.facebook.e_2.a
        val sdkFlag = com.facebook.k_2.a
        // Classes that already crashed are skipped
        if (!CrashGuard.crashingClasses.contains(com.facebook.k_2::class.java)) {
            // A throw here goes to CrashGuard and leaves sdkEnabled false, so the task is not
            // started.
            try {
                com.facebook.k_2.e()
                sdkEnabled = com.facebook.k_2.f.a()
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(com.facebook.k_2::class.java, e)
            }
        }
        // Starts the task only when both the session and the flag read above are enabled.
        if (enabled && sdkEnabled) {
            var starter: OneTimeStarter? = null
            if (!CrashGuard.crashingClasses.contains(OneTimeStarter::class.java)) {
                try {
                    starter = OneTimeStarter
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(OneTimeStarter::class.java, e)
                }
            }
            val link = arg as String?
            starter!!
            if (!CrashGuard.crashingClasses.contains(OneTimeStarter::class.java)) {
                try {
                    // The flag is set before execute, so later calls never start the task again,
                    // even if execute throws.
                    if (!OneTimeStarter.started) {
                        OneTimeStarter.started = true
                        com.facebook.e_2.a().execute(OneTimeStartTask(link))
                    }
                } catch (e1: Throwable) {
                    CrashGuard.handleThrowable(OneTimeStarter::class.java, e1)
                }
            }
        }
    }

    /**
     * Owner must be an ActivityStartupStateMachine and arg a PathDeterminedInputData, or the casts
     * throw ClassCastException. A deep link takes priority over a push notification.
     */
    override fun apply(otherState: Any): Any {
        val stateMachine = owner as ActivityStartupStateMachine
        val router: DeepLinkRouter = stateMachine.determineDeepLinkPath
        val input = arg as PathDeterminedInputData
        var result: Single<NavigationAction2>

        val deepLinkString: String? = input.deepLink
        val trackingGateway: PayNowEnabledState = router.trackingGateway
        val ioScheduler: Scheduler = router.ioScheduler
        val updatePelvoFenEligibilityUseCase = router.updatePelvoFenEligibilityUseCase
        if (deepLinkString != null) {
            trackingGateway.record(AnalyticsEvent2.DEEP_LINK_RECEIVED, mapOf("link" to deepLinkString))
        }
        if (deepLinkString != null) {
            trackingGateway.record(
                AnalyticsEvent2.SHORT_LINK_REDIRECTED,
                mapOf(Pair("url", deepLinkString))
            )
            val user1 = router.user
            // A logged-out user goes to web auth only when userAri and magicUrl are both present
            // and non-empty.
            if (!user1.isLoggedIn()) {
                val parse: Uri = Uri.parse(deepLinkString)
                val queryParameter: String? = parse.getQueryParameter("userAri")
                val queryParameter2: String? = parse.getQueryParameter("magicUrl")
                if (queryParameter != null && queryParameter.length != 0 &&
                    queryParameter2 != null && queryParameter2.length != 0
                ) {
                    trackingGateway.record(AnalyticsEvent2.WEB_AUTH_APP_LINK)
                    // Note the order: magicUrl is passed first, userAri second.
                    val path = router.onboardingPathProvider.buildWebAuthPath(queryParameter2, queryParameter)
                    val paths = listOf(path)
                    result = Single.just(NavigationAction2.WebAuth(paths))
                } else {
                    // Keep the link for after sign-in
                    val persistentData = router.persistentData
                    persistentData.savePendingDeepLink(deepLinkString)

                    result = Single.just(NavigationAction2.NoAction)
                }
            } else {
                // The eligibility update must complete before the link resolves; if it fails,
                // resolution is skipped and the fallback below handles the error.
                val completable2 = updatePelvoFenEligibilityUseCase.invoke()
                val deepLinkUseCase = router.deepLinkUseCase
                val singleA = deepLinkUseCase.resolve(deepLinkString)
                val single2 = completable2.andThen(singleA)
                // Resolution runs on the io scheduler; DeepLinkMapper runs on the ui scheduler.
                val single3 = single2.subscribeOn(ioScheduler)

                val uiScheduler: Scheduler = router.uiScheduler
                val single4 = single3.observeOn(uiScheduler)
                val currentPath = input.currentPath
                result = single4.map(DeepLinkMapper(router, deepLinkString, currentPath))
            }
        } else {
            val notification: PushNotification? = input.pushNotification
            if (notification != null) {
                val completable3 = updatePelvoFenEligibilityUseCase.invoke()
                val actions: HomeAction = HomeAction.ACTIONS
                val historyBuilderFactory: HistoryBuilderFactory = router.homeHistoryBuilderProvider
                // Only AnywhereAbandonedCard builds with true. This throw happens inside apply
                // itself, before the timeout and fallback are attached.
                val builder: HomeHistoryBuilderImpl = when (notification) {
                    is AnywhereAbandonedCard -> historyBuilderFactory.create(true)
                    is OfferPushNotification -> historyBuilderFactory.create(false)
                    is UnknownPushNotification -> historyBuilderFactory.create(false)
                    is PelvoFenNSFTransfer -> historyBuilderFactory.create(false)
                    is DeepLinkPushNotification -> throw IllegalStateException(
                        "Notification with deepLink should not be handled here"
                    )
                }
                val singleB = builder.showHome(actions).map(ResultListMapper.instance)
                result = completable3.andThen(singleB)
            } else {
                // With neither a link nor a notification, no navigation happens.
                result = Single.just(NavigationAction2.NoAction)
            }
        }
        // Example: if no action arrives within 10 seconds, the resulting TimeoutException, like
        // any other upstream error, is passed to TimeoutFallbackMapper with the same input.
        val timeout = result.timeout(10L, TimeUnit.SECONDS, ioScheduler)
        val fallback: TimeoutFallbackMapper = TimeoutFallbackMapper(router, input)
        val onErrorResumeNext = timeout.onErrorResumeNext(fallback)
        return onErrorResumeNext
    }
}
